/*
 * Keeps one dataLoaded flag, reset in onCreateView, so a recreated view loads again while repeated
 * visibility changes on the same view do not. Two entry points call loadOnce. onViewCreated calls
 * it when the fragment is already visible, and setUserVisibleHint calls it when the fragment
 * becomes visible after its view exists. Whichever comes first wins. The class also maps the five
 * tab tags to fragment classes and forwards loading and cache clearing to static helpers.
 */
package com.fenvoza.melon.sixtyqi.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.fragment.FirstFragment;
import com.fenvoza.melon.sixtyqi.fragment.FiveFragment;
import com.fenvoza.melon.sixtyqi.fragment.FourFragment;
import com.fenvoza.melon.sixtyqi.fragment.SecondFragment;
import com.fenvoza.melon.sixtyqi.fragment.ThirdFragment;

/**
 * Base of the app's fragments. Subclasses build their view in createView and load their data in
 * initData, which runs once per created view, as soon as the view exists and the fragment is
 * visible to the user (at once outside a ViewPager; inside one, when its page becomes current).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * False until initData has run for the current view.
     */
    private boolean dataLoaded;

    /**
     * Builds the fragment of the bottom tab named by tag (R.string.first_fragment ..
     * five_fragment); null for another tag.
     */
    public static BaseFragment createFragment(Context context, String tag) {
        // TextUtils.equals accepts null, so a null tag reaches the final return null instead of
        // throwing.
        if (TextUtils.equals(tag, context.getString(R.string.first_fragment))) {
            return new FirstFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.second_fragment))) {
            return new SecondFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.third_fragment))) {
            return new ThirdFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.fourth_fragment))) {
            return new FourFragment();
        } else if (TextUtils.equals(tag, context.getString(R.string.five_fragment))) {
            return new FiveFragment();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRegisterBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so that a view rebuilt after onDestroyView, such as a ViewPager page coming
        // back, runs initData again.
        dataLoaded = false;
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUserVisibleHint defaults to true, so outside a ViewPager the data loads immediately.
        if (getUserVisibleHint()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists. In that case getView is null and
        // onViewCreated does the load instead.
        if (isVisibleToUser && getView() != null) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (!dataLoaded) {
            // Set before initData runs, so a call back into loadOnce from initData cannot run it
            // twice.
            dataLoaded = true;
            initData();
        }
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Loads the fragment's data; see the class comment for when it runs.
     */
    protected void initData() {
    }

    /**
     * Called once from onCreate; fragments that take EventBus events register here.
     */
    protected void onRegisterBus() {
    }

    public void showLoading(Context context) {
        BaseActivity.showLoading(context);
    }

    public void hideLoading() {
        BaseActivity.hideLoading();
    }

    /**
     * Deletes the files in the app's cache directory (image cache included).
     */
    public void clearCache(Context context) {
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion.
        if (files == null) return;
        for (File file : files) {
            // Children are deleted first because File.delete fails on a non-empty directory. The
            // cache directory itself is kept.
            deleteFiles(file);
            file.delete();
        }
    }
}
