/*
 * Appends Build.SERIAL to ANDROID_ID and returns Md5Utils.getMD5 of the combined string, so the
 * result changes if either value does.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {
    public static String getUniqueId(Context context) {
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = androidID + Build.SERIAL;
        return Md5Utils.getMD5(id);
    }
}
