/*
 * ButterKnife binding for MViewHolder: bind finds the required history_item view in the source,
 * failing if it is absent, and casts it into historyItem; unbind sets the field back to null.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
    target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
  }

  @Override public void unbind(T target) {
    target.historyItem = null;
  }
}
