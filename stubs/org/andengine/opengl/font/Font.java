package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's Font: no glyphs are rendered; text is measured with Android's Paint
 * in the font's typeface and size. The texture is the one its glyphs would live in.
 */
public class Font {
	private final Texture mTexture;
	private final Paint mPaint;

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mPaint = new Paint();
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	/**
	 * A font from a TTF file in assets (pColor is an Android ARGB colour).
	 */
	public static Font createFromAsset(final Texture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize, pAntiAlias, pColor);
	}

	public Texture getTexture() {
		return mTexture;
	}

	public float measureText(final CharSequence pText) {
		return mPaint.measureText(pText, 0, pText.length());
	}

	/**
	 * At least the font size, for hosts whose Paint reports no metrics.
	 */
	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return Math.max(metrics.descent - metrics.ascent, mPaint.getTextSize());
	}
}
