/*
 * Shows a banner carousel, a horizontal strip of recommended items and a two-column news grid that
 * pages, for four channel strings passed in through the arguments. Three buttons open
 * FootBallActivity screens. createView binds the views, reads the arguments and builds the
 * adapters over the fragment's lists. initData then sends three requests through RequestManager,
 * with this fragment as the callback. onSuccess routes each reply by requestCode (10001 banner,
 * 100005 strip, 10006 news page) and refills the matching list. Pull-to-refresh and load-more
 * drive the news paging through the page field and the replace-or-append flag that comes back as
 * loadType.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.FootBallActivity;
import com.fenvoza.melon.sixtyqi.activity.SearchActivity;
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

public class FourItemOneFragment extends BaseFragment implements DataCallback {

    /**
     * Filled by FourItemOneFragment$$ViewBinder during ButterKnife.bind in createView and nulled
     * by its unbind, so these fields are usable only between those two calls.
     */
    @Bind(R.id.second_banner)
    XBanner secondBanner;
    @Bind(R.id.first_item_three_tj)
    RecyclerView firstItemThreeTj;
    @Bind(R.id.first_item_three_recycler)
    RecyclerView firstItemThreeRecycler;
    @Bind(R.id.first_item_three_refresh)
    SmartRefreshLayout firstItemThreeRefresh;
    Context mContext;
    /**
     * Channel ids copied from the arguments in createView. The banner, strip and news channels go
     * into request URLs, and bdChannel is forwarded to FootBallActivity by the three buttons.
     */
    String bannerChannel;
    String tjChannel;
    String bdChannel;
    String zxChannel;
    /**
     * Parallel to bannerList: index i of the images, the titles and bannerList all come from the
     * same item of the last banner response, which is how a clicked banner position finds its news
     * id.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    NewsDetailAdapter tjAdapter;
    FirstItemThreeAdapter recyclerAdapter;
    /**
     * 1-based news page sent with each news request. Refresh resets it to 1, load-more raises it
     * before requesting, and a failed load-more lowers it again.
     */
    int page=1;
    /**
     * The adapters are built over tjList and newsList, and onSuccess refills these same list
     * objects with clear and addAll before notifying, rather than assigning new lists.
     */
    List<NewsBean> tjList=new ArrayList<>();
    List<NewsBean> bannerList=new ArrayList<>();
    List<NewsBean> newsList=new ArrayList<>();

    @Override
    protected void initData() {
        //加载数据
        loadInitialData();
        // The first news request uses page 1 with flag 0, so its reply replaces newsList.
        loadPage(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_item_one, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Arguments are set by newInstance; a fragment created without them gets null from
        // getArguments(). A missing key gives a null channel, which string concatenation turns
        // into the text null inside the URLs.
        bannerChannel = getArguments().getString("banner_channel");
        tjChannel = getArguments().getString("tj_channel");
        bdChannel = getArguments().getString("bd_channel");
        zxChannel = getArguments().getString("zx_channel");

        // Runs after ButterKnife.bind because initViews uses the bound views.
        initViews();
        return view;
    }

    //传递数据
    public static FourItemOneFragment newInstance(String bannerChannel,String tjChannel,String bdChannel,String zxChannel) {

        Bundle args = new Bundle();
        args.putString("banner_channel",bannerChannel);
        args.putString("tj_channel", tjChannel);
        args.putString("bd_channel", bdChannel);
        args.putString("zx_channel", zxChannel);
        FourItemOneFragment fragment = new FourItemOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onSuccess notifies tjAdapter and recyclerAdapter, so both must exist before any response
     * arrives.
     */
    private void initViews() {
        firstItemThreeTj.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tjAdapter = new NewsDetailAdapter(mContext, tjList, "2");
        firstItemThreeTj.setAdapter(tjAdapter);

        recyclerAdapter = new FirstItemThreeAdapter(newsList, mContext, "1");
        firstItemThreeRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        firstItemThreeRecycler.setAdapter(recyclerAdapter);

        // The banner height is half the screen width, a 2:1 box; on a screen 1080 pixels wide it
        // is 540 pixels tall.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(mContext) / 2);
        secondBanner.setLayoutParams(layoutParams);
        secondBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent=new Intent(mContext, AllNewsDetailsActivity.class);
                // position indexes bannerList, which is filled in the same order as the images
                // given to setData, so position 2 opens the third item of the last banner
                // response.
                intent.putExtra("news_detail", "http://news-api.example/api/mixed/art?language=vie&id=" + bannerList.get(position).getId());
                intent.putExtra("type","1");
                mContext.startActivity(intent);
            }
        });
        secondBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // model is one of the image URL strings from bannerImages.
                ImageLoader.displayImage(mContext,new ImageLoaderConfig(mContext,6), (String) model,(ImageView)view,R.mipmap.ic_app);
            }
        });

        firstItemThreeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and replaces the list; onSuccess or onFailure
                // then finishes the refresh indicator.
                page=1;
                loadPage(0);
            }
        });
        firstItemThreeRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page moves before the request. At page 3 this asks for page 4; if that
                // fails, onFailure sets it back to 3 so the next load-more retries page 4.
                page++;
                loadPage(1);
            }
        });
    }


    private void loadInitialData() {
        //轮播图
        RequestManager.getInstance().request(mContext,this,"http://news-api.example/api/mixed/getList?language=vie&by=sportsqq&channel="+bannerChannel,10001,1,1);
        RequestManager.getInstance().request(mContext,this,"http://news-api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel="+tjChannel,100005,1,1);
    }
    /**
     * flag 0 means replace and 1 means append. onSuccess reads this as response.loadType.
     */
    private void loadPage(int flag) {
        // Appends the current page to the URL; request code 10006 routes the reply to the news
        // branch of onSuccess.
        RequestManager.getInstance().request(mContext,this,"http://news-api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel="+zxChannel+"&page="+page,10006,1,flag);
    }

