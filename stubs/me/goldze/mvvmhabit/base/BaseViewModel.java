// Stand-in for the MVVMHabit library's BaseViewModel (no registry serves MVVMHabit): holds the
// application and lets a view model open a screen or close its own through the activity that
// BaseActivity attaches to it.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

public class BaseViewModel {
    private final Application application;
    private Activity activity;

    public BaseViewModel(@NonNull Application application) {
        this.application = application;
    }

    void attach(Activity activity) {
        this.activity = activity;
    }

    public Application getApplication() {
        return application;
    }

    public void startActivity(Class<?> clz) {
        activity.startActivity(new Intent(activity, clz));
    }

    public void finish() {
        activity.finish();
    }
}
