/*
 * Animates a three-lamp signal. A ColorTask calls swithStatus on each tick, at a period set by the
 * sbLight seek bar, and each call hides one of the red, yellow and green shade views while showing
 * the other two. The view model's flick signal starts a fresh task or stops and drops it. onStop
 * and onRestart pause and resume the task, and onDestroy stops it.
 */
package com.ralrara.light.ui.funtion.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.controler.ColorTask;
import com.ralrara.light.databinding.ActivityTrafficBinding;
import com.ralrara.light.ui.funtion.viewModel.TrafficViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TrafficActivity extends BaseActivity<ActivityTrafficBinding, TrafficViewModel> implements ColorTask.ColorControl {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_traffic;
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
                // Only a live task is retuned; when cycling is off, selectFlick reads the bar
                // again once cycling is switched back on.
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
     * With max 100, progress 0 gives 100*1000/100+100 = 1100 ms per step, 50 gives 600 ms and 100
     * gives 100 ms.
     */
    private long getColorInterval() {
        int progress = binding.sbLight.getProgress();
        int max = binding.sbLight.getMax();
        //100ms->1100ms
        return (max - progress) * 1000 / max + 100;
    }

    @Override
    public void onStop() {
        // Stops the cycle when the screen is hidden; onRestart starts it again on return.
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

    /**
     * Null while cycling is off, which stops onRestart and the seek bar listener from acting on
     * it.
     */
    private ColorTask mTask;

    private void selectFlick(boolean isFlick) {
        if (isFlick) {
            // Stopping any old task first keeps two tasks from stepping the lights at once.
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

    /**
     * Cycle position, starting at 0. Ticks hide the yellow shade first, then the green, then the
     * red, and then repeat. A new task from selectFlick carries on from the current position,
     * because nothing resets this field.
     */
    private int index;

    //闪烁的时候切换状态
    @Override
    public void swithStatus() {
        if (index == 0) {
            index = 1;
            binding.bgRedShade.setVisibility(View.VISIBLE);
            binding.bgYellowShade.setVisibility(View.GONE);
            binding.bgGreenShade.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            index = 2;
            binding.bgRedShade.setVisibility(View.VISIBLE);
            binding.bgYellowShade.setVisibility(View.VISIBLE);
            binding.bgGreenShade.setVisibility(View.GONE);
        } else if (index == 2) {
            index = 0;
            binding.bgRedShade.setVisibility(View.GONE);
            binding.bgYellowShade.setVisibility(View.VISIBLE);
            binding.bgGreenShade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (mTask != null) {
            mTask.stop();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nomal, R.anim.disappear);
    }
}
