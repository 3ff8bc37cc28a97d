/*
 * Tests the main screen started from the manifest's launcher intent. It covers the saved language
 * and the saved "open by default" setting, the camera permission request and the refusal dialog,
 * the torch switch and SOS. Flash state is read through flashMode. SOS runs on a real thread that
 * sleeps in real time, so its flashes are polled for with a deadline rather than ticked.
 */
package com.ralrara.light.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.R;
import com.ralrara.light.framework.utils.SharedPrefHelper;
import com.ralrara.light.framework.widget.PermissionsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestSupport {

    /**
     * Asserts the launcher intent targets MainActivity, so every test here also checks the
     * manifest.
     */
    private static MainActivity start() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherOpensTheMainScreen() {
        MainActivity activity = start();

        // Without a saved language the screen shows the English texts.
        assertEquals("Torch", ((TextView) activity.findViewById(R.id.tv_switch)).getText().toString());
        assertEquals("SOS", ((TextView) activity.findViewById(R.id.tv_sos)).getText().toString());
    }

    @Test
    public void savedLanguageAppliesAtStart() {
        SharedPrefHelper.getInstance().setDefaultLanguage(2);
        // Re-running the application's onCreate applies the language saved just before, as a fresh
        // app start would.
        app().onCreate();

        MainActivity activity = start();

        // The saved value 2 makes the switch show its Chinese label.
        assertEquals("手电筒", ((TextView) activity.findViewById(R.id.tv_switch)).getText().toString());
    }

    @Test
    public void torchComesOnAtStartWhenOpenByDefault() throws Exception {
        grantCameraWithFlash();
        // Saved before start, so the grant path in passPermissons finds it.
        SharedPrefHelper.getInstance().setDefaultIsOpen(true);

        MainActivity activity = start();

        assertEquals("torch", flashMode());
        assertTrue(activity.findViewById(R.id.tv_switch).isSelected());
    }

    @Test
    public void torchStaysOffAtStartByDefault() throws Exception {
        grantCameraWithFlash();

        start();

        // No camera held shows CameraManager was never asked to open the flash.
        assertNull(flashMode());
    }

    @Test
    public void refusedCameraShowsTheDialogWithCancelAndSettings() {
        MainActivity activity = start();
        // Only the camera is requested.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity; consuming it here lets
        // the null check after the cancel tap see only what the dialog started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        refuseCamera(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        // The dialog shows the fixed permission message from the resources.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_premissons)).getText().toString().contains("打开闪光灯权限"));
        // Cancel dismisses the dialog and starts nothing.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second refusal shows a new dialog, so the settings button is tested on a fresh one.
        refuseCamera(activity);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_setting).performClick();
        assertFalse(dialog.isShowing());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Settings opens the system details page of this app's package.
        assertEquals(Uri.fromParts("package", app().getPackageName(), null), details.getData());
    }

    private static void refuseCamera(MainActivity activity) {
        // Answers the last request with its own code, so PermissionsUtils matches it and calls
        // forbitPermissons.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void switchTurnsTheTorchOnThenOff() throws Exception {
        grantCameraWithFlash();
        MainActivity activity = start();

        activity.findViewById(R.id.tv_switch).performClick();
        assertEquals("torch", flashMode());
        assertTrue(activity.findViewById(R.id.tv_switch).isSelected());

        activity.findViewById(R.id.tv_switch).performClick();
        // Turning the switch off closes the flash but keeps the camera, so the mode reads "off",
        // not null.
        assertEquals("off", flashMode());
        assertFalse(activity.findViewById(R.id.tv_switch).isSelected());
    }

    @Test
    public void sosFlashesTheTorchUntilPressedAgain() throws Exception {
        grantCameraWithFlash();
        MainActivity activity = start();

        activity.findViewById(R.id.tv_sos).performClick();
        assertTrue(activity.findViewById(R.id.tv_sos).isSelected());
        // Waiting for both states shows the thread switches the flash on and then off.
        awaitFlashMode("torch");
        awaitFlashMode("off");

        activity.findViewById(R.id.tv_sos).performClick();
        assertFalse(activity.findViewById(R.id.tv_sos).isSelected());
        // Read straight after the tap with no wait: stopSos joins the thread and then closes the
        // flash.
        assertEquals("off", flashMode());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Finds the thread by its name and checks that the join left no SOS thread running.
            assertFalse(thread.getName().equals("SosThread") && thread.isAlive());
        }
    }

    /** SosThread sleeps for real between its steps, so its flashes are waited for. */
    private static void awaitFlashMode(String mode) throws Exception {
        // Polls every 10 ms for up to 5 seconds and fails with the missing mode once the deadline
        // passes.
        long deadline = System.currentTimeMillis() + 5000;
        while (!mode.equals(flashMode())) {
            assertTrue("flash never went " + mode, System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }
}
