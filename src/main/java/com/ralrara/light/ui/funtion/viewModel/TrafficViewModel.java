/*
 * View model of the traffic screen; it adds nothing to FlickViewModel beyond passing the
 * application up.
 */
package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

public class TrafficViewModel extends FlickViewModel {

    public TrafficViewModel(@NonNull Application application) {
        super(application);
    }
}
