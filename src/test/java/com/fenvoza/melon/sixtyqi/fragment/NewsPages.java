package com.fenvoza.melon.sixtyqi.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.stx.xhb.xbanner.XBanner;

import org.robolectric.Robolectric;

/** Hosts a news fragment and reads or taps its lists. */
final class NewsPages {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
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
}
