/*
 * Binds NewsDetailActivity's views and click handlers by layout id. bind looks up each required
 * view and casts it into the activity's fields. It attaches a debouncing click listener to the
 * back button and to the load-failure view, and both listeners forward to onViewClicked. unbind
 * clears the four view fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class NewsDetailActivity$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.activity.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.newsDetailRecycle = finder.castView(finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'"), R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.allProgress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
    target.allLoadFailRl = finder.castView(finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.news_detail_refresh = finder.castView(finder.findRequiredView(source, R.id.news_detail_refresh, "field 'news_detail_refresh'"), R.id.news_detail_refresh, "field 'news_detail_refresh'");
    View view;
    // These two views are fetched only to receive listeners and are not stored, so unbind has
    // nothing to clear for them. The description string names the method that needs the view.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here. The click listeners stay attached to their
    // views.
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.news_detail_refresh = null;
  }
}
