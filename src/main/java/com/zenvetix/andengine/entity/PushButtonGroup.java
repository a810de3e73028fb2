/*
 * Keeps the PushButtons nested in this group, added by EntityManager.createLayout, and releases
 * the others whenever one is pushed.
 */
package com.zenvetix.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.Entity;

/**
 * Container of PushButtons of which at most one is pushed.
 */
public class PushButtonGroup extends BaseEntity {
	private Entity mEntity;
	private ArrayList<PushButton> lstButtons = new ArrayList<PushButton>();

	@Override
	public void onInit() {
		mEntity = new Entity(mConfig.getX(), mConfig.getY());
	}

	void addButton(PushButton button) {
		lstButtons.add(button);
		button.mGroup = this;
	}

	/**
	 * Calling setPushed(false) does not call back into the group, so this loop does not recurse.
	 */
	void onPushed(PushButton pushed) {
		for (PushButton button : lstButtons) {
			if (button != pushed) {
				button.setPushed(false);
			}
		}
	}

	@Override
	public Entity getEntity() {
		return mEntity;
	}
}
