/*
 * Inflates the layout once in the constructor, keeps the four text views, and sends both button
 * clicks to whatever ConfirmListener is set when the click happens. The listener is read on each
 * click, so it can be set or replaced before or after the dialog is shown. setContent can be
 * called any number of times after construction. Neither button dismisses the dialog here.
 */
package com.fenvoza.melon.sixtyqi.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;

/**
 * 确认对话框: a title, a content text and two buttons. The buttons only report to the
 * ConfirmListener; the caller decides whether to dismiss.
 */
public class ConfirmDialog extends Dialog {

	private TextView titleView;
	private TextView contentView;
	private TextView confirmView;
	private TextView cancelView;
	private ConfirmListener listener;

	public interface ConfirmListener {
		void onConfirm();

		void onCancel();
	}

	public ConfirmDialog(Context context) {
		super(context);
		// requestWindowFeature must come before setContentView; Android throws an
		// AndroidRuntimeException if a feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm);
		titleView = (TextView) findViewById(R.id.confirm_title);
		contentView = (TextView) findViewById(R.id.confirm_content);
		confirmView = (TextView) findViewById(R.id.confirm_ok);
		cancelView = (TextView) findViewById(R.id.confirm_cancel);
		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, a click does nothing and the dialog stays open.
				if (listener != null)
					listener.onConfirm();
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCancel();
			}
		});
	}

	/**
	 * May be called again while the dialog is showing; the texts change in place. Type 1 is the
	 * privacy guide and shows the guide's text (R.string.privacy_guide); type 2 shows content.
	 */
	public void setContent(String title, String content, String confirmText, String cancelText, int type) {
		titleView.setText(title);
		// For type 1 the content argument is ignored. Any other type, not only 2, shows content:
		// type 0 shows content too.
		contentView.setText(type == 1 ? getContext().getString(R.string.privacy_guide) : content);
		confirmView.setText(confirmText);
		cancelView.setText(cancelText);
	}

	public void setConfirmListener(ConfirmListener listener) {
		this.listener = listener;
	}
}
