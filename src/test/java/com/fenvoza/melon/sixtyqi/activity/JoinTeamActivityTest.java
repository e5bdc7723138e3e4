/*
 * Tests JoinTeamActivity, where a team list and a ViewPager of per-team pages stay in step:
 * tapping a team moves the pager, and moving the pager changes which row is selected. The first
 * test also opens NewsDetailActivity through four_more and picks a team there. It expects that
 * screen to finish while the pager jumps to the team, whose page lists five players. The other
 * tests cover retry after load failure on both screens, and a RefreshBean event that must not move
 * the pager.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class JoinTeamActivityTest extends ServerTestCase {

    @Test
    public void teamPickedInMoreIsSelectedAndItsPlayersShown() throws Exception {
        JoinTeamActivity join = Robolectric.buildActivity(JoinTeamActivity.class,
                new Intent().putExtra("channel", "KPL").putExtra("title", "Những người giỏi nhất")).setup().get();
        RecyclerView teams = join.findViewById(R.id.four_recycler);
        ViewPager pager = join.findViewById(R.id.four_vp);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(View.GONE, join.findViewById(R.id.progress).getVisibility());
        // There is one page per team, so the list count and the page count must match.
        assertEquals(teams.getAdapter().getItemCount(), pager.getAdapter().getCount());

        row(teams, 2).findViewById(R.id.item_news_rl).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // Selection follows the pager rather than the last tap: after moving to page 1, row 1 is
        // selected and row 2 is not.
        assertTrue(row(teams, 1).findViewById(R.id.item_news_rl).isSelected());
        assertFalse(row(teams, 2).findViewById(R.id.item_news_rl).isSelected());

        NewsDetailActivity detail = open(join, R.id.four_more, NewsDetailActivity.class);
        assertEquals("KPL", detail.getIntent().getStringExtra("channelId"));
        RecyclerView grid = detail.findViewById(R.id.news_detail_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        View picked = row(grid, 4).findViewById(R.id.item_news_rl);
        String team = ((TextView) picked.findViewById(R.id.item_news_type)).getText().toString();
        picked.performClick();
        assertTrue(detail.isFinishing());

        // The pager is read with no idle after the pick, so the choice must reach JoinTeamActivity
        // synchronously.
        assertEquals(4, pager.getCurrentItem());
        View selected = row(teams, 4).findViewById(R.id.item_news_rl);
        assertTrue(selected.isSelected());
        assertEquals(team, ((TextView) selected.findViewById(R.id.item_news_type)).getText().toString());
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the fragment for position 4.
        Fragment page = join.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.four_vp + ":4");
        RecyclerView players = page.getView().findViewById(R.id.fragment_team_vp_recycler);
        assertEquals(5, players.getAdapter().getItemCount());
        TextView player = row(players, 0).findViewById(R.id.item_news_rl2_name);
        // Player names must start with the picked team's name and a dot, which ties the page to
        // that team.
        assertTrue(player.getText().toString().startsWith(team + "."));
    }

    @Test
    public void failedTeamsRetryAndForeignEventsIgnored() throws Exception {
        server.setDown("data-server.example", true);
        JoinTeamActivity join = Robolectric.buildActivity(JoinTeamActivity.class,
                new Intent().putExtra("channel", "s9")).setup().get();
        View fail = join.findViewById(R.id.all_load_fail);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, join.findViewById(R.id.progress).getVisibility());

        server.setDown("data-server.example", false);
        fail.performClick();
        // Read right after the tap and before any wait, so the retry must hide the failure view at
        // once.
        assertEquals(View.GONE, fail.getVisibility());
        ViewPager pager = join.findViewById(R.id.four_vp);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(View.GONE, join.findViewById(R.id.progress).getVisibility());

        pager.setCurrentItem(3);
        // A RefreshBean with the text Refresh is posted while page 3 is shown, and the pager must
        // stay on page 3.
        EventBus.getDefault().post(new RefreshBean("Refresh"));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void moreScreenFailureShowsRetryThatReloadsTeams() throws Exception {
        // This test makes a different host fail than the one above, and checks
        // NewsDetailActivity's own retry view.
        server.setDown("api.example", true);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("channelId", "KPL")).setup().get();
        View fail = detail.findViewById(R.id.all_load_fail_rl);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.all_progress).getVisibility());

        server.setDown("api.example", false);
        detail.findViewById(R.id.all_load_fail).performClick();
        RecyclerView grid = detail.findViewById(R.id.news_detail_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, fail.getVisibility());
    }
}
