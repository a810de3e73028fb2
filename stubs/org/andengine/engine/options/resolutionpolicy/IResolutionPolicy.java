package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's IResolutionPolicy: nothing is drawn, so a policy only names how the
 * surface would be sized; touches are scaled from the view size to the camera size whatever the
 * policy.
 */
public interface IResolutionPolicy {
}
