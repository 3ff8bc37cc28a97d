/*
 * Drives PermissionsUtils through Robolectric's permission shadows. A granted permission calls
 * passPermissons at once with the request code. Otherwise the utility requests the permission, and
 * a later denial reported to onRequestPermissionsResult with the same request code calls
 * forbitPermissons with that permission's label. The callback records each call, so the order of
 * results follows the order of the calls.
 */
package me.goldze.mvvmhabit.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PermissionsUtilsTest extends AppTestSupport {

    private final List<String> results = new ArrayList<>();
    private final PermissionsUtils.IPermissionsResult callback = new PermissionsUtils.IPermissionsResult() {
        public void passPermissons(int requestCode) { results.add("pass " + requestCode); }
        public void forbitPermissons(String msg) { results.add("forbid " + msg); }
    };
    /**
     * setup() takes the activity through its lifecycle to the resumed state before any request is
     * made.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void passesWhenGranted() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Because CAMERA is already granted, checkBasePermissions passes at once with request code
        // 7 and records no request.
        PermissionsUtils.getInstance().checkBasePermissions(activity, 7, callback);
        assertEquals(List.of("pass 7"), results);
    }

    @Test
    public void namesTheRefusedCamera() {
        String[] camera = {Manifest.permission.CAMERA};
        // With nothing granted, only CAMERA is requested under code 8, and no callback fires until
        // a result arrives.
        PermissionsUtils.getInstance().checkBasePermissions(activity, 8, callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(camera, request.requestedPermissions);
        assertEquals(8, request.requestCode);
        assertEquals(List.of(), results);

        // The denial must use the same request code, 8. The forbid message is the camera label,
        // trailing space included.
        PermissionsUtils.getInstance().onRequestPermissionsResult(8, camera,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("forbid 打开闪光灯权限 "), results);
    }

    @Test
    public void refusedCallPhoneOrWriteContactsDoesNotPass() {
        // A denied CALL_PHONE gives its label without the trailing space the other labels carry.
        PermissionsUtils.getInstance().chekCallPhonePermissions(activity, 9, callback);
        PermissionsUtils.getInstance().onRequestPermissionsResult(9, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        String[] contacts = {Manifest.permission.WRITE_CONTACTS};
        // checkPermissions takes any array of permissions; here a denied WRITE_CONTACTS is
        // reported under code 10.
        PermissionsUtils.getInstance().checkPermissions(activity, contacts, 10, callback);
        PermissionsUtils.getInstance().onRequestPermissionsResult(10, contacts,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("forbid 拨打电话", "forbid 写联系人权限 "), results);
    }
}
