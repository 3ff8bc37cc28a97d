// Stand-in for the MVVMHabit library's Utils (no registry serves MVVMHabit): keeps the
// application context that the application hands it at start.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("call Utils.init(context) in the application first");
        }
        return context;
    }
}
