/*
 * Shows one app's details. onCreate takes the app record from the launching intent, shows a
 * waiting indicator and starts detailLoader on a new thread, which fetches the full record and
 * posts the view update back through handler; onRestart repeats the reload. jumpMarket sends a
 * download tap and opens the app's jump URL on its own thread. waitingState tells
 * manageWaitingCancelation which of these jobs a cancelation interrupts.
 */
package net.cyvenor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import java.io.IOException;
import java.io.InterruptedIOException;

import net.cyvenor.util.ErrorDialog;
import net.cyvenor.util.ServerMaintenanceException;
import net.cyvenor.util.Waiting;
import net.cyvenor.util.WaitingListenerInterface;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;

public class AppDetailActivity extends Activity implements WaitingListenerInterface {
	/**
	 * Starts as the copy passed in the intent and is replaced by detailLoader on its worker
	 * thread; the UI and jumpMarket read whichever copy is current.
	 */
	private DaoApp daoApp = null;

	/**
	 * Created while the activity is constructed on the main thread, so runnables posted here run
	 * on the UI thread.
	 */
	private final Handler handler = new Handler();

	/**
	 * Set false only when a refresh is cancelled inside WallActivity, which stops a still-running
	 * loader from updating views or posting an error.
	 */
	private boolean showing = true;

	private Activity lastActivity;

	private int waitingState;

	/**
	 * Makes jumpMarket threads from repeated taps run one after another.
	 */
	private Object threadLocker = new Object();

	private static final int WAITING_STATE_REFRESH_APP_INFO = 0;
	private static final int WAITING_STATE_PREPARE_JUMP_MARKET = 1;

	/**
	 * Replaces daoApp with a fully loaded copy fetched by its id. The UI is updated only if
	 * self is set and the view still shows.
	 */
	private Runnable detailLoader = new Runnable() {
		public void run() {
			ErrorDialog errorDialog = null;
			// The catch order goes from subclass to superclass: ConnectionPoolTimeoutException
			// extends ConnectTimeoutException, which extends InterruptedIOException, an
			// IOException. Reordering them would leave catch blocks unreachable.
			try {
				String addId = daoApp.getAppId();
				MLog.d("AppDetailActivity", daoApp.getAppId());
				daoApp = CyvenorFactory.getDaoApp(addId);
				MLog.d("AppDetailActivity", "Loaded app = " + daoApp.getAppId());

				// setViewData touches views, so it runs on the UI thread, and self and showing are
				// checked when the post runs, not when it was queued.
				handler.post(new Runnable() {
					public void run() {
						if (self != null && self.showing) {
							daoApp.setViewData(self);
							Waiting.dismiss();
						}
					}
				});
			} catch (ServerMaintenanceException e) {
				errorDialog = new ErrorDialog(lastActivity, "Server is under maintenance. Sorry for the inconvenience.");
			} catch (ConnectionPoolTimeoutException e) {
				errorDialog = new ErrorDialog(lastActivity, "Fail to connect internet, because timeout.", true);
			} catch (ConnectTimeoutException e) {
				errorDialog = new ErrorDialog(lastActivity, "Fail to connect internet, timeout.", true);
			} catch (InterruptedIOException e) {
				errorDialog = new ErrorDialog(lastActivity, "Fail to connect internet, interrupted io exception.", true);
			} catch (IOException e) {
				errorDialog = new ErrorDialog(lastActivity, "Fail to connect internet! io exception.", true);
			} catch (Exception e) {
				e.printStackTrace();
				errorDialog = new ErrorDialog(lastActivity, "Sorry, an error occurred", true);
			}

			// ErrorDialog is posted as a Runnable, so the dialog appears on the UI thread, and
			// only while the activity still shows.
			if (errorDialog != null && self != null && self.showing) {
				handler.post(errorDialog);
			}
		}
	};

	/**
	 * Assigned in onCreate before the loader starts; while null the loader treats the activity as
	 * not ready and posts nothing.
	 */
	private AppDetailActivity self;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Create the UI of this activity.
		try {
			int resID = Const.getProperLayoutId("cyvenor_detail");
			setContentView(resID);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// The activity depends on state held in CyvenorFactory; if either value is missing there is
		// nothing to show, so it closes.
		if (CyvenorFactory.activeAppInformation == null || CyvenorFactory.activeActivity == null) {
			finish();
		} else {
			lastActivity = CyvenorFactory.activeActivity;
			Bundle bundle = getIntent().getExtras();
			daoApp = (DaoApp) bundle.getSerializable("httpDataList");

			waitingState = WAITING_STATE_REFRESH_APP_INFO;
			Waiting.show(this, true);
			// self is set just before the loader starts, so the loader's UI posts find the
			// activity ready.
			self = this;
			new Thread(detailLoader).start();
			MLog.d("AppDetailActivity", daoApp.getAppId());
			try {
				// Reports the view; any failure is ignored so it does not stop the detail screen.
				CyvenorFactory.sendView(daoApp.getAppId());
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		waitingState = WAITING_STATE_REFRESH_APP_INFO;
		Waiting.show(this, true);
		new Thread(detailLoader).start();
		MLog.d("AppDetailActivity", daoApp.getAppId());

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Takes a View, the signature of a layout onClick handler. A tracking failure is only logged,
	 * and the jump still follows.
	 */
	public void jumpMarket(View view) {
		waitingState = WAITING_STATE_PREPARE_JUMP_MARKET;
		Waiting.show(this);

		Thread thread = new Thread() {
			public void run() {
				synchronized (threadLocker) {
					try {
						CyvenorFactory.sendDownloadTap(daoApp);
					} catch (Exception e) {
						MLog.e("AppDetailActivity.jumpMarket", "sendDownloadTap " + e.getClass().getName() + " "
								+ e.getMessage());
					}

					String strUri = null;
					try {
						strUri = daoApp.getJumpUrl();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					// The indicator closes before the jump; a null URL ends the tap here with
					// nothing opened.
					Waiting.dismiss();
					if (strUri != null) {
						MLog.d("AppListActivity.jumpMarket", "url=" + strUri);
						final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						try {
							runOnUiThread(new Runnable() {
								public void run() {
									startActivity(intent);
								}
							});
						} catch (Exception e) {
							MLog.e("AppDetailActivity.jumpMarket", "market intent " + e.getClass().getName() + " "
									+ e.getMessage());
						}
					}
				}
			}
		};
		thread.start();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When embedded in a parent activity, the back key goes to the parent, which decides
			// what back does.
			if (this.getParent() != null) {
				return this.getParent().onKeyDown(keyCode, event);
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public DaoApp getDaoapp() {
		return daoApp;
	}

	@Override
	public void manageWaitingCancelation() {
		// A cancelled refresh leaves the screen, returning to the previous WallActivity view when
		// hosted there and finishing otherwise; a cancelled market jump does nothing, and its
		// thread continues.
		switch (waitingState) {
		case WAITING_STATE_REFRESH_APP_INFO:
			Waiting.dismiss();

			if (this.getParent() instanceof WallActivity) {
				showing = false;
				((WallActivity) this.getParent()).showPreviousActivity();
			} else {
				this.finish();
			}
			break;

		case WAITING_STATE_PREPARE_JUMP_MARKET:
			break;
		}
	}
}
