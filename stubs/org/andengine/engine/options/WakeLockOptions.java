package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's WakeLockOptions: kept in the engine options; there is no screen to
 * keep on.
 */
public enum WakeLockOptions {
	SCREEN_BRIGHT
}
