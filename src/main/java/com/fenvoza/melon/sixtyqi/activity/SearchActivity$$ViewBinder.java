/*
 * Binds SearchActivity's views and click handlers by layout id. The clear-text icon and the
 * clear-history text are stored and given listeners. The back view gets a listener only. All three
 * listeners forward to onViewClicked, which tells them apart by id. unbind nulls the five stored
 * fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class SearchActivity$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.searchEc = finder.castView(finder.findRequiredView(source, R.id.search_ec, "field 'searchEc'"), R.id.search_ec, "field 'searchEc'");
    View view;
    // The description string names both the field and the method, because one lookup feeds both
    // the cast and the listener.
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
    target.searchClearHistory = finder.castView(view, R.id.search_clear_history, "field 'searchClearHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.searchHistoryRl = finder.castView(finder.findRequiredView(source, R.id.search_history_rl, "field 'searchHistoryRl'"), R.id.search_history_rl, "field 'searchHistoryRl'");
    target.searchHistoryRecycler = finder.castView(finder.findRequiredView(source, R.id.search_history_recycler, "field 'searchHistoryRecycler'"), R.id.search_history_recycler, "field 'searchHistoryRecycler'");
    // The back view is not stored in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The listeners stay on their views.
    target.searchEc = null;
    target.searchClear = null;
    target.searchClearHistory = null;
    target.searchHistoryRl = null;
    target.searchHistoryRecycler = null;
  }
}
