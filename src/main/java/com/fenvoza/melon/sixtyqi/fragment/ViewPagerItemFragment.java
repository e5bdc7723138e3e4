/*
 * Lists news for one channel, loading it page by page. newInstance stores channelId and type as
 * arguments. createView reads them, binds views and sets up pull-to-refresh and load-more. Those
 * gestures move the shared page counter and call requestPage. onSuccess uses page to decide
 * between replacing the list and appending to it. onFailure and empty load-more results step page
 * back so the same page is asked for again. The first page decides the layout. Items without an
 * image on the first entry get a vertical list, and any other first entry gives a two-column grid.
 * Both layouts show the one newsList.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerItemFragment extends BaseFragment implements DataCallback {
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    /**
     * Assigned only when the first page's first item has a null image. Otherwise gridAdapter is
     * used.
     */
    NewsDetailAdapter newsAdapter;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    @Bind(R.id.title_head)
    RelativeLayout titleHead;

    /**
     * Shared by whichever adapter is current. Updates always change this one list object, which is
     * never replaced.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    Context context;
    String channelId;
    /**
     * The page number sent with the next request, starting at 1. Refresh resets it, load-more
     * raises it before requesting, and empty or failed load-mores lower it again.
     */
    int page = 1;
    String type;
    private FirstItemThreeAdapter gridAdapter;

    @Override
    protected void initData() {
        // Asks for the first page with request type 0, using whatever page holds at that moment.
        requestPage(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_newsdetail, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Arguments come from newInstance. A fragment created without them has null arguments, and
        // this call throws.
        channelId = getArguments().getString("channelId");
        type = getArguments().getString("type");
        setupViews();
        return view;
    }

    public static ViewPagerItemFragment newInstance(String channelId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("type", type);
        ViewPagerItemFragment fragment = new ViewPagerItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViews() {
        titleHead.setVisibility(View.GONE);
        // When type is "2", both gestures are turned off, so only initData and the retry tap can
        // request data. Any other value, including null, enables both.
        if ("2".equals(type)) {
            newsDetailRefresh.setEnableRefresh(false);
            newsDetailRefresh.setEnableLoadmore(false);
        } else {
            newsDetailRefresh.setEnableRefresh(true);
            newsDetailRefresh.setEnableLoadmore(true);
        }
        newsDetailRefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 so onSuccess takes the replace branch and the list restarts
                // from the top.
                page = 1;
                requestPage(0);
            }
        });

        newsDetailRefresh.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request. For example, from page 1 a pull asks for
                // page 2, and onSuccess then appends because page is no longer 1.
                page++;
                requestPage(1);
            }
        });
    }

    // requestType: 0 = first page / refresh, 1 = load more
    private void requestPage(int requestType) {
        // Builds the query from channelId and page. Channel "5" on page 3 ends in
        // "channel=5&page=3". A null channelId is concatenated as the text "null".
        String url = "http://news-api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=" + channelId
                + "&page=" + page;
        RequestManager.getInstance().request(context, this, url, 10001, 1,
                requestType);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10001) {
            if (response.data != null) {
                // Any non-null result hides both the loading spinner and the failure panel, even
                // when the list turns out empty.
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                @SuppressWarnings("unchecked")
                List<NewsBean> newsBeens = (List<NewsBean>) response.data;

                // The branch depends on the page counter, not on the response. Page 1 replaces the
                // items and ends the refresh animation, and any later page appends and ends the
                // load-more animation.
                if (page == 1) {
                    bindNews(newsBeens, 0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    bindNews(newsBeens, 1);
                    newsDetailRefresh.finishLoadmore();
                }
            } else {
                // Null data with loadType 1 is taken as the end of the list. page steps back, so
                // from 3 it returns to 2 and the next pull asks for 3 again.
                if (response.loadType == 1) {
                    page--;
                    ToastUtils.showToast("没有更多数据");
                    newsDetailRefresh.finishLoadmore();
                }


            }
        }
    }

    /**
     * A requestType of 0 replaces the contents and picks the layout. Any other value appends to
     * the existing contents.
     */
    private void bindNews(List<NewsBean> newsBeens, int requestType) {
        if (requestType == 0) {
            // An empty or null first page leaves the previous items and layout as they were.
            if (newsBeens != null && newsBeens.size() > 0) {
                newsList.clear();
                newsList.addAll(newsBeens);

                // Only the first item's image decides the layout. A null image gives a vertical
                // list with adapter type "4". Any image gives a two-column grid using this
                // fragment's type.
                if (newsBeens.get(0).getImg() == null) {
                    newsAdapter = new NewsDetailAdapter(context, newsList, "4");
                    newsDetailRecycle.setLayoutManager(new LinearLayoutManager(context));
                    newsDetailRecycle.setAdapter(newsAdapter);
                } else {
                    gridAdapter = new FirstItemThreeAdapter(newsList, context, type);
                    newsDetailRecycle.setLayoutManager(new GridLayoutManager(context, 2));
                    newsDetailRecycle.setAdapter(gridAdapter);
                }
                // Returns to the top after the adapter is replaced, so a refreshed list does not
                // open scrolled partway down.
                newsDetailRecycle.scrollToPosition(0);
            }
        } else {
            if (newsBeens != null && newsBeens.size() > 0) {
                newsList.addAll(newsBeens);
                // The adapter notified is chosen by the list's first item, as it was for the
                // first page.
                if (newsList.get(0).getImg() == null) {
                    newsAdapter.notifyDataSetChanged();
                } else {
                    gridAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty load-more page lowers page, as a null result does in onSuccess. For
                // example, page 4 drops back to 3, and the next pull asks for 4 again.
                page--;
                ToastUtils.showToast("没有更多数据");
            }

        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // The spinner is hidden in both branches, so a failed first load never leaves it spinning.
        allProgress.setVisibility(View.GONE);
        // LoadType 0 shows the full-screen failure view. Any other loadType is treated as a failed
        // load-more and steps page back.
        if (response.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        } else {
            page--;
            newsDetailRefresh.finishLoadmore();
            ToastUtils.showToast("网络有点问题，请检查后重试");
        }
    }

    @OnClick(R.id.all_load_fail)
    public void onViewClicked(View view) {
        // Retrying shows the spinner, hides the failure panel and asks for page 0's type again
        // with the current page value.
        if (view.getId() == R.id.all_load_fail) {
            allProgress.setVisibility(View.VISIBLE);
            allLoadFailRl.setVisibility(View.GONE);
            requestPage(0);
        }
    }
}
