/*
 * Lists apps through AppArrayAdapter and reacts to taps. Each onResume calls refreshList, which
 * shows a waiting indicator and loads on a new thread. A tap on a free app, or any tap when
 * directMarket is set, fetches the full record on a worker thread and hands it to jumpMarket for
 * tracking and the jump URL. Other taps load AppDetailActivity into WallActivity. waitingState
 * tells manageWaitingCancelation which job a cancelation interrupts.
 */
package net.cyvenor.sdk;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import net.cyvenor.util.Waiting;
import net.cyvenor.util.WaitingListenerInterface;

public class AppListActivity extends ListActivity implements WaitingListenerInterface {
	/**
	 * Read from the intent extras; when true, every tap skips the detail view.
	 */
	private boolean directMarket = false;

	private int minimumPoints = 0;

	private AppArrayAdapter appArrayAdapter;

	private List<DaoApp> itemList = new ArrayList<DaoApp>();

	/**
	 * Kept so that a cancelled refresh can interrupt the thread.
	 */
	private Thread threadRefreshList = null;

	private int waitingState;

	private static final int WAITING_STATE_REFRESH_LIST = 0;
	private static final int WAITING_STATE_PREPARE_JUMP_MARKET = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getListView().setFadingEdgeLength(0);
		this.getListView().setDividerHeight(0);
		this.getListView().setScrollingCacheEnabled(false);

		Bundle bundle = getIntent().getExtras();
		int listType = 0;
		int layoutId = 0;
		if (bundle != null) {
			listType = bundle.getInt("listType");
			directMarket = bundle.getBoolean("directMarket");
			minimumPoints = bundle.getInt("minimumPoints");
		}
		// A failure here is swallowed; if the layout lookup throws, setListType is skipped too and
		// the adapter gets layoutId 0.
		try {
			layoutId = Const.getProperLayoutId("cyvenor_row");
			CyvenorFactory.setListType(listType);
		} catch (Exception e) {

		}

		appArrayAdapter = new AppArrayAdapter(getApplicationContext(), layoutId, this,
				CyvenorFactory.activeAppInformation, listType, minimumPoints, directMarket, itemList);

		this.setListAdapter(appArrayAdapter);
	}

	@Override
	protected void onResume() {
		// Runs on every resume, so coming back from the market or the detail view reloads the
		// list; any leftover indicator is closed first.
		Waiting.dismiss();
		refreshList();
		super.onResume();
	}

	@Override
	public ListAdapter getListAdapter() {
		return super.getListAdapter();
	}

	@Override
	public ListView getListView() {
		return super.getListView();
	}

	@Override
	public long getSelectedItemId() {
		return super.getSelectedItemId();
	}

	@Override
	public int getSelectedItemPosition() {
		return super.getSelectedItemPosition();
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
	}

	protected void onListItemClick(ListView listview, View view, int position, long id) {
		super.onListItemClick(listview, view, position, id);
		final DaoApp daoApp = appArrayAdapter.getItem(position);
		// A price of "0" or "" counts as free. Price "0" takes the market path, while a price such
		// as "1.99" opens the detail view unless directMarket is set.
		if (directMarket || daoApp.getPrice().equalsIgnoreCase("0") || daoApp.getPrice().equalsIgnoreCase("")) {
			waitingState = WAITING_STATE_PREPARE_JUMP_MARKET;
			Waiting.show(this);
			Thread thread = new Thread() {
				public void run() {
					// Locking the adapter makes taps that arrive during a jump wait their turn.
					synchronized (appArrayAdapter) {
						try {
							// The row's record is replaced by one fetched by id before jumping.
							// Any failure, including one inside jumpMarket, closes the indicator
							// and shows a toast.
							DaoApp fullDaoApp = CyvenorFactory.getDaoApp(daoApp.getAppId());
							jumpMarket(fullDaoApp);
						} catch (Exception e) {
							Waiting.dismiss();
							try {
								e.printStackTrace();
								String messageString;
								// An unknown host is reported as a network error and anything else
								// as a server error, with the strings resolved through
								// CyvenorFactory.activeActivity.
								if (e instanceof UnknownHostException) {
									messageString = CyvenorFactory.activeActivity.getString(Const.getProperStringId("cyvenorMessageNetworkError"));
								} else {
									messageString = CyvenorFactory.activeActivity.getString(Const.getProperStringId("cyvenorMessageServerError"));
								}	

								final String s = messageString;
								
								AppListActivity.this.runOnUiThread(new Runnable() {
									public void run() {
										Toast toast = Toast.makeText(getApplicationContext(),
												s,
												Toast.LENGTH_SHORT);
										toast.show();
									}
								});
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			};
			thread.start();
		} else {

			// The detail view starts inside WallActivity's LocalActivityManager under the id
			// AppDetailActivity, and its window is swapped in. CLEAR_TOP makes an existing
			// activity under that id give way to one built from this intent.
			Intent intent = new Intent(this, AppDetailActivity.class);
			intent.putExtra("httpDataList", daoApp);

			try {
				intent.putExtra("listType", CyvenorFactory.getListType());
			} catch (UninitializedException e) {
				Log.d("CyvenorSDK", e.toString());
			}

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Window window = WallActivity.self.getLocalActivityManager().startActivity("AppDetailActivity", intent);
			Log.d("send_appid", daoApp.getAppId());
			WallActivity.self.replaceView(window);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void setListAdapter(ListAdapter listadapter) {
		super.setListAdapter(listadapter);
	}

	@Override
	public void setSelection(int position) {
		super.setSelection(position);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("CyvenorSDK", "AppListActivity.onKeyDown: back");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.getParent() != null) {
				return this.getParent().onKeyDown(keyCode, event);
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs on the tap worker thread; a tracking failure is only logged, and the jump goes ahead.
	 */
	public void jumpMarket(DaoApp lastDaoApp) {

		//Tracking
		try {
			Log.d("CyvenorSDK", "sendTapTracking");
			CyvenorFactory.sendDownloadTap(lastDaoApp);
		} catch (Exception e) {
			MLog.e("AppListActivity.jumpMarket", "sendDownloadTap " + e.getClass().getName() + " " + e.getMessage());
		}

		String strUri = null;

		try {
			strUri = lastDaoApp.getJumpUrl();
			Log.d("CyvenorTestApp", strUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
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
				MLog.e("AppListActivity.jumpMarket", "market intent " + e.getClass().getName() + " " + e.getMessage());
			}
		}
	}

	public void refreshList() {

		threadRefreshList = new Thread() {
			@Override
			public void run() {

				// The adapter does the loading; with no adapter, the thread only closes the
				// indicator.
				if (appArrayAdapter != null)
					appArrayAdapter.getList();

				// An interrupted thread skips dismiss, since the cancel path has already closed
				// the indicator.
				if (!isInterrupted())
					Waiting.dismiss();
			}
		};

		// waitingState and the indicator are set before the thread starts, so a cancel during
		// loading is treated as a refresh cancel.
		waitingState = WAITING_STATE_REFRESH_LIST;
		Waiting.show(this, true);
		threadRefreshList.start();
	}

	public void manageWaitingCancelation() {
		switch (waitingState) {
		// A cancelled refresh clears WallActivity's view history, interrupts the loader and closes
		// this activity; a cancelled market jump does nothing.
		case WAITING_STATE_REFRESH_LIST:
			WallActivity.clearWallActivityViewHistory();
			try {
				if (threadRefreshList != null) {
					threadRefreshList.interrupt();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Waiting.dismiss();
			super.finish();
			break;

		case WAITING_STATE_PREPARE_JUMP_MARKET:
			break;
		}
	}
}
