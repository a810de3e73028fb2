package com.zenvetix.ads.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.banner.AdView;
import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

/**
 * MobFox AdView
 */
public class Mobfox extends AbstractAdView {
	static {
		// Set MobFox API ID to enable ads for your app.
		Mobfox.UNITID = null;
		// Set MobFox ads' debug mode 'true' for test and 'false' for production.
		Mobfox.ISDEBUGMODE = false;
		// Specify whether to include Geolocation into ad request for mobfox
		// ads.
		Mobfox.INCLUDELOCATION = false;
		// Specify whether to activate animations for mobfox ads.
		Mobfox.ANIMATION = false;
	}

	public Mobfox(final IAdPoolControl adPoolAPI, final IKeyword keywords,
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
		// Init MobFox ads.
		this._adView = new AdView(this._context,
						Mobfox.URL_FOR_AD_REQUEST, Mobfox.UNITID,
						Mobfox.INCLUDELOCATION, Mobfox.ANIMATION);
		((AdView) this._adView).setAdListener(this.MOBFOX_VIEWLISTENER);
	}

	@Override
	public boolean fetch() {
		return super.fetch(new Runnable() {
			@Override
			public void run() {
				((AdView) Mobfox.this._adView).loadNextAd();

				Log.i("Ads", "MobFox: AD requested ...");
			}
		});
	}

	private final AdListener MOBFOX_VIEWLISTENER = new AdListener() {
		@Override
		public void adClicked() {
			// The ID 0x1 here matches getAdId(), which also returns 0x1; change both together.
			Mobfox.this._adPoolAPI.onClickAd((short) 0x1);
		}

		@Override
		public void adLoadSucceeded(final Ad ad) {
			// A loaded ad counts as received even before it is shown.
			Mobfox.this._adPoolAPI.onReceiveAd((short) 0x1);
		}

		@Override
		public void noAdFound() {
			// The pool learns of a failure only through this callback.
			Mobfox.this._adPoolAPI.onFailToReceiveAd((short) 0x1);
		}

		@Override
		public void adShown(final Ad ad, final boolean success) {
		}

		@Override
		public void adClosed(Ad ad, boolean completed) {
		}
	};

	@Override
	public final short getAdId() {
		return 0x1;
	}

	@Override
	public View clone() {
		// Builds the new view with the same settings as init() and drops the old one, so init() is
		// needed again before fetch().
		final AdView clone = new AdView(this._context, Mobfox.URL_FOR_AD_REQUEST,
						Mobfox.UNITID, Mobfox.INCLUDELOCATION, Mobfox.ANIMATION);
		clone.setAdListener(this.MOBFOX_VIEWLISTENER);

		// Release the old 'AdView', since it has been cloned.
		this._adView = null;
		System.gc();

		return clone;
	}

	// Constants.
	public static final String TAG = "MOBFOX";
	private static final String URL_FOR_AD_REQUEST = "http://my.mobfox.com/request.php";
	// Ads Meta-Data.
	public static String UNITID;
	public static boolean ISDEBUGMODE = false;
	public static boolean INCLUDELOCATION = false;
	public static boolean ANIMATION = false;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
}
