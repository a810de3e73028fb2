package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.config.entity.PushButtonConfig;

/**
 * Toggle button: tile 0 released, tile 1 pushed. A tap toggles it (inside a PushButtonGroup it
 * pushes it and releases the others) and then sends its event; setPushed sends nothing.
 */
public class PushButton extends Button {
	private boolean mPushed;
	PushButtonGroup mGroup;

	@Override
	public void onInit() {
		// Runs before createLayout adds the button to its group, so a button pushed from its
		// config does not release the others.
		super.onInit();
		if (getConfig() instanceof PushButtonConfig) {
			setPushed(((PushButtonConfig) getConfig()).isPushed());
		}
	}

	public void setPushed() {
		setPushed(true);
	}

	public void setPushed(boolean pushed) {
		mPushed = pushed;
		if (getTiledSprite().getTileCount() > 1) {
			getTiledSprite().setCurrentTileIndex(pushed ? 1 : 0);
		}
		// Only pushing notifies the group. Releasing does not, so the group's loop does not
		// recurse.
		if (pushed && mGroup != null) {
			mGroup.onPushed(this);
		}
	}

	@Override
	protected void setPressedLook(boolean pressed) {
	}

	@Override
	protected void onClick() {
		// In a group a tap always pushes and never releases. On its own the button toggles. The
		// state changes before the event is sent.
		setPushed(mGroup != null || !mPushed);
		super.onClick();
	}
}
