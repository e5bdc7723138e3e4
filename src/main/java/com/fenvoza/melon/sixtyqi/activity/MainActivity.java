/*
 * Hosts the app's five main pages in one container behind a bar of five tabs, showing one page at
 * a time. A tab click or a RefreshBean event highlights one tab and calls selectFragment.
 * selectFragment creates the page object on first use and hands over to switchFragment, which
 * detaches the page named by the static currentTag, attaches or adds the requested page, and
 * commits both changes in one transaction. The shared fragmentTransaction field is begun by
 * selectFragment or ensureTransaction and cleared by commitTransaction. A back press goes to the
 * video player first, and otherwise two presses within two seconds are needed to end the process.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JzvdStd;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.fragment.FirstFragment;
import com.fenvoza.melon.sixtyqi.fragment.FiveFragment;
import com.fenvoza.melon.sixtyqi.fragment.FourFragment;
import com.fenvoza.melon.sixtyqi.fragment.SecondFragment;
import com.fenvoza.melon.sixtyqi.fragment.ThirdFragment;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */

public class MainActivity extends FragmentActivity {

    /**
     * 五个tab栏
     */

    @Bind(R.id.re_one)
    PercentRelativeLayout reOne;
    @Bind(R.id.re_two)
    PercentRelativeLayout reTwo;
    @Bind(R.id.re_three)
    PercentRelativeLayout reThree;
    @Bind(R.id.re_four)
    PercentRelativeLayout reFour;
    @Bind(R.id.re_five)
    PercentRelativeLayout reFive;

