/*
 * Holds the version name for the about screen, read once from the application package when the
 * view model is built.
 */
package com.ralrara.light.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.AppUtils;

public class AboutUsViewModel extends BaseViewModel {

    //版本号
    public ObservableField<String> versionName = new ObservableField<>("");

    /**
     * The version is fetched here, in the constructor, so it is not refreshed if the app is
     * updated while this instance lives.
     */
    public AboutUsViewModel(@NonNull Application application){
        super(application);
        //版本
        versionName.set(AppUtils.getVersionName(getApplication()));
    }
}
