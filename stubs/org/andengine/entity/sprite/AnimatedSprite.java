package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's AnimatedSprite: no drawing; plays its tiles over engine time. An
 * animation shows frames (tiles first..last, or all tiles) for the given milliseconds each, once
 * or looping. Frame numbers given to the listener count from 0 within the animation. On its
 * first tick the listener gets onAnimationStarted and a frame change from -1 to 0; a tile set by
 * the listener stays until the next frame change. A listener may start another animation.
 */
public class AnimatedSprite extends TiledSprite {
	private static final int LOOP_CONTINUOUS = -1;

	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private boolean mAnimationRunning;
	private boolean mAnimationStartPending;
	private int mCurrentFrameIndex;
	private long mFrameElapsedNanos;
	/** Counts started animations, so a walk notices a listener starting a new one. */
	private int mAnimationSerial;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * All tiles, pFrameDurationEach ms each, looping.
	 */
	public AnimatedSprite animate(final long pFrameDurationEach) {
		return animate(pFrameDurationEach, true, null);
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final IAnimationListener pAnimationListener) {
		return animate(pFrameDurationEach, true, pAnimationListener);
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop) {
		return animate(pFrameDurationEach, pLoop, null);
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		final long[] durations = new long[getTileCount()];
		Arrays.fill(durations, pFrameDurationEach);
		return animate(durations, 0, durations.length - 1, pLoop, pAnimationListener);
	}

	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		return animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
	}

	/**
	 * Tiles pFirstTileIndex..pLastTileIndex (inclusive), one duration in ms per frame.
	 */
	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("animate: " + pFrameDurations.length + " durations for tiles " + pFirstTileIndex + ".." + pLastTileIndex);
		}
		mFrameDurations = pFrameDurations.clone();
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mCurrentFrameIndex = 0;
		mFrameElapsedNanos = 0;
		mAnimationRunning = true;
		mAnimationStartPending = true;
		mAnimationSerial++;
		setCurrentTileIndex(pFirstTileIndex);
		return this;
	}

	/**
	 * Stops where it is; the listener is not told.
	 */
	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			updateAnimation(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void updateAnimation(final float pSecondsElapsed) {
		final int serial = mAnimationSerial;
		final IAnimationListener listener = mAnimationListener;
		if (mAnimationStartPending) {
			mAnimationStartPending = false;
			if (listener != null) {
				listener.onAnimationStarted(this, mLoop ? LOOP_CONTINUOUS : 0);
				if (serial != mAnimationSerial || !mAnimationRunning) {
					return;
				}
				listener.onAnimationFrameChanged(this, -1, 0);
				if (serial != mAnimationSerial || !mAnimationRunning) {
					return;
				}
			}
		}

		long totalNanos = 0;
		for (long duration : mFrameDurations) {
			totalNanos += duration * 1000000L;
		}
		mFrameElapsedNanos += (long) (pSecondsElapsed * 1000000000d);
		final int frameCount = mFrameDurations.length;
		while (mFrameElapsedNanos >= mFrameDurations[mCurrentFrameIndex] * 1000000L) {
			mFrameElapsedNanos -= mFrameDurations[mCurrentFrameIndex] * 1000000L;
			final int oldFrameIndex = mCurrentFrameIndex;
			if (mCurrentFrameIndex + 1 < frameCount) {
				mCurrentFrameIndex++;
			} else if (mLoop) {
				if (listener != null) {
					listener.onAnimationLoopFinished(this, LOOP_CONTINUOUS, LOOP_CONTINUOUS);
					if (serial != mAnimationSerial || !mAnimationRunning) {
						return;
					}
				}
				mCurrentFrameIndex = 0;
			} else {
				mAnimationRunning = false;
				if (listener != null) {
					listener.onAnimationFinished(this);
				}
				return;
			}
			setCurrentTileIndex(mFirstTileIndex + mCurrentFrameIndex);
			if (listener != null) {
				listener.onAnimationFrameChanged(this, oldFrameIndex, mCurrentFrameIndex);
				if (serial != mAnimationSerial || !mAnimationRunning) {
					return;
				}
			}
			// Frames of no length would loop for ever within one tick.
			if (totalNanos <= 0 && mCurrentFrameIndex == 0) {
				mFrameElapsedNanos = 0;
				return;
			}
		}
	}

	/**
	 * Told about the animation started by animate(..., listener).
	 */
	public interface IAnimationListener {
		public void onAnimationStarted(final AnimatedSprite pAnimatedSprite, final int pInitialLoopCount);

		public void onAnimationFrameChanged(final AnimatedSprite pAnimatedSprite, final int pOldFrameIndex, final int pNewFrameIndex);

		public void onAnimationLoopFinished(final AnimatedSprite pAnimatedSprite, final int pRemainingLoopCount, final int pInitialLoopCount);

		public void onAnimationFinished(final AnimatedSprite pAnimatedSprite);
	}
}
