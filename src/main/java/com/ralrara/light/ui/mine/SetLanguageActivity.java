/*
 * Lets the user pick the app language: it marks the current choice with a check icon, and it
 * restarts into MainActivity after a new choice. On opening, initData reads the stored language
 * type and shows exactly one of three check icons. Taps go to SetLanguageViewModel, which stores
 * the new type and then flips its restart flag. The callback registered in initViewObservable
 * reacts to that flip by starting MainActivity. The view model and the MultiLanguageUtil singleton
 * share the stored type: the view model writes it and this screen reads it back the next time it
 * opens.
 */
package com.ralrara.light.ui.mine;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.databinding.ActivitySetLanguageBinding;
import com.ralrara.light.framework.utils.MultiLanguageUtil;
import com.ralrara.light.ui.main.MainActivity;
import com.ralrara.light.ui.mine.viewModel.SetLanguageViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding, SetLanguageViewModel>  {
    
    /**
     * 进入当前页面时之前记录的语言
     */
    private int savedLanguageType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_language;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {

        // The stored type picks which check mark is shown.
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Types are compared against the util's constants. For example, a stored LANGUAGE_EN shows
        // only the English check.
        if (savedLanguageType == MultiLanguageUtil.LANGUAGE_FOLLOW_SYSTEM) {
            setFollowSytemVisible();
        } else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_EN) {
            setEnglishVisible();
        } else if (savedLanguageType == MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED) {
            setSimplifiedVisible();
        } else {
            // Any type other than the three known ones falls back to the simplified Chinese check,
            // so exactly one icon is always visible.
            setSimplifiedVisible();
        }

    }

    @Override
    public void initViewObservable() {
        //监听需要刷新的入口
        viewModel.uc.restartObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 选择语言后重新进入项目
                Intent intent = new Intent(SetLanguageActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Runs on every change of restartObservable, whatever its new value, so each
                // language choice leads to one start of MainActivity.
                startActivity(intent);
            }
        });
    }

    /**
     * Each of the three setters hides the other two icons, which keeps the checks mutually
     * exclusive whatever was shown before.
     */
    private void setSimplifiedVisible() {
        binding.ivFollowsystem.setVisibility(View.GONE);
        binding.ivEnglish.setVisibility(View.GONE);
        binding.ivSimplifiedChinese.setVisibility(View.VISIBLE);
    }

    private void setEnglishVisible() {
        binding.ivFollowsystem.setVisibility(View.GONE);
        binding.ivEnglish.setVisibility(View.VISIBLE);
        binding.ivSimplifiedChinese.setVisibility(View.GONE);
    }

    private void setFollowSytemVisible() {
        binding.ivFollowsystem.setVisibility(View.VISIBLE);
        binding.ivEnglish.setVisibility(View.GONE);
        binding.ivSimplifiedChinese.setVisibility(View.GONE);
    }
}
