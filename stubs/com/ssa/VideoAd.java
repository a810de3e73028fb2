/*
 * Stand-in for the video-ad SDK behind the shop's free-gold video button, which no registry serves. It
 * shows a plain placeholder, contacts nothing and never grants a reward.
 */
package com.ssa;

import android.app.Activity;
import android.widget.Toast;

public final class VideoAd {

	private VideoAd() {
	}

	public static void show(Activity activity) {
		Toast.makeText(activity, "No video ad is available", Toast.LENGTH_SHORT).show();
	}
}
