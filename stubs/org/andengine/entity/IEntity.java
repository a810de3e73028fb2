package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for AndEngine's IEntity: a node of the scene graph (see Entity, the only
 * implementation).
 */
public interface IEntity {
	public IEntity getParent();

	public void setParent(final IEntity pParent);

	public boolean hasParent();

	public void attachChild(final IEntity pEntity);

	public void attachChild(final IEntity pEntity, final int pIndex);

	public boolean detachChild(final IEntity pEntity);

	public void detachChildren();

	public boolean detachSelf();

	public IEntity getChild(final int pIndex);

	public int getChildCount();

	public void setChildIndex(final IEntity pEntity, final int pIndex);

	public float getX();

	public float getY();

	public void setPosition(final float pX, final float pY);

	public void setRotation(final float pRotation);

	public void setScale(final float pScale);

	public void setColor(final float pRed, final float pGreen, final float pBlue);

	public void setAlpha(final float pAlpha);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler);

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler);

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier);

	public void clearEntityModifiers();

	/**
	 * One engine tick for this entity and its subtree.
	 */
	public void onUpdate(final float pSecondsElapsed);

	/**
	 * Scene (root) coordinates to this entity's local coordinates, through every parent.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);

	/**
	 * Local coordinates to scene (root) coordinates, through every parent.
	 */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);
}
