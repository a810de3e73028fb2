package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's FillResolutionPolicy; see IResolutionPolicy.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
