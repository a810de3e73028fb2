package org.andengine.util.modifier;

/**
 * Stand-in for AndEngine's IModifier: something that changes an item over engine time.
 */
public interface IModifier<T> {
	/**
	 * Advances by up to pSecondsElapsed and returns the seconds actually used (less once it
	 * finishes).
	 */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public boolean isFinished();

	/**
	 * Back to the start, so it can run again (used by loops).
	 */
	public void reset();
}
