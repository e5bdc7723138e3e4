/*
 * Binds FirstFragment's tab strip and pager into its fields. It routes clicks on both one_search
 * and one_all to the single onViewClicked(View), which tells them apart by the clicked view's id.
 * unbind clears only the two field bindings.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;

public class FirstFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.one_tb, "field 'oneTb'");
    target.oneTb = finder.castView(view, R.id.one_tb, "field 'oneTb'");
    view = finder.findRequiredView(source, R.id.one_vp, "field 'oneVp'");
    target.oneVp = finder.castView(view, R.id.one_vp, "field 'oneVp'");
    view = finder.findRequiredView(source, R.id.one_search, "method 'onViewClicked'");
    // Each click view gets its own DebouncingOnClickListener. The listener passes the clicked view
    // through, so onViewClicked can switch on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.one_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.oneTb = null;
    target.oneVp = null;
  }
}
