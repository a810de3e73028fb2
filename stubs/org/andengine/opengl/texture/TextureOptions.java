package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions: nothing is sampled without drawing, so there is one
 * kind.
 */
public enum TextureOptions {
	DEFAULT
}
