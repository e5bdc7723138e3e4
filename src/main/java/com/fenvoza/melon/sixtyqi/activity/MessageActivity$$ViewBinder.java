/*
 * Connects MessageActivity to its views: bind stores the refresh layout and title view found by id
 * in the activity's fields and sends back-view clicks to onClick through a debounced listener;
 * unbind clears the two fields but leaves that listener on the view.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvoza.melon.sixtyqi.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and its message names the field from the
    // description string.
    view = finder.findRequiredView(source, R.id.message_refresh, "field 'message_refresh'");
    target.message_refresh = finder.castView(view, R.id.message_refresh, "field 'message_refresh'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.message_refresh = null;
    target.title_name = null;
  }
}
