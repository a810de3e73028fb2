package com.zenvetix.ads.lib;

import android.app.Activity;
import android.view.View;

import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IKeyword;

/**
 * MobClix AdView
 * <blockquote class="">
 * Note : not implemented, no AD is requested and clone() returns null.
 * </blockquote>
 */
@SuppressWarnings("unused")
public class MobClix extends AbstractAdView {
	static {
		// Set MobClix App's ID to enable ads for your app.
		MobClix.APPKEYS_SEPARATED_BY_COMMA = null;
	}

	/**
	 * Only stores its arguments; no ad view is ever created here.
	 */
	public MobClix(final IAdPoolControl adPoolAPI, final IKeyword keywords,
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
		return 0x2;
	}

	@Override
	public View clone() {
		// Always null, so callers must not attach the result.
		return null;
	}

	// Constants.
	public static final String TAG = "MOBCLIX";
	// Ads Meta-Data.
	public static String APPKEYS_SEPARATED_BY_COMMA;
	public static short PRIORITY = -0x1;
	public static int FETCHTIMES = 0;
}
