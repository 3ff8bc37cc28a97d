package com.ralrara.light.controler;

/**
 * Blinks the flash: each tick of the ColorTask turns it on, the next one off.
 */
public class FlickTask extends ColorTask {

    public FlickTask(long mInterval, final IFlashControl flashControl) {
        super(mInterval, new ColorControl() {
            // Starts false, so the first tick turns the flash on and the ticks then alternate.
            private boolean isOpen;

            @Override
            public void swithStatus() {
                if (isOpen) {
                    flashControl.closeFlash();
                } else {
                    flashControl.openFlash();
                }
                isOpen = !isOpen;
            }
        });
    }
}
