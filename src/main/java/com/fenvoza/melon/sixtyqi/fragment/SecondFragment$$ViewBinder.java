/*
 * Connects SecondFragment's four fields to views in its layout and routes clicks on five header
 * views to onViewClicked. bind finds each id in source, casts the view to the field's type and
 * stores it. The five click-only views are looked up just to attach a debouncing listener and are
 * not kept in any field.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class SecondFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.SecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    target.firstItemThreeTj = finder.castView(view, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
    view = finder.findRequiredView(source, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    target.firstItemThreeRecycler = finder.castView(view, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    target.firstItemThreeRefresh = finder.castView(view, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
    // Every clickable view passes the tapped view to the same onViewClicked, which tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.second_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.second_ph, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.second_qyb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.second_qdb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.second_sc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the four fields; the click listeners stay on their views, and the five click-only
   * views have nothing to clear.
   */
  @Override
  public void unbind(T target) {
    target.secondBanner = null;
    target.firstItemThreeTj = null;
    target.firstItemThreeRecycler = null;
    target.firstItemThreeRefresh = null;
  }
}
