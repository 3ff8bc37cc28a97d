/*
 * Tests the settings screen, reached from the main screen. It covers the "open by default"
 * checkbox and its saved value, the rows that start screens or hand off to other apps, the version
 * row and the about screen. It also covers the language screen, which restarts the app at the main
 * screen. tapAndOpen and tap read what a tap started from the activity's shadow.
 */
package com.ralrara.light.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.R;
import com.ralrara.light.framework.utils.SharedPrefHelper;
import com.ralrara.light.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestSupport {

    private static Activity openSettings() {
        // Each call builds a new main screen and a new settings screen, so reopening reads the
        // saved value afresh.
        return tapAndOpen(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.tv_setting, SettingActivity.class);
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent the tap started, or null when it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openByDefaultIsSavedAndShownAgainOnReopening() {
        Activity settings = openSettings();
        CheckBox checkBox = settings.findViewById(R.id.cb_light);
        // With fresh preferences the checkbox starts unchecked.
        assertFalse(checkBox.isChecked());

        settings.findViewById(R.id.bg_open).performClick();
        // Runs the main looper's pending work so the checkbox shows the new value before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checkBox.isChecked());
        assertTrue(SharedPrefHelper.getInstance().getDefaultIsOpen());
        // A new settings screen shows the box checked, which proves the value was saved and not
        // just kept in the old view.
        assertTrue(((CheckBox) openSettings().findViewById(R.id.cb_light)).isChecked());

        // A second tap on the row clears both the box and the saved value.
        settings.findViewById(R.id.bg_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkBox.isChecked());
        assertFalse(SharedPrefHelper.getInstance().getDefaultIsOpen());
    }

    @Test
    public void rowsStartTheirScreensAndIntents() {
        Activity settings = openSettings();
        String pkg = app().getPackageName();

        // About us and language open screens of this app.
        assertEquals(AboutUsActivity.class.getName(), tap(settings, R.id.bg_aboutus).getComponent().getClassName());
        assertEquals(SetLanguageActivity.class.getName(), tap(settings, R.id.bg_language).getComponent().getClassName());

        Intent chooser = tap(settings, R.id.bg_share);
        // Share arrives wrapped in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The app name here is "Light", so the text is that name, a space and the store link.
        assertEquals("Light market://details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent evaluate = tap(settings, R.id.bg_evaluate);
        assertEquals(Intent.ACTION_VIEW, evaluate.getAction());
        // Evaluate opens the store link built from the same prefix and package.
        assertEquals(Uri.parse("market://details?id=" + pkg), evaluate.getData());

        Intent feedback = tap(settings, R.id.bg_feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // Only the mailto scheme is checked, since the feedback URI carries no address.
        assertEquals("mailto", feedback.getData().getScheme());
    }

    @Test
    public void versionRowShowsTheVersionAndToastsTheTip() {
        Activity settings = openSettings();
        settings.findViewById(R.id.bg_version).performClick();

        // Tapping the version row shows a toast and starts nothing.
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());
        // The version name is also shown in the settings rows.
        assertTrue(textsOf(settings.getWindow().getDecorView()).contains("1.0.0"));
    }

    @Test
    public void aboutUsShowsTheVersionName() {
        Activity about = tapAndOpen(openSettings(), R.id.bg_aboutus, AboutUsActivity.class);

        // The about screen's only text is the version name.
        assertEquals("1.0.0", textsOf(about.getWindow().getDecorView()).trim());
    }

    @Test
    public void chosenLanguageRestartsAtTheMainScreenInThatLanguage() {
        Activity language = tapAndOpen(openSettings(), R.id.bg_language, SetLanguageActivity.class);
        // Before any choice, the follow-system row is the marked one.
        assertEquals(View.VISIBLE, language.findViewById(R.id.iv_followsystem).getVisibility());

        language.findViewById(R.id.rl_simplified_chinese).performClick();
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task, so the old screens in the wrong language do not stay
        // behind.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("手电筒", ((TextView) main.findViewById(R.id.tv_switch)).getText().toString());
        // Walks main, then settings, then language again, to read the marks after the restart.
        language = tapAndOpen(tapAndOpen(main, R.id.tv_setting, SettingActivity.class), R.id.bg_language, SetLanguageActivity.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.iv_simplified_chinese).getVisibility());
        // The chosen language is now marked and follow-system is not.
        assertEquals(View.GONE, language.findViewById(R.id.iv_followsystem).getVisibility());

        // Choosing English restarts at the main screen too, and its texts return to English.
        main = tapAndOpen(language, R.id.rl_english, MainActivity.class);
        assertEquals("Torch", ((TextView) main.findViewById(R.id.tv_switch)).getText().toString());
    }
}
