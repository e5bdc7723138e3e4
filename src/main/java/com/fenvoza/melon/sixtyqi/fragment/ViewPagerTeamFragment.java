/*
 * Shows a horizontal list of team details passed in when the fragment is created. newInstance
 * stores the list as a Serializable argument. createView binds the recycler, keeps the activity as
 * context and reads the list back. initData then builds the adapter from both. setupRecycler reads
 * context and teams, so it relies on createView having run first.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.NewsAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.JoinTeamBean;

import java.io.Serializable;
import java.util.List;

public class ViewPagerTeamFragment extends BaseFragment {
    @Bind(R.id.fragment_team_vp_recycler)
    RecyclerView fragmentTeamVpRecycler;
    Context context;
    NewsAdapter adapter;
    List<JoinTeamBean.DetailsBean> teams;

    @Override
    protected void initData() {
        // No request is made here. The adapter is built only from the list supplied through
        // newInstance.
        setupRecycler();
    }

    private void setupRecycler() {
        fragmentTeamVpRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new NewsAdapter(context, teams);
        fragmentTeamVpRecycler.setAdapter(adapter);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_vp, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The cast is unchecked. Whatever object was stored under "list" is used as the team list,
        // and a fragment created without arguments throws here.
        teams = (List<JoinTeamBean.DetailsBean>) getArguments().getSerializable("list");
        return view;
    }

    public static ViewPagerTeamFragment newInstance(List<JoinTeamBean.DetailsBean> teamList) {
        Bundle args = new Bundle();
        // The cast requires the given list's class to implement Serializable. An ArrayList does,
        // but a list type that does not fails here with a ClassCastException.
        args.putSerializable("list", (Serializable) teamList);
        ViewPagerTeamFragment fragment = new ViewPagerTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
