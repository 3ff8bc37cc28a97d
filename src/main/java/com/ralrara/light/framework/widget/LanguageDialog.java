/*
 * A popup with an English row and a Chinese row, as wide as its parent and as tall as its content.
 * Tapping either row only closes the popup, and no choice is stored or sent from here.
 */
package com.ralrara.light.framework.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralrara.light.R;

public class LanguageDialog extends PopupWindow implements View.OnClickListener {
    public View view;
    public Activity mActivity;
    private LinearLayout llEnglish;
    private LinearLayout llChinese;
    public LanguageDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setTouchable(true);
        // initViews needs view to be inflated first, because it looks the rows up inside it.
        initViews();
    }

    private void initViews() {
        llEnglish = view.findViewById(R.id.ll_english);
        llEnglish.setOnClickListener(this);
        llChinese = view.findViewById(R.id.ll_chinese);
        llChinese.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chinese:
                dismiss();
                break;
            case R.id.ll_english:
                dismiss();
                break;
        }
    }
}
