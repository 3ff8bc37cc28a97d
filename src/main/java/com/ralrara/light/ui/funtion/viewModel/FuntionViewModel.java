/*
 * Two of the commands flip a flag in uc and the other two start a screen through the base view
 * model's startActivity. The activity registers change callbacks on the uc flags, so each tap on
 * the torch or police entry reaches it as a change event, and the flag's value itself carries no
 * meaning. The flags start false and are never reset, so only their changes count. Nothing here
 * keeps state besides these two flags.
 */
package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.ralrara.light.ui.funtion.activity.ColourfulActivity;
import com.ralrara.light.ui.funtion.activity.TrafficActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The four entries of the functions screen. The torch and police screens open with an animation
 * that the activity plays, so their commands only signal it.
 */
public class FuntionViewModel extends BaseViewModel {

    /**
     * UI事件观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand flashlightCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flipping rather than setting true is what makes every tap fire: ObservableBoolean
            // notifies only when the value changes, so a second set(true) would pass unseen.
            uc.flashlightObservable.set(!uc.flashlightObservable.get());
        }
    });

    public BindingCommand sosCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same flip as the torch command, so repeated taps on the police entry each reach the
            // activity.
            uc.sosObservable.set(!uc.sosObservable.get());
        }
    });

    public BindingCommand trafficCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Traffic and colourful need no animation from the activity, so their commands start
            // the screen directly.
            startActivity(TrafficActivity.class);
        }
    });

    public BindingCommand colourfulCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ColourfulActivity.class);
        }
    });

    /**
     * Inner class, so uc belongs to this view model instance; the activity reads its fields to
     * attach its callbacks.
     */
    public class UIChangeObservable {
        //闪光灯
        public ObservableBoolean flashlightObservable = new ObservableBoolean(false);
        //警灯
        public ObservableBoolean sosObservable = new ObservableBoolean(false);
    }

    public FuntionViewModel(@NonNull Application application) {
        super(application);
    }
}
