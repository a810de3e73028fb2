package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's texture (an atlas that regions are cut from): no pixels are kept;
 * it has a size and remembers whether the TextureManager loaded it.
 */
public class Texture {
	private final int mWidth;
	private final int mHeight;
	private boolean mLoadedToHardware;

	public Texture(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public TextureOptions getTextureOptions() {
		// Fixed in this stub; AndEngine returns the texture's own options.
		return TextureOptions.DEFAULT;
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}

	void setLoadedToHardware(final boolean pLoadedToHardware) {
		mLoadedToHardware = pLoadedToHardware;
	}

	@Override
	public String toString() {
		return "Texture[" + mWidth + "x" + mHeight + (mLoadedToHardware ? ", loaded]" : "]");
	}
}
