/*
 * Drives the camera flash through CameraManager in one of two modes picked by the view model's
 * flick signal. In blinking mode, a FlickTask that is given this activity as its IFlashControl
 * switches the flash at a period set by the sbLight seek bar; the other mode is steady light.
 * Blinking starts as soon as initData runs. onStop and onRestart pause and resume the task, and
 * onDestroy stops it, turns the flash off and releases CameraManager.
 */
package com.ralrara.light.ui.funtion.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.widget.SeekBar;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.controler.CameraManager;
import com.ralrara.light.controler.FlickTask;
import com.ralrara.light.controler.IFlashControl;
import com.ralrara.light.databinding.ActivityFlashlightBinding;
import com.ralrara.light.ui.funtion.viewModel.FlashlightViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding, FlashlightViewModel> implements IFlashControl {

    private FlickTask mFlickTask;
    /**
     * Opens this screen from the given activity and plays the appear transition; finish plays the
     * matching disappear transition on the way out.
     */
    public static void startActivity(Activity context){
        context.startActivity(new Intent(context, FlashlightActivity.class));
        context.overridePendingTransition(R.anim.appear, R.anim.nomal);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flashlight;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        super.initData();
        selectFlick(true);
        binding.sbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a running FlickTask is retuned; in steady mode the bar changes nothing
                // until blinking is chosen again, and then selectFlick reads it afresh.
                long flickInterval = getFlickInterval();
                if (mFlickTask != null) {
                    mFlickTask.setInterval(flickInterval);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.flickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                selectFlick(viewModel.status);
            }
        });

    }

    /**
     * Same inverse mapping as the other light screens: with max 100, progress 0 gives 1100 ms, 25
     * gives 75*1000/100+100 = 850 ms and 100 gives 100 ms.
     */
    private long getFlickInterval() {
        int progress = binding.sbLight.getProgress();
        int max = binding.sbLight.getMax();
        //100ms->1100ms
        return (max - progress) * 1000/ max + 100;
    }

    @Override
    public void onStop() {
        // Stops blinking when the screen is hidden; the flash state is left as it was, and
        // onRestart goes on blinking from it.
        if (mFlickTask != null) {
            mFlickTask.stop();
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mFlickTask != null) {
            mFlickTask.start();
        }
    }

    private void selectFlick(boolean isFlick) {
        if (isFlick) {
            if (mFlickTask != null) {
                mFlickTask.stop();
            }
            //选择闪光时候首先关闭
            closeFlash();
            mFlickTask = new FlickTask(getFlickInterval(), this);

            mFlickTask.start();
        } else {
            if (mFlickTask != null) {
                // Clearing the field keeps onRestart from restarting blinking after the user has
                // chosen steady light.
                mFlickTask.stop();
                mFlickTask = null;
            }
            //选择开灯时候不闪光
            openFlash();
        }

    }

    @Override
    public void closeFlash() {
        // These two methods are the IFlashControl calls that FlickTask receives through this, and
        // that selectFlick and onDestroy also use directly.
        CameraManager.closeFlash();
    }

    @Override
    public void openFlash() {
        CameraManager.openFlash(this);
    }

    @Override
    public void onDestroy() {
        if (mFlickTask != null) {
            mFlickTask.stop();
        }
        // Turns the flash off first, whichever mode was active, and only then releases
        // CameraManager.
        closeFlash();

        CameraManager.release();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nomal, R.anim.disappear);
    }
}
