/*
 * Shows one list of ScBean rows for a channel. It chooses between two header layouts and two
 * request URLs by the type argument: "2" versus anything else. createView reads the channel, type
 * and num arguments and sets up the views, while initData calls loadData. loadData fires a request
 * through RequestManager with this fragment as the callback. onSuccess routes on the request code,
 * refills items and calls notifyDataSetChanged; onFailure does nothing, so a failed load leaves
 * the current items as they were.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.NewsDetailAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.JFBBean;
import com.fenvoza.melon.sixtyqi.bean.ScBean;
import com.fenvoza.melon.sixtyqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class BDItemFragment extends BaseFragment implements DataCallback {
    @Bind(R.id.fragment_ss_recycler)
    RecyclerView fragmentSsRecycler;
    @Bind(R.id.fragment_ssb_ll)
    LinearLayout fragmentSsbLl;
    @Bind(R.id.fragment_jfb_ll)
    LinearLayout fragmentJfbLl;
    String type;
    Context context;

    /**
     * Cleared and refilled on each successful response; both request branches write into this
     * list.
     */
    List<ScBean> items = new ArrayList<>();
    String channel;
    int num;
    NewsDetailAdapter adapter;

    public BDItemFragment() {
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_ss, null);
        ButterKnife.bind(this, view);
        context = getActivity();

        // The arguments Bundle must be set before the view is created, otherwise getArguments() is
        // null and these reads throw.
        channel = getArguments().getString("channel");
        type = getArguments().getString("type");//1.积分榜 2.赛事榜
        num = getArguments().getInt("num");
        initViews();
        return view;
    }

    private void initViews() {
        // TextUtils.equals accepts null, so a missing type falls to the else branch. That branch
        // shows the jfb layout, and loadData then requests sub_channel=jfb with code 10015.
        if (TextUtils.equals("2", type)) {
            fragmentSsbLl.setVisibility(View.VISIBLE);
            fragmentJfbLl.setVisibility(View.GONE);
        } else {
            fragmentSsbLl.setVisibility(View.GONE);
            fragmentJfbLl.setVisibility(View.VISIBLE);
        }
        fragmentSsRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentSsRecycler.setAdapter(adapter);
    }

    private void loadData() {
        // The request code passed here comes back as response.requestCode, and onSuccess uses it to
        // choose how to read the data.
        if (TextUtils.equals("2", type)) {
            RequestManager.getInstance().request(context, this, "http://api.example/api/Getscores/getList?language=vie&by=partner&channel=" + channel + "&sub_channel=ssb", 10014, 1, 1);
        } else {
            RequestManager.getInstance().request(context, this, "http://api.example/api/Getscores/getList?language=vie&by=partner&channel=" + channel + "&sub_channel=jfb", 10015, 1, 1);
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // A response with null data is ignored, leaving the current items untouched.
        if (response.data != null) {
            if (response.requestCode == 10014) {
                // Code 10014 expects data already parsed into a List. The cast is unchecked, so
                // elements of another type only fail later when the items are read.
                List<ScBean> lts = (List<ScBean>) response.data;
                items.clear();
                items.addAll(lts);
                adapter.notifyDataSetChanged();
            } else if (response.requestCode == 10015) {
                // Code 10015 treats data as raw JSON text and branches on its flag field.
                String responseStr = response.data.toString();
                // An absent or empty flag, e.g. {"data":[...]}, parses data as ScBean rows. Any
                // non-empty flag takes the else branch, which leaves items empty.
                if (TextUtils.isEmpty(JSON.parseObject(responseStr).getString("flag"))) {
                    String dataJson = JsonUtils.parseObject(responseStr).get("data").toString();
                    List<ScBean> jfbBeen = JsonUtils.parseArray(dataJson, ScBean.class);
                    items.clear();
                    items.addAll(jfbBeen);
                    adapter.notifyDataSetChanged();
                } else {
                    String dataJson = JsonUtils.parseObject(responseStr).get("data").toString();
                    JsonUtils.parseArray(dataJson, JFBBean.class);
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(ApiResponse error) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds on the view BaseFragment returns, so the annotated fields refer to that view's
        // children.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three view fields through the generated binder's unbind, so they are null
        // after this.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fragment_ss_more)
    public void onViewClicked() {
    }

}
