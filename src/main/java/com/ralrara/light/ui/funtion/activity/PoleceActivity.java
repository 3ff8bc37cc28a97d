/*
 * Runs an alarm screen. A ColorTask swaps the colours of the bgRed and bgBlue panels on each tick,
 * at a period set by the sbLight seek bar, while a MediaPlayer loops the alarm sound from initData
 * onward. The view model's flick signal starts a fresh task or stops it, but the sound is not tied
 * to that signal. onStop and onRestart pause and resume only the flashing, and onDestroy stops the
 * task, stops and releases the player, and releases CameraManager.
 */
package com.ralrara.light.ui.funtion.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.SeekBar;

import com.ralrara.light.BR;
import com.ralrara.light.R;
import com.ralrara.light.controler.CameraManager;
import com.ralrara.light.controler.ColorTask;
import com.ralrara.light.databinding.ActivityPoleceBinding;
import com.ralrara.light.ui.funtion.viewModel.PoleceViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PoleceActivity extends BaseActivity<ActivityPoleceBinding, PoleceViewModel> implements ColorTask.ColorControl {


    public static void startActivity(Activity context){
        context.startActivity(new Intent(context, PoleceActivity.class));
       // Plays the appear transition for the screen just started; finish plays the disappear
       // transition when leaving.
       context. overridePendingTransition(R.anim.appear, R.anim.nomal);
    }
    private ColorTask mTask;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_polece;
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
       // The sound starts after the task is running and the listener is set; any exception while
       // creating or starting the player is caught in playVoice, and the screen goes on without
       // sound.
       playVoice();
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
     * A shorter range than the other screens: with max 100, progress 0 gives 100*300/100+100 = 400
     * ms, 50 gives 250 ms and 100 gives 100 ms.
     */
    private long getColorInterval() {
        int progress = binding.sbLight.getProgress();
        int max = binding.sbLight.getMax();
        //100ms->400ms
        return (max - progress) * 300 / max + 100;
    }

    @Override
    public void onStop() {
        // Only the flashing stops here, until onRestart; the alarm keeps playing until onDestroy.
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
     * Static, so every instance of this screen shares it; each playVoice call replaces it with a
     * new player.
     */
    private static MediaPlayer mediaPlayer;
    // 播放声音
    public void playVoice() {
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
            mediaPlayer.start();
            //循环播放
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Restarting the same player whenever it completes keeps the alarm repeating
                    // until stopVoice or onDestroy.
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 停止播放
    public void stopVoice() {
        // Guards the case where playVoice never created a player.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
        }
    }
    private void selectFlick(boolean isFlick) {
        if (isFlick) {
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
     * Flips between 0 and 1 on each tick. At 0 the next tick paints bgRed blue and bgBlue red; at
     * 1 it paints them back, so the two panels trade colours every period.
     */
    private  int index ;
    @Override
    public void swithStatus() {
        if (index==0){
            index=1;
            binding.bgRed.setBackgroundColor(Color.parseColor("#0000FF"));
            binding.bgBlue.setBackgroundColor(Color.parseColor("#FF0000"));
        }else  if (index==1){
            index=0;
            binding.bgRed.setBackgroundColor(Color.parseColor("#FF0000"));
            binding.bgBlue.setBackgroundColor(Color.parseColor("#0000FF"));
        }

    }

    @Override
    public void onDestroy() {
        if (mTask != null) {
            mTask.stop();
        }
        stopVoice();
        // The player is released after it is stopped, and only if one was created.
        if (mediaPlayer!=null){
            mediaPlayer.release();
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
