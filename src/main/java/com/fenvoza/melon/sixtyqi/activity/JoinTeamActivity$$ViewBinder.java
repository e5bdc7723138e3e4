/*
 * Wires JoinTeamActivity to its layout: bind fills five view fields by id and routes taps on the
 * load-fail text, the back button and the "more" view to onViewClicked, which tells them apart by
 * view id; unbind clears the five fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class JoinTeamActivity$$ViewBinder<T extends JoinTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.four_recycler, "field 'fourRecycler'");
    target.fourRecycler = finder.castView(view, R.id.four_recycler, "field 'fourRecycler'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // This view is both stored as allLoadFail and given a click listener, so one lookup serves the
    // field and the handler.
    view = finder.findRequiredView(source, R.id.all_load_fail, "field 'allLoadFail' and method 'onViewClicked'");
    target.allLoadFail = finder.castView(view, R.id.all_load_fail, "field 'allLoadFail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back and "more" views get listeners only and are not kept as fields, so unbind has
    // nothing to reset for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.four_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields leaves the click listeners attached to their views.
    target.fourRecycler = null;
    target.fourVp = null;
    target.titleName = null;
    target.progress = null;
    target.allLoadFail = null;
  }
}
