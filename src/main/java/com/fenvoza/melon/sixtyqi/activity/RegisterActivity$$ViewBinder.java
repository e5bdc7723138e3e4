/*
 * Binds RegisterActivity's form fields and click handlers by layout id. Some field names differ
 * from their ids: register_pwd is bound to register_psd, register_tel to register_name, and
 * reg_code to register_codee. The get-code and submit views are both stored and given listeners.
 * The back view and the agreement text view get listeners only. All four listeners forward to
 * onClick, which tells them apart by view id. unbind nulls the seven stored fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.register_pwd = finder.castView(finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'"), R.id.register_psd, "field 'register_pwd'");
    target.register_tel = finder.castView(finder.findRequiredView(source, R.id.register_name, "field 'register_tel'"), R.id.register_name, "field 'register_tel'");
    target.reg_code = finder.castView(finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'"), R.id.register_codee, "field 'reg_code'");
    View view;
    // One lookup serves both the field cast and the listener, so the description string names both
    // uses.
    view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
    target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    target.register_xy_cb = finder.castView(finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'"), R.id.register_xy_cb, "field 'register_xy_cb'");
    // The back and agreement-text views are not stored, so unbind does not clear them.
    view = finder.findRequiredView(source, R.id.login_or_register_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on their views. Only the field references are cleared.
    target.register_pwd = null;
    target.register_tel = null;
    target.reg_code = null;
    target.register_getCode = null;
    target.title_name = null;
    target.register_btn = null;
    target.register_xy_cb = null;
  }
}
