package com.zenvetix.ads.lib;

import android.app.Activity;
import android.view.View;

import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

/**
 * Smaato AdView
 * <blockquote class="">
 * Note : not implemented, no AD is requested and clone() returns null.
 * </blockquote>
 */
@SuppressWarnings("unused")
public class Smaato extends AbstractAdView {
	static {
		// Set Smaato AD Space ID.
		Smaato.ADSPACE_ID = 0x0;
		// Set Smaato Publisher's ID to enable ads for your app.
		Smaato.PUBLISHER_ID = 0x0;
		// To enable auto refresh, set this to true.
		Smaato.AUTO_REFRESH = false;
		// Set the timer time in milli seconds.
		Smaato.TIMER_FREQUENCY = 0x0;
	}

	/**
	 * Only stores its arguments; no ad view is ever created here.
	 */
	public Smaato(final IAdPoolControl adPoolAPI, final IKeyword keywords,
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
	}

	@Override
	public boolean fetch() {
		// Always false, because nothing is requested.
		return false;
	}

	@Override
	public final short getAdId() {
		return 0x5;
	}

	@Override
	public View clone() {
		// Always null, so callers must not attach the result.
		return null;
	}

	// Constants.
	public static final String TAG = "SMAATO";
	// Ads Meta-Data.
	public static int ADSPACE_ID;
	public static int PUBLISHER_ID;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
	public static boolean AUTO_REFRESH = false;
	public static int TIMER_FREQUENCY = 0x0;
}
