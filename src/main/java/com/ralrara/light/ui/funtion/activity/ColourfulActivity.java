/*
 * Fills a background view with a new random colour on each tick of a ColorTask, whose period comes
 * from the sbLight seek bar. The task is created running in initData; the view model's flick
 * signal starts a fresh one or stops and drops it, and the seek bar only retunes a live task.
 * onStop and onRestart pause and resume the same task, and onDestroy stops it and releases
 * CameraManager.
 */
package com.ralrara.light.ui.funtion.activity;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SeekBar;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.controler.CameraManager;
import com.ralrara.light.controler.ColorTask;
import com.ralrara.light.databinding.ActivityColourfulBinding;
import com.ralrara.light.ui.funtion.viewModel.ColourfulViewModel;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ColourfulActivity extends BaseActivity<ActivityColourfulBinding, ColourfulViewModel> implements ColorTask.ColorControl {
    /**
     * Null while colour changing is switched off; onRestart and the seek bar listener test for
     * null, so they leave it off.
     */
    private ColorTask mTask;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_colourful;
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
                // Fires on every progress change, whether from the user or from code, and applies
                // the new period to the running task.
                long colorInterval = getColorInterval();
                if (mTask != null) {
                    mTask.setInterval(colorInterval);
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
     * Maps the bar inversely to the period with integer maths: with max 100, progress 0 gives
     * 100*1000/100+100 = 1100 ms, 50 gives 600 ms and 100 gives 100 ms, so a fuller bar changes
     * colour faster.
     */
    private long getColorInterval() {
        int progress = binding.sbLight.getProgress();
        int max = binding.sbLight.getMax();
        //100ms->1100ms
        return (max - progress) * 1000 / max + 100;
    }

    @Override
    public void onStop() {
        // Stops the colour changes when the screen is hidden; onRestart starts them again on
        // return.
        if (mTask != null) {
            mTask.stop();
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mTask != null) {
            mTask.start();
        }
    }

    private void selectFlick(boolean isFlick) {
        if (isFlick) {
            // The old task is stopped before it is replaced, so two tasks never change the colour
            // at once.
            if (mTask != null) {
                mTask.stop();
            }
            mTask = new ColorTask(getColorInterval(), this);
            mTask.start();
        } else {
            if (mTask != null) {
                mTask.stop();
                mTask = null;
            }

        }

    }

    @Override
    public void swithStatus() {
        // Called back by ColorTask on each tick; the six hex digits from getRandColor form a
        // #RRGGBB string that Color.parseColor accepts.
        binding.bgColor.setBackgroundColor(Color.parseColor("#"+getRandColor()));
    }
    /**
     * 随机生成颜色代码
     */
    public static String getRandColor() {
        // Here R, G and B are local strings that shadow the resource class R. Each channel is a
        // random 0 to 255 turned into upper-case hex and padded to two digits, so 10 becomes A and
        // then 0A, and the result is always six characters long.
        String R, G, B;
        Random random = new Random();
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        return R + G + B;
    }

    @Override
    public void onDestroy() {
        if (mTask != null) {
            mTask.stop();
        }
        CameraManager.release();
        super.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nomal, R.anim.disappear);
    }
}
