/*
 * Wraps an AppBrainBanner as one ad source in the ad pool: init() builds the banner and attaches a
 * shared listener, fetch() randomizes the banner's look and requests an ad, and the listener
 * reports the outcome to the pool control under ad id 7. init() has to run before fetch() or
 * clone(), because the request casts _adView and clone() reuses the listener. The static fields
 * hold meta-data shared by every instance.
 */
package com.zenvetix.ads.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.appbrain.AppBrainBanner;
import com.appbrain.BannerListener;
import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

import java.util.Random;

/**
 * Appbrain AdView
 */
public class Appbrain extends AbstractAdView {
	static {
		// Set Appbrain ads' debug mode 'true' for test and 'false' for production.
		Appbrain.ISDEBUGMODE = true;
	}

	public Appbrain(final IAdPoolControl adPoolAPI, final IKeyword keywords,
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
		this._adView = new AppBrainBanner(this._context);
		((AppBrainBanner) this._adView)
			.setBannerListener(this.APPBRAIN_VIEWLISTENER);
	}

	@Override
	public boolean fetch() {
		// The request is wrapped in a Runnable and handed to the inherited fetch(Runnable), whose
		// result is returned as is.
		return super.fetch(new Runnable() {
			@Override
			public void run() {
				// Randomize the banner's look before each request.
				((AppBrainBanner) Appbrain.this._adView)
					.setTitleIndex(Appbrain.this.random.nextInt(Appbrain.TITLE_SIZE));
				((AppBrainBanner) Appbrain.this._adView)
					.setButtonTextIndex(Appbrain.this.random.nextInt(Appbrain.BUTTON_TEXT_SIZE));
				((AppBrainBanner) Appbrain.this._adView)
					.setDesign(Appbrain.this.random.nextInt(Appbrain.DESIGN_SIZE));
				((AppBrainBanner) Appbrain.this._adView)
					.setColors(Appbrain.this.random.nextInt(Appbrain.COLOR_SIZE));
				((AppBrainBanner) Appbrain.this._adView)
					.requestAd();

				// nextInt(n) above yields 0 to n-1, so COLOR_SIZE 14 picks one of colors 0 through
				// 13.
				Log.i("Ads", "AppBrain: AD requested ...");
			}
		});
	}

	private static final int TITLE_SIZE = 4;
	private static final int BUTTON_TEXT_SIZE = 3;
	private static final int DESIGN_SIZE = 4;
	private static final int COLOR_SIZE = 14;

	/**
	 * Seeded from the clock, so each instance picks a different sequence of banner looks.
	 */
	private final Random random = new Random(System.currentTimeMillis());
	private final BannerListener APPBRAIN_VIEWLISTENER = new BannerListener() {
		@Override
		public void onAdRequestDone(final boolean adReady) {
			// adReady false counts as a failure, so the pool hears about every finished request
			// either way.
			if (adReady) {
				Appbrain.this._adPoolAPI.onReceiveAd(Appbrain.this.getAdId());
			} else {
				Appbrain.this._adPoolAPI.onFailToReceiveAd(Appbrain.this.getAdId());
			}
		}

		@Override
		public void onClick() {
		}
	};

	@Override
	public final short getAdId() {
		return 0x7;
	}

	/**
	 * The new banner gets the same listener, so its results still reach this object's pool
	 * control. _adView is null afterwards until something sets it again, so fetch() must not run
	 * on this object after clone().
	 */
	@Override
	public View clone() {
		final AppBrainBanner clone = new AppBrainBanner(this._context);
		clone.setBannerListener(this.APPBRAIN_VIEWLISTENER);

		// Release the old 'AdView', since it has been cloned.
		this._adView = null;
		System.gc();

		return clone;
	}

	@Override
	public boolean isFrameLayout() {
		return true;
	}

	// Constants.
	public static final String TAG = "APPBRAIN";
	// Ads Meta-Data.
	public static boolean ISDEBUGMODE = true;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
}
