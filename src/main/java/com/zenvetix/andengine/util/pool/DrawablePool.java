/*
 * Keeps one AndEngine GenericPool per integer ID inside a MultiPool so entities can be reused
 * instead of being allocated again. Each registered pool forwards allocation, obtain and recycle
 * events to the single shared handler along with its ID, so one handler can build and reset
 * several kinds of entity. Items are obtained and recycled under the ID their pool was registered
 * with. The typed obtain methods only cast the pooled item, so the handler must allocate the
 * matching class for each ID.
 */
package com.zenvetix.andengine.util.pool;

import com.zenvetix.andengine.sprite.batch.IBatchEntity;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.adt.pool.MultiPool;

public class DrawablePool {
	private final MultiPool<IEntity> mPools = new MultiPool<IEntity>();

	private final IDrawablePoolHandler<IEntity> mHandler;

	public DrawablePool(IDrawablePoolHandler<IEntity> pHandler) {
		mHandler = pHandler;
	}

	/**
	 * The anonymous pool captures pID so the handler can tell pools apart. With no handler,
	 * allocation yields null, and obtain and recycle events are dropped.
	 */
	public void registerThePool(final int pID, int pInitialSize, int pGrowth, int pAvailableItemsMaximum) {
		this.mPools.registerPool(pID, new GenericPool<IEntity>(pInitialSize, pGrowth, pAvailableItemsMaximum) {

			@Override
			protected IEntity onAllocatePoolItem() {
				return mHandler != null ? mHandler.onHandleAllocatePoolItem(pID) : null;
			}

			@Override
			protected void onHandleRecycleItem(final IEntity pItem) {
				if (mHandler != null)
					mHandler.onHandleRecycleItem(pID, pItem);
			}

			@Override
			protected void onHandleObtainItem(final IEntity pItem) {
				if (mHandler != null)
					mHandler.onHandleObtainItem(pID, pItem);
			}
		});
	}

	public IEntity obtainPoolItem(final int pID) {
		IEntity ent = this.mPools.obtainPoolItem(pID);
		return ent;
	}

	/**
	 * Like the other typed getters, this throws ClassCastException if the handler allocated an
	 * entity of another kind for this ID.
	 */
	public IAreaShape obtainDrawablePoolItem(final int pID) {
		IAreaShape ent = (IAreaShape) this.mPools.obtainPoolItem(pID);
		return ent;
	}

	public Rectangle obtainRectangle(final int pID) {
		Rectangle ent = (Rectangle) this.mPools.obtainPoolItem(pID);
		return ent;
	}

	public TiledSprite obtainTiledSprite(final int pID) {
		TiledSprite ent = (TiledSprite) this.mPools.obtainPoolItem(pID);
		return ent;
	}

	public AnimatedSprite obtainAnimatedSprite(final int pID) {
		AnimatedSprite ent = (AnimatedSprite) this.mPools.obtainPoolItem(pID);
		return ent;
	}

	public IBatchEntity obtainBatchItem(final int pID) {
		IBatchEntity ent = (IBatchEntity) this.mPools.obtainPoolItem(pID);
		return ent;
	}

	public void recyclePoolItem(final int pID, IEntity pItem) {
		this.mPools.recyclePoolItem(pID, pItem);
	}
}
