/*
 * Shows football scores, standings or schedules, chosen by the intent extras title, channel and
 * sub_channel. onCreate binds the views, shows the title, sets visibility in initLayout and starts
 * one request in loadData. The request code marks the kind: 10001 for "ssb", 10015 for "jfb" and
 * 10014 for "sc". The reply comes back through onSuccess or onFailure, which fill either the list
 * in the recycler or the fragment pages behind the tab strip. Tapping the failure text shows the
 * progress bar again and repeats the same request.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.adapter.VpAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.bean.JFBBean;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.bean.ScBean;
import com.fenvoza.melon.sixtyqi.fragment.VpMainFragment;
import com.fenvoza.melon.sixtyqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FootBallActivity extends FragmentActivity implements DataCallback {
    /**
     * These are copied from the intent in onCreate. loadData builds its query from channel and
     * subChannel, and initLayout switches on subChannel.
     */
    String title, channel, subChannel;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_tip)
    TextView titleTip;
    @Bind(R.id.middle_jfb)
    LinearLayout middleJfb;
    @Bind(R.id.middle_ssb)
    LinearLayout middleSsb;
    @Bind(R.id.middle_sc)
    LinearLayout middle_sc;

    @Bind(R.id.two_item_jfb_tb)
    SlidingTabLayout twoItemJfbTb;
    @Bind(R.id.fragment_duowan_two_item_recycler)
    RecyclerView fragmentDuowanTwoItemRecycler;
    @Bind(R.id.fragment_duowan_two_item_progress)
    ProgressBar fragmentDuowanTwoItemProgress;
    @Bind(R.id.bottom_jfb)
    ViewPager bottomJfb;
    @Bind(R.id.fragment_duowan_two_item_load_fail)
    TextView fragment_duowan_two_item_load_fail;
    /**
     * This list backs the adapter. It is cleared and refilled in place, so the adapter keeps
     * seeing the same list instance.
     */
    List<NewsBean> newsList = new ArrayList<>();
    VpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football);
        ButterKnife.bind(this);

        // These must be read before initLayout and loadData, which both depend on subChannel.
        title = getIntent().getStringExtra("title");
        channel = getIntent().getStringExtra("channel");
        subChannel = getIntent().getStringExtra("sub_channel");

        initLayout();
        loadData();
    }

    private void initLayout() {
        titleName.setText(title);
        titleTip.setText(title);
        // Only "ssb" and "sc" change the layout here. For "jfb" the views keep their layout state
        // until onSuccess sets them, and adapter stays null.
        switch (subChannel) {
            case "ssb":
                //实时比数
                middleSsb.setVisibility(View.VISIBLE);
                fragmentDuowanTwoItemRecycler.setVisibility(View.VISIBLE);
                bottomJfb.setVisibility(View.GONE);
                // The "ssb" list adapter is created now over the still-empty newsList, so the
                // 10001 reply only needs to refill that list and notify.
                adapter = new VpAdapter(this, "3", newsList);
                fragmentDuowanTwoItemRecycler.setLayoutManager(new LinearLayoutManager(this));
                fragmentDuowanTwoItemRecycler.setAdapter(adapter);
                break;
            case "sc":
                //赛程
                fragmentDuowanTwoItemRecycler.setVisibility(View.GONE);
                bottomJfb.setVisibility(View.VISIBLE);
                twoItemJfbTb.setVisibility(View.VISIBLE);
                middle_sc.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadData() {
        // TextUtils.equals accepts null, so a missing sub_channel matches no branch and no request
        // is sent.
        if (TextUtils.equals("ssb", subChannel)) {
            RequestManager.getInstance().request(this, this, "http://scores-api.example/api/Getscores/getList?language=vie&by=sportsqq&sub_channel=" + subChannel + "&channel=" + channel, 10001, 1, 1);
        } else if (TextUtils.equals("jfb", subChannel)) {
            RequestManager.getInstance().request(this, this, "http://scores-api.example/api/Getscores/getList?language=vie&by=sportsqq&sub_channel=" + subChannel + "&channel=" + channel, 10015, 1, 1);
        } else if (TextUtils.equals("sc", subChannel)) {
            // The schedule query goes to a different endpoint and carries only channel, not
            // sub_channel.
            RequestManager.getInstance().request(this, this, "http://scores-api.example/api/Getscores/getScList?language=vie&by=sportsqq&channel=" + channel, 10014, 1, 1);
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.data != null) {
            // The request code set in loadData decides how data is read: 10014 and 10001 expect a
            // ready-made List, and 10015 expects JSON text.
            if (response.requestCode == 10014) {
                //赛程
                setupScTabs((List) response.data);

            } else if (response.requestCode == 10015) {
                String data = response.data.toString();
                // A reply whose flag is absent or empty is a flat list, shown in the recycler with
                // type "4". A non-empty flag means grouped standings, shown as one tab per group.
                if (TextUtils.isEmpty(JSON.parseObject(data).getString("flag"))) {
                    List datas = JsonUtils.parseArray(JsonUtils.parseObject(data).get("data").toString(), NewsBean.class);
                    newsList.clear();
                    newsList.addAll(datas);
                    fragmentDuowanTwoItemRecycler.setVisibility(View.VISIBLE);
                    bottomJfb.setVisibility(View.GONE);
                    twoItemJfbTb.setVisibility(View.GONE);
                    middleJfb.setVisibility(View.VISIBLE);
                    adapter = new VpAdapter(this, "4", this.newsList);
                    fragmentDuowanTwoItemRecycler.setLayoutManager(new LinearLayoutManager(this));
                    fragmentDuowanTwoItemRecycler.setAdapter(adapter);
                } else {
                    fragmentDuowanTwoItemRecycler.setVisibility(View.GONE);
                    bottomJfb.setVisibility(View.VISIBLE);
                    twoItemJfbTb.setVisibility(View.VISIBLE);
                    middleJfb.setVisibility(View.VISIBLE);
                    setupJfbTabs(JsonUtils.parseArray(JsonUtils.parseObject(data).get("data").toString(), JFBBean.class));
                }
            } else if (response.requestCode == 10001) {
                List datas = (List) response.data;
                newsList.clear();
                newsList.addAll(datas);
                // This relies on the adapter made in initLayout for "ssb", which is the only
                // sub-channel that requests code 10001.
                adapter.notifyDataSetChanged();
            }
        }
        // Runs after every success, even when data is null, so the spinner stops; the failure text
        // is left as it was.
        fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
    }


    /**
     * 赛程tablayout
     */
    private void setupScTabs(List<ScBean> data) {
        // Builds one page per schedule day. Tab i is titled with day i's date text and page i
        // shows that day's list, so titles and fragments stay in step by index; three days give
        // three tabs and three fragments. The pager gets its adapter before setViewPager, which
        // reads the pages and titles from it.
        List<Fragment> vpList = new ArrayList<>();
        String titles[] = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getRiqi();
            vpList.add(VpMainFragment.newInstance(data.get(i).getList(), "5", 3, "1"));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), vpList, titles);
        bottomJfb.setAdapter(pagerAdapter);
        twoItemJfbTb.setViewPager(bottomJfb);
    }

    /**
     * 积分榜tablayout
     */
    private void setupJfbTabs(List<JFBBean> data) {
        // Follows the same pattern for standings: one tab per group, titled by the group name,
        // with each page a VpMainFragment over that group's rows using type "4" instead of "5".
        List<Fragment> vpList = new ArrayList<>();
        String titles[] = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getGroups();
            vpList.add(VpMainFragment.newInstance(data.get(i).getLists(), "4", 3, "1"));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), vpList, titles);
        bottomJfb.setAdapter(pagerAdapter);
        twoItemJfbTb.setViewPager(bottomJfb);
    }


    @Override
    public void onFailure(ApiResponse response) {
        // The failure text acts as the retry control, and a tap on it reruns loadData through
        // onViewClicked.
        fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
        fragment_duowan_two_item_load_fail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.title_back, R.id.fragment_duowan_two_item_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.fragment_duowan_two_item_load_fail:
                // Restores the loading state before repeating the request, so a second failure can
                // show the text again.
                fragmentDuowanTwoItemProgress.setVisibility(View.VISIBLE);
                fragment_duowan_two_item_load_fail.setVisibility(View.GONE);
                loadData();
                break;
        }
    }
}
