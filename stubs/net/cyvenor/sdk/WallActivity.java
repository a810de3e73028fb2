// Stand-in for the offer-wall SDK's WallActivity: the wall screen (cyvenor_wall). It shows the offer list
// (AppListActivity) in its cyvenor_wall_list area and swaps in the detail screen, with back history.
package net.cyvenor.sdk;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

public class WallActivity extends ActivityGroup {
	public static WallActivity self = null;

	private ViewGroup mContainer;
	private ArrayList<View> lstHistory = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(Const.getProperLayoutId("cyvenor_wall"));
			mContainer = (ViewGroup) findViewById(Const.getProperResId("cyvenor_wall_list"));
		} catch (UninitializedException e) {
			MLog.e("WallActivity.onCreate", e.getMessage());
			finish();
			return;
		}
		self = this;
		// The list gets the wall's extras (listType, directMarket, minimumPoints).
		Intent intent = new Intent(this, AppListActivity.class);
		if (getIntent().getExtras() != null)
			intent.putExtras(getIntent().getExtras());
		try {
			replaceView(getLocalActivityManager().startActivity("AppListActivity", intent));
		} catch (RuntimeException e) {
			// A host that cannot run embedded activities (Robolectric) gets the wall without its list.
			MLog.e("WallActivity.onCreate", "list not shown: " + e);
			getLocalActivityManager().destroyActivity("AppListActivity", true);
		}
	}

	@Override
	protected void onDestroy() {
		if (self == this)
			self = null;
		super.onDestroy();
	}

	/**
	 * Shows the window's view in the list area; the view it replaces goes on the history.
	 */
	public void replaceView(Window window) {
		if (mContainer.getChildCount() > 0)
			lstHistory.add(mContainer.getChildAt(0));
		mContainer.removeAllViews();
		mContainer.addView(window.getDecorView());
	}

	/**
	 * Goes back one view; with no history left the wall closes.
	 */
	public void showPreviousActivity() {
		if (lstHistory.isEmpty()) {
			finish();
			return;
		}
		mContainer.removeAllViews();
		mContainer.addView(lstHistory.remove(lstHistory.size() - 1));
	}

	public static void clearWallActivityViewHistory() {
		if (self != null)
			self.lstHistory.clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showPreviousActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
