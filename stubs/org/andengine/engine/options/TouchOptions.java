package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's touch options: kept as set; every touch is delivered.
 */
public class TouchOptions {
	private boolean mNeedsMultiTouch;
	private long mTouchEventIntervalMilliseconds;

	public void setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
		mNeedsMultiTouch = pNeedsMultiTouch;
	}

	public void setTouchEventIntervalMilliseconds(final long pTouchEventIntervalMilliseconds) {
		mTouchEventIntervalMilliseconds = pTouchEventIntervalMilliseconds;
	}
}
