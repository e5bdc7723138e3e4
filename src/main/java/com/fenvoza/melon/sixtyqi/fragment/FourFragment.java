/*
 * Builds a five-tab pager with one FourItemOneFragment per entry in five parallel arrays, and
 * opens the search screen from a search view. createView binds the views before setupViewPager
 * runs, since the pager and tab strip must already be assigned.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.SearchActivity;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FourFragment extends BaseFragment{

    @Bind(R.id.four_tb)
    SlidingTabLayout fourTb;
    @Bind(R.id.four_vp)
    ViewPager fourVp;

    Context context;

    /**
     * The five arrays are read at the same index for one tab, so they must stay in the same order
     * and be no shorter than tabTitles.
     */
    String[] bannerNames = {"ucl_banner","premierleague_banner","bundesliga_banner","laliga_banner","seriea_banner"};
    String[] tabTitles = {"Có chức vô địch với off","YingChao","DeJia","XiJia","YiJia"};
    String[] tjNames = {"ucl_tj","premierleague_tj","bundesliga_tj","laliga_tj","seriea_tj"};
    String[] ids = {"5","8","22","23","21"};
    String[] keys= {"ucl","premierleague","bundesliga","laliga","seriea"};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_four,null);
        ButterKnife.bind(this, view);
        context=getActivity();
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
                // Tab i = 1, for example, gets "premierleague_banner", "premierleague_tj", id "8"
                // and key "premierleague".
                fragmentList.add(FourItemOneFragment.newInstance(bannerNames[i],tjNames[i],ids[i],keys[i]));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        fourVp.setAdapter(adapter);//给ViewPager设置适配器
        // The tab strip builds its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        fourTb.setViewPager(fourVp);//将TabLayout和ViewPager关联起来。
    }

    @Override
    protected void onRegisterBus() {

    }

    @OnClick(R.id.four_search)
    public void onViewClicked() {
        startActivity(new Intent(context, SearchActivity.class));
    }
}
