// Stand-in for the MVVMHabit library's ToastUtils (no registry serves MVVMHabit): shows a short
// toast with the context that Utils holds.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
