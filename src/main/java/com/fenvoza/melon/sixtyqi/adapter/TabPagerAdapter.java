/*
 * Serves a fixed list of fragments and matching titles to a ViewPager through
 * FragmentPagerAdapter, using each position directly as the item id. detachFragments rebuilds the
 * tags that FragmentPagerAdapter gives the pages it has created. It finds those fragments in the
 * shared FragmentManager and removes them in one transaction that is committed immediately.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only non-null inside detachFragments, which creates it if absent and clears it after its
     * commit.
     */
    private FragmentTransaction curTransaction;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
        fm.beginTransaction().commitNowAllowingStateLoss();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a page past its end throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    /**
     * Looks up each page's fragment by the tag FragmentPagerAdapter gives it and adds the ones
     * found to curTransaction, which is committed and dropped. Pages that were never created have
     * no tag and are skipped.
     */
    public void detachFragments(ViewGroup container) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (null != fragment) {
                curTransaction.remove(fragment);
            }
        }
        curTransaction.commitNowAllowingStateLoss();
        curTransaction = null;
    }

    /**
     * Matches FragmentPagerAdapter's tag format, so it and getItemId must change together. Since
     * getItemId returns the position, a container with id 7 gives page 2 the tag
     * "android:switcher:7:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