    private FragmentManager fragmentManager;
    /**
     * Pending transaction shared by detachFragment, attachFragment and commitTransaction, so that
     * one switch is committed as a unit; null means nothing is pending.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * 5个Fragment
     */
    public FirstFragment firstFragment;
    private SecondFragment secondFragment;
    private ThirdFragment thirdFragment;
    private FourFragment fourthFragment;
    private FiveFragment fiveFragment;
    /**
     * Static, so every MainActivity instance shares it; switchFragment compares against it to skip
     * a request for the page already shown.
     */
    public static String currentTag;//当前页面的TAG

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs start again from the first one, so fragments that the manager saved are not
        // restored next to it.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // The tab views must already be bound, because initFirstFragment calls resetTabs and
        // selects reOne.
        initFirstFragment();
        // RefreshBean events are delivered on the main thread to onEvent until onDestroy
        // unregisters this activity.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    private void initFirstFragment() {
        resetTabs();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The page is created and added under the first_fragment tag only when firstFragment is
        // still null. currentTag is set either way, so a later tap on tab one is ignored by
        // switchFragment.
        if (firstFragment == null) {
            reOne.setSelected(true);
            firstFragment = new FirstFragment();
            fragmentTransaction.add(R.id.fragment_container,
                    firstFragment, getString(R.string.first_fragment));
            commitTransaction();
        }
        currentTag = getString(R.string.first_fragment);
    }


    private void commitTransaction() {
        // Commits only a pending transaction whose isEmpty() is false, then drops it so the next
        // ensureTransaction begins a new one.
        if (fragmentTransaction != null && !fragmentTransaction.isEmpty()) {
            fragmentTransaction.commit();
            fragmentTransaction = null;
        }
    }

    // 移除Fragment
    private void detachFragment(Fragment fragment) {
        // Only a fragment whose isDetached() is false is passed to detach(); the transaction is begun on demand.
        if (fragment != null && !fragment.isDetached()) {
            Log.d("detachFragment-->", fragment.getTag() + "message!");
            ensureTransaction();
            fragmentTransaction.detach(fragment);
        }
    }

    /**
     * Reuses a pending transaction. Only when the field is null does it begin a new one and set
     * the fade transition, so transactions begun in selectFragment or initFirstFragment do not get
     * the fade.
     */
    private FragmentTransaction ensureTransaction() {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return fragmentTransaction;
    }

    /**
     * If isDetached() is true the fragment goes through attach(); if isAdded() is false it is added under tag;
     * otherwise nothing is queued, but currentTag still becomes tag.
     */
    private void attachFragment(int containerId, Fragment f, String tag) {
        if (f != null) {
            if (f.isDetached()) {
                ensureTransaction();
                fragmentTransaction.attach(f);
            } else if (!f.isAdded()) {
                ensureTransaction();
                fragmentTransaction.add(containerId, f, tag);
            }
            currentTag = tag;
        }
    }

    //将tab栏设置未为选中
    private void resetTabs() {
        reOne.setSelected(false);
        reTwo.setSelected(false);
        reThree.setSelected(false);
        reFour.setSelected(false);
        reFive.setSelected(false);
    }


    /**
     * Looks up the manager by tag first and falls back to BaseFragment.createFragment only when
     * nothing is found, so a page detached earlier is reattached rather than rebuilt.
     */
    public Fragment findFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = BaseFragment.createFragment(
                    this.getApplicationContext(), tag);
        }
        return fragment;
    }

    /**
     * 两次退出
     */

    private static boolean exitPending;

    /**
     * Any message it receives clears exitPending and closes the two-press window. exitApp posts an
     * empty message to it with a 2000 ms delay.
     */
    Handler exitHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While JzvdStd.backPress() returns true, back is consumed here and no exit prompt appears.
            if (JzvdStd.backPress()) {
                return true;
            }else {
                exitApp();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: a press at t=0 sets the flag, shows the toast and schedules the reset for t=2000
     * ms. A press at t=1500 finds the flag set, so it finishes and calls System.exit(0). A press
     * at t=2500 finds the flag cleared and starts over.
     */
    private void exitApp() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show();
            exitHandler.sendEmptyMessageDelayed(0, 2000L);
        } else {
            finish();
            System.exit(0);// 退出
        }
    }

    /**
     * 选中哪个fragment显示出来
     */
    public void selectFragment(String tag) {
        // Begins a new transaction in the shared field before switchFragment, whose detach and
        // attach reuse it through ensureTransaction. A tag that matches none of the five creates
        // nothing but still goes on to switchFragment.
        fragmentTransaction = fragmentManager.beginTransaction();
        Log.e("setTagSele", "currentTag" + currentTag + "-----tag----" + tag);

        if(TextUtils.equals(tag, getString(R.string.first_fragment))){
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
        }else if(TextUtils.equals(tag, getString(R.string.second_fragment))){
            if (secondFragment == null) {
                secondFragment = new SecondFragment();
            }
        }else if(TextUtils.equals(tag, getString(R.string.third_fragment))){
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
            }
        }else if(TextUtils.equals(tag, getString(R.string.fourth_fragment))){
            if (fourthFragment == null) {
                fourthFragment = new FourFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.five_fragment))) {
            if (fiveFragment == null) {
                fiveFragment = new FiveFragment();
            }
        }
        switchFragment(tag);
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(String tag) {
        // Returns before touching any fragment when tag already names the shown page, for example
        // when tab two is tapped twice.
        if (TextUtils.equals(tag, currentTag)) {
            Log.e("switchFragment", "curTag == tag");
            return;
        }
        // currentTag is null only before any page has been chosen. Otherwise the shown page is
        // detached, which keeps it in the manager so findFragment can find it later.
        if (currentTag != null) {
            detachFragment(findFragment(currentTag));
        }
        currentTag = tag;
        Log.e(" after switchFrag", "currenttag--->");
        attachFragment(R.id.fragment_container, findFragment(tag), tag);
        // Commits the detach and the attach together; the commit is asynchronous, so the views
        // change on a later main-thread pass.
        commitTransaction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean beans) {
        // Only the sources jump_xw and jump_me act, selecting tab one or tab five; any other
        // source is ignored.
        if (TextUtils.equals("jump_xw", beans.getSource())) {
            resetTabs();
            reOne.setSelected(true);
            selectFragment(getString(R.string.first_fragment));
        }else if (TextUtils.equals("jump_me", beans.getSource())){
            resetTabs();
            reFive.setSelected(true);
            selectFragment(getString(R.string.five_fragment));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            BaseActivity.hideLoading();
            if (msg.what == 1) {
                ToastUtils.showToast(MainActivity.this, "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.showToast(MainActivity.this, "已清除缓存！");
            }
        }

        ;
    };

    @OnClick({R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five})
    public void onViewClicked(View view) {
        // Each case clears all five tabs before marking one, so exactly one tab shows as selected.
        // The tag follows the tab's position, so re_four maps to fourth_fragment.
        switch (view.getId()) {
            case R.id.re_five:
                resetTabs();
                reFive.setSelected(true);
                selectFragment(getString(R.string.five_fragment));
                break;
            case R.id.re_four:
                resetTabs();
                reFour.setSelected(true);
                selectFragment(getString(R.string.fourth_fragment));
                break;
            case R.id.re_one:
                resetTabs();
                reOne.setSelected(true);
                selectFragment(getString(R.string.first_fragment));
                break;
            case R.id.re_three:
                resetTabs();
                reThree.setSelected(true);
                selectFragment(getString(R.string.third_fragment));
                break;
            case R.id.re_two:
                resetTabs();
                reTwo.setSelected(true);
                selectFragment(getString(R.string.second_fragment));
                break;
        }
    }
}
