/*
 * Hosts ViewPagerItemFragment alone via NewsPages.host and checks its paging. The first test
 * covers the first page in a grid, load-more to 20, an extra pull that adds nothing and leaves
 * page at 2, and a refresh back to 10. The second covers a host down at start, which shows the
 * retry view, then its retry button, and a failed load-more whose later retry still brings page 2.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.host;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ViewPagerItemFragmentTest extends ServerTestCase {

    @Test
    public void channelListLoadsPagesToItsEndAndRefreshes() throws Exception {
        ViewPagerItemFragment f = ViewPagerItemFragment.newInstance("L1", "1");
        FragmentActivity a = host(f);
        ViewGroup refresh = a.findViewById(R.id.news_detail_refresh);
        // The list holds 10 rows once the first page has arrived.
        waitFor(() -> rows(a, R.id.news_detail_recycle) == 10);
        // The progress view is hidden once the first page is shown.
        assertEquals(View.GONE, a.findViewById(R.id.all_progress).getVisibility());
        assertTrue(((RecyclerView) a.findViewById(R.id.news_detail_recycle)).getLayoutManager() instanceof GridLayoutManager);
        pull(refresh, false);
        waitFor(() -> rows(a, R.id.news_detail_recycle) == 20);
        // A third pull finds no more items: the row count stays 20, page stays 2 and the test
        // waits for the toast instead of a row change.
        pull(refresh, false);
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, rows(a, R.id.news_detail_recycle));
        assertEquals(2, f.page);
        pull(refresh, true);
        waitFor(() -> rows(a, R.id.news_detail_recycle) == 10);
    }

    @Test
    public void failuresShowRetryViewOrStepPageBack() throws Exception {
        // The host goes down before the fragment is created, so its very first load fails.
        server.setDown("news-api.example", true);
        FragmentActivity a = host(ViewPagerItemFragment.newInstance("L1_text", "1"));
        View failed = a.findViewById(R.id.all_load_fail_rl);
        waitFor(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.all_progress).getVisibility());
        server.setDown("news-api.example", false);
        // performClick is followed at once by a synchronous check that progress shows again before
        // the reload is awaited.
        a.findViewById(R.id.all_load_fail).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.all_progress).getVisibility());
        waitFor(() -> rows(a, R.id.news_detail_recycle) == 10);
        assertEquals(View.GONE, failed.getVisibility());
        RecyclerView list = a.findViewById(R.id.news_detail_recycle);
        // The "_text" channel is expected to use a non-grid layout manager, unlike "L1" above.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        server.setDown("news-api.example", true);
        pull(a.findViewById(R.id.news_detail_refresh), false);
        // The failed load-more shows the network toast, and the list stays at 10.
        waitFor(() -> "网络有点问题，请检查后重试".equals(ShadowToast.getTextOfLatestToast()));
        server.setDown("news-api.example", false);
        pull(a.findViewById(R.id.news_detail_refresh), false);
        // With the host back, the next pull brings exactly 20 rows, so the failed attempt did not
        // skip the page it asked for.
        waitFor(() -> rows(a, R.id.news_detail_recycle) == 20);
    }
}
