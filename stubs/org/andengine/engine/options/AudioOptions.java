package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's audio options: kept as set; sound and music are played by the
 * project through Android's own players.
 */
public class AudioOptions {
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	public void setNeedsMusic(final boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
	}

	public void setNeedsSound(final boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
	}
}
