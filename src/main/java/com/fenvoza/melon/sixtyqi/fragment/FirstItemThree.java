/*
 * Fills one fragment screen with tournament group data, in one of two modes picked by the "from"
 * argument. For "more1" to "more4" it builds a ViewPager with one VpMainFragment per list item,
 * titled by that item's group and attached to one of two tab strips. Any other value shows the
 * item at "position" as a titled vertical list, with a bottom background chosen by its group name.
 * createView binds the views, reads all arguments into fields and calls updateVisibility to show
 * the controls the mode needs. initData then calls bindTeamContent, which depends on those fields
 * already being set and ends by hiding the progress view.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.FirstItemThreeAdapter;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirstItemThree extends BaseFragment {

    @Bind(R.id.three_item_oneTeam_tb)
    SlidingTabLayout threeItemOneTeamTb;
    @Bind(R.id.three_item_twoTeam_tb)
    SlidingTabLayout threeItemTwoTeamTb;
    @Bind(R.id.three_item_threeTeam_tv)
    TextView threeItemThreeTeamTv;
    @Bind(R.id.three_item_more_vp)
    ViewPager threeItemMoreVp;
    @Bind(R.id.three_item_threeTeam_recycler)
    RecyclerView threeItemThreeTeamRecycler;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;

    /**
     * updateVisibility shows exactly one of these four blocks per known from value: block one for
     * more1, two for more3 and single, three for more2, four for more4.
     */
    @Bind(R.id.three_item_middle_one) //布局
    LinearLayout threeItemMiddleOne;
    @Bind(R.id.three_item_middle_two)
    LinearLayout threeItemMiddleTwo;
    @Bind(R.id.three_item_middle_three)
    LinearLayout threeItemMiddleThree;
    @Bind(R.id.three_item_bottom)
    RelativeLayout three_item_bottom;
    @Bind(R.id.three_item_middle_four)
    LinearLayout three_item_middle_four;

    /**
     * Created only in the single-item branch of bindTeamContent; stays null in pager mode.
     */
    FirstItemThreeAdapter adapter;

    /**
     * type is passed unchanged to each page or adapter, and the values "4" or "6" also select
     * which tab strip the pager is attached to.
     */
    String type;
    String from;
    /**
     * Index into items, used only outside the "more" modes, where it must be below items.size().
     */
    int position;

    List<JFSCBean.ListsBean> items;
    String[] titles;
    Context context;

    /**
     * All arguments travel in the Bundle and are read back by the same keys in createView. The
     * list is cast to Serializable before it is stored.
     */
    public static FirstItemThree newInstance(String type, List<JFSCBean.ListsBean> lists, String from, int position){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("from", from);
        bundle.putInt("position",position);
        // The cast throws ClassCastException when the given list's class is not Serializable, so
        // callers must pass a serializable implementation such as ArrayList.
        bundle.putSerializable("list", (Serializable) lists);
        FirstItemThree firstItemThree = new FirstItemThree();
        firstItemThree.setArguments(bundle);
        return firstItemThree;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        type = getArguments().getString("type");
        from = getArguments().getString("from");
        position = getArguments().getInt("position");
        // Unchecked cast back from the Bundle; items is null if the fragment was created without
        // newInstance, and bindTeamContent would then fail on items.size() or items.get().
        items = (List<JFSCBean.ListsBean>) getArguments().getSerializable("list");
        // Switches on from, so from must not be null here; a value outside the five cases leaves
        // every view at its layout default.
        updateVisibility();
        return view;
    }

    @Override
    protected void initData() {
        bindTeamContent();
    }

    //将队伍的信息展示出来
    private void bindTeamContent() {
        // TextUtils.equals tolerates a null from; anything other than the four "more" values,
        // including "single", falls through to the single-item branch.
        if (TextUtils.equals("more1",from) || TextUtils.equals("more2",from) || TextUtils.equals("more3",from) ||
                TextUtils.equals("more4",from)) {
            List<Fragment> list = new ArrayList<>();
            // One title and one page per item, in list order, so tab i and page i describe the
            // same group; an empty list gives a pager with no pages.
            titles = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                titles[i] = items.get(i).getGroups();
                list.add(VpMainFragment.newInstance(items.get(i).getDatails(),type));
            }
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), list, titles);
            threeItemMoreVp.setAdapter(pagerAdapter);
            // Only type decides the strip here, while updateVisibility chose the visible strip
            // from from: the twoTeam strip is shown only for more2 and more4, the oneTeam strip
            // only for more1 and more3.
            if (TextUtils.equals("4",type) ||TextUtils.equals("6",type))
            {
                threeItemTwoTeamTb.setViewPager(threeItemMoreVp);
            }else
            {
                threeItemOneTeamTb.setViewPager(threeItemMoreVp);
            }
        } else {
            // position indexes items directly; the title is that item's group and the list below
            // shows the same item's details.
            threeItemThreeTeamTv.setText(items.get(position).getGroups());
            adapter = new FirstItemThreeAdapter(items.get(position).getDatails(), context,type,1);
            threeItemThreeTeamRecycler.setLayoutManager(new LinearLayoutManager(context));
            threeItemThreeTeamRecycler.setAdapter(adapter);

            // An exact match with this literal group name gets the image background; every other
            // name gets the solid colour below.
            if (TextUtils.equals(items.get(position).getGroups(),"决赛"))
            {
                three_item_bottom.setBackgroundResource(R.mipmap.sy3_7_bj);
            }else
            {
                // "#FF1A1D22" is read as ARGB: alpha FF makes it fully opaque, over red 1A, green
                // 1D and blue 22.
                three_item_bottom.setBackgroundColor(Color.parseColor("#FF1A1D22"));
            }
        }
        // Reached by both branches, so the progress view is hidden once content is attached; the
        // load-fail container is not changed here.
        allProgressLl.setVisibility(View.GONE);
    }


    @OnClick(R.id.all_load_fail)
    public void onViewClicked() {
    }

    //从布局中选择对应的组件
    private void updateVisibility() {
        // Every known case sets all nine controlled views explicitly, so the result does not
        // depend on earlier state; three_item_bottom is not touched here.
        switch (from) {
            case "more1":
                threeItemOneTeamTb.setVisibility(View.VISIBLE);
                threeItemTwoTeamTb.setVisibility(View.GONE);
                threeItemThreeTeamTv.setVisibility(View.GONE);
                threeItemMoreVp.setVisibility(View.VISIBLE);
                threeItemThreeTeamRecycler.setVisibility(View.GONE);

                threeItemMiddleOne.setVisibility(View.VISIBLE);
                threeItemMiddleTwo.setVisibility(View.GONE);
                threeItemMiddleThree.setVisibility(View.GONE);
                three_item_middle_four.setVisibility(View.GONE);
                break;
            case "more2":
                threeItemOneTeamTb.setVisibility(View.GONE);
                threeItemTwoTeamTb.setVisibility(View.VISIBLE);
                threeItemThreeTeamTv.setVisibility(View.GONE);
                threeItemMoreVp.setVisibility(View.VISIBLE);
                threeItemThreeTeamRecycler.setVisibility(View.GONE);

                threeItemMiddleOne.setVisibility(View.GONE);
                threeItemMiddleTwo.setVisibility(View.GONE);
                threeItemMiddleThree.setVisibility(View.VISIBLE);
                three_item_middle_four.setVisibility(View.GONE);
                break;
            case "more3":
                threeItemOneTeamTb.setVisibility(View.VISIBLE);
                threeItemTwoTeamTb.setVisibility(View.GONE);
                threeItemThreeTeamTv.setVisibility(View.GONE);
                threeItemMoreVp.setVisibility(View.VISIBLE);
                threeItemThreeTeamRecycler.setVisibility(View.GONE);

                threeItemMiddleOne.setVisibility(View.GONE);
                threeItemMiddleTwo.setVisibility(View.VISIBLE);
                threeItemMiddleThree.setVisibility(View.GONE);
                three_item_middle_four.setVisibility(View.GONE);
                break;
            case "single":
                threeItemOneTeamTb.setVisibility(View.GONE);
                threeItemTwoTeamTb.setVisibility(View.GONE);
                threeItemThreeTeamTv.setVisibility(View.VISIBLE);
                threeItemMoreVp.setVisibility(View.GONE);
                threeItemThreeTeamRecycler.setVisibility(View.VISIBLE);

                threeItemMiddleOne.setVisibility(View.GONE);
                threeItemMiddleTwo.setVisibility(View.VISIBLE);
                threeItemMiddleThree.setVisibility(View.GONE);
                three_item_middle_four.setVisibility(View.GONE);
                break;
            case "more4":{
                threeItemOneTeamTb.setVisibility(View.GONE);
                threeItemTwoTeamTb.setVisibility(View.VISIBLE);
                threeItemThreeTeamTv.setVisibility(View.GONE);
                threeItemMoreVp.setVisibility(View.VISIBLE);
                threeItemThreeTeamRecycler.setVisibility(View.GONE);

                threeItemMiddleOne.setVisibility(View.GONE);
                threeItemMiddleTwo.setVisibility(View.GONE);
                threeItemMiddleThree.setVisibility(View.GONE);
                three_item_middle_four.setVisibility(View.VISIBLE);
                Log.e("updateVisibility","more4---");
            }
            break;
        }
    }
}
