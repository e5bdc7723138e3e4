/*
 * Builds a screen of six tabs, each page a ViewPagerItemFragment keyed by one id, plus shortcut
 * views that open channel or team screens. createView inflates the layout, binds the views and
 * keeps the activity as context before building the pager, so the bound fields exist when
 * setupViewPager touches them. Every click arrives at onViewClicked, which maps the view id either
 * to a title and channel key for MoreChannelActivity or to JoinTeamActivity.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.JoinTeamActivity;
import com.fenvoza.melon.sixtyqi.activity.MoreChannelActivity;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FirstItemTwoFragment extends BaseFragment{

    @Bind(R.id.two_tb)
    TabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;
    Context context;

    /**
     * tabTitles and tabIds are parallel: index i gives the label and the id of the same page, so
     * both arrays need the same length.
     */
    String[] tabTitles = {"League of legends","LPL","LCK","FPX","RNG","IG"};
    String[] tabIds = {"L1","L2","L3","L4","L5","L6"};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, view);
        context = getActivity();

        this.setupViewPager();
        return view;
    }

    /**
     * 创建新实例
     */
    public static FirstItemTwoFragment newInstance() {
        Bundle bundle = new Bundle();
        FirstItemTwoFragment firstItemTwoFragment = new FirstItemTwoFragment();
        firstItemTwoFragment.setArguments(bundle);
        return firstItemTwoFragment;
    }


    /**
     * 页面配置
     */
    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Tab i = 1, for example, gets id "L2" under the label "LPL"; the loop runs over
            // tabTitles, so tabIds must be at least as long.
            fragmentList.add(ViewPagerItemFragment.newInstance(tabIds[i],"1"));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        twoVp.setAdapter(adapter);
        twoVp.setOffscreenPageLimit(0);
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to follow
        // setAdapter.
        twoTb.setupWithViewPager(twoVp);
        twoTb.setSelectedTabIndicator(R.mipmap.sy3_xw_dh_xhx);
    }

    @Override
    protected void onRegisterBus() {

    }

    @OnClick({R.id.first_itemtwo_jfsc_rws, R.id.first_itemtwo_jfsc_xzs, R.id.first_itemtwo_jfsc_tts, R.id.first_itemtwo_csdw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_itemtwo_jfsc_rws:
                // Each case sends a display title and the key that MoreChannelActivity receives as
                // the "title" and "channelId" extras.
                openChannel("Trận chung kết", "getIngames");
                break;
            case R.id.first_itemtwo_jfsc_xzs:
                openChannel("Nhóm trò chơi", "getGroupgames");
                break;
            case R.id.first_itemtwo_jfsc_tts:
                openChannel("Vòng loại", "getOnegames");
                break;
            case R.id.first_itemtwo_csdw:
                startActivity(new Intent(context, JoinTeamActivity.class).putExtra("channel","s9"));
                break;
        }
    }

    /**
     * 打开相应的赛事列表
     */
    private void openChannel(String title,String channelId) {
        startActivity(new Intent(context, MoreChannelActivity.class).putExtra("title", title).putExtra("channelId", channelId));
    }
}
