package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's ScreenOrientation: kept in the engine options.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED,
	LANDSCAPE_SENSOR,
	PORTRAIT_FIXED,
	PORTRAIT_SENSOR
}
