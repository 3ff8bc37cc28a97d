/*
 * Turns the view model's uc signals into intents. Each callback ignores the new value and fires on
 * any change. Feedback opens a mail app with a subject, share sends a store link through a
 * chooser, language opens SetLanguageActivity, and evaluate opens the app's store page. The
 * callbacks are attached in initViewObservable and live as long as the view model.
 */
package com.ralrara.light.ui.mine;

import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.databinding.FragmentSettingBinding;
import com.ralrara.light.ui.mine.viewModel.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Settings screen; it starts what the view model signals through its uc observables.
 */
public class SettingActivity extends BaseActivity<FragmentSettingBinding, SettingViewModel> {

    /**
     * Store link prefix; the package name is appended, and share and evaluate both use it.
     */
    private static final String MARKET_DETAILS = "market://details?id=";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //意见反馈
        viewModel.uc.feedbackObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A bare mailto URI with no address, so ACTION_SENDTO resolves only to mail apps
                // and the user fills in the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                // The subject is the app name, a space, then the feedback label, so the mail shows
                // which app it is about.
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.setting_feedback));
                startActivity(intent);
            }
        });
        //分享
        viewModel.uc.shareObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + MARKET_DETAILS + getPackageName());
                // Wrapping the intent in a chooser makes the system ask for a target each time,
                // rather than using a saved default.
                startActivity(Intent.createChooser(intent, getString(R.string.setting_share)));
            }
        });
        //语言
        viewModel.uc.languageObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The only row that opens a screen of this app instead of handing off to another
                // app.
                startActivity(new Intent(SettingActivity.this, SetLanguageActivity.class));
            }
        });
        //评价
        viewModel.uc.evaluateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ACTION_VIEW on the market scheme opens the app's page in whatever store app
                // handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + getPackageName())));
            }
        });
    }
}
