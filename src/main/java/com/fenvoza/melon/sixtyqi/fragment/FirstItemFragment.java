/*
 * Shows the main news page: a banner carousel, a recommendation row laid out by TurnLayoutManager,
 * and a two-column news grid with pull-to-refresh and load-more. createView binds the views, and
 * setupViews installs adapters and listeners over lists owned by the fragment. initData then sends
 * three requests with this fragment as callback. onSuccess routes each result by request code into
 * bannerNews, tjNews or xwNews, refilling them in place and notifying the adapters, while page and
 * loadType keep the grid's paging consistent with onFailure.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cdflynn.android.library.turn.TurnLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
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

public class FirstItemFragment extends BaseFragment implements DataCallback {

    @Bind(R.id.first_item_banner)
    XBanner firstItemBanner;
    @Bind(R.id.first_item_tj_recycler)
    RecyclerView firstItemTjRecycler;
    @Bind(R.id.first_item_xw_recycler)
    RecyclerView firstItemXwRecycler;
    @Bind(R.id.first_item_xw_refresh)
    SmartRefreshLayout firstItemXwRefresh;
    Context context;
    /**
     * Reads xwNews, which onSuccess refills in place, so the adapter keeps seeing the same list
     * object.
     */
    FirstItemThreeAdapter xwAdapter;
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    /**
     * Current grid page, starting at 1. Refresh resets it to 1 and load-more increments it before
     * requesting, while onFailure decrements it after a failed load-more: at page 2, load-more
     * asks for 3, and a failure returns it to 2.
     */
    int page = 1;
    List<NewsBean> xwNews = new ArrayList<>();
    TurnLayoutManager turnLayoutManager;
    /**
     * Kept in the same order as bannerImages, so a banner click position finds its article id
     * here.
     */
    List<NewsBean> bannerNews = new ArrayList<>();
    NewsDetailAdapter tjAdapter;
    List<NewsBean> tjNews = new ArrayList<>();

    @Override
    protected void initData() {
        // initData uses context, which is set in createView, so it must run after createView.
        requestBanners();
        requestTjNews();
        // Three independent requests. The results may arrive in any order and are routed by request
        // code.
        requestList(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_first_item, null);
        // Binding must come before setupViews, which uses every bound field.
        ButterKnife.bind(this, inflate);
        // Stored for the requests and for the click and image callbacks, which all read it later.
        context = getActivity();

        //设置数据
        setupViews();
        return inflate;
    }

    /**
     * The Bundle stays empty because this fragment reads no arguments; its channels are fixed in
     * the request URLs.
     */
    public static FirstItemFragment newInstance() {

        Bundle args = new Bundle();
        FirstItemFragment fragment = new FirstItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        //新闻
        xwAdapter = new FirstItemThreeAdapter(xwNews, context, "1");
        // The news grid always has two columns, whatever the items contain.
        firstItemXwRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        firstItemXwRecycler.setAdapter(xwAdapter);

        //体坛推荐
        turnLayoutManager = new TurnLayoutManager(context, Gravity.END, 0, 400, 20, true);
        firstItemTjRecycler.setLayoutManager(turnLayoutManager);
        // The adapter has type "1" and reads tjNews, which onSuccess clears and refills before
        // notifying it.
        tjAdapter = new NewsDetailAdapter(context, tjNews, "1");
        firstItemTjRecycler.setAdapter(tjAdapter);

        //设置广告
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context) / 2);
        firstItemBanner.setLayoutParams(layoutParams);
        firstItemBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // position indexes bannerNews, which onSuccess replaces together with the banner
                // data.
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
        firstItemXwRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                page = 1;
                requestList(0);
            }
        });
        firstItemXwRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                page++;
                requestList(1);
            }
        });
    }

    private void requestBanners() {
        // Request code 10001 must match its case in onSuccess.
        RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=zh_banner", 10001, 1, 1);
    }

    private void requestTjNews() {
        // Request code 100005 routes the result to the recommendation case in onSuccess.
        RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=zh_tj", 100005, 1, 1);
    }

    //mode：0 刷新，1 加载更多
    private void requestList(int mode) {
        // The mode comes back as response.loadType, which decides between replacing and appending.
        RequestManager.getInstance().request(context, this, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=1&page="+page, 10006, 1, mode);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Request codes with no case are ignored, and null data skips its case, leaving the lists
        // unchanged.
        switch (response.requestCode) {
            case 10001:
                //Banner
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    bannerImages.clear();
                    bannerTitles.clear();
                    // Builds the parallel lists: four items give four images and four titles at
                    // indexes 0 to 3, matching bannerNews.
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
            case 100005:
                //体坛推荐
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    // The list is cleared and refilled in place so tjAdapter keeps its reference
                    // to it.
                    tjNews.clear();
                    tjNews.addAll(data);
                    tjAdapter.notifyDataSetChanged();
                }
                break;
            case 10006:
                //新闻列表
                if (response.data != null) {
                    List<NewsBean> data = (List<NewsBean>) response.data;
                    // loadType 0 replaces the list and any other loadType appends. The adapter is
                    // notified in both branches.
                    if (response.loadType == 0) {
                        xwNews.clear();
                        xwNews.addAll(data);
                        xwAdapter.notifyDataSetChanged();
                        firstItemXwRefresh.finishRefresh();
                    } else {
                        // Load-more appends: 10 items plus a 10-item page give 20 in the grid.
                        xwNews.addAll(data);
                        xwAdapter.notifyDataSetChanged();
                        firstItemXwRefresh.finishLoadmore();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // A failed news page ends its refresh or load-more; a failed load-more steps page back.
        if (response.requestCode == 10006) {
            // Failures of other request codes are ignored here.
            if (response.loadType == 0) {
                firstItemXwRefresh.finishRefresh();
            } else {
                page--;
                firstItemXwRefresh.finishLoadmore();
            }
        }
    }
}
