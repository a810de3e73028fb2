package org.andengine.util.color;

/**
 * Stand-in for AndEngine's Color: an RGB colour with components in 0..1.
 */
public class Color {
	/**
	 * No alpha, unlike AndEngine's Color.
	 */
	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}
}
