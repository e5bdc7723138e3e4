/*
 * Wires KPLActivity to its layout: bind finds thirteen views by id, casts each into the target
 * field of matching type, and sends taps on the load-fail text and the back button to
 * onViewClicked; unbind resets all thirteen fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;

public class KPLActivity$$ViewBinder<T extends KPLActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id throws at bind time with the field named in the
    // message, and a view of another type makes castView throw, so every id here must exist in the
    // layout the activity inflates.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.activity_kpl_title, "field 'activityKplTitle'");
    target.activityKplTitle = finder.castView(view, R.id.activity_kpl_title, "field 'activityKplTitle'");
    view = finder.findRequiredView(source, R.id.activity_kpl_tb, "field 'activityKplTb'");
    target.activityKplTb = finder.castView(view, R.id.activity_kpl_tb, "field 'activityKplTb'");
    view = finder.findRequiredView(source, R.id.activity_kpl_vp, "field 'activityKplVp'");
    target.activityKplVp = finder.castView(view, R.id.activity_kpl_vp, "field 'activityKplVp'");
    view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
    target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
    // The load-fail text is both a field and a click target, so the one lookup feeds the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.all_load_fail, "field 'allLoadFail' and method 'onViewClicked'");
    target.allLoadFail = finder.castView(view, R.id.all_load_fail, "field 'allLoadFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_kpl_tip, "field 'activityKplTip'");
    target.activityKplTip = finder.castView(view, R.id.activity_kpl_tip, "field 'activityKplTip'");
    // The three header rows are bound here whatever the channel; the activity later makes at most
    // one of them visible.
    view = finder.findRequiredView(source, R.id.three_item_middle_one, "field 'threeItemMiddleOne'");
    target.threeItemMiddleOne = finder.castView(view, R.id.three_item_middle_one, "field 'threeItemMiddleOne'");
    view = finder.findRequiredView(source, R.id.three_item_middle_two, "field 'threeItemMiddleTwo'");
    target.threeItemMiddleTwo = finder.castView(view, R.id.three_item_middle_two, "field 'threeItemMiddleTwo'");
    // The three column labels of the third header row; the activity writes different text into
    // them for the NBA player and NBA team channels.
    view = finder.findRequiredView(source, R.id.three_item_middle_three_tv2, "field 'threeItemMiddleThreeTv2'");
    target.threeItemMiddleThreeTv2 = finder.castView(view, R.id.three_item_middle_three_tv2, "field 'threeItemMiddleThreeTv2'");
    view = finder.findRequiredView(source, R.id.three_item_middle_three_tv3, "field 'threeItemMiddleThreeTv3'");
    target.threeItemMiddleThreeTv3 = finder.castView(view, R.id.three_item_middle_three_tv3, "field 'threeItemMiddleThreeTv3'");
    view = finder.findRequiredView(source, R.id.three_item_middle_three_tv4, "field 'threeItemMiddleThreeTv4'");
    target.threeItemMiddleThreeTv4 = finder.castView(view, R.id.three_item_middle_three_tv4, "field 'threeItemMiddleThreeTv4'");
    view = finder.findRequiredView(source, R.id.three_item_middle_three, "field 'threeItemMiddleThree'");
    target.threeItemMiddleThree = finder.castView(view, R.id.three_item_middle_three, "field 'threeItemMiddleThree'");
    // The back button is only a click target, so it has no field and nothing to reset in unbind.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind; the two click listeners remain on their views.
    target.titleName = null;
    target.activityKplTitle = null;
    target.activityKplTb = null;
    target.activityKplVp = null;
    target.allProgressLl = null;
    target.allLoadFail = null;
    target.activityKplTip = null;
    target.threeItemMiddleOne = null;
    target.threeItemMiddleTwo = null;
    target.threeItemMiddleThreeTv2 = null;
    target.threeItemMiddleThreeTv3 = null;
    target.threeItemMiddleThreeTv4 = null;
    target.threeItemMiddleThree = null;
  }
}
