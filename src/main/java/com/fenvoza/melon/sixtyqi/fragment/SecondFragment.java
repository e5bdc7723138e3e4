/*
 * Shows a news screen with a banner, a horizontal recommendation row and a paged vertical news
 * list. initData sends three requests, and onSuccess routes each reply by request code, rebuilding
 * the matching list in place and notifying its adapter. Pull-to-refresh resets page to 1 and
 * replaces the news list. Load-more raises page first and appends, and a failed load-more lowers
 * page again. Header buttons open the search, channel and ranking screens.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.KPLActivity;
import com.fenvoza.melon.sixtyqi.activity.MoreChannelActivity;
import com.fenvoza.melon.sixtyqi.activity.SearchActivity;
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

public class SecondFragment extends BaseFragment implements DataCallback {
    /**
     * The host activity, set in createView and used for requests, adapters and intents.
     */
    Context context;
    @Bind(R.id.second_banner)
    XBanner secondBanner;
    @Bind(R.id.first_item_three_tj)
    RecyclerView firstItemThreeTj;
    @Bind(R.id.first_item_three_recycler)
    RecyclerView firstItemThreeRecycler;
    /**
     * Parallel to bannerNews: index i of each list comes from the same banner item, so a banner
     * position maps back to its news entry.
     */
    List<String> bannerImages = new ArrayList<String>();
    List<String> bannerTitles = new ArrayList<String>();
    @Bind(R.id.first_item_three_refresh)
    SmartRefreshLayout firstItemThreeRefresh;
    /**
     * One-based page number appended to the news URL; load-more raises it before sending the
     * request.
     */
    int page = 1;

    /**
     * onSuccess changes these lists in place and then notifies the adapter that was built over
     * each one.
     */
    List<NewsBean> recommendList = new ArrayList<>();
    List<NewsBean> bannerNews = new ArrayList<>();
    List<NewsBean> newsList = new ArrayList<>();
    NewsDetailAdapter horizontalAdapter;
    NewsDetailAdapter listAdapter;

    /**
     * Starts the banner, recommendation and first news page requests; onSuccess tells each reply
     * apart by its request code.
     */
    @Override
    protected void initData() {
        loadHeaderData();
        loadNews(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initViews();
        return view;
    }

    private void initViews() {
        firstItemThreeTj.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        horizontalAdapter = new NewsDetailAdapter(context, recommendList,"2");
        firstItemThreeTj.setAdapter(horizontalAdapter);

        listAdapter = new NewsDetailAdapter(context, newsList, "3");
        firstItemThreeRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItemThreeRecycler.setAdapter(listAdapter);

        // The banner's height is half the screen width, e.g. a screen 1080 pixels wide gives a
        // banner 540 pixels tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context) / 2);
        secondBanner.setLayoutParams(params);

        secondBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // position indexes bannerNews, which onSuccess fills in the same order as the
                // banner images.
                intent.putExtra("news_detail", "http://news.example/api/mixed/art?language=vie&id=" + bannerNews.get(position).getId());
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
        secondBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // model is one of the image addresses that setData received from bannerImages.
                ImageLoader.displayImage(context, new ImageLoaderConfig(context, 6), (String) model, (ImageView) view, R.mipmap.ic_app);
            }
        });
        firstItemThreeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and sends action 0, which marks it as a
                // refresh.
                page = 1;
                loadNews(0);
            }
        });
        firstItemThreeRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request, e.g. from 1 to 2 so that page=2 is fetched;
                // onFailure lowers it again if that page fails.
                page++;
                loadNews(1);
            }
        });
    }

    private void loadHeaderData() {
        //banner
        RequestManager.getInstance().request(context, this, "http://news.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=nba_banner", 10001, 1, 1);
        //推荐
        RequestManager.getInstance().request(context, this, "http://news.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=nba_tj", 100005, 1, 1);
    }

    /**
     * action is passed to the request as its last argument; a refresh sends 0 and a load-more
     * sends 1.
     */
    private void loadNews(int action) {
        RequestManager.getInstance().request(context, this, "http://news.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=82542&page=" + page, 10006, 1, action);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Null data leaves the banner unchanged; otherwise the images, titles and bannerNews are
        // all rebuilt from the same list.
        if (response.requestCode == 10001) {
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                bannerImages.clear();
                bannerTitles.clear();
                for (int i = 0; i < list.size(); i++) {
                    bannerImages.add(list.get(i).getImg());
                    bannerTitles.add(list.get(i).getTitle());
                }
                bannerNews.clear();
                bannerNews.addAll(list);
                secondBanner.setData(bannerImages, bannerTitles);
            }
        } else if (response.requestCode == 10006) {
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                // loadType 0 replaces the list and ends the refresh animation; any other value
                // appends to the list and ends the load-more.
                if (response.loadType == 0) {
                    newsList.clear();
                    newsList.addAll(list);
                    listAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishRefresh();
                } else {
                    newsList.addAll(list);
                    listAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishLoadmore();
                }
            }
        } else if (response.requestCode == 100005) {
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                recommendList.clear();
                recommendList.addAll(list);
                horizontalAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures of the banner and recommendation requests leave their views unchanged.
     */
    @Override
    public void onFailure(ApiResponse response) {
        // A failed news page ends its refresh or load-more; a failed load-more steps page back.
        if (response.requestCode == 10006) {
            if (response.loadType == 0) {
                firstItemThreeRefresh.finishRefresh();
            } else {
                // E.g. if page 3 fails, page goes back to 2, so the next load-more asks for page 3
                // again.
                page--;
                firstItemThreeRefresh.finishLoadmore();
            }
        }
    }

    @OnClick({R.id.second_ph, R.id.second_qyb, R.id.second_qdb, R.id.second_sc, R.id.second_search})
    public void onViewClicked(View view) {
        // Each header view id maps to one destination; the three ranking views share openRanking.
        switch (view.getId()) {
            case R.id.second_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.second_ph:
                startActivity(new Intent(context, MoreChannelActivity.class).putExtra("channelId", "getNbaD").putExtra("title", "排 名"));
                break;
            case R.id.second_qyb:
                openRanking("getNbaPlayerD", "球员榜", 1, 4);
                break;
            case R.id.second_qdb:
                openRanking("getNbaTeamD", "球队榜", 1, 5);
                break;
            case R.id.second_sc:
                openRanking("getNbaScD", "赛程", 2, 5);
                break;
            default:
                break;
        }
    }

    /**
     * type and num are put in as int extras, so the receiving screen must read them as ints;
     * channel and title are strings.
     */
    private void openRanking(String channel, String title, int type, int num) {
        startActivity(new Intent(context, KPLActivity.class).putExtra("channel", channel)
                .putExtra("title", title).putExtra("type", type).putExtra("num", num));
    }
}
