package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.config.entity.ButtonConfig;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Touchable picture. On release it plays the engine's button sound (if enabled) and sends its
 * OnButtonUp event, read at that moment, to its scene's onEvent. A disabled or hidden button
 * ignores touches. A two-tile region shows tile 1 while pressed.
 */
public class Button extends BaseEntity {
	private TiledSprite mEntity;
	private boolean mDisabled;
	private boolean mPressed;

	@Override
	public void onInit() {
		// A region id that is not found gives null, and region.getWidth() then throws.
		// EntityManager.create reports that failure with the region id.
		TiledTextureRegion region = WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(mSceneBase, mConfig.getTextureRegion());
		// The region's size is written back into the config, so later readers of the config see
		// it.
		if (mConfig.usingDefaultSize()) {
			mConfig.setWidth(region.getWidth());
			mConfig.setHeight(region.getHeight());
		}
		mEntity = new TiledSprite(mConfig.getX(), mConfig.getY(), mConfig.getWidth(), mConfig.getHeight(), region,
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return onTouch(pSceneTouchEvent);
			}
		};
		// Touches reach onAreaTouched only while the sprite is registered. release unregisters it.
		mSceneBase.getScene().registerTouchArea(mEntity);
	}

	private boolean onTouch(TouchEvent event) {
		// Returning false leaves the touch unhandled by this button.
		if (mDisabled || !isShown()) {
			return false;
		}
		if (event.isActionDown()) {
			mPressed = true;
			setPressedLook(true);
			return true;
		}
		if (event.isActionUp() || event.isActionCancel()) {
			// A click needs a down on this button first. A cancel, or an up with no earlier down,
			// only resets the look.
			boolean click = mPressed && event.isActionUp();
			mPressed = false;
			setPressedLook(false);
			if (click) {
				onClick();
			}
			return click;
		}
		// Moves are claimed only while the button is pressed.
		return mPressed;
	}

	/**
	 * Visible only when the sprite and every parent are visible.
	 */
	private boolean isShown() {
		for (IEntity entity = mEntity; entity != null; entity = entity.getParent()) {
			if (!entity.isVisible()) {
				return false;
			}
		}
		return true;
	}

	protected void setPressedLook(boolean pressed) {
		// A one-tile region stays on tile 0, because index 1 does not exist there.
		if (mEntity.getTileCount() > 1) {
			mEntity.setCurrentTileIndex(pressed ? 1 : 0);
		}
	}

	protected void onClick() {
		ButtonConfig config = getConfig();
		// The sound is read from the engine config at click time, so a null sound plays nothing.
		String sound = WSWAndEngineActivity.getEngineConfig().getButtonSound();
		if (config.isEnableSound() && sound != null) {
			SoundManager.play(sound);
		}
		String event = config.getOnButtonUp();
		// A null or empty OnButtonUp sends no event.
		if (event != null && event.length() > 0) {
			mSceneBase.onEvent(event);
		}
	}

	public void setDisable(boolean disabled) {
		setDisable(disabled, true);
	}

	/**
	 * changeLook greys the button while disabled; false keeps its look (e.g. while it fades out).
	 */
	public void setDisable(boolean disabled, boolean changeLook) {
		mDisabled = disabled;
		// Clears a press in progress, so a touch begun before this call cannot complete as a
		// click.
		mPressed = false;
		if (changeLook) {
			// Every channel is set to 0.5 when disabled and back to 1 when enabled. This
			// overwrites any other colour on the sprite.
			float c = disabled ? 0.5f : 1f;
			mEntity.setColor(c, c, c);
		}
	}

	public boolean isDisabled() {
		return mDisabled;
	}

	@Override
	public Sprite getEntity() {
		return mEntity;
	}

	/**
	 * The tiled sprite, for the subclasses' looks.
	 */
	protected TiledSprite getTiledSprite() {
		return mEntity;
	}

	@Override
	public ButtonConfig getConfig() {
		return (ButtonConfig) super.getConfig();
	}

	@Override
	public void release() {
		// Unregister before the base release runs, while mSceneBase is still set.
		mSceneBase.getScene().unregisterTouchArea(mEntity);
		super.release();
	}
}
