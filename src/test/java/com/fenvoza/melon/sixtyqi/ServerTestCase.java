/*
 * Gives each Robolectric test a new StandInServer on a free port, sends the JVM's HTTP traffic to
 * it through the proxy properties, and resets the static default EventBus. The static helpers
 * drive the main looper by hand. waitFor polls a condition while idling the looper, and click
 * idles after each tap. open chains waitFor, click and opened to build the next screen. pull
 * simulates a refresh or load-more drag. Teardown drains the looper before it stops the server.
 */
package com.fenvoza.melon.sixtyqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/**
 * Runs each test against a fresh stand-in server, reached through the JVM's HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port, and port() reports which one, so the proxy
        // properties can only be set after start.
        server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        // Screens that earlier tests left open must not take this test's events: a new default EventBus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field set to null, the next EventBus.getDefault() call builds a new
        // instance.
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        // Runs what the test left queued: ButterKnife re-enables clicks (a static flag) only from a
        // posted runnable, and if that is dropped every later test's clicks are swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until condition holds (answers arrive from worker threads), at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // The deadline is checked before each idle, so a condition that never holds fails with
            // "timed out" after about 10 s instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle lets main-thread work, queued by the step that made the condition true, run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets ButterKnife's click debounce end, so the next tap counts. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If nothing was started, the intent is null and getComponent throws instead of failing
        // the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps button (once its page has shown it) and starts the screen it opens. */
    public static <T extends Activity> T open(Activity from, int button, Class<T> screen) throws Exception {
        waitFor(() -> from.findViewById(button) != null);
        click(from.findViewById(button));
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
    }

    /** Scrolls the list to its top and drags 100dp down (refresh), or to its end and drags up (load more). */
    public static void pull(ViewGroup refresh, boolean down) throws Exception {
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        // The drag starts only at an end: canScrollVertically(-1) false means the top, and
        // canScrollVertically(1) false means the bottom.
        waitFor(() -> !list.canScrollVertically(down ? -1 : 1));
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        // At density 2.0 a downward pull moves 200 px and an upward pull moves -200 px.
        float d = (down ? 100 : -100) * refresh.getResources().getDisplayMetrics().density;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The y offsets per event: press at the centre, move a quarter of the way, move the full
        // distance, then release there.
        float[] moved = {0, d / 4, d, d};
        for (int i = 0; i < 4; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, actions[i], x, y + moved[i], 0));
    }
}
