/*
 * A reusable title bar view that inflates a fixed layout into itself, reads its colour, title and
 * image resource ids from XML attributes, and applies them to the child views. The constructor
 * runs in a set order: inflate, read the attributes, look up the children in initViews, then
 * setTitleStyle, which relies on those children already being found. By default the left area
 * hides the soft keyboard and finishes the host Activity. Public setters let callers change
 * listeners, images, title and background after creation.
 */
package me.goldze.mvvmhabit.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;

public class TitleBarView extends RelativeLayout {

    private Context context;
    private int bgcolor;
    private String name;
    private int textColor;
    private int leftImage;
    private int rightImage;
    private int rightImage2;
    private int leftCircleImage;

    private View titlebar_view;
    private TextView titlebar_name;
    private RelativeLayout titlebar_left;
    private ImageView titlebar_leftImage;
    private RelativeLayout titlebar_right;
    private ImageView titlebar_rightImage; //右侧
    private ImageView titlebar_rightImage2; //右侧

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById calls in initViews can find them.
        View.inflate(context, R.layout.titlebar_view, this);
        this.context = context;
        // Each attribute value is copied into a field before recycle, because the TypedArray must
        // not be read after it is recycled.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        bgcolor = typed.getColor(R.styleable.TitleBarView_bgcolor, Color.WHITE);
        name = typed.getString(R.styleable.TitleBarView_name);
        textColor = typed.getColor(R.styleable.TitleBarView_textColor, 0xFF5F6D74);
        // An id of 0 is what comes back when the attribute is missing, and setTitleStyle skips any
        // image whose id is 0.
        leftImage = typed.getResourceId(R.styleable.TitleBarView_leftImage, 0);
        leftCircleImage = typed.getResourceId(R.styleable.TitleBarView_leftCircleImage, 0);
        rightImage = typed.getResourceId(R.styleable.TitleBarView_rightImage, 0);
        rightImage2 = typed.getResourceId(R.styleable.TitleBarView_rightImage2, 0);
        typed.recycle();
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

        // This default listener stays in place until setLeftListener replaces it, because a view
        // keeps only one click listener.
        titlebar_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                // If the context is not an Activity, a click only hides the keyboard and nothing
                // is closed.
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

    public void setRightOnLongListener(OnLongClickListener listener) {
        titlebar_right.setOnLongClickListener(listener);
    }

    public void setRightImgOnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage.setOnLongClickListener(listener);
    }

    public void setRightImg2OnLongClickListener(OnLongClickListener listener) {
        titlebar_rightImage2.setOnLongClickListener(listener);
    }

    /**
     * 设置标题栏样式
     */
    private void setTitleStyle() {
        titlebar_view.setBackgroundColor(bgcolor);
        titlebar_name.setTextColor(textColor);
        // A null or empty name keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(name)) {
            titlebar_name.setText(name);
        }
        if (leftImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
            titlebar_leftImage.setVisibility(VISIBLE);
            titlebar_leftImage.setImageResource(leftImage);
        }

        // The circle image id only makes the left area visible; it is never set on any view.
        if (leftCircleImage != 0) {
            titlebar_left.setVisibility(VISIBLE);
        }

        if (rightImage != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage.setVisibility(VISIBLE);
            titlebar_rightImage.setImageResource(rightImage);
            Log.e("TAG", "右侧图片一展示");
        }
        // Both right images can be shown together; the right container is shown if either id is
        // non-zero.
        if (rightImage2 != 0) {
            titlebar_right.setVisibility(VISIBLE);
            titlebar_rightImage2.setVisibility(VISIBLE);
            titlebar_rightImage2.setImageResource(rightImage2);
            Log.e("TAG", "右侧图片二展示");
        }
    }

    /**
     * Only the view is updated; the bgcolor field keeps its value from the XML attribute.
     */
    public void setBgcolor(int bgcolor) {
        titlebar_view.setBackgroundColor(bgcolor);
    }

    public void setTitleName(String name) {
        // Because null and empty strings are ignored, this method cannot clear the title.
        if (!TextUtils.isEmpty(name)) {
            titlebar_name.setText(name);
        }
    }

    /**
     * Unlike setRightImg, this does not change the image view's own visibility, so the image
     * appears only if the view was already visible.
     */
    public void setLiftImg(int imgID) {
        titlebar_left.setVisibility(VISIBLE);
        titlebar_leftImage.setImageResource(imgID);
    }

    public void setRightImg(int imgID) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage.setImageResource(imgID);
        titlebar_rightImage.setVisibility(VISIBLE);
    }

    public void setRightImg2(int imgID) {
        titlebar_right.setVisibility(VISIBLE);
        titlebar_rightImage2.setImageResource(imgID);
        titlebar_rightImage2.setVisibility(VISIBLE);
    }

    public ImageView getImageView() {
        return titlebar_leftImage;
    }

    /**
     * INVISIBLE keeps the space the right area takes up, so the title does not move; setRightImg
     * or setRightImg2 make it visible again.
     */
    public void setRightHidden() {
        titlebar_right.setVisibility(INVISIBLE);
    }
}
