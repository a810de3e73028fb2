package org.andengine.entity.shape;

/**
 * Stand-in for AndEngine's IAreaShape: a shape with a width and a height.
 */
public interface IAreaShape extends IShape {
	public float getWidth();

	public float getHeight();
}
