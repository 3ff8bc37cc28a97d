package com.ralrara.light;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrara.light.controler.CameraManager;
import com.ralrara.light.framework.utils.SharedPrefHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests. Robolectric gives each test a new application but keeps static
 * fields, so the singletons that hold the last application's state are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @After
    public void clearSingletons() throws Exception {
        // The camera is held statically. Without this, the next test would see this test's camera
        // and flash mode.
        CameraManager.release();
        // Cleared by field name, so renaming that field breaks every test here with
        // NoSuchFieldException.
        setStatic(SharedPrefHelper.class, "sharedPrefHelper", null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A device with a flash whose user granted the camera. */
    protected static void grantCameraWithFlash() {
        // Must run before the screen starts, since MainActivity checks the camera in initData.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The flash mode of the camera CameraManager holds, or null when it holds none. */
    protected static String flashMode() throws Exception {
        // Reads CameraManager's private static field by name. A rename breaks this reflection.
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        // SosThread sets the flash on its own thread, under CameraManager's lock.
        synchronized (CameraManager.class) {
            Camera camera = (Camera) field.get(null);
            // Returns the live flash mode, "torch" or "off" in these tests.
            return camera == null ? null : camera.getParameters().getFlashMode();
        }
    }

    /** Taps a view and opens the screen that the tap started. */
    protected static Activity tapAndOpen(Activity activity, int id, Class<? extends Activity> screen) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each tap's screen is checked and opened
        // once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the started intent so its extras reach the new screen.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The texts a view and its children show, a line each. */
    public static String textsOf(View view) {
        StringBuilder texts = new StringBuilder();
        // isShown is false for hidden views and views under a hidden parent, so only visible text
        // is collected.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so the lines follow the layout order.
                texts.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
