/*
 * A dialog that tells the user a permission is needed and offers two buttons. Cancel runs the
 * caller's callback, and the other button opens this app's page in system settings. The
 * constructor only stores its inputs. The window layout, the views and the message are built in
 * onCreate, when the dialog is first shown.
 */
package com.ralrara.light.framework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrara.light.R;

public class PermissionsDialog extends Dialog implements View.OnClickListener{

    private TextView tvPremissons;
    private TextView tvCancel;
    private TextView tvSetting;
    private String mPremissonsName;
    private MyCallBack mCallBack;
    private Activity mActivity;

    public PermissionsDialog(@NonNull Activity context, String premissonsName, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        mActivity = context;
        mCallBack = callBack;
        mPremissonsName = premissonsName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_permissions, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout, layoutParams);
        //设置窗口弹出与消失时的动画
        Window window=getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams params=window.getAttributes();
        params.x = 0;
        // Setting y to the full display height pushes the window down to the bottom of the screen.
        // With MATCH_PARENT width it spans the full screen width.
        params.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because findViewById searches the content set above.
        initViews();
        // With a null or empty name, the layout's own text stays.
        if (!TextUtils.isEmpty(mPremissonsName)) {
            tvPremissons.setText("《任务树》需要获取" + mPremissonsName + "权限");
        }

    }

    private void initViews() {
        tvPremissons = findViewById(R.id.tv_premissons);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvSetting = findViewById(R.id.tv_setting);
        tvSetting.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The callback may be null. The dialog closes either way.
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_setting:
                // Opens the system details page for this app by its package name. This path does
                // not run the callback.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                mActivity.startActivity(intent );
                dismiss();
                break;

        }
    }

    /**
     * Implemented by callers that must react when the user declines.
     */
    public interface MyCallBack {
        public void onCancel();
    }
}
