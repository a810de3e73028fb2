/*
 * Keeps a static game clock that stops while paused, and drives timers from it. The clock is
 * System.nanoTime minus all time spent paused. Each update refreshes the clock, merges newly
 * created timers into the active list and drops timers queued for destruction. It then updates the
 * active timers with the paused-adjusted clock and the non-pausing timers with raw nanoTime. init
 * must run before any other call.
 */
package com.zenvetix.andengine.time;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TimeManager {

	private static long mInitialTime;
	private static long mCurrentTime;
	private static long mTotalPausedTime;
	private static long mPausingTime;
	private static boolean mPausing;
	private static ArrayList<Timer> mTimers;
	private static ArrayList<Timer> mPendingTimers;
	private static ArrayList<Timer> mNonPausedTimers;
	private static ArrayList<Timer> mRecycleTimers;
	private static ReadWriteLock mRecycleLock = new ReentrantReadWriteLock();
	private static ReadWriteLock mTimerLock = new ReentrantReadWriteLock();

	public static void init() {
		mTimers = new ArrayList<Timer>();
		mPendingTimers = new ArrayList<Timer>();
		mNonPausedTimers = new ArrayList<Timer>();
		mRecycleTimers = new ArrayList<Timer>();
		mInitialTime = System.nanoTime();
		mCurrentTime = mInitialTime;
		mPausing = false;
		mTotalPausedTime = 0;
	}

	public static void release() {
		release(mTimers);
		mTimers = null;
		release(mPendingTimers);
		mPendingTimers = null;
		release(mNonPausedTimers);
		mNonPausedTimers = null;
		release(mRecycleTimers);
		mRecycleTimers = null;
	}

	private static void release(ArrayList<Timer> timers) {
		if (timers != null) {
			Iterator<Timer> i = timers.iterator();
			Timer t;
			while (i.hasNext()) {
				t = i.next();
				t.release();
			}
			timers.clear();
		}
	}

	/**
	 * Repeated calls keep the first pause moment; only resume adds the gap to the paused total.
	 */
	public static void pause() {
		if (mPausing == false) {
			mPausing = true;
			mPausingTime = System.nanoTime();
		}
	}

	public static void resume() {
		if (mPausing == true) {
			mPausing = false;
			mTotalPausedTime += (System.nanoTime() - mPausingTime);
		}
	}

	/**
	 * While paused, the clock is held at the pause moment. Example: init at I, pause at I+5s and
	 * resume at I+8s give a paused total of 3s, so an update at I+10s sets the clock to I+7s and
	 * getCurrentTimeS returns 7.0.
	 */
	public static void update() {
		Iterator<Timer> i;
		if (mPausing) {
			mCurrentTime = mPausingTime - mTotalPausedTime;
		} else {
			mCurrentTime = System.nanoTime() - mTotalPausedTime;
		}

		mTimerLock.writeLock().lock();
		mTimers.addAll(mPendingTimers);
		mTimerLock.writeLock().unlock();
		mPendingTimers.clear();

		// Recycled timers are removed after pending ones are merged, so a timer destroyed before
		// its first update is still removed; a timer not in the active list is taken out of the
		// non-pausing list.
		mRecycleLock.readLock().lock();
		mTimerLock.writeLock().lock();
		i = mRecycleTimers.iterator();
		while (i.hasNext()) {
			Timer t = i.next();
			if (mTimers.contains(t)) {
				mTimers.remove(t);
			} else {
				mNonPausedTimers.remove(t);
			}
		}

		mTimerLock.writeLock().unlock();
		mRecycleLock.readLock().unlock();

		mRecycleLock.writeLock().lock();
		mRecycleTimers.clear();
		mRecycleLock.writeLock().unlock();

		mTimerLock.writeLock().lock();
		i = mTimers.iterator();
		while (i.hasNext()) {
			i.next().update(TimeManager.getCurrentTime());
		}

		mTimerLock.writeLock().unlock();

		i = mNonPausedTimers.iterator();
		while (i.hasNext()) {
			i.next().update(System.nanoTime());
		}
	}

	/**
	 * Starts from the current game clock but is not updated until the next update call moves it
	 * out of the pending list.
	 */
	public static Timer createTimer() {
		Timer timer = new Timer(getCurrentTime());
		mPendingTimers.add(timer);
		return timer;
	}

	public static IntervalTimer createIntervalTimer(float interval,
			IntervalTimer.IntervalTimerListener listener) {
		IntervalTimer timer = new IntervalTimer(getCurrentTime(), interval,
				listener);
		mPendingTimers.add(timer);
		return timer;
	}

	/**
	 * Bypasses the pending list and is measured against raw nanoTime, so it keeps running while
	 * the game is paused.
	 */
	public static IntervalTimer createNonPauseIntervalTimer(float interval,
			IntervalTimer.IntervalTimerListener listener) {
		IntervalTimer timer = new IntervalTimer(System.nanoTime(), interval,
				listener);
		mNonPausedTimers.add(timer);
		return timer;
	}

	/**
	 * Only queues the timer; the next update call removes it before any timers are updated.
	 */
	public static void destroyTimer(Timer timer) {
		mRecycleLock.writeLock().lock();
		mRecycleTimers.add(timer);
		mRecycleLock.writeLock().unlock();
	}

	public static long getCurrentTime() {
		return mCurrentTime;
	}

	public static float getCurrentTimeS() {
		return (float) (getCurrentTime() - mInitialTime) / 1E09F;
	}
}
