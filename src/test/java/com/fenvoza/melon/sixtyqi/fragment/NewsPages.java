package com.fenvoza.melon.sixtyqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.stx.xhb.xbanner.XBanner;

import org.robolectric.Robolectric;

/** Hosts a news fragment and drives its lists the way a finger does. */
final class NewsPages {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Scrolls the list to its top and drags 100dp down (refresh), or to its end and drags up (load more). */
    static void pull(ViewGroup refresh, boolean down) {
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        float d = (down ? 100 : -100) * refresh.getResources().getDisplayMetrics().density;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] moved = {0, d / 4, d, d};
        for (int i = 0; i < 4; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, actions[i], x, y + moved[i], 0));
    }

    /** Rows of the list listId inside root, 0 while there is none. */
    static int rows(View root, int listId) {
        RecyclerView list = root == null ? null : root.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /** Taps the first row of a list, or the first page of a banner. */
    static void tapFirst(View view) {
        View first = ((ViewGroup) view).getChildAt(0);
        (view instanceof XBanner ? ((ViewGroup) first).getChildAt(0) : first).performClick();
    }

    /** Taps a view and lets the click's debounce end, so the next tap counts. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, checked to be the named one. */
    static Intent opened(Activity activity, String screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenvoza.melon.sixtyqi.activity." + screen, intent.getComponent().getClassName());
        return intent;
    }
}
