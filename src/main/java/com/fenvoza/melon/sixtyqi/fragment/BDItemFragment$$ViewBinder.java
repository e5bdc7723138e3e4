/*
 * Wires views from BDItemFragment's layout into its fields, hooks the click on fragment_ss_more to
 * onViewClicked, and clears those fields on unbind. ButterKnife.bind calls bind with the root view
 * as source. findRequiredView throws, naming the field or method given, when an id is missing from
 * that view, and castView converts the view to the field's type.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class BDItemFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.BDItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_ss_recycler, "field 'fragmentSsRecycler'");
    target.fragmentSsRecycler = finder.castView(view, R.id.fragment_ss_recycler, "field 'fragmentSsRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_ssb_ll, "field 'fragmentSsbLl'");
    target.fragmentSsbLl = finder.castView(view, R.id.fragment_ssb_ll, "field 'fragmentSsbLl'");
    view = finder.findRequiredView(source, R.id.fragment_jfb_ll, "field 'fragmentJfbLl'");
    target.fragmentJfbLl = finder.castView(view, R.id.fragment_jfb_ll, "field 'fragmentJfbLl'");
    view = finder.findRequiredView(source, R.id.fragment_ss_more, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three field bindings are cleared; the click listener set in bind stays on its view.
    target.fragmentSsRecycler = null;
    target.fragmentSsbLl = null;
    target.fragmentJfbLl = null;
  }
}
