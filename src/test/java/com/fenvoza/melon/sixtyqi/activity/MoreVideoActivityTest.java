package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MoreVideoActivityTest extends ServerTestCase {

    /** Drags the refresh layout by dy (down refreshes, up loads more) after scrolling its list to that end. */
    static void pull(SmartRefreshLayout layout, int dy) {
        ((RecyclerView) layout.getChildAt(0)).scrollBy(0, dy > 0 ? -100000 : 100000);
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 4f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void pagesLoadMoreUntilEmptyAndRefreshStartsOver() throws Exception {
        MoreVideoActivity videos = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.news_detail_recycle);
        SmartRefreshLayout refresh = videos.findViewById(R.id.news_detail_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, videos.findViewById(R.id.all_progress).getVisibility());

        pull(refresh, -300);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        TextView last = JoinTeamActivityTest.row(list, 19).findViewById(R.id.item_video_rl2_title);
        assertTrue(last.getText().toString().endsWith("(20)"));
        pull(refresh, -300);
        waitFor(() -> "暂无更多数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, list.getAdapter().getItemCount());

        pull(refresh, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pull(refresh, -300);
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
    }
}
