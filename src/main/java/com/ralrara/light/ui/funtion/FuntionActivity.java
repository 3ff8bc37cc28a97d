package com.ralrara.light.ui.funtion;

import android.os.Bundle;

import com.ralrara.light.R;
import com.ralrara.light.databinding.FragmentFuntionBinding;
import com.ralrara.light.ui.funtion.viewModel.FuntionViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Screen that hosts the function layout with its view model; it has no setup of its own.
 */
public class FuntionActivity extends BaseActivity<FragmentFuntionBinding, FuntionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.fragment_funtion;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {

    }


}
