/*
 * Looks up each view the fragment needs by its id inside source, casts it to the field's declared
 * type and stores it on target, then wires one click handler; unbind later drops the stored
 * references. findRequiredView fails with the quoted description when an id is missing from the
 * layout, and castView fails the same way when the found view is not of the field's type, so a
 * layout change shows up at bind time rather than as a later null.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;

/**
 * The bound on T lets every assignment below reach FirstItemThree's fields, which have no access
 * modifier and so are visible only inside this package.
 */
public class FirstItemThree$$ViewBinder<T extends FirstItemThree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.three_item_oneTeam_tb, "field 'threeItemOneTeamTb'");
    target.threeItemOneTeamTb = finder.castView(view, R.id.three_item_oneTeam_tb, "field 'threeItemOneTeamTb'");
    view = finder.findRequiredView(source, R.id.three_item_twoTeam_tb, "field 'threeItemTwoTeamTb'");
    target.threeItemTwoTeamTb = finder.castView(view, R.id.three_item_twoTeam_tb, "field 'threeItemTwoTeamTb'");
    view = finder.findRequiredView(source, R.id.three_item_threeTeam_tv, "field 'threeItemThreeTeamTv'");
    target.threeItemThreeTeamTv = finder.castView(view, R.id.three_item_threeTeam_tv, "field 'threeItemThreeTeamTv'");
    view = finder.findRequiredView(source, R.id.three_item_more_vp, "field 'threeItemMoreVp'");
    target.threeItemMoreVp = finder.castView(view, R.id.three_item_more_vp, "field 'threeItemMoreVp'");
    view = finder.findRequiredView(source, R.id.three_item_threeTeam_recycler, "field 'threeItemThreeTeamRecycler'");
    target.threeItemThreeTeamRecycler = finder.castView(view, R.id.three_item_threeTeam_recycler, "field 'threeItemThreeTeamRecycler'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.three_item_middle_one, "field 'threeItemMiddleOne'");
    target.threeItemMiddleOne = finder.castView(view, R.id.three_item_middle_one, "field 'threeItemMiddleOne'");
    view = finder.findRequiredView(source, R.id.three_item_middle_two, "field 'threeItemMiddleTwo'");
    target.threeItemMiddleTwo = finder.castView(view, R.id.three_item_middle_two, "field 'threeItemMiddleTwo'");
    view = finder.findRequiredView(source, R.id.three_item_middle_three, "field 'threeItemMiddleThree'");
    target.threeItemMiddleThree = finder.castView(view, R.id.three_item_middle_three, "field 'threeItemMiddleThree'");
    view = finder.findRequiredView(source, R.id.three_item_bottom, "field 'three_item_bottom'");
    target.three_item_bottom = finder.castView(view, R.id.three_item_bottom, "field 'three_item_bottom'");
    view = finder.findRequiredView(source, R.id.three_item_middle_four, "field 'three_item_middle_four'");
    target.three_item_middle_four = finder.castView(view, R.id.three_item_middle_four, "field 'three_item_middle_four'");
    // The clickable view is all_load_fail, a different id from the all_load_fail_rl container
    // bound above; it is found only to attach the listener and is not kept in any field.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so onViewClicked runs once per quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the twelve view fields set in bind so the fragment no longer references the old views;
   * the click listener stays on its view and still points at target.
   */
  @Override public void unbind(T target) {
    target.threeItemOneTeamTb = null;
    target.threeItemTwoTeamTb = null;
    target.threeItemThreeTeamTv = null;
    target.threeItemMoreVp = null;
    target.threeItemThreeTeamRecycler = null;
    target.allProgressLl = null;
    target.allLoadFailRl = null;
    target.threeItemMiddleOne = null;
    target.threeItemMiddleTwo = null;
    target.threeItemMiddleThree = null;
    target.three_item_bottom = null;
    target.three_item_middle_four = null;
  }
}
