/*
 * A title bar view that builds itself from the titlebar_view layout and XML attributes: background
 * color, title, text color, a left image, and either up to two right images or a right text. The
 * constructor reads the attributes, then initViews finds the children and sets a default back
 * action, then setTitleStyle applies the visibility rules. Setters called afterwards change single
 * parts, and the listener setters let callers replace the click handlers.
 */
package com.ralrara.light.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrara.light.R;

public class TitleBarView extends RelativeLayout {

    private Context context;

    private TextView titlebar_name, titlebar_rightText;
    private View titlebar_view;
    private ImageView titlebar_leftImage, titlebar_rightImage, titlebar_rightImage2;
    private RelativeLayout titlebar_left, titlebar_right;

    private int leftCircleImage;
    private int leftImage;
    private String name;
    private int rightImage;
    private int rightImage2;
    private int bgcolor;
    private int textColor;
    private String rightText;


    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so the findViewById calls in initViews search
        // its own children.
        inflate(context, R.layout.titlebar_view, this);
        this.context = context;
        TypedArray typeArray= context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // An unset attribute falls back to opaque black here, to a fixed text color, to resource
        // id 0 (meaning no image) for the images, and to null for the strings.
        bgcolor = typeArray.getColor(R.styleable.TitleBarView_bgcolor,0xff000000);
        name = typeArray.getString(R.styleable.TitleBarView_name);
        textColor = typeArray.getColor(R.styleable.TitleBarView_tbTextColor, 0XFFA9A9A9);
        leftImage = typeArray.getResourceId(R.styleable.TitleBarView_leftImage, 0);
        leftCircleImage = typeArray.getResourceId(R.styleable.TitleBarView_leftCircleImg, 0);
        rightImage = typeArray.getResourceId(R.styleable.TitleBarView_rightImg, 0);
        rightImage2 = typeArray.getResourceId(R.styleable.TitleBarView_rightImg2, 0);
        rightText= typeArray.getString(R.styleable.TitleBarView_rightText);
        // The values are already copied into fields, so the array can be recycled right away.
        typeArray.recycle();
        // initViews must run before setTitleStyle, which uses the child fields that initViews
        // fills.
        initViews();
        setTitleStyle();
    }

    public void initViews() {
        titlebar_view = findViewById(R.id.titlebar_view);
        titlebar_name = findViewById(R.id.titlebar_name);
        titlebar_left = findViewById(R.id.titlebar_left);
        titlebar_leftImage = findViewById(R.id.titlebar_leftImage);
        titlebar_right = findViewById(R.id.titlebar_right);
        titlebar_rightImage = findViewById(R.id.iv_rightImage);
        titlebar_rightImage2 = findViewById(R.id.iv_rightImage2);
        titlebar_rightText = findViewById(R.id.tv_rightText);
        // The default left action, which setLeftListener replaces. It hides the soft keyboard for
        // this window and finishes the host when the context is an Activity. With any other
        // context it only hides the keyboard.
        titlebar_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软件盘
                InputMethodManager imm=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public void setLeftListener(OnClickListener listener) {
        titlebar_left.setOnClickListener(listener);
    }

    public void setRightListener(OnClickListener listener) {
        titlebar_right.setOnClickListener(listener);
    }

    public void setRightImgOnClickListener(OnClickListener listener) {
        titlebar_rightImage.setOnClickListener(listener);
    }
    public void setRightImg2OnClickListener(OnClickListener listener) {
        titlebar_rightImage2.setOnClickListener(listener);
    }
    public void setRightTextOnClickListener(OnClickListener listener) {
        titlebar_rightText.setOnClickListener(listener);
    }


    /**
     * The right container and each right image take separate long-press listeners.
     */
    public void setRightOnLongListener(OnLongClickListener listener) {
        titlebar_right.setOnLongClickListener(listener);
    }

    public void setRightImgOnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage.setOnLongClickListener(listener);
    }

    public void setRightImg2OnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage2.setOnLongClickListener(listener);
    }

    private void setTitleStyle() {
        titlebar_view.setBackgroundColor(bgcolor);

        titlebar_name.setTextColor(textColor);
        titlebar_rightText.setTextColor(textColor);
        // A null or empty name keeps whatever title the layout has.
        if (!TextUtils.isEmpty(name)) {
            titlebar_name.setText(name);
        }
        // A zero id leaves the left side as the layout set it.
        if(leftImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
            titlebar_leftImage.setVisibility(VISIBLE);
            titlebar_leftImage.setImageResource(leftImage);
        }

        // The circle image only makes the left container visible. Its id is never drawn here.
        if(leftCircleImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
        }

        // Either right image makes the right container visible. A missing image is hidden rather
        // than left as the layout had it.
        if(rightImage != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage.setVisibility(VISIBLE);
            titlebar_rightImage.setImageResource(rightImage);
        }else {
            titlebar_rightImage.setVisibility(GONE);
        }

        if(rightImage2 != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage2.setVisibility(VISIBLE);
            titlebar_rightImage2.setImageResource(rightImage2);
        }else {
            titlebar_rightImage2.setVisibility(GONE);
        }

        // Right text wins over both images. Example: with rightImg set and rightText set to Save,
        // the image is set and shown above, then hidden here, and only Save is shown.
        if (!TextUtils.isEmpty(rightText)) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage2.setVisibility(GONE);
            titlebar_rightImage.setVisibility(GONE);
            titlebar_rightText.setText(rightText);
            titlebar_rightText.setVisibility(VISIBLE);
        } else {
            titlebar_rightText.setVisibility(GONE);
        }

    }

    public void setBgcolor(int color) {
        titlebar_view.setBackgroundColor(color);
    }

    /**
     * Null or empty names are ignored, so this cannot clear the title.
     */
    public void setTitleName(String name) {
        if (!TextUtils.isEmpty(name)) {
            titlebar_name.setText(name);
        }
    }

    /**
     * Shows the left container and changes its image. The image view's own visibility is left as
     * it was.
     */
    public void setLiftImg(int resId) {
        titlebar_left.setVisibility(VISIBLE);
        titlebar_leftImage.setImageResource(resId);
    }

    public void setRightImg(int resId) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage.setImageResource(resId);
        titlebar_rightImage.setVisibility(VISIBLE);
    }

    public void setRightImg2(int resId) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage2.setImageResource(resId);
        titlebar_rightImage2.setVisibility(VISIBLE);
    }

    /**
     * Matches the attribute path: the text replaces both right images, and a later setRightImg or
     * setRightImg2 shows an image again next to the text.
     */
    public void setRightText(String rightText) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage2.setVisibility(GONE);
        titlebar_rightImage.setVisibility(GONE);
        titlebar_rightText.setText(rightText);
        titlebar_rightText.setVisibility(VISIBLE);
    }

    /**
     * Returns the current text even while it is hidden.
     */
    public String getRightText() {
        return titlebar_rightText.getText().toString();
    }

    public ImageView getImageView() {
        return titlebar_leftImage;
    }

    public void setRightHidden() {
        // INVISIBLE keeps the right side's space in the layout, unlike GONE.
        titlebar_right.setVisibility(INVISIBLE);
    }
}
