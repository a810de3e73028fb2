package com.zenvetix.andengine.util.pool;

import com.zenvetix.andengine.scene.SceneBase;

import org.andengine.entity.IEntity;

/**
 * Pool handler for scene entities. By default it shows an obtained item (attaching it to the
 * scene's child at index layer when it has no parent) and hides a recycled one; after
 * disableManageScheme() the items manage themselves.
 */
public abstract class DrawablePoolHandlerBase implements IDrawablePoolHandler<IEntity> {
	protected SceneBase mSceneBase;
	protected int mLayer;
	/**
	 * Starts true; nothing here sets it back once disabled.
	 */
	private boolean mManageScheme = true;

	public DrawablePoolHandlerBase(SceneBase scene, int layer) {
		mSceneBase = scene;
		mLayer = layer;
	}

	public void disableManageScheme() {
		mManageScheme = false;
	}

	public abstract IEntity allocateItem(int poolType);

	@Override
	public IEntity onHandleAllocatePoolItem(int pID) {
		return allocateItem(pID);
	}

	@Override
	public void onHandleRecycleItem(int pID, IEntity item) {
		if (mManageScheme) {
			item.setVisible(false);
		}
	}

	@Override
	public void onHandleObtainItem(int pID, IEntity item) {
		if (mManageScheme) {
			item.setVisible(true);
			// Attached only once: a recycled item keeps its parent and is just hidden, so
			// obtaining it again only shows it.
			if (!item.hasParent()) {
				// The scene must already have a child at index mLayer.
				mSceneBase.getScene().getChild(mLayer).attachChild(item);
			}
		}
	}
}
