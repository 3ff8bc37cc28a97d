/*
 * Hosts the function screen, binding its layout to FuntionViewModel through the viewModel
 * variable, and turns the view model's two observable signals into navigation: one opens
 * FlashlightActivity, the other PoleceActivity.
 */
package com.ralrara.light.ui.funtion;

import android.databinding.Observable;
import android.os.Bundle;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.databinding.FragmentFuntionBinding;
import com.ralrara.light.ui.funtion.activity.FlashlightActivity;
import com.ralrara.light.ui.funtion.activity.PoleceActivity;
import com.ralrara.light.ui.funtion.viewModel.FuntionViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Screen that hosts the function layout with its view model and opens the screen each entry
 * signals.
 */
public class FuntionActivity extends BaseActivity<FragmentFuntionBinding, FuntionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.fragment_funtion;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // Each callback ignores sender and propertyId, so every change notification on the
        // observable, whatever its value, opens the target screen again; FuntionActivity.this is
        // passed as the Activity the helper needs for its transition.
        viewModel.uc.flashlightObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                FlashlightActivity.startActivity(FuntionActivity.this);
            }
        });
        viewModel.uc.sosObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PoleceActivity.startActivity(FuntionActivity.this);
            }
        });
    }


}
