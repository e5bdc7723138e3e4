/*
 * Shows ranking data for one channel as tabbed pages, one page per group returned by the server.
 * onCreate reads channel, title, num and type from the intent, fills the title and header row for
 * that channel, then requests the scores, with the channel string appended to the request path.
 * onSuccess hides the progress view and builds one fragment and one tab title per group; onFailure
 * shows the retry text, and tapping it restores the progress view and requests again.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;
import com.fenvoza.melon.sixtyqi.fragment.VpMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 channel 分组展示的数据榜单
 */
public class KPLActivity extends FragmentActivity implements DataCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.activity_kpl_title)
    TextView activityKplTitle;
    @Bind(R.id.activity_kpl_tb)
    SlidingTabLayout activityKplTb;
    @Bind(R.id.activity_kpl_vp)
    ViewPager activityKplVp;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail)
    TextView allLoadFail;
    @Bind(R.id.activity_kpl_tip)
    TextView activityKplTip;
    @Bind(R.id.three_item_middle_one)
    LinearLayout threeItemMiddleOne;
    @Bind(R.id.three_item_middle_two)
    LinearLayout threeItemMiddleTwo;
    @Bind(R.id.three_item_middle_three_tv2)
    TextView threeItemMiddleThreeTv2;
    @Bind(R.id.three_item_middle_three_tv3)
    TextView threeItemMiddleThreeTv3;
    @Bind(R.id.three_item_middle_three_tv4)
    TextView threeItemMiddleThreeTv4;
    @Bind(R.id.three_item_middle_three)
    LinearLayout threeItemMiddleThree;
    Context context;
    String channel;//“getTeamD”；“getHeroD";"getPlayerD";"getNbaPlayerD";"getNbaTeamD";"getNbaScD"
    String title;
    /**
     * Both come from intent extras with defaults 0 and 5 and are only handed to each page
     * fragment, type as a string, e.g. "5" by default.
     */
    int num, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpl);
        ButterKnife.bind(this);
        context = this;
        channel = getIntent().getStringExtra("channel");
        title = getIntent().getStringExtra("title");
        num = getIntent().getIntExtra("num", 0);
        type = getIntent().getIntExtra("type", 5);
        setupTabLabels();
        requestScores();
    }

    private void setupTabLabels() {
        titleName.setText(title);
        activityKplTitle.setText(title);
        // channel must be non-null, since a switch on a null String throws NullPointerException.
        // The three game channels show the first header row with a tip label, the NBA player and
        // team channels show the third row with three column titles, getNbaScD shows the second
        // row, and any other value changes nothing.
        switch (channel) {
            case "getTeamD":
                activityKplTip.setText("战队");
                threeItemMiddleOne.setVisibility(View.VISIBLE);
                break;
            case "getPlayerD":
                activityKplTip.setText("选手");
                threeItemMiddleOne.setVisibility(View.VISIBLE);
                break;
            case "getHeroD":
                activityKplTip.setText("英雄");
                threeItemMiddleOne.setVisibility(View.VISIBLE);
                break;
            case "getNbaPlayerD":
                threeItemMiddleThree.setVisibility(View.VISIBLE);
                threeItemMiddleThreeTv2.setText("球员");
                threeItemMiddleThreeTv3.setText("球队");
                threeItemMiddleThreeTv4.setText("数据");
                break;
            case "getNbaTeamD":
                threeItemMiddleThree.setVisibility(View.VISIBLE);
                threeItemMiddleThreeTv2.setText("球队");
                threeItemMiddleThreeTv3.setText("命中率");
                threeItemMiddleThreeTv4.setText("得分");
                break;
            case "getNbaScD":
                threeItemMiddleTwo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void requestScores() {
        // For example, channel getTeamD requests the path ending in Getscores/getTeamD; request
        // code 10038 is the one onSuccess checks for.
        RequestManager.getInstance().request(this, this, "http://data-server.example/api/Getscores/" + channel, 10038, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The progress view is hidden before the check, so a response with another code or null
        // data leaves the screen with neither tabs nor the retry text.
        allProgressLl.setVisibility(View.GONE);
        if (response.data != null && response.requestCode == 10038) {
            showTabs((List<JFSCBean.ListsBean>) response.data);
        }
    }

    private void showTabs(List<JFSCBean.ListsBean> lists) {
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are filled at the same index, so tab i shows group i's title over
        // group i's page; three groups give three tabs and three fragments, and an empty list
        // gives a pager with no pages.
        String[] tabName = new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            tabName[i] = lists.get(i).getGroups();
            fragments.add(VpMainFragment.newInstance(lists.get(i).getDatails(), String.valueOf(type), num));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabName);
        activityKplVp.setAdapter(pagerAdapter);
        // The pager gets its adapter first because the tab layout builds its tabs from the adapter
        // of the pager it is given.
        activityKplTb.setViewPager(activityKplVp);
    }

    @Override
    public void onFailure(ApiResponse response) {
        allProgressLl.setVisibility(View.GONE);
        allLoadFail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // Retry restores the loading state before the new request, so progress shows again
                // while it runs.
                allProgressLl.setVisibility(View.VISIBLE);
                allLoadFail.setVisibility(View.GONE);
                requestScores();
                break;
        }
    }
}
