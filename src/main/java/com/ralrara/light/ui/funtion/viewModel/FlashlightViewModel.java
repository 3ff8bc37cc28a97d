/*
 * Adds a command that turns flickering on and off on top of the shared flicker state.
 */
package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FlashlightViewModel extends FlickViewModel {

    /**
     * 切换闪烁与常亮
     */
    public BindingCommand switchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            status = !status;
            // Negating always yields a new value, so ObservableBoolean notifies on every tap.
            // status starts true and the observable false, and each tap flips both.
            uc.flickObservable.set(!uc.flickObservable.get());
        }
    });

    public FlashlightViewModel(@NonNull Application application) {
        super(application);
    }
}
