/*
 * Attaches MoreVideoActivity to its views. bind finds the title, the recycler, the progress bar,
 * the failure container and the refresh layout by id and casts each into its activity field. The
 * back view and the all_load_fail view are looked up only to receive debounced click listeners
 * that call onViewClicked. unbind nulls the five fields and leaves both listeners in place.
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

public class MoreVideoActivity$$ViewBinder<T extends MoreVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.newsDetailRecycle = finder.castView(view, R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    view = finder.findRequiredView(source, R.id.all_progress, "field 'all_progress'");
    target.all_progress = finder.castView(view, R.id.all_progress, "field 'all_progress'");
    // The failure container and all_load_fail are separate ids: this field holds the container,
    // while clicks are taken from all_load_fail further down.
    view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    view = finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.newsDetailRefresh = finder.castView(view, R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v
          );
        }
      });
    // findRequiredView makes all_load_fail mandatory in the layout even though no field stores it.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.all_progress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
