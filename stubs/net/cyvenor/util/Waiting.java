// Stand-in for the offer-wall SDK's Waiting: one progress dialog at a time. show and dismiss may be
// called from any thread; the work is posted to the UI thread in call order.
package net.cyvenor.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class Waiting {
	private static final Handler sHandler = new Handler(Looper.getMainLooper());
	private static ProgressDialog sDialog = null;

	private Waiting() {
	}

	public static void show(Activity activity) {
		show(activity, false);
	}

	/**
	 * A cancelled dialog tells the activity through WaitingListenerInterface.
	 */
	public static void show(final Activity activity, final boolean cancelable) {
		sHandler.post(new Runnable() {
			public void run() {
				close();
				if (activity.isFinishing())
					return;
				// A child of the wall's ActivityGroup has no window of its own to hold a dialog.
				Activity owner = activity.getParent() != null ? activity.getParent() : activity;
				sDialog = new ProgressDialog(owner);
				sDialog.setCancelable(cancelable);
				if (cancelable && activity instanceof WaitingListenerInterface) {
					sDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							((WaitingListenerInterface) activity).manageWaitingCancelation();
						}
					});
				}
				sDialog.show();
			}
		});
	}

	public static void dismiss() {
		sHandler.post(new Runnable() {
			public void run() {
				close();
			}
		});
	}

	private static void close() {
		if (sDialog != null) {
			ProgressDialog dialog = sDialog;
			sDialog = null;
			if (dialog.isShowing())
				dialog.dismiss();
		}
	}
}
