// Stand-in for the MVVMHabit library's KLog (no registry serves MVVMHabit): writes an error line
// to the Android log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
