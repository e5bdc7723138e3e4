/*
 * Drives the search screen under Robolectric against the test server. It types into the search box
 * and presses Enter, checks the stored History rows in the application's DAO session and the
 * history list, then builds SearchResultActivity from the intent the search started. Every test
 * reads the same application DAO session, so order matters within a test: the first test expects
 * no history row before it searches.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.bean.dao.History;
import com.fenvoza.melon.sixtyqi.greendao.DaoSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends ServerTestCase {

    /**
     * Sets the text first and then sends a full Enter press, key down then key up, because the
     * search is started by the key event and not by the text change. The text is passed exactly as
     * typed, so the screen's own trimming is what gets tested.
     */
    private static void enter(SearchActivity search, String text) {
        EditText input = search.findViewById(R.id.search_ec);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchKeepsHistoryAndOpensMatchingNews() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        DaoSession dao = MyApplication.getInstance().getDaoSession();
        assertEquals(View.GONE, search.findViewById(R.id.search_history_rl).getVisibility());

        // Whitespace-only input counts as empty: it only shows a toast, starts nothing and stores
        // no History row.
        enter(search, "  ");
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(0, dao.loadAll(History.class).size());

        // Surrounding spaces are trimmed before the row is saved and before the searchTitle extra
        // is set, so " nba " is stored and sent as "nba".
        enter(search, " nba ");
        assertEquals("nba", dao.loadAll(History.class).get(0).getSearchName());
        assertEquals(1, dao.loadAll(History.class).size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_rl).getVisibility());
        RecyclerView history = search.findViewById(R.id.search_history_recycler);
        assertEquals(1, history.getAdapter().getItemCount());
        Intent open = opened(search, SearchResultActivity.class);
        assertEquals("nba", open.getStringExtra("searchTitle"));

        // Builds the result screen from the captured intent. The query is lowercase "nba", yet
        // every returned title must contain uppercase "NBA".
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, open).setup().get();
        RecyclerView list = result.findViewById(R.id.search_result_recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (NewsBean n : result.newsList) assertTrue(n.getTitle(), n.getTitle().contains("NBA"));
    }

    @Test
    public void historyRowSearchesAgainAndClearEmptiesIt() throws Exception {
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        enter(first, "KPL");
        // A second SearchActivity is built so that the row written by the first search is read
        // from the database when the screen starts.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.search_history_recycler);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_rl).getVisibility());
        // Idling the main looper lets the RecyclerView lay out its rows; without it getChildAt(0)
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) history.getChildAt(0);
        assertEquals("KPL", row.getText().toString());
        row.performClick();
        assertEquals("KPL", opened(search, SearchResultActivity.class).getStringExtra("searchTitle"));

        // Clearing must empty both the stored rows and the adapter of the list this screen already
        // shows.
        search.findViewById(R.id.search_clear_history).performClick();
        assertEquals(0, MyApplication.getInstance().getDaoSession().loadAll(History.class).size());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void serverDownTellsOfTheNetwork() throws Exception {
        // Marks the API host as down so the result screen's request fails and the network toast
        // appears.
        server.setDown("api.example", true);
        Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("searchTitle", "NBA")).setup();
        waitFor(() -> "网络好像有点问题，请检查！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
