/*
 * Checks paging in MoreVideoActivity's list. The first load gives ten rows and each load-more pull
 * adds ten. A pull that returns nothing only toasts, and a refresh pull goes back to ten. The
 * failure test shows that the retry view reloads from the first page even after later pages had
 * loaded.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MoreVideoActivityTest extends ServerTestCase {

    @Test
    public void pagesLoadMoreUntilEmptyAndRefreshStartsOver() throws Exception {
        MoreVideoActivity videos = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.news_detail_recycle);
        SmartRefreshLayout refresh = videos.findViewById(R.id.news_detail_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, videos.findViewById(R.id.all_progress).getVisibility());

        // pull with false loads the next page, and with true it refreshes.
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Scrolling first makes sure row 19 is laid out before its title is read.
        list.scrollToPosition(19);
        TextView last = row(list, 19, R.id.item_video_rl2_title);
        // Titles end with their 1-based position, so the twentieth row ends with (20).
        assertTrue(last.getText().toString().endsWith("(20)"));
        pull(refresh, false);
        // The third page comes back empty, which only toasts, and the count stays at 20.
        waitFor(() -> "暂无更多数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, list.getAdapter().getItemCount());

        pull(refresh, true);
        // Refresh replaces the list instead of appending to it, and the next load-more continues
        // from there to 20.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void failureShowsRetryThatLoadsFirstPage() throws Exception {
        server.setDown("api-host.example", true);
        MoreVideoActivity videos = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        View fail = videos.findViewById(R.id.all_load_fail_rl);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.findViewById(R.id.all_progress).getVisibility());

        server.setDown("api-host.example", false);
        videos.findViewById(R.id.all_load_fail).performClick();
        RecyclerView list = videos.findViewById(R.id.news_detail_recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, fail.getVisibility());

        SmartRefreshLayout refresh = videos.findViewById(R.id.news_detail_refresh);
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        server.setDown("api-host.example", true);
        pull(refresh, false);
        // A failed load-more also shows the full-screen retry view, not only a failed first load.
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        server.setDown("api-host.example", false);
        click(videos.findViewById(R.id.all_load_fail));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        // Row 0 ending with (1) shows that the retry fetched the first page, not the third.
        assertTrue(row(list, 0, R.id.item_video_rl2_title).getText().toString().endsWith("(1)"));
        pull(refresh, false);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void backLeavesTheScreen() {
        MoreVideoActivity videos = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        // Back is sent as a down followed by an up, since the framework handles back on key up.
        videos.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        videos.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(videos.isFinishing());
    }
}
