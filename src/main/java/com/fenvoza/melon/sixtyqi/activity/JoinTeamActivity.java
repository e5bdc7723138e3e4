/*
 * Shows the teams of one channel as a horizontal strip above a swipeable pager with one page per
 * team, titled from the intent's "title" extra. onCreate builds the strip, sends the team request
 * and registers with EventBus, which onDestroy undoes. A successful response refills the strip's
 * list and rebuilds the pager; tapping a strip item moves the pager, and turning a page marks that
 * item selected, so the two stay in step. A "more_back" event applies the same selection from
 * outside, and the "more" button opens NewsDetailActivity for the channel.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.adapter.NewsAdapter;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.bean.JoinTeamBean;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.fragment.ViewPagerTeamFragment;
import com.fenvoza.melon.sixtyqi.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入球队
 */
public class JoinTeamActivity extends FragmentActivity implements DataCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.four_recycler)
    RecyclerView fourRecycler;
    @Bind(R.id.four_vp)
    ViewPager fourVp;
    @Bind(R.id.all_load_fail)
    TextView allLoadFail;
    @Bind(R.id.progress)
    ProgressBar progress;
    LinearLayoutManager layoutManager;
    NewsAdapter adapter;
    /**
     * Shared by the strip adapter and initViewPager: its order defines both strip positions and
     * pager page indexes, so position 2 in the strip is page 2 in the pager.
     */
    List<JoinTeamBean> items = new ArrayList<>();
    Context context;
    String title, channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_team);
        ButterKnife.bind(this);
        context = this;
        // Used both in the request query and in the extra passed to NewsDetailActivity; if absent,
        // string concatenation makes the query end with "channel=null".
        channel = getIntent().getStringExtra("channel");
        title = getIntent().getStringExtra("title");
        initTitleAndRecycler();
        requestTeams();
        // Registered after the adapter and layout manager exist, since onEvent uses both.
        EventBus.getDefault().register(this);
    }

    private void initTitleAndRecycler() {
        titleName.setText(title);
        adapter = new NewsAdapter(items, context, "click");
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        fourRecycler.setLayoutManager(layoutManager);
        fourRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only moves the pager; the strip highlight follows through onPageSelected when
                // the page actually changes.
                fourVp.setCurrentItem(position);
            }
        });
    }

    private void requestTeams() {
        RequestManager.getInstance().request(context, this, "http://data-server.example/api/person/getTemas?language=vie&channel=" + channel, 10039, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Any other response keeps the progress bar visible, since only initViewPager hides it.
        if (response.data != null && response.requestCode == 10039) {
            List<JoinTeamBean> list = (List<JoinTeamBean>) response.data;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            initViewPager();
        }

    }

    // 从更多页返回时同步选中的球队
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if (TextUtils.equals("more_back", bean.getSource())) {
            adapter.setSelectedPosition(bean.getPosition());
            fourVp.setCurrentItem(bean.getPosition());
            // The three steps move highlight, page and scroll position to the same index, e.g.
            // position 3 selects the fourth team in both views.
            LoginUtils.scrollToPosition(layoutManager, fourRecycler, bean.getPosition());
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        progress.setVisibility(View.GONE);
        allLoadFail.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // One empty title per team keeps tabName the same length as fragments.
        String[] tabName = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            fragments.add(ViewPagerTeamFragment.newInstance(items.get(i).getDetails()));
            tabName[i] = "";
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabName);
        // If the pager field is null, nothing is attached and the progress bar stays visible.
        if (fourVp == null) {
            return;
        }
        fourVp.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so the neighbours of the current page are still
        // kept.
        fourVp.setOffscreenPageLimit(0);
        fourVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_back, R.id.four_more, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.four_more:
                startActivity(new Intent(context,NewsDetailActivity.class).putExtra("channelId",channel));
                break;
            case R.id.all_load_fail:
                progress.setVisibility(View.VISIBLE);
                allLoadFail.setVisibility(View.GONE);
                requestTeams();
                break;
        }
    }
}
