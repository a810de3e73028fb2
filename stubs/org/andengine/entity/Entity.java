package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's Entity: no drawing; keeps the scene graph working for the game under
 * Robolectric. Children keep attach order (index 0 is drawn first, i.e. behind); an entity has at
 * most one parent. Each tick runs the entity's update handlers, then its modifiers, then its
 * children; all three lists may change while they are walked (an item removed during the walk is
 * skipped, one added starts on the next tick). Position is the top-left corner in the parent's
 * space, y down; scale and rotation (degrees, clockwise) turn about their own centres.
 */
public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	private final float mInitialX;
	private final float mInitialY;

	private IEntity mParent;
	private ArrayList<IEntity> mChildren;
	private ArrayList<IUpdateHandler> mUpdateHandlers;
	private ArrayList<IEntityModifier> mEntityModifiers;

	private boolean mVisible = true;
	private boolean mIgnoreUpdate;

	protected float mRotation;
	protected float mRotationCenterX;
	protected float mRotationCenterY;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;

	protected float mRed = 1;
	protected float mGreen = 1;
	protected float mBlue = 1;
	protected float mAlpha = 1;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
		mInitialX = pX;
		mInitialY = pY;
	}

	// ===========================================================
	// Tree
	// ===========================================================

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(final IEntity pParent) {
		mParent = pParent;
	}

	@Override
	public boolean hasParent() {
		return mParent != null;
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		attachChild(pEntity, mChildren == null ? 0 : mChildren.size());
	}

	/**
	 * Inserts at pIndex; an entity that already has a parent is refused.
	 */
	@Override
	public void attachChild(final IEntity pEntity, final int pIndex) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("attachChild: the entity already has a parent");
		}
		if (mChildren == null) {
			mChildren = new ArrayList<IEntity>();
		}
		mChildren.add(pIndex, pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (mChildren != null && mChildren.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	@Override
	public void detachChildren() {
		if (mChildren != null) {
			for (IEntity child : mChildren) {
				child.setParent(null);
			}
			mChildren.clear();
		}
	}

	/**
	 * Does nothing and returns false when there is no parent.
	 */
	@Override
	public boolean detachSelf() {
		final IEntity parent = mParent;
		return parent != null && parent.detachChild(this);
	}

	@Override
	public IEntity getChild(final int pIndex) {
		if (mChildren == null) {
			throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: 0");
		}
		return mChildren.get(pIndex);
	}

	@Override
	public int getChildCount() {
		return mChildren == null ? 0 : mChildren.size();
	}

	/**
	 * Moves a child to pIndex (0 = drawn first, behind the others).
	 */
	@Override
	public void setChildIndex(final IEntity pEntity, final int pIndex) {
		if (mChildren != null && mChildren.remove(pEntity)) {
			mChildren.add(Math.max(0, Math.min(pIndex, mChildren.size())), pEntity);
		}
	}

	/**
	 * Nothing to free without drawing.
	 */
	public void dispose() {
	}

	// ===========================================================
	// Position, size, transform, colour
	// ===========================================================

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	/**
	 * The position given to the constructor, whatever the entity has moved to since.
	 */
	public float getInitialX() {
		return mInitialX;
	}

	public float getInitialY() {
		return mInitialY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleY(final float pScaleY) {
		mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		setAlpha(pAlpha);
	}

	public void setColor(final Color pColor) {
		// Only red, green and blue are copied here; AndEngine's setColor(Color) also takes the
		// colour's alpha.
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}

	@Override
	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * Hidden entities stay attached and keep updating.
	 */
	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	/**
	 * While set, ticks skip this entity and its subtree.
	 */
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = (mParent != null) ? mParent.convertSceneToLocalCoordinates(pX, pY) : new float[] { pX, pY };
		// Undo the position, then the rotation, then the scale.
		float x = point[0] - mX;
		float y = point[1] - mY;
		if (mRotation != 0) {
			final double rad = Math.toRadians(-mRotation);
			final float cos = (float) Math.cos(rad);
			final float sin = (float) Math.sin(rad);
			final float dx = x - mRotationCenterX;
			final float dy = y - mRotationCenterY;
			x = mRotationCenterX + dx * cos - dy * sin;
			y = mRotationCenterY + dx * sin + dy * cos;
		}
		point[0] = mScaleCenterX + (x - mScaleCenterX) / mScaleX;
		point[1] = mScaleCenterY + (y - mScaleCenterY) / mScaleY;
		return point;
	}

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		float x = mScaleCenterX + (pX - mScaleCenterX) * mScaleX;
		float y = mScaleCenterY + (pY - mScaleCenterY) * mScaleY;
		if (mRotation != 0) {
			final double rad = Math.toRadians(mRotation);
			final float cos = (float) Math.cos(rad);
			final float sin = (float) Math.sin(rad);
			final float dx = x - mRotationCenterX;
			final float dy = y - mRotationCenterY;
			x = mRotationCenterX + dx * cos - dy * sin;
			y = mRotationCenterY + dx * sin + dy * cos;
		}
		x += mX;
		y += mY;
		return (mParent != null) ? mParent.convertLocalToSceneCoordinates(x, y) : new float[] { x, y };
	}

	// ===========================================================
	// Update handlers, modifiers, ticks
	// ===========================================================

	@Override
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (mUpdateHandlers == null) {
			mUpdateHandlers = new ArrayList<IUpdateHandler>();
		}
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers != null && mUpdateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		if (mEntityModifiers == null) {
			mEntityModifiers = new ArrayList<IEntityModifier>();
		}
		mEntityModifiers.add(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return mEntityModifiers != null && mEntityModifiers.remove(pEntityModifier);
	}

	/**
	 * Drops the running modifiers; their listeners are not told.
	 */
	@Override
	public void clearEntityModifiers() {
		if (mEntityModifiers != null) {
			mEntityModifiers.clear();
		}
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Update handlers run before modifiers here; AndEngine runs the entity's modifiers first,
		// then its update handlers.
		if (mUpdateHandlers != null && !mUpdateHandlers.isEmpty()) {
			final IUpdateHandler[] handlers = mUpdateHandlers.toArray(new IUpdateHandler[mUpdateHandlers.size()]);
			for (IUpdateHandler handler : handlers) {
				if (mUpdateHandlers.contains(handler)) {
					handler.onUpdate(pSecondsElapsed);
				}
			}
		}
		if (mEntityModifiers != null && !mEntityModifiers.isEmpty()) {
			final IEntityModifier[] modifiers = mEntityModifiers.toArray(new IEntityModifier[mEntityModifiers.size()]);
			for (IEntityModifier modifier : modifiers) {
				if (mEntityModifiers.contains(modifier)) {
					modifier.onUpdate(pSecondsElapsed, this);
					if (modifier.isFinished()) {
						mEntityModifiers.remove(modifier);
					}
				}
			}
		}
		if (mChildren != null && !mChildren.isEmpty()) {
			final IEntity[] children = mChildren.toArray(new IEntity[mChildren.size()]);
			for (IEntity child : children) {
				if (child.getParent() == this) {
					child.onUpdate(pSecondsElapsed);
				}
			}
		}
	}
}
