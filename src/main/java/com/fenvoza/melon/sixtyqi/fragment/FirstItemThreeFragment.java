/*
 * Shows a horizontal strip of recommended items above a paged vertical news list with
 * pull-to-refresh and load-more, plus four shortcuts that open data screens. createView binds the
 * views and builds both adapters over the member lists, then initData sends both requests.
 * Responses come back to onSuccess or onFailure, which tell them apart by requestCode and, for
 * news, by loadType. The page field is shared by the listeners, loadNews and onFailure: refresh
 * resets it, load-more advances it before requesting, and a failed load-more moves it back.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.JoinTeamActivity;
import com.fenvoza.melon.sixtyqi.activity.KPLActivity;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class FirstItemThreeFragment extends BaseFragment implements DataCallback {

    @Bind(R.id.first_item_three_tj)
    RecyclerView firstItemThreeTj;
    @Bind(R.id.first_item_three_recycler)
    RecyclerView firstItemThreeRecycler;
    @Bind(R.id.first_item_three_refresh)
    SmartRefreshLayout firstItemThreeRefresh;

    Context context;
    NewsDetailAdapter newsAdapter;
    NewsDetailAdapter recommendAdapter;
    /**
     * 1-based number of the news page last requested; for example, refresh sets 1 and two
     * load-mores give 3, and if the next load-more fails page goes from 3 to 4 and back to 3.
     */
    int page = 1;
    List<NewsBean> newsList = new ArrayList<>();
    List<NewsBean> recommendList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_item_three, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initAdapters();
        return view;
    }

    @Override
    protected void initData() {
        // Two independent requests, told apart in onSuccess by request code: 100005 for
        // recommendations, 10006 for news.
        requestRecommend();
        loadNews(0);
    }

    /**
     * The bundle is empty and nothing reads arguments, so every instance starts the same.
     */
    public static FirstItemThreeFragment newInstance() {
        Bundle bundle = new Bundle();
        FirstItemThreeFragment itemThreeFragment = new FirstItemThreeFragment();
        itemThreeFragment.setArguments(bundle);
        return itemThreeFragment;
    }


    private void initAdapters() {
        // Both adapters are given the same list objects that onSuccess mutates. Those lists
        // must be cleared and filled in place, never reassigned.
        newsAdapter = new NewsDetailAdapter(context, newsList, "3");
        firstItemThreeRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItemThreeRecycler.setAdapter(newsAdapter);

        // Horizontal and not reversed, so recommendations scroll left to right in list order.
        firstItemThreeTj.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new NewsDetailAdapter(context, recommendList, "2");
        firstItemThreeTj.setAdapter(recommendAdapter);

        firstItemThreeRefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page must be reset before loadNews because the URL is built from it; loadType 0
                // then replaces the whole list.
                page =1;
                loadNews(0);
            }
        });

        firstItemThreeRefresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request so the URL asks for the next page; onFailure
                // undoes this if the request fails.
                page=page+1;
                loadNews(1);
            }
        });
    }

    private void requestRecommend() {
        String url = "http://news.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=kpl_tj";
        RequestManager.getInstance().request(context, this, url, 100005, 1, 1);
    }

    // loadType 0 refreshes the list, 1 appends the next page
    private void loadNews(int loadType) {
        // The page number is appended as the last query parameter; with page 3 the URL ends in
        // "&page=3".
        String url = "http://news.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=147115&page="+page;
        // onSuccess treats response.loadType 0 as replace and any other value as append.
        RequestManager.getInstance().request(context, this, url, 10006, 1, loadType);
    }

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

    @Override
    public void onSuccess(ApiResponse response) {
        // Recommendations are always replaced in full; a null data field leaves the current list
        // and adapter unchanged.
        if(response.requestCode==100005){
            if(response.data!=null){
                List<NewsBean> list = (List<NewsBean>) response.data;
                recommendList.clear();
                recommendList.addAll(list);
                recommendAdapter.notifyDataSetChanged();
            }
        }else if(response.requestCode ==10006) {
            if (response.data != null) {
                List<NewsBean> list = (List<NewsBean>) response.data;
                // Replacing clears before adding so a refresh never shows old pages; the refresh
                // spinner is closed only after the adapter is notified.
                if (response.loadType == 0) {
                    newsList.clear();
                    newsList.addAll(list);
                    newsAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishRefresh();
                } else {
                    // Appended items are not compared with those already shown, so a page returned
                    // twice appears twice.
                    newsList.addAll(list);
                    newsAdapter.notifyDataSetChanged();
                    firstItemThreeRefresh.finishLoadmore();
                }
            }
        }
    }

    @OnClick({R.id.first_item_three_zd, R.id.first_item_three_xs, R.id.first_item_three_hero, R.id.first_item_three_glhq})
    public void onViewClicked(View view) {
        // The first three ids open KPLActivity with a channel key, a title and num 1, 2 or 3; the
        // fourth opens JoinTeamActivity with channel "KPL" and its own title.
        switch (view.getId()) {
            case R.id.first_item_three_zd:
                openKplActivity("getTeamD","Dữ liệu đội",1);
                break;
            case R.id.first_item_three_xs:
                openKplActivity("getPlayerD","Thí sinh dữ liệu",2);
                break;
            case R.id.first_item_three_hero:
                openKplActivity("getHeroD","Anh hùng dữ liệu",3);
                break;
            case R.id.first_item_three_glhq:
                startActivity(new Intent(context,JoinTeamActivity.class).putExtra("channel","KPL")
                .putExtra("title","Những người giỏi nhất"));
                break;
        }
    }

    /**
     * channel, title and num go into the "channel", "title" and "num" extras, in that order.
     */
    private void openKplActivity(String channel,String title,int num) {
        // context is the host activity captured in createView; startActivity is called on the
        // fragment itself.
        startActivity(new Intent(context, KPLActivity.class).putExtra("channel", channel).putExtra("title",title)
                .putExtra("num",num));
    }
}
