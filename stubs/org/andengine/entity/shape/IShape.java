package org.andengine.entity.shape;

/**
 * Stand-in for AndEngine's IShape: an entity with an area that can be tested for overlap.
 */
public interface IShape {
	public boolean collidesWith(final IShape pOtherShape);
}
