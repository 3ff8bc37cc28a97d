/*
 * Gives the colourful screen the shared flicker state and back command, and adds nothing of its
 * own.
 */
package com.ralrara.light.ui.funtion.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

public class ColourfulViewModel extends FlickViewModel {

    public ColourfulViewModel(@NonNull Application application) {
        super(application);
    }
}
