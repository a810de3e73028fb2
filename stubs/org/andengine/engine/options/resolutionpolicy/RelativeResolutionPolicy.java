package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's RelativeResolutionPolicy: keeps its scale; see IResolutionPolicy.
 */
public class RelativeResolutionPolicy implements IResolutionPolicy {
	private final float mScale;

	public RelativeResolutionPolicy(final float pScale) {
		mScale = pScale;
	}
}
