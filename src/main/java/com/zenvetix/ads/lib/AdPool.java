package com.zenvetix.ads.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * The pool's repeating request: AdPlacer posts postRunnable on handler every sReqsInterval ms
 * (0 turns it off).
 */
public class AdPool {
	/**
	 * Static, so one interval is shared by every pool.
	 */
	public static long sReqsInterval = 0;

	/**
	 * Bound to the main looper, so posted runnables run on the UI thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());
	public Runnable postRunnable = null;
}
