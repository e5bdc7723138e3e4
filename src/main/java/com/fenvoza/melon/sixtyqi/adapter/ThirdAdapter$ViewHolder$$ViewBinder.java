/*
 * Finds the title, the nested RecyclerView and the container of a section row by id and stores
 * them on the holder. unbind sets the three fields back to null.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class ThirdAdapter$ViewHolder$$ViewBinder<T extends ThirdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout without one of these ids fails with the quoted field
   * name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_third_title, "field 'itemThirdTitle'");
    target.itemThirdTitle = finder.castView(view, R.id.item_third_title, "field 'itemThirdTitle'");
    view = finder.findRequiredView(source, R.id.item_third_recycler, "field 'itemThirdRecycler'");
    target.itemThirdRecycler = finder.castView(view, R.id.item_third_recycler, "field 'itemThirdRecycler'");
    view = finder.findRequiredView(source, R.id.item_three_rl, "field 'itemThreeRl'");
    target.itemThreeRl = finder.castView(view, R.id.item_three_rl, "field 'itemThreeRl'");
  }

  @Override public void unbind(T target) {
    target.itemThirdTitle = null;
    target.itemThirdRecycler = null;
    target.itemThreeRl = null;
  }
}
