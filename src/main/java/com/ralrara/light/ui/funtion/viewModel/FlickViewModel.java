package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * State shared by the light screens: whether the light flickers, the signal that makes the screen
 * read it again, and the close icon's command.
 */
public class FlickViewModel extends BaseViewModel {

    /**
     * True while the screen flickers; every screen opens flickering.
     */
    public boolean status = true;

    /**
     * UI事件观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 关闭页面
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shared by every light screen's close icon through its binding.
            finish();
        }
    });

    /**
     * Inner, so each instance belongs to one view model; uc is built with the field initialisers
     * before the constructor body runs.
     */
    public class UIChangeObservable {
        //切换闪烁
        public ObservableBoolean flickObservable = new ObservableBoolean(false);
    }

    public FlickViewModel(@NonNull Application application) {
        super(application);
    }
}
