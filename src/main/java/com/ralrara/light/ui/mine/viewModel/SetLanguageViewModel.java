/*
 * Handles the three language choices from the language screen. Each command stores its language
 * type through the MultiLanguageUtil singleton. It then flips uc.restartObservable, and the
 * activity watches that flag to restart into MainActivity. The store happens before the flip, so
 * the restart always sees the new type.
 */
package com.ralrara.light.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.ralrara.light.framework.utils.MultiLanguageUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetLanguageViewModel extends BaseViewModel {

    /**
     * UI事件观察者，如：需要重启界面
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand followsytemCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The screen reads the same type back when it opens.
            MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_FOLLOW_SYSTEM);
            // The value is inverted rather than set to true because ObservableBoolean notifies
            // only when its value changes. A second choice would flip true back to false, and this
            // still fires the callback.
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });

    public BindingCommand chineseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same store-then-flip order applies here as in the other two commands.
            MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED);
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });

    public BindingCommand englishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_EN);
            uc.restartObservable.set(!uc.restartObservable.get());
        }
    });


    /**
     * 需要处理的UI事件统一管理
     */
    public class UIChangeObservable {
        //进入MainActivity
        public ObservableBoolean restartObservable = new ObservableBoolean(false);
    }

    /**
     * No state is loaded here. The screen reads the current language itself in initData.
     */
    public SetLanguageViewModel(@NonNull Application application){
        super(application);

    }

}
