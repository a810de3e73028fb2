package com.zenvetix.andengine.time;

/**
 * Timer driven by TimeManager; times are in nanoseconds.
 */
public class Timer {
	protected long mStartTime;
	protected long mCurrentTime;

	public Timer(long startTime) {
		mStartTime = startTime;
		mCurrentTime = startTime;
	}

	public void update(long currentTime) {
		mCurrentTime = currentTime;
	}

	/**
	 * Does nothing here; IntervalTimer drops its listener.
	 */
	public void release() {
	}
}
