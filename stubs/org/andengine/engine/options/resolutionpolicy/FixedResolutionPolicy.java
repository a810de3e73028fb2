package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's FixedResolutionPolicy: keeps its size; see IResolutionPolicy.
 */
public class FixedResolutionPolicy implements IResolutionPolicy {
	private final float mWidth;
	private final float mHeight;

	public FixedResolutionPolicy(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
