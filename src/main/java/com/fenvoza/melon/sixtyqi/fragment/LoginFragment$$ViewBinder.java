/*
 * Connects a LoginFragment to its inflated login layout. Four views are looked up in source and
 * cast into target fields. The forgot-password, login and QQ views get debouncing listeners that
 * forward every click to target.onClick. unbind nulls the four fields but leaves the listeners on
 * their views.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
        target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
        view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
        target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
        view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm'");
        target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
        // The forgot-password view is both stored in a field and given a listener, reusing the
        // same lookup.
        view = finder.findRequiredView(source, R.id.login_forgetBtn, "field 'loginForgetBtn' and method 'onClick'");
        target.loginForgetBtn = finder.castView(view, R.id.login_forgetBtn, "field 'loginForgetBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The login button and the QQ view are looked up only for their listeners and have no
        // field.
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
    }

    @Override public void unbind(T target) {
        target.login_name = null;
        target.login_password = null;
        target.dl_mm = null;
        target.loginForgetBtn = null;
    }
}
