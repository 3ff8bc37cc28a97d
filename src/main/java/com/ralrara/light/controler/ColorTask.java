/*
 * Repeatedly calls the control's swithStatus on an interval, using a Handler message that reposts
 * itself. start sets the running flag and sends the first message at once. Each handled message
 * switches once and schedules the next after getInterval() milliseconds, so an interval change
 * applies from the next tick. stop removes the pending message and clears the flag.
 */
package com.ralrara.light.controler;

import android.os.Handler;
import android.os.Message;

public class ColorTask {

    private boolean mRunning=false;
    private long mInterval=0L;
    private ColorControl mControl;
    private static final int MSG=1;

    public ColorTask(long mInterval,ColorControl colorControl) {
        this.mInterval = mInterval;
        this.mControl=colorControl;
    }
    public void setInterval(long mInterval) {
        this.mInterval = mInterval;
    }

    public  long getInterval() {
        return mInterval;
    }

    public  synchronized void start(){
        mRunning=true;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
    }

    public  void stop(){
        mHandler.removeMessages(MSG);
        mRunning=false;
    }

    private final Handler mHandler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (mRunning){
                synchronized (ColorTask.this){
                    long delay=getInterval();
                    // A negative interval is clamped to 0, so the next switch is posted without
                    // delay.
                    if (delay<0){
                        delay=0;
                    }
                    if (mControl!=null){
                        mControl.swithStatus();
                    }
                    sendMessageDelayed(obtainMessage(MSG),delay);
                }
            }
            super.handleMessage(msg);
        }
    };


    public interface ColorControl {
        void swithStatus();
    }

}
