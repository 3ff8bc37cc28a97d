/*
 * Runtime-permission helper shared through one lazily created instance. Each check call stores its
 * callback and request code, and it passes at once below Android 6.0 or when nothing is missing;
 * otherwise it calls ActivityCompat.requestPermissions. The activity must forward its
 * onRequestPermissionsResult here. That method reports the first denied known permission as a
 * Chinese label through forbitPermissons, or calls passPermissons. The callback and code live in
 * single fields, so a second check started before the first result arrives replaces them.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {
    /**
     * Manifest permission strings that onRequestPermissionsResult matches against the result
     * entries to pick a label.
     */
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    private static final String CALL_PHONE = "android.permission.CALL_PHONE";
    private static final String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";//gps
    private static final String COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";//network location
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";
    private static final String PHONE_STATE = "android.permission.READ_PHONE_STATE";

    /**
     * Callback of the latest check call; every check overwrites it, and the result handler reports
     * to it.
     */
    private IPermissionsResult mPermissionsResult;
    /**
     * Created on the first getInstance call and reused afterwards, so callback and request code
     * carry over between callers.
     */
    private static PermissionsUtils permissionsUtils;
    /**
     * Starts at 100 and is replaced by each check's requestCode; results carrying any other code
     * are ignored.
     */
    private int mRequestCode = 100;

    public static PermissionsUtils getInstance() {
        if (null == permissionsUtils) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * passPermissons gets the stored request code when no known permission was denied;
     * forbitPermissons gets the label of the first denied one.
     */
    public interface IPermissionsResult {
        void passPermissons(int requestCode);

        void forbitPermissons(String msg);
    }

    public void checkBasePermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        this.mRequestCode = requestCode;
        // Below API 23 permissions are granted at install time, so the callback is told they pass
        // without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionsResult.passPermissons(this.mRequestCode);
            return;
        }
        List<String> list = new ArrayList<>();
        // Only CAMERA is checked by this method.
        if (ContextCompat.checkSelfPermission(context, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            list.add(CAMERA);
        }
        if (list.size() > 0) {
            // Only the missing permissions are requested; the answer arrives later through
            // onRequestPermissionsResult, not from this call.
            ActivityCompat.requestPermissions(context, list.toArray(new String[list.size()]), this.mRequestCode);
            return;
        }
        permissionsResult.passPermissons(this.mRequestCode);
    }

    public void checkPermissions(Activity context, String[] permissions, int requestCode, IPermissionsResult permissionsResult) {
        this.mPermissionsResult = permissionsResult;
        this.mRequestCode = requestCode;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionsResult.passPermissons(this.mRequestCode);
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                list.add(permissions[i]);
            }
        }
        if (list.size() > 0) {
            // The whole permissions array is requested, including entries already granted; list
            // only decides whether to ask at all.
            ActivityCompat.requestPermissions(context, permissions, this.mRequestCode);
            return;
        }
        permissionsResult.passPermissons(this.mRequestCode);

    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Denials are checked in result order, and the first one that matches a known constant
        // wins: CAMERA granted and CALL_PHONE denied gives forbitPermissons("拨打电话"). A denied
        // permission that is not among the constants is skipped.
        if (this.mRequestCode == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("写入SD卡");
                        return;
                    } else if (READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("读取SD卡");
                        return;
                    } else if (PHONE_STATE.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("手机信息");
                        return;
                    } else if (COARSE_LOCATION.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("当前粗略位置");
                        return;
                    } else if (FINE_LOCATION.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("GPS定位");
                        return;
                    } else if (READ_CONTACTS.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("读联系人权限 ");
                        return;
                    } else if (CAMERA.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("打开闪光灯权限 ");
                        return;
                    } else if (CALL_PHONE.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("拨打电话");
                        return;
                    } else if (WRITE_CONTACTS.equals(permissions[i])) {
                        mPermissionsResult.forbitPermissons("写联系人权限 ");
                        return;
                    }
                }
            }
            // Reached when no known permission was denied, including when grantResults is empty.
            mPermissionsResult.passPermissons(this.mRequestCode);

        }
    }

    /**
     * Each chek* method wraps a single constant in an array and delegates to checkPermissions,
     * sharing its stored state and result flow.
     */
    public void chekCoarseLocationPermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{COARSE_LOCATION}, requestCode, permissionsResult);
    }

    public void chekFineLocationPermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{FINE_LOCATION}, requestCode, permissionsResult);
    }

    public void chekWriteExteanalPermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{WRITE_EXTERNAL_STORAGE}, requestCode, permissionsResult);
    }

    public void chekReadExteanalPermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{READ_EXTERNAL_STORAGE}, requestCode, permissionsResult);
    }

    public void chekPhoneStatePermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{PHONE_STATE}, requestCode, permissionsResult);
    }

    public void chekCallPhonePermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{CALL_PHONE}, requestCode, permissionsResult);
    }

    public void chekReadContactsPermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        this.checkPermissions(context, new String[]{READ_CONTACTS}, requestCode, permissionsResult);
    }
}
