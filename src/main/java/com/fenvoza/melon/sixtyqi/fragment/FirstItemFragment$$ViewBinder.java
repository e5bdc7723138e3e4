/*
 * Binds the banner, the two RecyclerViews and the refresh layout of a FirstItemFragment by id
 * through the Finder, casting each view to its field type. unbind sets the same four fields back
 * to null. A view missing from the layout makes findRequiredView report the quoted field
 * description.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // This local holds each found view only until it is cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.first_item_banner, "field 'firstItemBanner'");
    target.firstItemBanner = finder.castView(view, R.id.first_item_banner, "field 'firstItemBanner'");
    view = finder.findRequiredView(source, R.id.first_item_tj_recycler, "field 'firstItemTjRecycler'");
    target.firstItemTjRecycler = finder.castView(view, R.id.first_item_tj_recycler, "field 'firstItemTjRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_xw_recycler, "field 'firstItemXwRecycler'");
    target.firstItemXwRecycler = finder.castView(view, R.id.first_item_xw_recycler, "field 'firstItemXwRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_xw_refresh, "field 'firstItemXwRefresh'");
    target.firstItemXwRefresh = finder.castView(view, R.id.first_item_xw_refresh, "field 'firstItemXwRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.firstItemBanner = null;
    target.firstItemTjRecycler = null;
    target.firstItemXwRecycler = null;
    target.firstItemXwRefresh = null;
  }
}
