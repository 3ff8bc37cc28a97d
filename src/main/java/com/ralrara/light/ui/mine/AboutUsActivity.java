/*
 * Shows the about screen by inflating the about layout and binding an AboutUsViewModel to its
 * viewModel variable, so the layout can read the version name that view model loads.
 */
package com.ralrara.light.ui.mine;

import android.os.Bundle;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.databinding.ActivityAboutBinding;
import com.ralrara.light.ui.mine.viewModel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AboutUsActivity extends BaseActivity<ActivityAboutBinding, AboutUsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model, which is how the
        // version text reaches the screen.
        return BR.viewModel;
    }

}
