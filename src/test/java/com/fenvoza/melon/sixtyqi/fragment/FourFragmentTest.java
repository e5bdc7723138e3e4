package com.fenvoza.melon.sixtyqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.FootBallActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.stx.xhb.xbanner.XBanner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FourFragmentTest extends ServerTestCase {
    ActivityController<MainActivity> mainController;

    @After
    public void closeMain() {
        if (mainController != null) mainController.destroy();
    }


    MainActivity main;

    /** Opens the football tab, taps league tab i and waits for its lists. */
    View league(int i) throws Exception {
        main = (mainController = Robolectric.buildActivity(MainActivity.class).setup()).get();
        main.findViewById(R.id.re_four).performClick();
        waitFor(() -> main.findViewById(R.id.four_vp) != null);
        ViewPager leagues = main.findViewById(R.id.four_vp);
        assertEquals(5, leagues.getAdapter().getCount());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.four_tb)).getChildAt(0)).getChildAt(i).performClick();
        waitFor(() -> ((TabPagerAdapter) leagues.getAdapter()).getItem(i).getView() != null);
        View page = ((TabPagerAdapter) leagues.getAdapter()).getItem(i).getView();
        RecyclerView strip = page.findViewById(R.id.first_item_three_tj);
        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        XBanner banner = page.findViewById(R.id.second_banner);
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && strip.getAdapter().getItemCount() == 10
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 10);
        return page;
    }

    Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void leagueTabShowsBannerStripAndPagedGridAndOpensItsBoards() throws Exception {
        View page = league(0);
        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        pull(page.findViewById(R.id.first_item_three_refresh), grid, -1);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);

        String[][] boards = {{"积分榜", "jfb"}, {"射手榜", "ssb"}, {"赛程", "sc"}};
        int[] buttons = {R.id.second_ph, R.id.second_qyb, R.id.second_sc};
        for (int i = 0; i < 3; i++) {
            Intent board = tap(page.findViewById(buttons[i]));
            assertEquals(FootBallActivity.class.getName(), board.getComponent().getClassName());
            assertEquals("5", board.getStringExtra("channel"));
            assertEquals(boards[i][0], board.getStringExtra("title"));
            assertEquals(boards[i][1], board.getStringExtra("sub_channel"));
        }
    }

    @Test
    public void otherLeagueUsesItsOwnChannelsAndRefreshStartsOverAtPageOne() throws Exception {
        View page = league(1);
        ViewGroup bannerPages = (ViewGroup) ((XBanner) page.findViewById(R.id.second_banner)).getChildAt(0);
        assertTrue(tap(bannerPages.getChildAt(0)).getStringExtra("news_detail").endsWith("id=premierleague_banner_1"));
        assertEquals("8", tap(page.findViewById(R.id.second_ph)).getStringExtra("channel"));

        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        View refresh = page.findViewById(R.id.first_item_three_refresh);
        pull(refresh, grid, -1);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);
        pull(refresh, grid, 1);
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && grid.getChildCount() > 0);
        assertTrue(tap(grid.getChildAt(0).findViewById(R.id.item_first_all_rl)).getStringExtra("news_detail").endsWith("id=premierleague_1"));
    }

    /** Scrolls list to its end (-1, a pull up) or start (1, a pull down) and drags refresh that way. */
    static void pull(View refresh, RecyclerView list, int direction) throws Exception {
        list.scrollToPosition(direction < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        waitFor(() -> !list.canScrollVertically(-direction));
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + direction * step * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + direction * 240, 0));
    }
}
