package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine's IUpdateHandler: called on every engine tick with the seconds since
 * the last one.
 */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
