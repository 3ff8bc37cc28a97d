/*
 * Backs the settings screen with one persisted toggle, a version label and several navigation or
 * action events. isOpen mirrors the stored default-open preference in SharedPrefHelper: the
 * constructor copies it in, and openCommand writes the new value to storage and to isOpen
 * together. The about entry navigates straight from the view model. Feedback, share, language and
 * evaluate work only as events: each command flips its ObservableBoolean in uc, and the observing
 * view reacts to the change. A flag is flipped rather than set because ObservableBoolean notifies
 * only on a real change, so repeated taps keep firing.
 */
package com.ralrara.light.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ralrara.light.R;
import com.ralrara.light.framework.utils.SharedPrefHelper;
import com.ralrara.light.ui.mine.AboutUsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.AppUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * All state that outlives the screen lives in SharedPrefHelper, and the fields here are display
 * copies of it.
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * 默认是否开启
     */
    public ObservableBoolean isOpen = new ObservableBoolean();
    //版本号
    public ObservableField<String> versionName = new ObservableField<>("");

    /**
     * UI事件观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public SettingViewModel(@NonNull Application application){
        super(application);
        //DefaultOpen
        if (SharedPrefHelper.getInstance().getDefaultIsOpen()) {
            isOpen.set(true);
        } else {
            isOpen.set(false);
        }

        //版本
        versionName.set(AppUtils.getVersionName(getApplication()));
    }

    /**
     * 设置默认开关
     */
    public BindingCommand openCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The branch is chosen from storage, not from isOpen. For example, a stored true
            // writes false and shows false, so the two stay equal even if isOpen was changed
            // elsewhere.
            if (SharedPrefHelper.getInstance().getDefaultIsOpen()) {
                SharedPrefHelper.getInstance().setDefaultIsOpen(false);
                isOpen.set(false);
            } else {
                SharedPrefHelper.getInstance().setDefaultIsOpen(true);
                isOpen.set(true);
            }

        }
    });

    /**
     * 版本，点击弹出提示
     */
    public BindingCommand versionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only shows a localized message and changes no state.
            ToastUtils.showShort(getApplication().getString(R.string.setting_version_tip));
        }
    });

    /**
     * 跳转关于我们
     */
    public BindingCommand aboutUsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转关于我们
            startActivity(AboutUsActivity.class);
        }
    });

    /**
     * 意见反馈
     */
    public BindingCommand feedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转意见反馈
            uc.feedbackObservable.set(!uc.feedbackObservable.get());

        }
    });

    /**
     * 分享软件
     */
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //分享
            uc.shareObservable.set(!uc.shareObservable.get());
        }
    });

    /**
     * 语言设置
     */
    public BindingCommand languageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换
            uc.languageObservable.set(!uc.languageObservable.get());
        }
    });


    /**
     * 评价鼓励
     */
    public BindingCommand evaluateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //评价
            uc.evaluateObservable.set(!uc.evaluateObservable.get());
        }
    });

    /**
     * 需要处理的UI事件统一管理
     */
    public class UIChangeObservable {
        //反馈
        public ObservableBoolean feedbackObservable = new ObservableBoolean(false);
        //分享
        public ObservableBoolean shareObservable = new ObservableBoolean(false);
        //改变语言
        public ObservableBoolean languageObservable = new ObservableBoolean(false);
        //评价
        public ObservableBoolean evaluateObservable = new ObservableBoolean(false);
    }
}
