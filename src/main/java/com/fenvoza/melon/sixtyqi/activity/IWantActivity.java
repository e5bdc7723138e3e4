/*
 * Shows a list of NewsBean items in a recycler through NewsDetailAdapter with type "2", and closes
 * on the back control. The list starts empty and is filled only by onSuccess for request code
 * 10001. That call replaces the list's contents in place and notifies the adapter; other codes and
 * failures leave it unchanged.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class IWantActivity extends BaseActivity implements DataCallback {

    @Bind(R.id.ej_recycler)
    RecyclerView ejRecycler;
    NewsDetailAdapter adapter;

    List<NewsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want);
        ButterKnife.bind(this);
        initRecycler();
    }

    private void initRecycler() {
        // The adapter holds this same list instance, so onSuccess must change it in place rather
        // than assign a new list.
        adapter = new NewsDetailAdapter(this, list, "2");
        ejRecycler.setLayoutManager(new LinearLayoutManager(this));
        ejRecycler.setAdapter(adapter);
    }

    @OnClick(R.id.ej_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ej_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10001) {
            // A null data skips the update, so the list keeps its previous contents.
            if (response.data != null) {
                List datas = (List) response.data;
                list.clear();
                list.addAll(datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failure changes nothing on screen.
     */
    @Override
    public void onFailure(ApiResponse response) {

    }
}
