/*
 * Connects RegisterFragment's fields to views in an inflated layout and forwards clicks on three
 * views to its onClick. bind looks up each view by id in source, casts it to the field's type and
 * stores it. unbind clears the stored fields so the fragment keeps no views after its view is
 * gone.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class RegisterFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field or method in the error the finder raises when the id
    // is missing from the layout. The password field is bound to id register_psd and the phone
    // field to register_name.
    view = finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'");
    target.register_pwd = finder.castView(view, R.id.register_psd, "field 'register_pwd'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'register_tel'");
    target.register_tel = finder.castView(view, R.id.register_name, "field 'register_tel'");
    view = finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'");
    target.reg_code = finder.castView(view, R.id.register_codee, "field 'reg_code'");
    view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
    target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
    // Taps go through a debouncing listener, so a burst of rapid taps is not all passed on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'");
    target.register_xy_cb = finder.castView(view, R.id.register_xy_cb, "field 'register_xy_cb'");
    view = finder.findRequiredView(source, R.id.jt, "field 'jt'");
    target.jt = finder.castView(view, R.id.jt, "field 'jt'");
    // This view has no field; it is looked up only to attach the click listener, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the field references; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.register_pwd = null;
    target.register_tel = null;
    target.reg_code = null;
    target.register_getCode = null;
    target.title_name = null;
    target.register_btn = null;
    target.register_xy_cb = null;
    target.jt = null;
  }
}
