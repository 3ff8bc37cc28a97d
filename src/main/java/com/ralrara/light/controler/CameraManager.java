package com.ralrara.light.controler;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * Holds the camera while the torch is in use. The methods are synchronized because SosThread
 * calls them from its own thread.
 */
public class CameraManager {

    /**
     * Shared by every caller and set only under the class lock; null means the camera is not held.
     */
    private static Camera camera;

    public static synchronized void openFlash(Activity activity) {
        // A device without a flash has no torch to turn on.
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        if (camera == null) {
            // Opened once and kept until release, so later calls only switch the mode back to
            // torch.
            camera = Camera.open();
            camera.startPreview();
        }
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public static synchronized void closeFlash() {
        if (camera != null) {
            // Turning off keeps the camera open, so the next openFlash skips Camera.open.
            setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    public static synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Cleared so the next openFlash opens the camera again.
            camera = null;
        }
    }

    /**
     * Callers hold the class lock and have already checked that camera is not null.
     */
    private static void setFlashMode(String flashMode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
    }
}
