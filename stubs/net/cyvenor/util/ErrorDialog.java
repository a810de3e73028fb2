// Stand-in for the offer-wall SDK's ErrorDialog: an alert with the message and an OK button, shown
// when posted to the UI thread.
package net.cyvenor.util;

import android.app.Activity;
import android.app.AlertDialog;

public class ErrorDialog implements Runnable {
	private final Activity mActivity;
	private final String mMessage;
	private final boolean mCancelable;

	public ErrorDialog(Activity activity, String message) {
		this(activity, message, false);
	}

	public ErrorDialog(Activity activity, String message, boolean cancelable) {
		mActivity = activity;
		mMessage = message;
		mCancelable = cancelable;
	}

	public void run() {
		if (mActivity == null || mActivity.isFinishing())
			return;
		new AlertDialog.Builder(mActivity).setMessage(mMessage).setCancelable(mCancelable)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
