/*
 * Connects the fragment's tab bar and pager fields to their views and routes clicks on four other
 * views to the fragment's onViewClicked. Each click passes on the clicked view, so its id can pick
 * the action, and unbind later drops the two field references.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class FirstItemTwoFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.FirstItemTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.two_tb, "field 'twoTb'");
    target.twoTb = finder.castView(view, R.id.two_tb, "field 'twoTb'");
    view = finder.findRequiredView(source, R.id.two_vp, "field 'twoVp'");
    target.twoVp = finder.castView(view, R.id.two_vp, "field 'twoVp'");
    view = finder.findRequiredView(source, R.id.first_itemtwo_jfsc_rws, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so they do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.first_itemtwo_jfsc_xzs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.first_itemtwo_jfsc_tts, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.first_itemtwo_csdw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the click listeners stay attached to their views.
    target.twoTb = null;
    target.twoVp = null;
  }
}
