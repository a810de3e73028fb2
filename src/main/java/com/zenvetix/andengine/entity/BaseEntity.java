package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.config.entity.BaseEntityConfig;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.EntityUtil;

import org.andengine.entity.Entity;

/**
 * A layout entity: an engine entity built from its config, owned by a scene's EntityManager.
 */
public abstract class BaseEntity {
	protected BaseEntityConfig mConfig;
	protected SceneBase mSceneBase;
	/**
	 * Set by EntityManager.create and cleared on release, so a second release does not remove the
	 * entity from the manager again.
	 */
	EntityManager mEntityManager;

	/**
	 * Builds the engine entity from mConfig.
	 */
	public abstract void onInit();

	public abstract Entity getEntity();

	public BaseEntityConfig getConfig() {
		return mConfig;
	}

	public void show() {
		getEntity().setVisible(true);
	}

	public void hide() {
		getEntity().setVisible(false);
	}

	/**
	 * Detaches the engine entity on the next update and forgets this entity.
	 */
	public void release() {
		if (getEntity() != null) {
			// Detaching is deferred to the next update instead of being done inside the current
			// callback.
			EntityUtil.secheduleDetach(getEntity());
		}
		if (mEntityManager != null) {
			mEntityManager.remove(this);
			mEntityManager = null;
		}
	}
}
