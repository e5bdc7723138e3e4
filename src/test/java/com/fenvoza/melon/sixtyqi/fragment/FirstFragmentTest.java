/*
 * Covers the home tab of MainActivity and its pages: the tab strip built from stored channel
 * lists, the intro page, the league page, the KPL page and the generic channel page. Channel lists
 * are kept in MyApplication under "All" and "Users", and posting a RefreshBean("Refresh") event
 * makes the home tab rebuild from them. Paging follows one pattern: pull(view, false) grows a list
 * from 10 to 20 rows, and pull(view, true) brings it back to the first 10.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.failedPullsEnd;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.host;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.rows;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.tapFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.JoinTeamActivity;
import com.fenvoza.melon.sixtyqi.activity.KPLActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.activity.MenuManageActivity;
import com.fenvoza.melon.sixtyqi.activity.MoreChannelActivity;
import com.fenvoza.melon.sixtyqi.activity.SearchActivity;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirstFragmentTest extends ServerTestCase {

    /**
     * Casts the pager's adapter to FragmentPagerAdapter so that getItem can return the fragment
     * behind each tab.
     */
    static FragmentPagerAdapter pages(Activity a, int pager) {
        return (FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter();
    }

    /** Each home tab as "title:page kind". */
    static String tabs(MainActivity main) {
        // The TabLayout's first child is its strip of tab views, each read as a TextView.
        // getItem(i) pairs each title with the class of its page fragment, space-separated.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.one_tb)).getChildAt(0);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            s.append(((TextView) strip.getChildAt(i)).getText()).append(':')
                    .append(pages(main, R.id.one_vp).getItem(i).getClass().getSimpleName()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void homeTabsFollowStoredChannelsAndButtonsOpenScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no saved choice, the intro page comes first, followed by the five stored channels.
        // The page class depends on the channel: LMHT uses FirstItemTwoFragment, KPL uses
        // FirstItemThreeFragment, and the rest use FirstItemFourFragment.
        assertEquals("Giới thiệu:FirstItemFragment Bóng đá:FirstItemFourFragment Bóng rổ:FirstItemFourFragment"
                + " LMHT:FirstItemTwoFragment KPL:FirstItemThreeFragment Quần vợt:FirstItemFourFragment", tabs(main));
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.one_tb)).getChildAt(0)).getChildAt(1));
        // Selecting tab 1 must load its page. Rows are counted in first_item_three_recycler
        // because FirstItemFourFragment reuses that list id.
        waitFor(() -> rows(pages(main, R.id.one_vp).getItem(1).getView(), R.id.first_item_three_recycler) == 10);
        MyApplication app = MyApplication.getInstance();
        assertEquals(5, ((List<?>) app.readObject("Users")).size());
        click(main.findViewById(R.id.one_search));
        opened(main, SearchActivity.class);
        click(main.findViewById(R.id.one_all));
        opened(main, MenuManageActivity.class);

        List<MenuEntity> all = (List<MenuEntity>) app.readObject("All");
        // Saves a two-item subset of "All", item 7 then item 3, and posts the Refresh event;
        // idling the looper lets the rebuild finish. The tabs then follow that saved order, with
        // the intro page still first.
        app.saveObject(new ArrayList<>(Arrays.asList(all.get(7), all.get(3))), "Users");
        EventBus.getDefault().post(new RefreshBean("Refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Giới thiệu:FirstItemFragment Tổng hợp:FirstItemFourFragment KPL:FirstItemThreeFragment", tabs(main));

        // An empty saved list does not empty the home tab: it goes back to six pages, the same
        // count as the default layout.
        app.saveObject(new ArrayList<MenuEntity>(), "Users");
        EventBus.getDefault().post(new RefreshBean("Refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, pages(main, R.id.one_vp).getCount());
    }

    @Test
    public void introTabShowsBannerRowAndPagedGridThatOpenArticles() throws Exception {
        FirstItemFragment fragment = FirstItemFragment.newInstance();
        FragmentActivity a = host(fragment);
        View banner = a.findViewById(R.id.first_item_banner);
        RecyclerView list = a.findViewById(R.id.first_item_xw_recycler);
        // The intro page is ready only when both lists hold 10 rows and the banner's inner
        // ViewPager, its first child, has an adapter.
        waitFor(() -> rows(a, R.id.first_item_xw_recycler) == 10 && rows(a, R.id.first_item_tj_recycler) == 10
                && ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        tapFirst(banner);
        // Banner items and list items both open AllNewsDetailsActivity, but their news_detail
        // links use different hosts: api.example for the banner and news.example for the list.
        assertEquals("http://api.example/api/mixed/art?language=vie&id=zh_banner_1",
                opened(a, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        tapFirst(list);
        assertEquals("http://news.example/api/mixed/art?language=vie&id=1_1", opened(a, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        ViewGroup refresh = a.findViewById(R.id.first_item_xw_refresh);
        pull(refresh, false);
        waitFor(() -> rows(a, R.id.first_item_xw_recycler) == 20);
        pull(refresh, false); // the empty page ends the load-more, so a refresh can start
        // The refresh pull is repeated inside the wait until the list falls back to 10 rows, since
        // a pull made while a load is still running may have no effect.
        waitFor(() -> {
            pull(refresh, true);
            return rows(a, R.id.first_item_xw_recycler) == 10;
        });
        // The host passed here differs per page: api.example for the intro and channel pages,
        // news.example for the KPL page.
        failedPullsEnd(server, "api.example", refresh);

        // Detaching and reattaching recreates the fragment's view, so the banner pager must be
        // looked up again. It must again be filled to 10 pages, while the old reference points at
        // a discarded view.
        a.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        ViewPager rebuilt = (ViewPager) ((ViewGroup) a.findViewById(R.id.first_item_banner)).getChildAt(0);
        waitFor(() -> rebuilt.getAdapter() != null);
        assertEquals(10, rebuilt.getAdapter().getCount());
    }

    @Test
    public void leagueTabsLoadTheirChannelsAndShortcutsOpenLists() throws Exception {
        FragmentActivity a = host(FirstItemTwoFragment.newInstance());
        TabLayout tabs = a.findViewById(R.id.two_tb);
        // The league page has six fixed channel tabs. Each page gets its channelId as an argument,
        // such as L6 for the sixth.
        assertEquals(6, tabs.getTabCount());
        assertEquals("LPL", tabs.getTabAt(1).getText());
        assertEquals("L6", pages(a, R.id.two_vp).getItem(5).getArguments().getString("channelId"));
        tabs.getTabAt(2).select();
        waitFor(() -> rows(pages(a, R.id.two_vp).getItem(2).getView(), R.id.news_detail_recycle) == 10);

        // The three shortcuts map, in order, to a title and channelId for MoreChannelActivity,
        // compared as "title channelId".
        int[] ids = {R.id.first_itemtwo_jfsc_rws, R.id.first_itemtwo_jfsc_xzs, R.id.first_itemtwo_jfsc_tts};
        String[] lists = {"Trận chung kết getIngames", "Nhóm trò chơi getGroupgames", "Vòng loại getOnegames"};
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(ids[i]));
            Intent list = opened(a, MoreChannelActivity.class);
            assertEquals(lists[i], list.getStringExtra("title") + " " + list.getStringExtra("channelId"));
        }
        click(a.findViewById(R.id.first_itemtwo_csdw));
        assertEquals("s9", opened(a, JoinTeamActivity.class).getStringExtra("channel"));
    }

    @Test
    public void kplTabShowsRowAndPagedListAndItsButtonsOpenBoards() throws Exception {
        FragmentActivity a = host(FirstItemThreeFragment.newInstance());
        // Both the main list and the row list must reach 10 rows before paging is tested.
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 10 && rows(a, R.id.first_item_three_tj) == 10);
        pull(a.findViewById(R.id.first_item_three_refresh), false);
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 20);
        pull(a.findViewById(R.id.first_item_three_refresh), true);
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 10);
        failedPullsEnd(server, "news.example", a.findViewById(R.id.first_item_three_refresh));

        int[] ids = {R.id.first_item_three_zd, R.id.first_item_three_xs, R.id.first_item_three_hero};
        // Each board button passes a channel and a num of 1, 2 or 3. getIntExtra defaults to 0, so
        // a missing extra would show up as 0.
        String[] boards = {"getTeamD 1", "getPlayerD 2", "getHeroD 3"};
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(ids[i]));
            Intent board = opened(a, KPLActivity.class);
            assertEquals(boards[i], board.getStringExtra("channel") + " " + board.getIntExtra("num", 0));
        }
        click(a.findViewById(R.id.first_item_three_glhq));
        assertEquals("KPL", opened(a, JoinTeamActivity.class).getStringExtra("channel"));
    }

    @Test
    public void channelTabPagesItsListAndOpensArticles() throws Exception {
        // A second argument of 0 gives the list layout with a 2-column grid. The test below shows
        // that 1 gives sub-channel tabs instead.
        FragmentActivity a = host(FirstItemFourFragment.newInstance("zq_tj", 0, "zq_banner", "zq"));
        RecyclerView list = a.findViewById(R.id.first_item_three_recycler);
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 10 && rows(a, R.id.first_item_three_tj) == 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        tapFirst(list);
        // For this channel, list items link through sports.example and the banner through
        // api.example.
        assertEquals("http://sports.example/api/mixed/art?language=vie&id=zq_1", opened(a, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        tapFirst(a.findViewById(R.id.first_item_banner));
        assertEquals("http://api.example/api/mixed/art?language=vie&id=zq_banner_1",
                opened(a, AllNewsDetailsActivity.class).getStringExtra("news_detail"));
        pull(a.findViewById(R.id.first_item_three_refresh), false);
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 20);
        pull(a.findViewById(R.id.first_item_three_refresh), true);
        waitFor(() -> rows(a, R.id.first_item_three_recycler) == 10);
        failedPullsEnd(server, "api.example", a.findViewById(R.id.first_item_three_refresh));
    }

    @Test
    public void channelTabWithoutPicturesTakesOneColumnAndFromOneShowsSubChannelTabs() throws Exception {
        // The pq_text channel yields a list without the grid layout manager, so its articles take
        // a single column.
        FragmentActivity text = host(FirstItemFourFragment.newInstance("pq_tj", 0, "pq_banner", "pq_text"));
        waitFor(() -> rows(text, R.id.first_item_three_recycler) == 10);
        assertFalse(((RecyclerView) text.findViewById(R.id.first_item_three_recycler)).getLayoutManager() instanceof GridLayoutManager);

        // With the second argument 1, the refresh list is GONE and three sub-channel tabs load
        // instead. Each tab has its own channelId, such as wq_move, and its own
        // news_detail_recycle list.
        FragmentActivity a = host(FirstItemFourFragment.newInstance("wq_tj", 1, "wq_banner", "wq"));
        TabLayout tabs = a.findViewById(R.id.two_tb);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(View.GONE, a.findViewById(R.id.first_item_three_refresh).getVisibility());
        assertEquals("Tin nóng", tabs.getTabAt(0).getText());
        assertEquals("wq_move", pages(a, R.id.two_vp).getItem(1).getArguments().getString("channelId"));
        waitFor(() -> rows(pages(a, R.id.two_vp).getItem(0).getView(), R.id.news_detail_recycle) == 10);
    }
}
