/*
 * Shows a screen titled 系统消息. onCreate inflates the layout, binds the views through ButterKnife,
 * sets the title and attaches pull-to-refresh and load-more handlers that only end their
 * animations after a delay. The back view closes the activity.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;

public class MessageActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.message_refresh)
    SmartRefreshLayout message_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initViews, which uses the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews(){
        title_name.setText("系统消息");

        message_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The argument delays closing the indicator by 2000 ms; no request is made here.
                message_refresh.finishRefresh(2000);
            }
        });
        message_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                message_refresh.finishLoadmore(2000);
            }
        });
    }

    @OnClick({R.id.title_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }
}
