package org.andengine.opengl.texture.region;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's TextureRegion: a rectangle (x, y, width, height) of a texture; no
 * pixels. createFromAsset sizes it from the image file in assets.
 */
public class TextureRegion implements ITextureRegion {
	private final Texture mTexture;
	private final float mTextureX;
	private final float mTextureY;
	private final float mWidth;
	private float mHeight;
	private final int mOrgWidth;
	private final int mOrgHeight;

	public TextureRegion(final Texture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
		mOrgWidth = (int) pWidth;
		mOrgHeight = (int) pHeight;
	}

	/**
	 * A region the size of the asset image pAssetPath, placed at (pTextureX, pTextureY) of
	 * pTexture. Only the image bounds are read.
	 */
	public static TextureRegion createFromAsset(final Texture pTexture, final AssetManager pAssetManager, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final int[] size = getAssetImageSize(pAssetManager, pAssetPath);
		return new TextureRegion(pTexture, pTextureX, pTextureY, size[0], size[1]);
	}

	/**
	 * {width, height} of an image in assets; IllegalArgumentException when it cannot be read.
	 */
	public static int[] getAssetImageSize(final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = null;
		try {
			in = pAssetManager.open(pAssetPath);
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot open image asset: " + pAssetPath, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Cannot read image size: " + pAssetPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}

	@Override
	public Texture getTexture() {
		return mTexture;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public int getOrgWidth() {
		return mOrgWidth;
	}

	@Override
	public int getOrgHeight() {
		return mOrgHeight;
	}

	@Override
	public void setTextureHeight(final float pTextureHeight) {
		mHeight = pTextureHeight;
	}
}
