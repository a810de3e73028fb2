package org.andengine.entity.util;

import android.graphics.Bitmap;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ScreenGrabber: attached to a scene, it answers a grab on its next tick.
 * Nothing is drawn, so the grabbed picture is a blank bitmap of the asked size.
 */
public class ScreenGrabber extends Entity {
	private int mGrabWidth;
	private int mGrabHeight;
	private IScreenGrabberCallback mCallback;

	public ScreenGrabber() {
	}

	public void grab(final int pGrabX, final int pGrabY, final int pGrabWidth, final int pGrabHeight, final IScreenGrabberCallback pCallback) {
		// pGrabX and pGrabY are ignored in this stub; AndEngine grabs from that position.
		mGrabWidth = pGrabWidth;
		mGrabHeight = pGrabHeight;
		mCallback = pCallback;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		final IScreenGrabberCallback callback = mCallback;
		if (callback != null) {
			mCallback = null;
			final Bitmap bitmap;
			try {
				bitmap = Bitmap.createBitmap(mGrabWidth, mGrabHeight, Bitmap.Config.ARGB_8888);
			} catch (Exception e) {
				callback.onScreenGrabFailed(e);
				return;
			}
			callback.onScreenGrabbed(bitmap);
		}
	}

	public interface IScreenGrabberCallback {
		public void onScreenGrabbed(final Bitmap pBitmap);

		public void onScreenGrabFailed(final Exception pException);
	}
}
