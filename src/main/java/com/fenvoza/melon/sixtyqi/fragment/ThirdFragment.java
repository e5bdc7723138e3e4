/*
 * Shows a horizontal strip of news items and a set of buttons that open company information pages.
 * createView inflates the layout, binds views, stores the activity as context and attaches an
 * adapter backed by newsList. initData then requests the news list. onSuccess refills that same
 * list in place and tells the adapter to redraw. Six of the seven buttons open AdvOpenActivity
 * with a page key and a title. The "more" button instead posts a RefreshBean event on the default
 * EventBus.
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

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends BaseFragment implements DataCallback {
    @Bind(R.id.third_recycler)
    RecyclerView thirdRecycler;
    /**
     * Set from getActivity in createView. setupRecycler, requestNews and openAdvPage all read it,
     * so they depend on createView having run first.
     */
    Context context;
    /**
     * Created once and never reassigned. Updates clear and refill it, so the list object given to
     * the adapter stays the same one.
     */
    List<NewsBean> newsList = new ArrayList<>();
    FirstItemThreeAdapter adapter;

    @Override
    protected void initData() {
        requestNews();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupRecycler();
        return view;
    }

    private void setupRecycler() {
        // The adapter is built over newsList while it is still empty, with the fixed type argument
        // "1". Items only appear after onSuccess fills the list.
        adapter = new FirstItemThreeAdapter(newsList, context, "1");
        thirdRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        thirdRecycler.setAdapter(adapter);
    }

    private void requestNews() {
        String url = "http://news-api.example/api/mixed/getList?language=vie&by=szdizhu&channel=xw";
        // The request code 10001 is the value onSuccess checks for. Responses carrying any other
        // code are ignored.
        RequestManager.getInstance().request(context, this, url, 10001, 1, 1);

    }

    @Override
    public void onSuccess(ApiResponse response) {
        // A response with a different code, or with null data, leaves the current list and adapter
        // unchanged.
        if (response.requestCode == 10001) {
            if (response.data != null) {
                @SuppressWarnings("unchecked")
                List<NewsBean> newsBeens = (List<NewsBean>) response.data;
                // Clearing before addAll replaces the old items instead of appending to them. An
                // empty result therefore empties the strip.
                newsList.clear();
                newsList.addAll(newsBeens);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onFailure(ApiResponse response) {

    }

    /**
     * One handler serves all seven bound ids. The switch picks the action by view id, and any
     * other id falls through with no action.
     */
    @OnClick({R.id.third_wdyw, R.id.third_gsjj, R.id.third_hzbj, R.id.third_xw_more,
            R.id.third_ryzs, R.id.third_rczp, R.id.third_hztj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.third_wdyw:
                openAdvPage("yw", "我们的业务");
                break;
            case R.id.third_gsjj:
                openAdvPage("gsjj", "公司介绍");
                break;
            case R.id.third_hzbj:
                openAdvPage("hzbj", "合作背景");
                break;
            // This button opens no page. It only posts a RefreshBean tagged "jump_xw" for
            // whichever EventBus subscriber handles it.
            case R.id.third_xw_more:
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshBean("jump_xw"));
                break;
            case R.id.third_ryzs:
                openAdvPage("ryzs", "荣誉证书");
                break;
            case R.id.third_rczp:
                // This case passes the key "cg", unlike the others, whose keys mostly match their
                // id suffixes.
                openAdvPage("cg", "人才招聘");
                break;
            case R.id.third_hztj:
                openAdvPage("hztj", "合作条件");
                break;
        }
    }

    /**
     * Builds the page address by appending typ to a fixed query string. For example, "hztj" yields
     * an address ending in "?typ=hztj". The title goes in the "Content" extra and "5" goes in
     * "type".
     */
    private void openAdvPage(String typ, String title) {
        Intent intent = new Intent(context, AdvOpenActivity.class);
        intent.putExtra("adv_url", "http://news-api.example/api/enterpriseidea/sc?typ=" + typ)
                .putExtra("Content", title)
                .putExtra("type", "5");
        startActivity(intent);
    }
}
