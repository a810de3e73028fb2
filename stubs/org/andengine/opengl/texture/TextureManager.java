package org.andengine.opengl.texture;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's texture manager: keeps the set of loaded textures; there is no GPU,
 * so loading only marks them and memory never runs out.
 */
public class TextureManager {
	private final ArrayList<Texture> mTexturesLoaded = new ArrayList<Texture>();

	/**
	 * Returns false when the texture was already loaded.
	 */
	public synchronized boolean loadTexture(final Texture pTexture) {
		if (mTexturesLoaded.contains(pTexture)) {
			return false;
		}
		mTexturesLoaded.add(pTexture);
		pTexture.setLoadedToHardware(true);
		return true;
	}

	public synchronized boolean unloadTexture(final Texture pTexture) {
		pTexture.setLoadedToHardware(false);
		return mTexturesLoaded.remove(pTexture);
	}
}
