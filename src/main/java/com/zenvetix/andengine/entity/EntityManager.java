package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.config.entity.BaseEntityConfig;
import com.zenvetix.andengine.scene.SceneBase;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.IEntity;

/**
 * The entities of one scene, found by their config Id.
 */
public class EntityManager {
	private SceneBase mSceneBase;
	private HashMap<String, BaseEntity> hsEntities = new HashMap<String, BaseEntity>();
	private ArrayList<BaseEntity> lstEntities = new ArrayList<BaseEntity>();

	public EntityManager(SceneBase scene) {
		mSceneBase = scene;
	}

	/**
	 * Null when no entity has that id; with a repeated id the last one wins.
	 */
	public BaseEntity getEntity(String id) {
		return hsEntities.get(id);
	}

	/**
	 * Every entity of the scene, in the order they were built.
	 */
	public ArrayList<BaseEntity> getEntities() {
		return lstEntities;
	}

	/**
	 * Builds an entity of the scene; it is not attached to anything.
	 */
	public <T extends BaseEntity> T create(Class<T> type, BaseEntityConfig config) {
		T entity;
		try {
			// Needs an accessible no-argument constructor. Any reflection failure becomes
			// IllegalStateException.
			entity = type.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create entity " + type.getName(), e);
		}
		// These fields must be set before onInit, because onInit reads mConfig and mSceneBase.
		entity.mSceneBase = mSceneBase;
		entity.mConfig = config;
		entity.mEntityManager = this;
		try {
			entity.onInit();
		} catch (RuntimeException e) {
			// Rethrown with the entity id, its region and the scene, so the failing layout element
			// can be found.
			throw new IllegalStateException("Cannot build " + type.getSimpleName() + " " + config.getId() + " (texture region "
					+ config.getTextureRegion() + ") in " + mSceneBase.getClass().getSimpleName() + ": " + e, e);
		}
		// Applied after onInit, so the config's Visible setting wins over anything onInit set.
		entity.getEntity().setVisible(config.isVisible());
		// An entity without an Id can only be reached through the list.
		if (config.getId() != null) {
			hsEntities.put(config.getId(), entity);
		}
		lstEntities.add(entity);
		return entity;
	}

	/**
	 * Builds the layout entities and attaches each to its parent, nested elements to the entity
	 * of the enclosing element.
	 */
	public void createLayout(ArrayList<BaseEntityConfig> configs, IEntity parent, BaseEntity parentEntity) {
		for (BaseEntityConfig config : configs) {
			// Depth-first: each entity is attached before its nested configs are built.
			BaseEntity entity = config.create(this);
			parent.attachChild(entity.getEntity());
			// A PushButton joins a group only when its direct enclosing element is that group.
			if (parentEntity instanceof PushButtonGroup && entity instanceof PushButton) {
				((PushButtonGroup) parentEntity).addButton((PushButton) entity);
			}
			createLayout(config.getChildren(BaseEntityConfig.class), entity.getEntity(), entity);
		}
	}

	void remove(BaseEntity entity) {
		lstEntities.remove(entity);
		// Removes the id only if it still maps to this entity. With a repeated id, a later entity
		// may own that key.
		if (entity.getConfig().getId() != null && hsEntities.get(entity.getConfig().getId()) == entity) {
			hsEntities.remove(entity.getConfig().getId());
		}
	}

	public void release() {
		// Iterates a copy, because each entity.release() removes that entity from lstEntities
		// through remove().
		for (BaseEntity entity : new ArrayList<BaseEntity>(lstEntities)) {
			entity.release();
		}
		hsEntities.clear();
		lstEntities.clear();
	}
}
