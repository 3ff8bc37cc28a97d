/*
 * Checks TimeCountUtil's callback order: start fires from the constructor, onTick fires once a
 * second with the time left, and onFinish fires when the full time has passed. Only the idleFor
 * calls move the paused main looper's clock, so the tick values are exact.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Looper;

import com.ralrara.light.AppTestSupport;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TimeCountUtilTest extends AppTestSupport {

    @Test
    public void startsTicksEachIntervalThenFinishes() {
        List<String> calls = new ArrayList<>();
        TimeCountUtil timer = new TimeCountUtil(3000, 1000, new TimeCountUtil.TimeCountCallback() {
            public void start() { calls.add("start"); }
            public void onTick(long left) { calls.add("tick " + left); }
            public void onFinish() { calls.add("finish"); }
        });
        // start is recorded before timer.start() is called, so the constructor makes this callback
        // itself.
        assertEquals(List.of("start"), calls);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        // The ticks come at 0, 1000 and 2000 ms, leaving 3000, 2000 and 1000 ms. The 3000 ms mark
        // has not yet been reached.
        assertEquals(List.of("start", "tick 3000", "tick 2000", "tick 1000"), calls);
        // One more millisecond reaches 3000 ms, so onFinish comes fifth instead of a fourth tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("finish", calls.get(4));
    }
}
