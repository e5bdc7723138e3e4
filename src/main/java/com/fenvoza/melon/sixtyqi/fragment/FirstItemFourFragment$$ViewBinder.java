/*
 * Binds the six view fields of a FirstItemFourFragment to views in its layout and clears them
 * again. bind looks up each id through the Finder, which reports the quoted field description when
 * a view is missing, and then casts the view to the field's type. unbind sets the same fields back
 * to null, so the fragment keeps no views once its layout is let go.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class FirstItemFourFragment$$ViewBinder<T extends FirstItemFourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.first_item_banner, "field 'firstItemBanner'");
    target.firstItemBanner = finder.castView(view, R.id.first_item_banner, "field 'firstItemBanner'");
    view = finder.findRequiredView(source, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    target.firstItemThreeTj = finder.castView(view, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    view = finder.findRequiredView(source, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    target.firstItemThreeRecycler = finder.castView(view, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    target.firstItemThreeRefresh = finder.castView(view, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    view = finder.findRequiredView(source, R.id.two_tb, "field 'twoTb'");
    target.twoTb = finder.castView(view, R.id.two_tb, "field 'twoTb'");
    view = finder.findRequiredView(source, R.id.two_vp, "field 'twoVp'");
    target.twoVp = finder.castView(view, R.id.two_vp, "field 'twoVp'");
  }

  @Override
  public void unbind(T target) {
    target.firstItemBanner = null;
    target.firstItemThreeTj = null;
    target.firstItemThreeRecycler = null;
    target.firstItemThreeRefresh = null;
    target.twoTb = null;
    target.twoVp = null;
  }
}
