/*
 * Tests the four screens opened from the functions screen on Robolectric's paused main looper,
 * where tick moves the clock so each screen's scheduled steps run at set times. The torch is read
 * through flashMode, the police and colourful screens through view background colours, and the
 * traffic screen through which shade views are hidden. The police alarm is captured through a
 * ShadowMediaPlayer create listener. Tests that read the flash first grant the camera and the
 * flash feature.
 */
package com.ralrara.light.ui.funtion;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.ralrara.light.AppTestSupport;
import com.ralrara.light.R;
import com.ralrara.light.ui.funtion.activity.ColourfulActivity;
import com.ralrara.light.ui.funtion.activity.FlashlightActivity;
import com.ralrara.light.ui.funtion.activity.PoleceActivity;
import com.ralrara.light.ui.funtion.activity.TrafficActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FuntionActivityTest extends AppTestSupport {

    /**
     * Set by the create listener in the police test when the screen makes its player.
     */
    private MediaPlayer alarm;

    /** Opens the functions screen, taps an entry and opens the screen it started. */
    private static Activity openFrom(int entry, Class<? extends Activity> screen) {
        // tapAndOpen also asserts that the tap started exactly this screen before building it.
        return tapAndOpen(Robolectric.buildActivity(FuntionActivity.class).setup().get(), entry, screen);
    }

    private static void tick(long millis) {
        // Advances the paused main looper's clock and runs every message that falls due within it,
        // which is how each screen's ticks are driven.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int color(Activity activity, int id) {
        // Assumes the view's background is a plain colour drawable; any other background fails the
        // cast.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void entriesOpenTheirScreensWithTheEnterAnimation() {
        FuntionActivity funtion = Robolectric.buildActivity(FuntionActivity.class).setup().get();

        funtion.findViewById(R.id.tv_flashlight).performClick();
        assertEquals(FlashlightActivity.class.getName(), shadowOf(funtion).getNextStartedActivity().getComponent().getClassName());
        // Only the torch entry is checked for the enter animation.
        assertEquals(R.anim.appear, shadowOf(funtion).getPendingTransitionEnterAnimationResourceId());
        funtion.findViewById(R.id.tv_sos).performClick();
        assertEquals(PoleceActivity.class.getName(), shadowOf(funtion).getNextStartedActivity().getComponent().getClassName());
        funtion.findViewById(R.id.tv_traffic).performClick();
        assertEquals(TrafficActivity.class.getName(), shadowOf(funtion).getNextStartedActivity().getComponent().getClassName());
        funtion.findViewById(R.id.tv_colourful).performClick();
        assertEquals(ColourfulActivity.class.getName(), shadowOf(funtion).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blinkingTorchBlinksAtTheSeekBarsSpeedOrShinesSteady() throws Exception {
        grantCameraWithFlash();
        Activity torch = openFrom(R.id.tv_flashlight, FlashlightActivity.class);

        // Blinking starts with the flash on.
        assertEquals("torch", flashMode());
        // progress 50 of 100: 600 ms a tick
        tick(599);
        // One millisecond before the first 600 ms tick the flash is still on, and at exactly 600
        // it goes off.
        assertEquals("torch", flashMode());
        tick(1);
        assertEquals("off", flashMode());

        // progress 100: 100 ms a tick, from the tick already planned on
        ((SeekBar) torch.findViewById(R.id.sb_light)).setProgress(100);
        // The step planned at 1200 ms under the old speed still runs at 1200, since 600 + 600 =
        // 1200, and turns the flash on; only later steps use 100 ms, so 1300 turns it off.
        tick(600);
        assertEquals("torch", flashMode());
        tick(100);
        assertEquals("off", flashMode());

        // The switch turns blinking into a steady light, which 2000 ms of ticks leave unchanged.
        torch.findViewById(R.id.tv_switch).performClick();
        assertEquals("torch", flashMode());
        tick(2000);
        assertEquals("torch", flashMode());

        torch.findViewById(R.id.tv_switch).performClick();
        // Switching again resumes blinking at 100 ms, so one tick turns the flash off.
        tick(100);
        assertEquals("off", flashMode());
    }

    /** What a screen shows, read after each tick. */
    private interface Shown {
        /**
         * A read that may throw, so flashMode can serve as the value for the torch screen.
         */
        Object of(Activity screen) throws Exception;
    }

    /** Hides a screen, shows it again and checks that its next tick still changes what it shows. */
    private static void assertTicksWhenShownAgain(Class<? extends Activity> type, long tickMillis, Shown shown) throws Exception {
        // Built without an intent, since only the screen's own ticking is under test.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        // Stopping and restarting mimics the screen being hidden and then shown again.
        screen.pause().stop();
        screen.restart().resume();
        // A zero tick runs whatever the resume posted for now, so the baseline is read after that
        // and not before.
        tick(0);
        Object before = shown.of(screen.get());
        tick(tickMillis);
        // The screen's simple name is the failure message, so a failure shows which screen stopped
        // ticking.
        assertNotEquals(type.getSimpleName(), before, shown.of(screen.get()));
    }

    @Test
    public void screensTickAgainWhenShownAgain() throws Exception {
        grantCameraWithFlash();
        assertTicksWhenShownAgain(FlashlightActivity.class, 600, screen -> flashMode());
        // Police ticks every 250 ms at its default speed; the other three use 600.
        assertTicksWhenShownAgain(PoleceActivity.class, 250, screen -> color(screen, R.id.bg_red));
        // Both shade visibilities are joined into one string, so a single equality check catches a
        // lamp change.
        assertTicksWhenShownAgain(TrafficActivity.class, 600, screen -> screen.findViewById(R.id.bg_red_shade).getVisibility()
                + "" + screen.findViewById(R.id.bg_green_shade).getVisibility());
        assertTicksWhenShownAgain(ColourfulActivity.class, 600, screen -> color(screen, R.id.bg_color));
    }

    @Test
    public void closeIconFinishesTheScreen() {
        Activity screen = openFrom(R.id.tv_traffic, TrafficActivity.class);

        // The close icon must both finish the screen and set the exit animation.
        screen.findViewById(R.id.iv_close).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(R.anim.disappear, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void policeSwapsRedAndBlueAndLoopsTheAlarm() {
        // Registers the alarm resource's URI with a 1000 ms duration and no preparation delay, so
        // the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Captures the player the police screen creates, so it can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> alarm = player);
        Activity police = openFrom(R.id.tv_sos, PoleceActivity.class);

        // At open the red view shows blue and the blue view shows red; the first tick swaps them.
        assertEquals(0xFF0000FF, color(police, R.id.bg_red));
        assertEquals(0xFFFF0000, color(police, R.id.bg_blue));
        // progress 50 of 100: 250 ms a tick
        tick(250);
        assertEquals(0xFFFF0000, color(police, R.id.bg_red));
        assertEquals(0xFF0000FF, color(police, R.id.bg_blue));

        assertTrue(alarm.isPlaying());
        // 1500 ms is past the 1000 ms duration, so still playing shows that the alarm loops.
        tick(1500);
        assertTrue(alarm.isPlaying());
    }

    @Test
    public void trafficLightsOneLampATickInTurn() {
        Activity traffic = openFrom(R.id.tv_traffic, TrafficActivity.class);

        // Yellow lights first, then green, red and yellow again, a lamp every 600 ms.
        assertLit(traffic, R.id.bg_yellow_shade);
        tick(600);
        assertLit(traffic, R.id.bg_green_shade);
        tick(600);
        assertLit(traffic, R.id.bg_red_shade);
        tick(600);
        assertLit(traffic, R.id.bg_yellow_shade);
    }

    private static void assertLit(Activity traffic, int litShade) {
        for (int shade : new int[]{R.id.bg_red_shade, R.id.bg_yellow_shade, R.id.bg_green_shade}) {
            // A lit lamp is shown by hiding its shade, so exactly the lit shade is GONE and the
            // other two are VISIBLE.
            assertEquals(shade == litShade ? View.GONE : View.VISIBLE, traffic.findViewById(shade).getVisibility());
        }
    }

    @Test
    public void colourfulChangesTheBackgroundEachTick() {
        Activity colourful = openFrom(R.id.tv_colourful, ColourfulActivity.class);

        int first = color(colourful, R.id.bg_color);
        tick(600);
        // Only checks that the colour differs after one 600 ms tick, not which colour comes next.
        assertNotEquals(first, color(colourful, R.id.bg_color));
    }
}
