package org.andengine.opengl.font;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's font manager: keeps the set of loaded fonts (their glyphs need no
 * upload without drawing).
 */
public class FontManager {
	private final ArrayList<Font> mFontsLoaded = new ArrayList<Font>();

	public synchronized void loadFont(final Font pFont) {
		if (!mFontsLoaded.contains(pFont)) {
			mFontsLoaded.add(pFont);
		}
	}

	public synchronized void unloadFont(final Font pFont) {
		mFontsLoaded.remove(pFont);
	}
}
