package com.ralrara.light.framework;

import android.app.Application;
import android.content.Context;

import com.ralrara.light.framework.utils.MultiLanguageUtil;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: keeps its context for SharedPrefHelper and the toasts, and applies the saved
 * language before any screen opens.
 */
public class SoftApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before setConfiguration, which reads appContext to reach the resources.
        appContext = this;
        Utils.init(this);
        // Runs at startup, so even the first screen reads the saved language.
        MultiLanguageUtil.getInstance().setConfiguration();
    }
}
