/*
 * Shows a sports news page made of a banner carousel, a horizontal recommendation row and one of
 * two lower sections chosen by the "from" argument: a refreshable, paged news list or a tab strip
 * of sub-channel pages. newInstance stores the channels and mode as arguments, and createView
 * reads them, binds the views and installs adapters and listeners. initData then sends the
 * requests with this fragment as callback, so it relies on context and the adapters that
 * createView sets. onSuccess routes each response by request code into the shared lists and
 * adapters, while page and loadType keep paging consistent with onFailure.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.utils.ScreenUtils;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoaderConfig;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class FirstItemFourFragment extends BaseFragment implements DataCallback{

    @Bind(R.id.first_item_banner)
    XBanner firstItemBanner;
    @Bind(R.id.first_item_three_tj)
    RecyclerView firstItemThreeTj;
    @Bind(R.id.first_item_three_recycler)
    RecyclerView firstItemThreeRecycler;
    @Bind(R.id.first_item_three_refresh)
    SmartRefreshLayout firstItemThreeRefresh;
    @Bind(R.id.two_tb)
    TabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;
    /**
     * Created only when from is 0; onSuccess uses it for code 10006, which only requestList's case
     * 0 asks for.
     */
    NewsDetailAdapter listAdapter;
    Context context;
    /**
     * bannerImages and bannerTitles are filled in parallel, one entry per banner NewsBean, and
     * handed to XBanner together.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    /**
     * Current news page, starting at 1. Refresh resets it to 1 and load-more increments it before
     * requesting. A failed load-more decrements it, so the retry asks for the same page: at page
     * 3, load-more requests 4, and a failure returns it to 3.
     */
    int page = 1;
    NewsDetailAdapter tjAdapter;
    List<NewsBean> tjNews = new ArrayList<>();
    /**
     * Kept in the same order as bannerImages, so a banner click position finds its article id
     * here.
     */
    List<NewsBean> bannerNews = new ArrayList<>();
    String tjChannel;
    String bannerChannel;
    List<NewsBean> listNews = new ArrayList<>();
    String zxChannel;
    /**
     * 0 selects the paged list and 1 the tabs. Any other value matches no case in setupViews or
     * requestList, so no visibility is changed and no list request is sent.
     */
    int from;

    @Override
    protected void initData() {
        // Mode 0 makes the first list result replace the list and choose its layout; the banner,
        // recommendation and list responses each reach onSuccess separately.
        requestBanners();
        requestList(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // container.
        View inflate = inflater.inflate(R.layout.fragment_item_four, null);
        // Binding must come before setupViews, which uses every bound field.
        ButterKnife.bind(this, inflate);

        context = getActivity();

        // These reads expect the Bundle set by newInstance; a missing key yields a null channel
        // string, or 0 for from, which selects list mode.
        bannerChannel = getArguments().getString("banner_channel");
        tjChannel = getArguments().getString("tj_channel");
        zxChannel = getArguments().getString("zx_channel");
        from = getArguments().getInt("from");

        //设置数据
        setupViews();
        return inflate;
    }

    /**
     * zxChannel is the list channel with from 0 and the tab sub-channel with from 1. tjChannel is
     * the recommendation row channel.
     */
    public static FirstItemFourFragment newInstance(String tjChannel, int from, String bannerChannel, String zxChannel) {

        // The key strings here must match the ones createView reads.
        Bundle args = new Bundle();
        args.putString("tj_channel", tjChannel);
        args.putString("banner_channel", bannerChannel);
        args.putString("zx_channel", zxChannel);
        args.putInt("from", from);
        FirstItemFourFragment fragment = new FirstItemFourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        switch (from) {
            // The list section gets adapter type "3" at first; the first refresh result in
            // onSuccess may switch it to "4" and set the layout manager.
            case 0:
                firstItemThreeRefresh.setVisibility(View.VISIBLE);
                twoTb.setVisibility(View.GONE);
                twoVp.setVisibility(View.GONE);
                listAdapter = new NewsDetailAdapter(context, listNews, "3");
                firstItemThreeRecycler.setAdapter(listAdapter);
                break;
            case 1:
                // No listAdapter is created in tab mode; the tabs are built later by setupTabs
                // when the 10012 response arrives.
                firstItemThreeRefresh.setVisibility(View.GONE);
                twoTb.setVisibility(View.VISIBLE);
                twoVp.setVisibility(View.VISIBLE);
                break;
        }
        //体坛推荐
        firstItemThreeTj.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tjAdapter = new NewsDetailAdapter(context, tjNews, "2");
        firstItemThreeTj.setAdapter(tjAdapter);
        //设置广告
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context) / 2);
        firstItemBanner.setLayoutParams(layoutParams);
        firstItemBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // position indexes bannerNews, which onSuccess replaces together with the banner
                // data, so both stay aligned.
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // position indexes bannerNews, so the click only works for items that arrived
                // through the 10001 response.
                intent.putExtra("news_detail", "http://api.example/api/mixed/art?language=vie&id=" + bannerNews.get(position).getId());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
        firstItemBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is one entry of bannerImages, so the String cast holds for data set in
                // onSuccess.
                ImageLoader.displayImage(context, new ImageLoaderConfig(context, 6), (String) model, (ImageView) view, R.mipmap.ic_app);
            }
        });
        //设置刷新监听
        firstItemThreeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                page = 1;
                requestList(0);
            }
        });
        firstItemThreeRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                page++;
                requestList(1);
            }
        });
    }

    private void requestBanners() {
        // The numbers 10001 and 100005 come back as response.requestCode and must match the case labels
        // in onSuccess.
        RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=" + bannerChannel, 10001, 1, 1);
        RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=" + tjChannel, 100005, 1, 1);
    }

    //mode：0 刷新，1 加载更多
    private void requestList(int mode) {
        // Which request is sent depends on from, just as the layout does in setupViews.
        switch (from) {
            case 0:
                // mode is sent with the request and comes back as response.loadType, which decides
                // between replacing and appending.
                RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=" + zxChannel + "&page=" + page, 10006, 1, mode);
                break;
            case 1:
                // The tab channels are fetched in one request with no page, and the result is
                // routed by request code 10012.
                RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getfirstList?language=vie&by=sportsqq&sub_channel=" + zxChannel, 10012, 1, 1);
                break;
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Request codes with no case are ignored, and null data skips its case, so the lists keep
        // their previous contents.
        switch (response.requestCode) {
            case 10001:
                //Banner
                if (response.data != null) {
                    // The unchecked cast assumes response.data is a List<NewsBean> for this
                    // request code.
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    bannerImages.clear();
                    bannerTitles.clear();
                    // Builds the parallel lists: three items give three images and three titles at
                    // indexes 0 to 2, matching bannerNews.
                    for (int i = 0; i < data.size(); i++) {
                        bannerImages.add(data.get(i).getImg());
                        bannerTitles.add(data.get(i).getTitle());
                    }
                    bannerNews.clear();
                    bannerNews.addAll(data);
                    // Called after bannerNews is refilled, so clicks on the new banners look up
                    // the new items.
                    firstItemBanner.setData(bannerImages, bannerTitles);
                }
                break;
            case 10006:
                //资讯列表
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    // On refresh the list is replaced and the layout is chosen from the first
                    // item. With no item or no image it becomes one column of type "4"; otherwise
                    // it becomes a two-column grid of type "3".
                    if (response.loadType == 0) {
                        listNews.clear();
                        listNews.addAll(data);
                        //判断第一个是否有图片，有两列，无一列
                        if (listNews.isEmpty() || listNews.get(0).getImg() == null) {
                            firstItemThreeRecycler.setLayoutManager(new LinearLayoutManager(context));
                            listAdapter.setType("4");
                        } else {
                            firstItemThreeRecycler.setLayoutManager(new GridLayoutManager(context, 2));
                            listAdapter.setType("3");
                        }
                        firstItemThreeRefresh.finishRefresh();
                    } else {
                        // Load-more appends after the existing items: 10 items plus a 10-item page
                        // give 20. The layout chosen at the last refresh is kept.
                        listNews.addAll(data);
                        listAdapter.notifyDataSetChanged();
                        firstItemThreeRefresh.finishLoadmore();
                    }
                }
                break;
            case 100005:
                //体坛推荐
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    tjNews.clear();
                    tjNews.addAll(data);
                    tjAdapter.notifyDataSetChanged();
                }
                break;
            case 10012:
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    // Only tab mode sends request 10012, so this runs only when from is 1.
                    setupTabs(data);
                }
                break;
        }
    }

    /**
     * Builds one tab and one ViewPagerItemFragment per NewsBean. Index i of titles and of
     * fragments refers to the same item, with the title from getType and the page channel from
     * getChannel. Empty data gives no tabs, and each call installs a new adapter in place of the
     * earlier one.
     */
    private void setupTabs(List<NewsBean> data) {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getType();
            fragments.add(ViewPagerItemFragment.newInstance(data.get(i).getChannel(), "1"));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        twoVp.setAdapter(tabPagerAdapter);
        // The ViewPager gets its adapter first, so setupWithViewPager can create the tabs from the
        // adapter's titles.
        twoTb.setupWithViewPager(twoVp);

        twoTb.setSelectedTabIndicator(R.mipmap.sy3_xw_dh_xhx);
    }

    @Override
    public void onFailure(ApiResponse response) {
        // A failed news page ends its refresh or load-more; a failed load-more steps page back.
        if (response.requestCode == 10006) {
            // Failures of other request codes are ignored here.
            if (response.loadType == 0) {
                firstItemThreeRefresh.finishRefresh();
            } else {
                page--;
                firstItemThreeRefresh.finishLoadmore();
            }
        }
    }
}
