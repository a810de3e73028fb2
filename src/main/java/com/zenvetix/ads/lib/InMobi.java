package com.zenvetix.ads.lib;

import android.app.Activity;
import android.view.View;

import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

/**
 * InMobi AdView
 * <blockquote class="">
 * Note : not implemented, no AD is requested and clone() returns null.
 * </blockquote>
 */
@SuppressWarnings("unused")
public class InMobi extends AbstractAdView {
	static {
		// Set InMobi App's ID to enable ads for your app.
		InMobi.APPID = null;
		// Set InMobi ads' debug mode 'true' for test and 'false' for production.
		InMobi.ISDEBUGMODE = true;
	}

	/**
	 * Only stores its arguments; this view never creates an ad view.
	 */
	public InMobi(final IAdPoolControl adPoolAPI, final IKeyword keywords,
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
		// Always reports that no request was made.
		return false;
	}

	@Override
	public final short getAdId() {
		return 0x4;
	}

	@Override
	public View clone() {
		// Callers must handle null, since no view exists to copy.
		return null;
	}

	// Constants.
	public static final String TAG = "InMobiAndroidSDK_3.0.1";
	// Ads Meta-Data.
	public static String APPID;
	public static boolean ISDEBUGMODE = true;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
}
