/*
 * Shows the matches of one channel as swipeable tabs. onCreate reads the channel id and title from
 * the intent, starts a request whose URL ends in the channel id, and shows the title; results come
 * back through the DataCallback methods. A successful response becomes FirstItemThree fragments
 * handed to a pager adapter that is linked to the tab strip, and then the progress bar is hidden.
 * A failed load of type 1 switches to a retry view, and clicking it repeats the same request.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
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
import com.fenvoza.melon.sixtyqi.fragment.FirstItemThree;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreChannelActivity extends FragmentActivity implements DataCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.morechannel_tb)
    SlidingTabLayout morechannelTb;
    @Bind(R.id.morechannel_vp)
    ViewPager morechannelVp;
    @Bind(R.id.all_load_fail)
    TextView allLoadFail;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;

    /**
     * Both come from intent extras; channelId picks the request code in loadData and ends the URL.
     */
    String channelId, title;
    String[] titles;   //分组显示的名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morechannel);
        ButterKnife.bind(this);

        channelId = getIntent().getStringExtra("channelId");
        title = getIntent().getStringExtra("title");

        loadData();
        showTitle();
    }

    //显示标题
    private void showTitle() {
        titleName.setText(title);
    }

    //加载赛事
    private void loadData() {
        // TextUtils.equals accepts null, so a missing channelId extra falls to the else branch
        // with request code 10037 and a URL ending in "null".
        if (TextUtils.equals("getOnegames", channelId)) {
            RequestManager.getInstance().request(this, this, "http://api-host.example/api/Getscores/" + channelId, 10038, 1, 1);
        } else {
            RequestManager.getInstance().request(this, this, "http://api-host.example/api/Getscores/" + channelId, 10037, 1, 1);
        }

    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Code 10037 carries a list of groups and 10038 a flat list of entries; any other code, or
        // null data, builds no tabs and leaves the progress bar showing.
        if ((apiResponse.data != null) && (apiResponse.requestCode == 10037)) {
            setupTabs((List<JFSCBean>) apiResponse.data, null);
        } else if ((apiResponse.data != null) && (apiResponse.requestCode == 10038)) {
            setupTabs(null, (List<JFSCBean.ListsBean>) apiResponse.data);
        }
    }

    //配置顶部TAB
    private void setupTabs(List<JFSCBean> scBean, List<JFSCBean.ListsBean> lists) {
        List<Fragment> tabs = new ArrayList<>();
        // Each group becomes a tab titled by its getTYP value, and the switch picks the fragment's
        // type string and tag: a group typed 第二轮 gets "3" and "more3", and an unlisted type gets
        // "6" and "more4". getTYP must not return null, because a switch on a null String throws
        // NullPointerException.
        if (scBean != null) {
            titles = new String[scBean.size()];
            for (int i = 0; i < scBean.size(); i++) {
                titles[i] = scBean.get(i).getTYP();
                switch (scBean.get(i).getTYP()) {
                    case "第一轮":
                    case "积分榜":
                        tabs.add(FirstItemThree.newInstance("2", scBean.get(i).getLists(), "more1", 0));
                        break;
                    case "第二轮":
                        tabs.add(FirstItemThree.newInstance("3", scBean.get(i).getLists(), "more3", 0));
                        break;
                    case "赛事":
                        tabs.add(FirstItemThree.newInstance("4", scBean.get(i).getLists(), "more2", 0));
                        break;
                    default:
                        tabs.add(FirstItemThree.newInstance("6", scBean.get(i).getLists(), "more4", 0));
                        break;
                }
            }
        } else {
            // Here lists must be non-null. Every tab gets the whole list plus its own index, so
            // three entries give three fragments with indices 0, 1 and 2, each titled by
            // getGroups.
            titles = new String[lists.size()];
            for (int i = 0; i < lists.size(); i++) {
                titles[i] = lists.get(i).getGroups();
                tabs.add(FirstItemThree.newInstance("3", lists, "single", i));
            }
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabs, titles);

        morechannelVp.setAdapter(pagerAdapter);
        // The tab strip is linked only after the pager has its adapter, since it builds its tabs
        // from that adapter.
        morechannelTb.setViewPager(morechannelVp);
        allProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiResponse apiResponse) {
        // loadType 1 (the load sent by loadData) swaps the progress bar for the retry view. Any
        // other type only shows a toast and leaves the progress bar as it is.
        if (apiResponse.loadType == 1) {
            allProgress.setVisibility(View.GONE);
            allLoadFail.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("网络加载失败，请稍后重试！");
        }
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // The progress bar is shown again first and stays until setupTabs or the loadType
                // 1 failure path hides it.
                allProgress.setVisibility(View.VISIBLE);
                allLoadFail.setVisibility(View.GONE);
                loadData();
                break;
        }
    }
}
