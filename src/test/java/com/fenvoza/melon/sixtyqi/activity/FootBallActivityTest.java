/*
 * Tests FootBallActivity's board kinds, chosen by the channel and sub_channel extras: a ranked
 * list, standings either flat or split into group tabs, and a schedule with one tab per day. The
 * static helpers are reused by other tests. open builds the screen, row waits for a bound position
 * and returns its view or a child text view, and page waits for a pager child. The tests expect
 * eight rows per list from the server's answers.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FootBallActivityTest extends ServerTestCase {

    static FootBallActivity open(String channel, String sub) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootBallActivity.class)
                .putExtra("channel", channel).putExtra("title", "榜").putExtra("sub_channel", sub);
        return Robolectric.buildActivity(FootBallActivity.class, intent).setup().get();
    }

    /** Row position of list, once a layout pass after its data or a scroll has bound it. */
    static View row(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition stays null until a layout pass binds that position, so
        // this polls while idling the looper.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static TextView row(RecyclerView list, int position, int id) throws Exception {
        return row(list, position).findViewById(id);
    }

    static RecyclerView page(ViewPager pager, int index) throws Exception {
        // The pager adds its page views as children; this waits until one exists at index and
        // casts it, so each page's root must be a RecyclerView.
        waitFor(() -> pager.getChildCount() > index);
        return (RecyclerView) pager.getChildAt(index);
    }

    @Test
    public void scorersShowAsRankedList() throws Exception {
        FootBallActivity board = open("5", "ssb");
        RecyclerView list = board.findViewById(R.id.fragment_duowan_two_item_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, board.findViewById(R.id.middle_ssb).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.fragment_duowan_two_item_progress).getVisibility());
        assertEquals("1", row(list, 0, R.id.item_vp_ll3_pm).getText().toString());
        // Reads the parent of the player cell, that is its column container, which must be visible
        // on the scorers board.
        assertEquals(View.VISIBLE, ((View) row(list, 0, R.id.item_vp_ll3_qy).getParent()).getVisibility());
        assertEquals("30", row(list, 0, R.id.item_vp_ll3_jq).getText().toString());
    }

    @Test
    public void standingsAreFlatWithoutFlagAndGroupTabsWithFlag() throws Exception {
        FootBallActivity flat = open("8", "jfb");
        RecyclerView list = flat.findViewById(R.id.fragment_duowan_two_item_recycler);
        // Unlike the scorers test, the adapter may still be null here, so it is checked before the
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, flat.findViewById(R.id.bottom_jfb).getVisibility());
        assertEquals(View.VISIBLE, flat.findViewById(R.id.middle_jfb).getVisibility());
        assertEquals("48", row(list, 0, R.id.item_vp_ll4_jf).getText().toString());

        // The same sub_channel with channel 5 instead of 8 switches to grouped standings: the flat
        // list is hidden and a tabbed ViewPager takes its place.
        FootBallActivity grouped = open("5", "jfb");
        ViewPager groups = grouped.findViewById(R.id.bottom_jfb);
        waitFor(() -> groups.getAdapter() != null);
        assertEquals(View.GONE, grouped.findViewById(R.id.fragment_duowan_two_item_recycler).getVisibility());
        SlidingTabLayout tabs = grouped.findViewById(R.id.two_item_jfb_tb);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("B组", groups.getAdapter().getPageTitle(1));
        RecyclerView first = page(groups, 0);
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 8);
        assertEquals("16", row(first, 0, R.id.item_vp_ll4_s).getText().toString());
        assertEquals(View.VISIBLE, ((View) row(first, 0, R.id.item_vp_ll4_s).getParent()).getVisibility());
    }

    @Test
    public void scheduleShowsOneTabADayWithScores() throws Exception {
        FootBallActivity board = open("5", "sc");
        ViewPager days = board.findViewById(R.id.bottom_jfb);
        waitFor(() -> days.getAdapter() != null);
        // Three day tabs are expected, each titled by its date.
        assertEquals(3, days.getAdapter().getCount());
        assertEquals("05-18", days.getAdapter().getPageTitle(0));
        RecyclerView first = page(days, 0);
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 8);
        assertEquals("12:00", row(first, 0, R.id.item_vp_ll2_time).getText().toString());
        assertEquals("0:1", row(first, 0, R.id.item_vp_ll2_bf).getText().toString());
    }

    @Test
    public void failureShowsRetryTextAndTappingItLoadsAgain() throws Exception {
        // setDown makes requests to that host fail, so the screen takes its failure branch before
        // the host recovers.
        server.setDown("scores-api.example", true);
        FootBallActivity board = open("5", "ssb");
        View fail = board.findViewById(R.id.fragment_duowan_two_item_load_fail);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, board.findViewById(R.id.fragment_duowan_two_item_progress).getVisibility());

        server.setDown("scores-api.example", false);
        // Tapping the failure view starts a new request, which now succeeds, fills the list and
        // hides the view again.
        fail.performClick();
        RecyclerView list = board.findViewById(R.id.fragment_duowan_two_item_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, fail.getVisibility());
    }
}
