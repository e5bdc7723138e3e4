/*
 * Connects the third-page fragment's layout to its code: bind finds the recycler view by id and
 * stores it in the fragment, then gives seven clickable views listeners that all call the
 * fragment's single onViewClicked handler. unbind undoes only the field assignment. bind has to
 * run before the fragment touches thirdRecycler, because that field is otherwise unset.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class ThirdFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, using the quoted description in its message, when the layout has no
    // view with this id. castView then converts the result to the field's RecyclerView type.
    target.thirdRecycler = finder.castView(finder.findRequiredView(source, R.id.third_recycler, "field 'thirdRecycler'"), R.id.third_recycler, "field 'thirdRecycler'");
    View view;
    view = finder.findRequiredView(source, R.id.third_gsjj, "method 'onViewClicked'");
    // Each of the seven ids gets its own debounced listener, which drops rapid repeat clicks. All
    // of them send the clicked view to onViewClicked, which tells them apart by getId. The local
    // view is reused for every lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_ryzs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_rczp, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_wdyw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_hzbj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_hztj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.third_xw_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the recycler field is cleared. The click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.thirdRecycler = null;
  }
}
