/*
 * Drives the fourth bottom tab of MainActivity under Robolectric: league() opens a fresh activity,
 * picks one of the five league tabs and waits until that page's grid, strip and banner each hold
 * 10 items. The tests then read the page's views to tap board buttons, banner pages and grid rows,
 * and check the extras of the activity each tap starts. Load-more and refresh go through
 * ServerTestCase.pull, and the failure path through NewsPages.failedPullsEnd.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.failedPullsEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.FootBallActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FourFragmentTest extends ServerTestCase {
    /**
     * Set anew by every league() call and read by the tests for opened(), so a test must call
     * league() before using it.
     */
    MainActivity main;

    /**
     * i is the tab's index in the tab strip and also the adapter position of its fragment; any
     * index from 0 to 4 passes the count check below.
     */
    View league(int i) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.re_four).performClick();
        waitFor(() -> main.findViewById(R.id.four_vp) != null);
        ViewPager leagues = main.findViewById(R.id.four_vp);
        // Five leagues are assumed; the tab strip's first child holds the tab views, so child i of
        // it is the tab to click.
        assertEquals(5, leagues.getAdapter().getCount());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.four_tb)).getChildAt(0)).getChildAt(i).performClick();
        // getItem(i) is read again on each poll until that fragment has created its view; before
        // that getView() is null.
        waitFor(() -> ((TabPagerAdapter) leagues.getAdapter()).getItem(i).getView() != null);
        View page = ((TabPagerAdapter) leagues.getAdapter()).getItem(i).getView();
        RecyclerView strip = page.findViewById(R.id.first_item_three_tj);
        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        XBanner banner = page.findViewById(R.id.second_banner);
        // The banner's first child is its ViewPager, which has no adapter until data arrives,
        // hence the null check before getCount.
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && strip.getAdapter().getItemCount() == 10
                && ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 10);
        return page;
    }

    @Test
    public void leagueTabShowsBannerStripAndPagedGridAndOpensItsBoards() throws Exception {
        View page = league(0);
        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        // A load-more pull (false) appends the second page, taking the grid from 10 to 20 rows.
        pull(page.findViewById(R.id.first_item_three_refresh), false);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);

        // Each row gives the expected title and sub_channel extras for the button at the same
        // index in buttons; channel stays "5" for league 0.
        String[][] boards = {{"积分榜", "jfb"}, {"射手榜", "ssb"}, {"赛程", "sc"}};
        int[] buttons = {R.id.second_ph, R.id.second_qyb, R.id.second_sc};
        for (int i = 0; i < 3; i++) {
            click(page.findViewById(buttons[i]));
            Intent board = opened(main, FootBallActivity.class);
            assertEquals("5", board.getStringExtra("channel"));
            assertEquals(boards[i][0], board.getStringExtra("title"));
            assertEquals(boards[i][1], board.getStringExtra("sub_channel"));
        }
    }

    @Test
    public void otherLeagueUsesItsOwnChannelsAndRefreshStartsOverAtPageOne() throws Exception {
        // League 1 has its own ids and channel: banner items end in premierleague_banner_1 and
        // boards use channel "8".
        View page = league(1);
        // The banner's child 0 is its ViewPager, whose child 0 is the first banner page view.
        ViewGroup bannerPages = (ViewGroup) ((XBanner) page.findViewById(R.id.second_banner)).getChildAt(0);
        click(bannerPages.getChildAt(0));
        assertTrue(opened(main, AllNewsDetailsActivity.class).getStringExtra("news_detail").endsWith("id=premierleague_banner_1"));
        click(page.findViewById(R.id.second_ph));
        assertEquals("8", opened(main, FootBallActivity.class).getStringExtra("channel"));

        RecyclerView grid = page.findViewById(R.id.first_item_three_recycler);
        ViewGroup refresh = page.findViewById(R.id.first_item_three_refresh);
        pull(refresh, false);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);
        // A refresh (true) after load-more starts again at page one, so the grid drops from 20
        // back to 10.
        pull(refresh, true);
        // getChildCount() > 0 waits until rows are laid out, since the tap below reads child 0.
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && grid.getChildCount() > 0);
        click(grid.getChildAt(0).findViewById(R.id.item_first_all_rl));
        assertTrue(opened(main, AllNewsDetailsActivity.class).getStringExtra("news_detail").endsWith("id=premierleague_1"));
        // The grid is now back on page 1, which is the state failedPullsEnd expects before it
        // takes the host down.
        failedPullsEnd(server, "news-api.example", refresh);
    }
}
