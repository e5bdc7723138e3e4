/*
 * Shows one list tab and chooses its adapter from the fragment's arguments. Each newInstance
 * stores rows and a type in a Bundle, and initData later reads them back and picks the adapter.
 * Rows passed as news always win. Otherwise the vp flag, stored only by the three-argument board
 * factory, selects VpAdapter, and every remaining case falls to FirstItemThreeAdapter. initData
 * sets the adapter on the RecyclerView that createView inflated, so createView has to run first.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.adapter.VpAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a board: a list of rows. News lists (FootBallActivity's schedule and standings) and
 * the KPLActivity boards of types "1" and "2" go through VpAdapter; every other board goes through
 * FirstItemThreeAdapter, whose display types match the type passed.
 */
public class VpMainFragment extends BaseFragment {

    /**
     * Null until createView inflates the layout; initData relies on it being set.
     */
    RecyclerView recyclerView;

    /**
     * KPLActivity: a board of the given type; num is VpAdapter's style for types "1" and "2" and
     * FirstItemThreeAdapter's subtype otherwise.
     */
    public static VpMainFragment newInstance(List<JFSCBean.ListsBean.DatailsBean> details, String type, int num) {
        Bundle bundle = new Bundle();
        // The cast is there because Bundle takes only Serializable values; a list whose runtime
        // class is not Serializable throws ClassCastException here.
        bundle.putSerializable("details", (Serializable) details);
        bundle.putString("type", type);
        bundle.putInt("num", num);
        // The adapter choice is fixed here: type "1" or "2" stores true, so initData builds
        // VpAdapter with num as its style; type "3" stores false and goes to
        // FirstItemThreeAdapter.
        bundle.putBoolean("vp", TextUtils.equals("1", type) || TextUtils.equals("2", type));
        VpMainFragment fragment = new VpMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * FirstItemThree: one group of MoreChannelActivity, in FirstItemThreeAdapter's display type
     * (its "2" is a standings table, not VpAdapter's schedule).
     */
    public static VpMainFragment newInstance(List<JFSCBean.ListsBean.DatailsBean> details, String type) {
        // Neither num nor vp is stored, so initData reads num as 0 and vp as false; this factory
        // therefore always yields FirstItemThreeAdapter with subtype 0.
        Bundle bundle = new Bundle();
        bundle.putSerializable("details", (Serializable) details);
        bundle.putString("type", type);
        VpMainFragment fragment = new VpMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * FootBallActivity: a news list shown by VpAdapter in the given type ("4" standings, "5"
     * schedule); style and flag are not needed by VpAdapter's news rows.
     */
    public static VpMainFragment newInstance(List<NewsBean> news, String type, int style, String flag) {
        Bundle bundle = new Bundle();
        // Only news and type are stored; details stays absent, so initData finds news non-null and
        // takes the first branch.
        bundle.putSerializable("news", (Serializable) news);
        bundle.putString("type", type);
        VpMainFragment fragment = new VpMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_vp_main, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        String type = args.getString("type");
        // Unchecked casts of whatever the factory stored; either list is null when its factory did
        // not put it, which is what the checks below rely on.
        List<NewsBean> news = (List<NewsBean>) args.getSerializable("news");
        List<JFSCBean.ListsBean.DatailsBean> details = (List<JFSCBean.ListsBean.DatailsBean>) args.getSerializable("details");
        // news is tested before the vp flag, so a news list is always shown by VpAdapter's news
        // constructor whatever else the Bundle holds.
        if (news != null) {
            recyclerView.setAdapter(new VpAdapter(getActivity(), type, news));
        } else if (args.getBoolean("vp")) {
            recyclerView.setAdapter(new VpAdapter(details, getActivity(), type, args.getInt("num")));
        } else {
            recyclerView.setAdapter(new FirstItemThreeAdapter(details, getActivity(), type, args.getInt("num")));
        }
    }
}
