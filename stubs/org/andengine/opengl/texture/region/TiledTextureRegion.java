package org.andengine.opengl.texture.region;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's TiledTextureRegion: the tiles (frames) of an animation, each a
 * texture region. getWidth/getHeight are the size of tile 0.
 */
public class TiledTextureRegion {
	private final Texture mTexture;
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final Texture pTexture, final ITextureRegion... pTextureRegions) {
		mTexture = pTexture;
		mTextureRegions = pTextureRegions;
	}

	/**
	 * Cuts the rectangle (pTextureX, pTextureY, pWidth, pHeight) of pTexture into pColumns x pRows
	 * equal tiles, numbered row by row.
	 */
	public static TiledTextureRegion create(final Texture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight, final int pColumns, final int pRows) {
		final float tileWidth = pWidth / pColumns;
		final float tileHeight = pHeight / pRows;
		final ITextureRegion[] tiles = new ITextureRegion[pColumns * pRows];
		for (int row = 0; row < pRows; row++) {
			for (int column = 0; column < pColumns; column++) {
				tiles[row * pColumns + column] = new TextureRegion(pTexture, pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pTexture, tiles);
	}

	/**
	 * The asset image pAssetPath, placed at (pTextureX, pTextureY) of pTexture and cut into
	 * pColumns x pRows tiles. Only the image bounds are read.
	 */
	public static TiledTextureRegion createFromAsset(final Texture pTexture, final AssetManager pAssetManager, final String pAssetPath, final int pTextureX, final int pTextureY, final int pColumns, final int pRows) {
		final int[] size = TextureRegion.getAssetImageSize(pAssetManager, pAssetPath);
		return create(pTexture, pTextureX, pTextureY, size[0], size[1], pColumns, pRows);
	}

	public Texture getTexture() {
		return mTexture;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}

	public float getWidth() {
		return mTextureRegions[0].getWidth();
	}

	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}
}
