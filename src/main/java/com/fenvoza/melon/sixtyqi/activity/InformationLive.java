/*
 * Shows a vertical list that is either the team introduction or the success cases, chosen by the
 * intent's "type" extra. onCreate binds views, shows the loading state, reads type, builds the
 * list and then requests data; type picks both the title and which server query loadData sends.
 * The result arrives through onSuccess, which replaces the whole list, or onFailure, which shows
 * the retry area; tapping that area shows loading and requests again.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.ThirdAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.InformationLiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队介绍 或 成功案例
 */
public class InformationLive extends BaseActivity implements View.OnClickListener, DataCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    private LinearLayoutManager layoutManager;
    private ThirdAdapter adapter;
    /**
     * Passed to the adapter when it is created and refilled in place on each success rather than
     * replaced, followed by notifyDataSetChanged.
     */
    private List<InformationLiveBean> dataList = new ArrayList<>();
    Context context;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        showLoading(this);
        context = this;
        // May be null when the extra is absent; TextUtils.equals then returns false, so such a
        // screen takes the success-cases title and query.
        type = getIntent().getStringExtra("type");
        initView();
        // Every call in this class passes page 0.
        loadData(0);
    }

    private void initView() {
        if(TextUtils.equals("1",type)){
            titleName.setText("团队介绍");
        }else {
            titleName.setText("成功案例");
        }
        adapter = new ThirdAdapter(dataList,context,type);
        layoutManager = new LinearLayoutManager(context);
        newsDetailRecycle.setLayoutManager(layoutManager);
        newsDetailRecycle.setAdapter(adapter);
    }

    /**
     * Receives the back-button and load-fail taps through the view binder, which calls this before
     * onViewClicked; back closes the screen, and the failure view shows the loading state and
     * requests page 0 again.
     */
    @Override
    @OnClick({R.id.all_load_fail, R.id.title_back})
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.all_load_fail) {
            showLoading(this);
            loadData(0);
        }
    }

    private void loadData(int page) {
        if (TextUtils.equals("1",type)){
            RequestManager.getInstance().request(context, this, "http://data-server.example/api/mixed/getfirstListss?by=sample&sub_channel=tdjs", 10003, 1, page);
        }else {
            RequestManager.getInstance().request(context, this, "http://data-server.example/api/mixed/getotherss?by=sample&sub_channel=cgal", 10003, 1, page);
        }

    }

    @Override
    public void onSuccess(ApiResponse response) {
        hideLoading();
        allProgress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.GONE);
        // Code 10003 matches the one loadData sends; a response with another code or no data
        // leaves the list unchanged, though the loading views are already hidden.
        if (response.requestCode == 10003 && response.data != null) {
            // The network layer must deliver a list of InformationLiveBean for this request code,
            // since the cast is unchecked.
            List<InformationLiveBean> list= (List<InformationLiveBean>)response.data;
                dataList.clear();
                dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        allProgress.setVisibility(View.GONE);
        allLoadFailRl.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                break;
            case R.id.all_load_fail:
                break;
        }
    }
}
