/*
 * Binds FourFragment's tab strip and pager fields to their views and makes a tap on the search
 * view call the no-argument onViewClicked, with rapid repeat taps debounced. unbind clears the two
 * fields but leaves the listener in place.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.four_tb, "field 'fourTb'");
    target.fourTb = finder.castView(view, R.id.four_tb, "field 'fourTb'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
    view = finder.findRequiredView(source, R.id.four_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, since the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fourTb = null;
    target.fourVp = null;
  }
}
