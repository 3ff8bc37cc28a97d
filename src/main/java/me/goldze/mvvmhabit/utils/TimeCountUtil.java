/*
 * CountDownTimer that forwards ticks and the finish event to an optional TimeCountCallback, and
 * ignores both when the callback is null.
 */
package me.goldze.mvvmhabit.utils;

import android.os.CountDownTimer;

/**
 * Des：倒计时包装类
 */

public class TimeCountUtil extends CountDownTimer {
    private TimeCountCallback mCountCallback;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TimeCountCallback countCallback) {
        super(millisInFuture, countDownInterval);
        mCountCallback = countCallback;
        // The callback's start() fires from the constructor, not when the timer starts; the
        // countdown still needs its own start() call.
        if (mCountCallback != null) {
            mCountCallback.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountCallback != null) {
            mCountCallback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mCountCallback != null) {
            mCountCallback.onFinish();
        }
    }

    public interface TimeCountCallback {
        void start();
        void onTick(long millisUntilFinished);

        void onFinish();

    }
}
