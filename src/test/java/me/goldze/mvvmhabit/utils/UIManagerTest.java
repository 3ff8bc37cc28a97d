/*
 * Checks that UIManager.turnToAct starts the given activity class with a Bundle of extras or with
 * a single string extra. turnToActForresult starts it for a result with the request code.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.ui.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UIManagerTest extends AppTestSupport {

    @Test
    public void startsTheClassWithTheExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Bundle extras = new Bundle();
        extras.putInt("type", 2);

        UIManager.turnToAct(activity, SettingActivity.class, extras);
        // getNextStartedActivity removes the intent it returns, so each later check reads the next
        // start in order.
        Intent started = shadow.getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", 0));

        UIManager.turnToAct(activity, SettingActivity.class, "lang", "en");
        assertEquals("en", shadow.getNextStartedActivity().getStringExtra("lang"));

        // The same Bundle is reused here, so the for-result intent carries type 2 as well.
        UIManager.turnToActForresult(activity, SettingActivity.class, 42, extras);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(42, forResult.requestCode);
        assertEquals(2, forResult.intent.getIntExtra("type", 0));
    }
}
