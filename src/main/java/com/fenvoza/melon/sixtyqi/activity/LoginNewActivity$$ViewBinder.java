/*
 * Wires LoginNewActivity to its layout. bind looks up each required view by id and stores five of
 * them in the activity's fields. It attaches debouncing listeners to six click targets, all
 * forwarding to the activity's single onClick, which switches on view id. unbind clears the five
 * fields and nothing else.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenvoza.melon.sixtyqi.R;

public class LoginNewActivity$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.activity.LoginNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. The quoted text names the field or method in the error
    // raised if that id is missing.
    View view;
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    // dl_mm is kept as a field and is also a click target, so the stored view then gets a
    // listener.
    view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm' and method 'onClick'");
    target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The frame container and the sliding panel are stored but get no listener; the activity uses
    // them when it sets up the panel.
    view = finder.findRequiredView(source, R.id.layout_manage_container, "field 'layoutManageContainer'");
    target.layoutManageContainer = finder.castView(view, R.id.layout_manage_container, "field 'layoutManageContainer'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    target.mSlidingUpPanelLayout = finder.castView(view, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'");
    // From here on the ids are click targets only, and their views are not kept.
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the five stored fields; the listeners remain on their views.
   */
  @Override
  public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.dl_mm = null;
    target.layoutManageContainer = null;
    target.mSlidingUpPanelLayout = null;
  }
}
