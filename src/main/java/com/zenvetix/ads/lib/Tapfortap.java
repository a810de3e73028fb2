/*
 * Wraps a TapForTap AdView as one ad source in the ad pool, reporting under ad id 6. init()
 * creates the view, registers the static APPID as the default app id, checks in with the context
 * and attaches the listener. After that, fetch() asks the view to load ads, and the listener
 * passes each received or failed ad to the pool control. clone() builds a fresh view with the same
 * listener and clears _adView.
 */
package com.zenvetix.ads.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.tapfortap.AdView;
import com.tapfortap.TapForTap;
import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

/**
 * TapForTap AdView
 */
public class Tapfortap extends AbstractAdView {
	static {
		// Set TapForTap App's Key to enable ads for your app.
		Tapfortap.APPID = null;
		// Set TapForTap ads' debug mode 'true' for test and 'false' for
		// production.
		Tapfortap.ISDEBUGMODE = true;
	}

	public Tapfortap(final IAdPoolControl adPoolAPI, final IKeyword keywords,
			final Activity context, final boolean isFullScreen) {
		super();
		this._adPoolAPI = adPoolAPI;
		this._keywords = keywords;
		this._context = context;
		this._placeholderID = 0x1;
		this._fullScreen = isFullScreen;
	}

	@Override
	public void init() {
		this._adView = new AdView(this._context);
		// APPID is read at every init() call, so it must be set before then to take effect.
		TapForTap.setDefaultAppId(Tapfortap.APPID);
		TapForTap.checkIn(this._context);
		((AdView) this._adView).setListener(this.TAP4TAP_VIEWLISTENER);
	}

	@Override
	public boolean fetch() {
		return super.fetch(new Runnable() {
			@Override
			public void run() {
				((AdView) Tapfortap.this._adView).loadAds();

				Log.i("Ads", "TapForTap: AD requested ...");
			}
		});
	}

	private final AdView.AdViewListener TAP4TAP_VIEWLISTENER = new AdView.AdViewListener() {
		@Override
		public void didReceiveAd() {
			Tapfortap.this._adPoolAPI.onReceiveAd(Tapfortap.this.getAdId());
		}

		@Override
		public void didFailToReceiveAd(final String error) {
			// The error text is dropped; the pool only learns that this source failed.
			Tapfortap.this._adPoolAPI.onFailToReceiveAd(Tapfortap.this.getAdId());
		}
	};

	@Override
	public final short getAdId() {
		return 0x6;
	}

	@Override
	public View clone() {
		// Only the listener is copied onto the new view, which is what keeps pool reporting
		// working for it.
		final AdView clone = new AdView(this._context);
		clone.setListener(this.TAP4TAP_VIEWLISTENER);

		// Release the old 'AdView', since it has been cloned.
		this._adView = null;
		System.gc();

		return clone;
	}

	// Constants.
	public static final String TAG = "TAPFORTAP";
	// Ads Meta-Data.
	public static String APPID;
	public static boolean ISDEBUGMODE = true;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
}
