// Stand-in for the MVVMHabit library's AppUtils (no registry serves MVVMHabit): reads the app's
// version name from its package info.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
