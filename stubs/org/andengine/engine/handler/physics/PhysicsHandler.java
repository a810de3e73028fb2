package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's PhysicsHandler: registered on an entity, it moves the entity each tick
 * by its velocity and acceleration (pixels per second, per second squared) while enabled.
 */
public class PhysicsHandler implements IUpdateHandler {
	private final IEntity mEntity;
	private boolean mEnabled = true;
	private float mVelocityX;
	private float mVelocityY;
	private float mAccelerationY;

	public PhysicsHandler(final IEntity pEntity) {
		mEntity = pEntity;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public void setEnabled(final boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public float getVelocityX() {
		return mVelocityX;
	}

	public float getVelocityY() {
		return mVelocityY;
	}

	public void setVelocityX(final float pVelocityX) {
		mVelocityX = pVelocityX;
	}

	public void setVelocityY(final float pVelocityY) {
		mVelocityY = pVelocityY;
	}

	public void setAccelerationY(final float pAccelerationY) {
		mAccelerationY = pAccelerationY;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mEnabled) {
			onUpdate(pSecondsElapsed, mEntity);
		}
	}

	/**
	 * Exact for constant acceleration: y += v*t + a*t*t/2, then v += a*t (x moves at a steady
	 * velocity).
	 */
	protected void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		final float t = pSecondsElapsed;
		// AndEngine adds a*t to the velocity before moving, so its ticks differ by a*t*t/2.
		pEntity.setPosition(pEntity.getX() + mVelocityX * t, pEntity.getY() + mVelocityY * t + mAccelerationY * t * t / 2);
		mVelocityY += mAccelerationY * t;
	}

	@Override
	public void reset() {
		mVelocityX = 0;
		mVelocityY = 0;
		mAccelerationY = 0;
	}
}
