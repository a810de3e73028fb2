package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's ITextureRegion: a rectangle of a texture. getOrgWidth/getOrgHeight are
 * the original (uncropped) image size; setTextureHeight crops the visible height.
 */
public interface ITextureRegion {
	public Texture getTexture();

	public float getWidth();

	public float getHeight();

	public int getOrgWidth();

	public int getOrgHeight();

	public void setTextureHeight(final float pTextureHeight);
}
