/*
 * Attaches MoreChannelActivity to its views. bind finds the title, tab strip, pager, load-failure
 * text and progress bar by id and casts each into the matching activity field. The failure view
 * and the back view get debounced click listeners that both call onViewClicked, which tells them
 * apart by view id. unbind nulls the five fields and leaves both listeners on their views.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;

public class MoreChannelActivity$$ViewBinder<T extends MoreChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.morechannel_tb, "field 'morechannelTb'");
    target.morechannelTb = finder.castView(view, R.id.morechannel_tb, "field 'morechannelTb'");
    view = finder.findRequiredView(source, R.id.morechannel_vp, "field 'morechannelVp'");
    target.morechannelVp = finder.castView(view, R.id.morechannel_vp, "field 'morechannelVp'");
    // The same view serves as a field and as a click source, so its listener is set right after
    // the cast, before view is reused for the next id.
    view = finder.findRequiredView(source, R.id.all_load_fail, "field 'allLoadFail' and method 'onViewClicked'");
    target.allLoadFail = finder.castView(view, R.id.all_load_fail, "field 'allLoadFail'");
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
    view = finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'");
    target.allProgress = finder.castView(view, R.id.all_progress, "field 'allProgress'");
    // title_back is looked up only for its click listener and is not stored in a field.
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
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.morechannelTb = null;
    target.morechannelVp = null;
    target.allLoadFail = null;
    target.allProgress = null;
  }
}
