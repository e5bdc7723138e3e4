/*
 * Shows a two-page screen where a segmented tab strip and a swipeable pager stay in step. onCreate
 * inflates the layout and binds the views, then builds the login and register fragments, which in
 * turn installs the pager adapter and both listeners. Picking a tab moves the pager, and swiping a
 * page moves the tab, so either control drives the other. tabTitles and fragments share index
 * order: position 0 is login and position 1 is register.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.fragment.LoginFragment;
import com.fenvoza.melon.sixtyqi.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录注册
 */

public class LoginOrRegisterActivity extends FragmentActivity {
    @Bind(R.id.dlzc_tb)
    SegmentTabLayout dlzcTb;
    @Bind(R.id.dlzc_vp)
    ViewPager dlzcVp;


    /**
     * Index-aligned with fragments, because getPageTitle reads tabTitles[position]; a new page
     * needs a title at the same index.
     */
    private String[] tabTitles = new String[]{ "登录", "注册"};
    List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginorregister);
        // Binding must come before initFragments, since initViews dereferences dlzcTb and dlzcVp.
        ButterKnife.bind(this);
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(LoginFragment.newInstance());
        fragments.add(RegisterFragment.newInstance());
        // Runs only after the list is filled, because the adapter reads fragments for its count
        // and its items.
        initViews();
    }

    private void initViews() {
        dlzcVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        dlzcTb.setTabData(tabTitles);
        dlzcTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dlzcVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Mirrors swipes back to the tab strip, so the highlighted tab always matches the visible
        // page.
        dlzcVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dlzcTb.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0, the login fragment.
        dlzcVp.setCurrentItem(0);
    }


    @OnClick(R.id.dlzc_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves the prebuilt fragments instead of creating new ones in getItem. Positions run from 0
     * to fragments.size()-1, and a position past the end of tabTitles would throw
     * ArrayIndexOutOfBoundsException.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
