package com.ralrara.light.controler;

public class SosThread extends Thread {

    private volatile boolean running = true;

    private IFlashControl mFlashControl;

    public void stopThread() {
        this.running = false;
    }

    public SosThread(IFlashControl flashControl) {
        super(SosThread.class.getSimpleName());
        // As a daemon, this thread does not keep the process alive once other threads finish.
        setDaemon(true);
        this.mFlashControl = flashControl;
    }

    @Override
    public void run() {
        super.run();
        try {
            int index=0;
            // stopThread ends the loop after the current step; an interrupt ends it at once
            // through the catch.
            while (running){
                // one SOS cycle is 18 steps; even steps turn the light off, odd steps on
                index=index%18;
                if (index%2==0){
                    if (mFlashControl!=null)
                    mFlashControl.closeFlash();
                }else {
                    if (mFlashControl!=null)
                    mFlashControl.openFlash();
                }

                // Step 0 is the long pause between cycles (1300 ms). Steps 7, 9 and 11 are the
                // three long flashes (400 ms) and steps 6 and 12 are 500 ms gaps. All other steps
                // last 200 ms.
                if (index==0){
                    sleep(1300);
                }else if (index==6||index==12){
                    sleep(500);
                }else if (index==7||index==9||index==11){
                    sleep(400);
                }
                else {
                    sleep(200);
                }

                index++;
            }
        }catch (InterruptedException e){
            e.printStackTrace();

        }

    }
}
