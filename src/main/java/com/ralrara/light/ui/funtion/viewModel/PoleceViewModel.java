/*
 * View model of the police screen; it adds nothing to FlickViewModel beyond passing the
 * application up.
 */
package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

public class PoleceViewModel extends FlickViewModel {

    public PoleceViewModel(@NonNull Application application) {
        super(application);
    }
}
