package com.zenvetix.andengine.time;

/**
 * Timer that calls its listener every interval seconds until TimeManager destroys it.
 */
public class IntervalTimer extends Timer {

	public interface IntervalTimerListener {
		void onTick(IntervalTimer timer);
	}

	private long mInterval;
	private long mLastTick;
	private IntervalTimerListener mListener;

	public IntervalTimer(long startTime, float interval, IntervalTimerListener listener) {
		super(startTime);
		// Seconds to nanoseconds: 0.5 gives 500000000.
		mInterval = (long) (interval * 1E9);
		mLastTick = startTime;
		mListener = listener;
	}

	/**
	 * At most one tick per update: the listener may destroy and replace this timer in onTick.
	 */
	@Override
	public void update(long currentTime) {
		super.update(currentTime);
		// No ticks after release(); with an interval of 0 or less it ticks on every update.
		if (mListener != null && currentTime - mLastTick >= mInterval) {
			// Moves by whole intervals: with a 1 s interval and an update at 2.5 s, ticks fire on
			// that update and the next.
			mLastTick += mInterval;
			mListener.onTick(this);
		}
	}

	@Override
	public void release() {
		mListener = null;
	}
}
