package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.shader.ShaderProgram;

/**
 * Stand-in for AndEngine's RectangularShape: no drawing; an entity with a width and a height that
 * can be a touch area and be tested for overlap. Scale and rotation turn about the shape's centre
 * unless set otherwise.
 */
public abstract class RectangularShape extends Entity implements IAreaShape, ITouchArea {
	protected float mWidth;
	protected float mHeight;
	private int mBlendFunctionSource;
	private int mBlendFunctionDestination;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight, final ShaderProgram pShaderProgram) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mRotationCenterX = pWidth / 2;
		mRotationCenterY = pHeight / 2;
		mScaleCenterX = pWidth / 2;
		mScaleCenterY = pHeight / 2;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Kept only; nothing is drawn (770/771 is alpha blending).
	 */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		mBlendFunctionSource = pBlendFunctionSource;
		mBlendFunctionDestination = pBlendFunctionDestination;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/**
	 * Default: the touch is not consumed.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Overlap of the two shapes' bounding boxes in scene coordinates; only rectangular shapes
	 * collide.
	 */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		if (!(pOtherShape instanceof RectangularShape)) {
			return false;
		}
		// Rotated shapes are compared by their axis-aligned bounding boxes in this stub, so they
		// may collide where AndEngine, which tests the actual corners, reports no collision.
		final float[] a = getSceneBounds();
		final float[] b = ((RectangularShape) pOtherShape).getSceneBounds();
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	private float[] getSceneBounds() {
		final float[][] corners = { convertLocalToSceneCoordinates(0, 0), convertLocalToSceneCoordinates(mWidth, 0), convertLocalToSceneCoordinates(0, mHeight), convertLocalToSceneCoordinates(mWidth, mHeight) };
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (float[] corner : corners) {
			bounds[0] = Math.min(bounds[0], corner[0]);
			bounds[1] = Math.min(bounds[1], corner[1]);
			bounds[2] = Math.max(bounds[2], corner[0]);
			bounds[3] = Math.max(bounds[3], corner[1]);
		}
		return bounds;
	}
}
