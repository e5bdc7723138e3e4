/*
 * Binds the fragment's two RecyclerViews and its refresh layout by id, and hooks four further
 * views to onViewClicked(View) through debounced click listeners. All four listeners call the same
 * method and pass the clicked view, whose id picks the action; unbind clears only the three stored
 * fields.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvoza.melon.sixtyqi.R;

/**
 * The bound on T gives access to FirstItemThreeFragment's package-visible fields and to its
 * onViewClicked(View).
 */
public class FirstItemThreeFragment$$ViewBinder<T extends FirstItemThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    target.firstItemThreeTj = finder.castView(view, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    view = finder.findRequiredView(source, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    target.firstItemThreeRecycler = finder.castView(view, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    target.firstItemThreeRefresh = finder.castView(view, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    // The four click targets are looked up only to attach listeners; none is stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.first_item_three_zd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // v is the clicked view, whose id selects the branch in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_item_three_xs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_item_three_hero, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.first_item_three_glhq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulling these drops the fragment's references to the old views; the listeners set in bind
   * remain on their views.
   */
  @Override public void unbind(T target) {
    target.firstItemThreeTj = null;
    target.firstItemThreeRecycler = null;
    target.firstItemThreeRefresh = null;
  }
}
