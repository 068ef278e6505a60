package com.dradatro.app.advancedC75556.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog showing a message while data loads.
 */
public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context, String message) {
		super(context);
		setMessage(message);
	}

	public void closeProgressDialog() {
		// Does nothing when the dialog is not showing, so it may be called more than once.
		if (isShowing()) {
			dismiss();
		}
	}
}
