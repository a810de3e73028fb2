package com.zenvetix.andengine.defs;

/**
 * Screen orientation named in Engine.xml; getValue() gives the engine's own value.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED, LANDSCAPE_SENSOR, PORTRAIT_FIXED, PORTRAIT_SENSOR;

	public org.andengine.engine.options.ScreenOrientation getValue() {
		// Matches by constant name, so every constant here needs an engine constant of the same
		// name, or valueOf throws IllegalArgumentException.
		return org.andengine.engine.options.ScreenOrientation.valueOf(name());
	}
}