/*--------------------------通信部分-------------------------------*/
    @Override
    public void onSuccess(ApiResponse response) {
        // Replies are matched by requestCode; a reply with null data changes no list or view.
        if (response.requestCode == 10001){
            if (response.data!=null){
                List<NewsBean> events= (List<NewsBean>) response.data;
                // Cleared first so the banner shows only this response and none of the items from
                // an earlier one.
                bannerImages.clear();
                bannerTitles.clear();
                for (int i=0;i<events.size() ;i++ ){
                    bannerImages.add(events.get(i).getImg());
                    bannerTitles.add(events.get(i).getTitle());
                }
                bannerList.clear();
                bannerList.addAll(events);
                secondBanner.setData(bannerImages, bannerTitles);
            }
       }else if (response.requestCode == 10006){
            if (response.data != null){
                List<NewsBean> newsLists= (List<NewsBean>) response.data;

                // loadType 0 (first load or refresh) replaces the list and ends the refresh
                // animation. Any other value appends the new page after the current items and ends
                // the load-more animation.
                if (response.loadType==0){
                    newsList.clear();
                    newsList.addAll(newsLists);
                    recyclerAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishRefresh();
                }else {
                    newsList.addAll(newsLists);
                    recyclerAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishLoadmore();
                }
            }
        }else if (response.requestCode == 100005){
            if (response.data!=null){
                List<NewsBean> tjLists= (List<NewsBean>) response.data;
                // The strip has no paging, so each reply replaces it completely.
                tjList.clear();
                tjList.addAll(tjLists);
                tjAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only news-page failures are handled; a failed banner or strip request leaves those views
     * showing what they showed before.
     */
    @Override
    public void onFailure(ApiResponse response) {
        // A failed news page ends its refresh or load-more; a failed load-more steps page back.
        if (response.requestCode == 10006) {
            if (response.loadType == 0) {
                firstItemThreeRefresh.finishRefresh();
            } else {
                page--;
                firstItemThreeRefresh.finishLoadmore();
            }
        }
    }

    /**
     * All three buttons open FootBallActivity for bdChannel and differ only in the title and
     * sub_channel they pass.
     */
    @OnClick({R.id.second_ph, R.id.second_qyb, R.id.second_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.second_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.second_ph:
                openChannel(bdChannel,"积分榜","jfb");
                break;
            case R.id.second_qyb:
                openChannel(bdChannel,"射手榜","ssb");
                break;
            case R.id.second_sc:
                openChannel(bdChannel,"赛程","sc");
                break;
        }
    }
    /**
     * Starts FootBallActivity with the channel, a display title and the sub-channel key as extras.
     */
    private void openChannel(String channel,String title,String subChannel){
        startActivity(new Intent(mContext, FootBallActivity.class)
                .putExtra("channel",channel)
                .putExtra("title",title)
                .putExtra("sub_channel",subChannel));
    }
}
