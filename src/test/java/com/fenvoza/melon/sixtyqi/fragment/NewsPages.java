/*
 * Shared helpers for the fragment tests: host puts a fragment into a bare FragmentActivity, rows
 * counts a RecyclerView's adapter items, tapFirst clicks the first row or banner page, and
 * failedPullsEnd drives a refresh layout through failed pulls with a server host switched down and
 * back up. All waiting goes through the static waitFor and pull of ServerTestCase, and busy reads
 * the layout's private flags by reflection.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.ServerTestCase.pull;
import static com.fenvoza.melon.sixtyqi.ServerTestCase.waitFor;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.stx.xhb.xbanner.XBanner;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import stubs.server.StandInServer;

/** Hosts a news fragment and reads or taps its lists. */
final class NewsPages {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow rather than commit, so the fragment's view exists as soon as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Rows of the list listId inside root, 0 while there is none. */
    static int rows(View root, int listId) {
        // A null root, a missing list or an adapter not yet set all give 0, so waitFor can poll
        // this before the list exists.
        RecyclerView list = root == null ? null : root.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /**
     * On a list showing page 1 of 2: with host down a refresh and then a load-more each fail and
     * end, so that later pulls are taken; back up, a load-more brings page 2. A pull that the list
     * takes as a scroll is repeated.
     */
    static void failedPullsEnd(StandInServer server, String host, ViewGroup refresh) throws Exception {
        server.setDown(host, true);
        // First pass pulls to refresh (true), second to load more (false); both must fail and end
        // while the host is down.
        for (boolean down : new boolean[]{true, false}) {
            // The pull is repeated until the layout reports busy, because a pull taken as a scroll
            // starts nothing; the next wait then lasts until the failed request has ended.
            waitFor(() -> {
                pull(refresh, down);
                return busy(refresh);
            });
            waitFor(() -> !busy(refresh));
        }
        server.setDown(host, false);
        // Assumes the refresh layout's first child is the list itself.
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // The loop ends only when the count reaches 20, meaning the second page was appended after
        // the failures.
        waitFor(() -> {
            list.scrollToPosition(0); // from the top, the pull's jump to the end is laid out before it drags
            waitFor(() -> !list.canScrollVertically(-1));
            pull(refresh, false);
            return list.getAdapter().getItemCount() == 20;
        });
    }

    /** Whether the refresh layout still shows a refresh or a load-more. */
    private static boolean busy(ViewGroup refresh) throws Exception {
        // getDeclaredField looks only at the layout's exact class, so a subclass without these
        // fields throws NoSuchFieldException here.
        for (String state : new String[]{"refreshing", "loading"}) {
            Field field = refresh.getClass().getDeclaredField(state);
            field.setAccessible(true);
            if (field.getBoolean(refresh)) return true;
        }
        return false;
    }

    /** Taps the first row of a list, or the first page of a banner. */
    static void tapFirst(View view) {
        // A list's child 0 is its first laid-out row; for a banner, child 0 is its ViewPager and
        // the click goes to that pager's first page.
        View first = ((ViewGroup) view).getChildAt(0);
        (view instanceof XBanner ? ((ViewGroup) first).getChildAt(0) : first).performClick();
    }
}
