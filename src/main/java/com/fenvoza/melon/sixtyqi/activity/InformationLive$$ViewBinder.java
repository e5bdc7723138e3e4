/*
 * Wires the InformationLive screen to its layout: bind looks up five views by id, casts each into
 * the matching field of the target, and gives the back button and the load-fail view one listener
 * that calls onClick and then onViewClicked; unbind clears the five fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvoza.melon.sixtyqi.R;

public class InformationLive$$ViewBinder<T extends InformationLive> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and castView throws if
    // the view is not of the field's type, so a layout change must keep these ids and widget
    // types.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.newsDetailRecycle = finder.castView(view, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'onViewClicked'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled; the two target methods run in this order on each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are reset here; the listeners set in bind stay on their views.
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
