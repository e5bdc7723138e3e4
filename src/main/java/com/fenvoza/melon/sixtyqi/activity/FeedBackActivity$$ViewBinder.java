/*
 * Connects the feedback screen's views to its fields and its clicks. bind finds the edit box,
 * title text and submit button in the source and casts each one into the target's fields. It
 * routes clicks on the submit button and on the back control to the target's onClick, and unbind
 * clears the three fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in the error.
        view = finder.findRequiredView(source, R.id.feedback_edit, "field 'feedback_edit'");
        target.feedback_edit = finder.castView(view, R.id.feedback_edit, "field 'feedback_edit'");
        view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
        // The same view found here is reused for the listener below, so the submit button both
        // fills a field and forwards its debounced clicks to onClick.
        view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedback_btn' and method 'onClick'");
        target.feedback_btn = finder.castView(view, R.id.feedback_btn, "field 'feedback_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back control gets only a click listener and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.feedback_edit = null;
        target.title_name = null;
        target.feedback_btn = null;
    }
}
