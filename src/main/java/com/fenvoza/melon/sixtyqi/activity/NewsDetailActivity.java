/*
 * Shows a channel's team list in a five-column grid, fetched from a URL built with the "channelId"
 * intent extra. onCreate binds the views, setupViews wires the adapter and listeners, and
 * loadData(0) starts the first request. RequestManager answers through onSuccess or onFailure with
 * request code 10039 and the load type that was passed in, so the handlers can tell a first-page
 * reply from a load-more reply. Tapping a team posts its position on EventBus and closes the
 * screen. The failure view retries a first-page load.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.NewsAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.JoinTeamBean;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailActivity extends BaseActivity implements DataCallback {

    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;

    NewsAdapter adapter;
    /**
     * The adapter holds this same list instance. onSuccess refills it in place so the adapter sees
     * the new rows.
     */
    List<JoinTeamBean> teams = new ArrayList<>();
    String channelId;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout news_detail_refresh;
    /**
     * Starts at 1. It is reset to 1 on refresh, advanced on load-more, and stepped back in
     * onFailure when a non-first load fails.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        setupViews();
        // Load type 0 marks a first-page load. Only the load-more listener passes 1.
        loadData(0);
    }

    private void setupViews() {
        channelId = getIntent().getStringExtra("channelId");
        newsDetailRecycle.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new NewsAdapter(teams, this,"1");
        newsDetailRecycle.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so the two listeners below run only
        // if these flags are turned on.
        news_detail_refresh.setEnableRefresh(false);
        news_detail_refresh.setEnableLoadmore(false);
        adapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The subscriber receives the tapped position under the "more_back" tag, and the
                // screen then closes.
                EventBus.getDefault().post(new RefreshBean("more_back", position));
                finish();
            }
        });
        news_detail_refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(0);
            }
        });
        news_detail_refresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadData(1);
            }
        });

    }

    private void loadData(int loadType) {
        // The arguments are the context, this activity as the callback, the URL, request code
        // 10039 (checked in onSuccess), and loadType, which comes back as response.loadType. A
        // null channelId is concatenated as the text "null".
        RequestManager.getInstance().request(this, this, "http://api.example/api/person/getTemas?language=vie&channel=" + channelId, 10039, 1, loadType);
    }


    @Override
    public void onSuccess(ApiResponse response) {
        // Both indicators are hidden before any check, so a reply with null data still clears the
        // spinner and the failure view.
        allProgress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.GONE);
        if (response.data == null) return;
        if (response.requestCode == 10039) {
            allProgress.setVisibility(View.GONE);
            allLoadFailRl.setVisibility(View.GONE);
            // The cast depends on RequestManager parsing code 10039 into a list of JoinTeamBean.
            // It is unchecked at this point.
            List<JoinTeamBean> newTeams = (List<JoinTeamBean>) response.data;
            // Only a first-page reply replaces the list. Replies of other load types leave teams
            // unchanged.
            if (response.loadType == 0) {
                teams.clear();
                teams.addAll(newTeams);
            }
            adapter.notifyDataSetChanged();
        } else if (response.requestCode == 10003) {
            List list = (List) response.data;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        allProgress.setVisibility(View.GONE);
        // A first-page failure shows the full-screen failure view. A load-more failure steps page
        // back, so the next load-more asks for the same page again, and shows a toast instead.
        if (response.loadType == 0)
            allLoadFailRl.setVisibility(View.VISIBLE);
        else {
            page--;
            ToastUtils.showToast("网络有点问题，请检查后重试");
        }
    }

    @OnClick({R.id.all_load_fail, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // The spinner is shown again before reloading because both callbacks hide it.
                allProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadData(0);
                break;
        }
    }
}
