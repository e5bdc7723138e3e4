/*
 * Lists videos page by page in a refreshable recycler. onCreate sets up the views and requests
 * page 1 with load type 0; pull-to-refresh does the same after resetting the page, while load-more
 * raises the page and requests it with load type 1. onSuccess replaces the shared list for type 0
 * and appends to it for type 1, then ends the matching animation. onFailure ends both animations
 * and shows the retry view, whose click starts again from page 1. Video players are released on
 * destroy, and the back key first leaves full screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.VideoAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */
public class MoreVideoActivity extends BaseActivity implements DataCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar all_progress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;

    private VideoAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is built on this same list, so it must be changed in place, with
     * notifyDataSetChanged after each change, and never reassigned.
     */
    private List<NewsBean> videos = new ArrayList<>();
    /**
     * Page of the last loaded batch, starting at 1. Refresh resets it to 1, and load-more advances
     * it first and steps it back if the batch comes back empty or fails.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);

        initViews();
        // initViews must run first, since it creates the adapter and shows the progress bar that
        // the response handlers later use.
        loadVideos(0);
    }

    //初始化视图
    private void initViews() {
        titleName.setText("视频");

        all_progress.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        newsDetailRecycle.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(videos, this, "2");
        newsDetailRecycle.setAdapter(adapter);

        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadVideos(0);
            }
        });

        newsDetailRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                loadVideos(1);
            }
        });
    }

    //加载数据
    private void loadVideos(int loadType) {
        // page is read when the URL is built, so callers set it before calling; loadType goes in
        // as the last argument, and the handlers read apiResponse.loadType to tell replace from
        // append.
        RequestManager.getInstance().request(this, this, "http://api-host.example/api/pearvideo/getList?channel=kj&page=" + page, 10004, 1, loadType);
    }

    //请求返回
    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Both status views are hidden for any response, before the request code and data are
        // checked.
        allLoadFailRl.setVisibility(View.GONE);
        all_progress.setVisibility(View.GONE);

        if ((apiResponse.requestCode == 10004) && (apiResponse.data != null)) {
            if (apiResponse.loadType == 0) {
                List<NewsBean> videoNewBeans = (List<NewsBean>) apiResponse.data;

                videos.clear();
                videos.addAll(videoNewBeans);
                adapter.notifyDataSetChanged();

                newsDetailRefresh.finishRefresh();
                hideLoading();
            } else {
                List<NewsBean> videoLists = (List<NewsBean>) apiResponse.data;
                // An empty batch steps page back: at page 2 an empty reply returns it to 1, and
                // the next load-more asks for page 2 again.
                if (videoLists.size() > 0) {
                    videos.addAll(videoLists);
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                    ToastUtils.showToast("暂无更多数据！");
                }
                newsDetailRefresh.finishLoadmore();
            }
        }
    }

    @Override
    public void onFailure(ApiResponse apiResponse) {
        // For either load type, a failure hides the progress bar and shows the retry view. A
        // failed load-more also steps page back.
        hideLoading();
        if (apiResponse.loadType == 1) page--;

        // Both finish calls are made because the failed request may have come from either gesture.
        newsDetailRefresh.finishRefresh();
        newsDetailRefresh.finishLoadmore();
        all_progress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video players so playback does not go on after the screen is gone.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                all_progress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                // Retry starts over from the first page, as a refresh does.
                page = 1;
                loadVideos(0);
                break;
        }
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed when JzvdStd.backPress() leaves full screen; otherwise super handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JzvdStd.backPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
