/*
 * Uses the search word as the title, binds newsList to a FirstItemThreeAdapter, then sends one
 * request with the keyword URL-encoded as UTF-8. The activity is its own DataCallback: onSuccess
 * replaces the list's contents and refreshes the adapter, and onFailure only shows a toast. Both
 * paths hide the shared loading dialog that was shown before the request.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The news whose titles match "searchTitle", asked of the news API's search.
 */
public class SearchResultActivity extends BaseActivity implements DataCallback {

    /**
     * The list changes only in onSuccess, and always in place.
     */
    List<NewsBean> newsList = new ArrayList<>();
    FirstItemThreeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        String searchTitle = getIntent().getStringExtra("searchTitle");
        ((TextView) findViewById(R.id.title_name)).setText(searchTitle);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.search_result_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FirstItemThreeAdapter(newsList, this, "1");
        recyclerView.setAdapter(adapter);
        try {
            // Shown before the request so that either callback can hide it.
            showLoading(this);
            // URLEncoder turns spaces into '+' and non-ASCII characters into %XX UTF-8 bytes: "a
            // b" becomes "a+b".
            RequestManager.getInstance().request(this, this, "http://api.example/api/mixed/search?language=vie&keyword="
                    + URLEncoder.encode(searchTitle, "UTF-8"), 10001, 1, 0);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        hideLoading();
        newsList.clear();
        // A failed response or null data leaves the list empty, so old results never outlive a new
        // response. The cast is unchecked, so response.data must hold NewsBean items.
        if (response.success && response.data != null) {
            newsList.addAll((List<NewsBean>) response.data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        // The list keeps what it already had, which on the first load is nothing.
        showToast("网络好像有点问题，请检查！");
    }
}
