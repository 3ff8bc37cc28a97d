package com.ralrara.light.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void launcherOpensTheMainScreen() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TextView torch = activity.findViewById(R.id.tv_switch);
        assertEquals("Torch", torch.getText().toString());
        assertTrue(torch.getVisibility() == View.VISIBLE);
        assertEquals("SOS", ((TextView) activity.findViewById(R.id.tv_sos)).getText().toString());
    }
}
