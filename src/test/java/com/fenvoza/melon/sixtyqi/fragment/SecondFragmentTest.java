/*
 * Opens the second bottom tab of MainActivity and, in one test, checks that its banner, strip and
 * grid load, that the first banner page and first grid row open AllNewsDetailsActivity with the
 * full article URL, and that load-more, refresh and failed pulls behave. It ends by checking that
 * the four board buttons start MoreChannelActivity or KPLActivity with fixed extras.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.failedPullsEnd;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.rows;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.tapFirst;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.KPLActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.activity.MoreChannelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SecondFragmentTest extends ServerTestCase {

    @Test
    public void nbaTabShowsNewsPagesAndOpensBoardsWithTheirExtras() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.re_two));
        ViewGroup banner = main.findViewById(R.id.second_banner);
        // rows() gives 0 until the lists exist, so polling can start right after the tab click.
        waitFor(() -> rows(main, R.id.first_item_three_recycler) == 10 && rows(main, R.id.first_item_three_tj) == 10
                && ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        tapFirst(banner);
        assertEquals("http://news.example/api/mixed/art?language=vie&id=nba_banner_1",
                opened(main, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        tapFirst(main.findViewById(R.id.first_item_three_recycler));
        assertEquals("http://sports.example/api/mixed/art?language=vie&id=82542_1",
                opened(main, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        pull(main.findViewById(R.id.first_item_three_refresh), false);
        waitFor(() -> rows(main, R.id.first_item_three_recycler) == 20);
        // The refresh after load-more leaves the grid on page 1, as failedPullsEnd requires.
        pull(main.findViewById(R.id.first_item_three_refresh), true);
        waitFor(() -> rows(main, R.id.first_item_three_recycler) == 10);
        failedPullsEnd(server, "news.example", main.findViewById(R.id.first_item_three_refresh));

        click(main.findViewById(R.id.second_ph));
        // The first board button starts a different activity from the other three and passes only
        // channelId.
        assertEquals("getNbaD", opened(main, MoreChannelActivity.class).getStringExtra("channelId"));
        int[] ids = {R.id.second_qyb, R.id.second_qdb, R.id.second_sc};
        // Each string is the channel, type and num extras joined by spaces, e.g. "getNbaPlayerD 1
        // 4"; a missing int extra would read as 0 and fail the match.
        String[] boards = {"getNbaPlayerD 1 4", "getNbaTeamD 1 5", "getNbaScD 2 5"};
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(ids[i]));
            Intent board = opened(main, KPLActivity.class);
            assertEquals(boards[i], board.getStringExtra("channel") + " " + board.getIntExtra("type", 0) + " " + board.getIntExtra("num", 0));
        }
    }
}
