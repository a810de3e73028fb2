package com.zenvetix.andengine.audio;

/**
 * Switches sound effects and music together.
 */
public class AudioManager {
	/**
	 * Disabling also pauses the current music track, and enabling resumes it.
	 */
	public static void enable(boolean enable) {
		SoundManager.enable(enable);
		MusicManager.enable(enable);
	}
}
