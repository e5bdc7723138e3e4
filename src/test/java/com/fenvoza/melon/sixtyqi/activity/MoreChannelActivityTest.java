/*
 * Checks MoreChannelActivity's ranking pages, opened from MainActivity or directly by an intent
 * with channelId and title extras. tab selects a page of the outer ViewPager and waits until that
 * page's fragment has a view. Inside a page, an inner ViewPager of groups holds RecyclerViews,
 * whose rows are read with page and row from FootBallActivityTest. The failure test takes the API
 * host down to show the retry view and brings it back before tapping retry.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.page;
import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MoreChannelActivityTest extends ServerTestCase {

    static View tab(MoreChannelActivity more, int i) throws Exception {
        ViewPager tabs = more.findViewById(R.id.morechannel_vp);
        // The adapter can still be null right after setup, so the test waits for it before paging.
        waitFor(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(i);
        // A page's fragment may have no view until the pager creates it, hence the second wait.
        waitFor(() -> ((TabPagerAdapter) tabs.getAdapter()).getItem(i).getView() != null);
        return ((TabPagerAdapter) tabs.getAdapter()).getItem(i).getView();
    }

    @Test
    public void nbaRankingShowsEachSectionInItsForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.re_two).performClick();
        MoreChannelActivity more = open(main, R.id.second_ph, MoreChannelActivity.class);
        // The four arrays are read together: section i must show strip i, header i, and a first
        // row in which the parent of rows[i] is visible.
        String[] sections = {"积分榜", "第二轮", "赛事", "季后赛"};
        int[] strips = {R.id.three_item_oneTeam_tb, R.id.three_item_oneTeam_tb, R.id.three_item_twoTeam_tb, R.id.three_item_twoTeam_tb};
        int[] headers = {R.id.three_item_middle_one, R.id.three_item_middle_two, R.id.three_item_middle_three, R.id.three_item_middle_four};
        int[] rows = {R.id.item_first_three_ll2_zd, R.id.item_first_three_ll3_source, R.id.item_first_three_ll4_bf, R.id.item_first_three_ll6_sl};
        for (int i = 0; i < 4; i++) {
            View section = tab(more, i);
            assertEquals(sections[i], ((ViewPager) more.findViewById(R.id.morechannel_vp)).getAdapter().getPageTitle(i));
            assertEquals(View.VISIBLE, section.findViewById(strips[i]).getVisibility());
            assertEquals(View.VISIBLE, section.findViewById(headers[i]).getVisibility());
            ViewPager groups = section.findViewById(R.id.three_item_more_vp);
            waitFor(() -> groups.getAdapter() != null);
            // Every section groups its teams, with group B at index 1 of the inner pager.
            assertEquals("B组", groups.getAdapter().getPageTitle(1));
            RecyclerView list = page(groups, 0);
            // Each group list is expected to hold eight rows.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
            assertEquals(View.VISIBLE, ((View) row(list, 0, rows[i]).getParent()).getVisibility());
        }
        assertEquals(View.GONE, more.findViewById(R.id.all_progress).getVisibility());
    }

    @Test
    public void qualifiersShowOneGroupPerTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.one_vp) != null);
        ((ViewPager) main.findViewById(R.id.one_vp)).setCurrentItem(3);
        MoreChannelActivity more = open(main, R.id.first_itemtwo_jfsc_tts, MoreChannelActivity.class);
        View second = tab(more, 1);
        assertEquals("B组", ((TextView) second.findViewById(R.id.three_item_threeTeam_tv)).getText().toString());
        // In this form each tab lists one group directly, so the inner groups pager is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.three_item_more_vp).getVisibility());
        RecyclerView list = second.findViewById(R.id.three_item_threeTeam_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, ((View) row(list, 0, R.id.item_first_three_ll3_source).getParent()).getVisibility());
    }

    @Test
    public void failureShowsRetryViewAndTappingItLoadsAgain() throws Exception {
        server.setDown("api-host.example", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreChannelActivity.class)
                .putExtra("channelId", "getNbaD").putExtra("title", "排 名");
        MoreChannelActivity more = Robolectric.buildActivity(MoreChannelActivity.class, intent).setup().get();
        View fail = more.findViewById(R.id.all_load_fail);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, more.findViewById(R.id.all_progress).getVisibility());

        server.setDown("api-host.example", false);
        // Retry is tapped only after the host is back, so the reload succeeds and hides both the
        // retry view and the progress view.
        fail.performClick();
        tab(more, 0);
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.all_progress).getVisibility());
    }
}
