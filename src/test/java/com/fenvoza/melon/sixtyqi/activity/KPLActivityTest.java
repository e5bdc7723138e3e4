/*
 * Opens KPLActivity boards from MainActivity's buttons and checks each board's header, tip text
 * and first group tab. TEAMS and PLAYERS hold the names a row may show, since the test does not
 * fix which name comes first. firstTab waits for the group pager, checks the first tab's title and
 * that progress is hidden. It then waits for eight rows on the first page. text reads any TextView
 * on a board.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.page;
import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class KPLActivityTest extends ServerTestCase {
    static final List<String> TEAMS = Arrays.asList("AG超玩会", "eStarPro", "QGhappy", "RNG.M", "Hero久竞", "TS", "DYG", "WE");
    static final List<String> PLAYERS = Arrays.asList("梦泪", "一诺", "花卷", "Fly", "久哲", "暖阳", "清融", "听悦");

    static RecyclerView firstTab(KPLActivity board) throws Exception {
        ViewPager groups = board.findViewById(R.id.activity_kpl_vp);
        waitFor(() -> groups.getAdapter() != null);
        assertEquals("A组", groups.getAdapter().getPageTitle(0));
        // Progress must already be gone once the pager has an adapter, so loading ends before the
        // tabs appear.
        assertEquals(View.GONE, board.findViewById(R.id.all_progress_ll).getVisibility());
        RecyclerView rows = page(groups, 0);
        // The null check covers the moment when the page exists but has no data yet.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 8);
        return rows;
    }

    static String text(KPLActivity board, int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    @Test
    public void esportsTeamPlayerAndHeroBoardsFromKplTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.one_vp) != null);
        ((ViewPager) main.findViewById(R.id.one_vp)).setCurrentItem(4);
        int[] buttons = {R.id.first_item_three_zd, R.id.first_item_three_xs, R.id.first_item_three_hero};
        String[] tips = {"战队", "选手", "英雄"};
        for (int i = 0; i < 3; i++) {
            // Each pass opens a new board from the same MainActivity, taking one started intent
            // per tap.
            KPLActivity board = open(main, buttons[i], KPLActivity.class);
            assertEquals(View.VISIBLE, board.findViewById(R.id.three_item_middle_one).getVisibility());
            assertEquals(tips[i], text(board, R.id.activity_kpl_tip));
            RecyclerView rows = firstTab(board);
            TextView name = row(rows, 0, R.id.item_first_three_ll5_zd);
            assertEquals(View.VISIBLE, ((View) name.getParent()).getVisibility());
            assertEquals("30", row(rows, 0, R.id.item_first_three_ll5_sj).getText().toString());
            // For the second button the name column must hold a player; for the other two, the
            // hero board included, it must hold a team.
            assertTrue((i == 1 ? PLAYERS : TEAMS).contains(name.getText().toString()));
        }
    }

    @Test
    public void nbaPlayerTeamAndScheduleBoardsFromNbaTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch is not followed by an idle; open then waits for second_qyb to appear.
        main.findViewById(R.id.re_two).performClick();

        KPLActivity players = open(main, R.id.second_qyb, KPLActivity.class);
        assertEquals("球员", text(players, R.id.three_item_middle_three_tv2));
        RecyclerView rows = firstTab(players);
        assertTrue(PLAYERS.contains(row(rows, 0, R.id.item_vp_ll1_qy).getText().toString()));
        assertTrue(TEAMS.contains(row(rows, 0, R.id.item_vp_ll1_qd).getText().toString()));

        KPLActivity teams = open(main, R.id.second_qdb, KPLActivity.class);
        assertEquals("命中率", text(teams, R.id.three_item_middle_three_tv3));
        rows = firstTab(teams);
        // On the team board the qy column holds a team and the qd column a percentage, unlike the
        // player board above.
        assertTrue(TEAMS.contains(row(rows, 0, R.id.item_vp_ll1_qy).getText().toString()));
        assertEquals("88%", row(rows, 0, R.id.item_vp_ll1_qd).getText().toString());

        KPLActivity schedule = open(main, R.id.second_sc, KPLActivity.class);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.three_item_middle_two).getVisibility());
        rows = firstTab(schedule);
        assertEquals("2024-05-28 12:00", row(rows, 0, R.id.item_vp_ll2_time).getText().toString());
        assertEquals(View.VISIBLE, ((View) row(rows, 0, R.id.item_vp_ll2_bf).getParent()).getVisibility());
    }
}
