/*
 * Animated sprite whose animations are registered under names and started by name. Each
 * registration stores a frame range, equal per-frame durations and optional flip flags in a
 * private info object kept in a map. A play call looks the name up, applies whichever flips are
 * set, and hands the range to AnimatedSprite.animate. Touch events can be forwarded to one
 * listener before the base class handles them.
 */
package com.zenvetix.andengine.sprite;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.EntityUtil;

import java.util.Arrays;
import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class WSWAnimatedSprite extends AnimatedSprite {

	/**
	 * Maps an action name to its frame range and timing; registering the same name again replaces
	 * the earlier entry.
	 */
	private HashMap<String, AnimatedSpriteInfo> hsActions = new HashMap<String, AnimatedSpriteInfo>();
	/**
	 * Action most recently started by a playAnimate call; stays null until one succeeds.
	 */
	private AnimatedSpriteInfo currentInfo = null;
	private IWSWAreaTouched iWSWAreaTouched = null;

	/**
	 * Starts at 0,0 with a tiled region looked up by name for the given scene; EntityUtil.init
	 * must already have set the shared vertex buffer manager.
	 */
	public WSWAnimatedSprite(SceneBase scene, String mTextureRegion) {
		super(0, 0, WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(scene, mTextureRegion),
				EntityUtil.sVertexBufferObjectManager);
	}

	/**
	 * Every frame in the range gets the same duration, and the horizontal flip is stored as false,
	 * so playing this action clears a horizontal flip while leaving the vertical flip untouched.
	 * For frames 3..6 at 80 the stored array is [80, 80, 80, 80]; max must be at least min - 1 or
	 * allocating the array throws.
	 */
	public void registAction(String actionName, int minFrameIndex,
			int maxFrameIndex, int pFrameDurationEach) {
		AnimatedSpriteInfo info = new AnimatedSpriteInfo(minFrameIndex,
				maxFrameIndex, pFrameDurationEach);
		hsActions.put(actionName, info);
	}

	public void registAction(String actionName, int minFrameIndex,
			int maxFrameIndex, int pFrameDurationEach,
			boolean isSetFlippedHorizontal) {
		AnimatedSpriteInfo info = new AnimatedSpriteInfo(minFrameIndex,
				maxFrameIndex, pFrameDurationEach, isSetFlippedHorizontal);
		hsActions.put(actionName, info);
	}

	/**
	 * Sets both flip flags, so playing this action forces both orientations to the given values.
	 */
	public void registAction(String actionName, int minFrameIndex,
			int maxFrameIndex, int pFrameDurationEach,
			boolean isSetFlippedHorizontal, boolean isSetFlippedVertical) {
		AnimatedSpriteInfo info = new AnimatedSpriteInfo(minFrameIndex,
				maxFrameIndex, pFrameDurationEach, isSetFlippedHorizontal,
				isSetFlippedVertical);
		hsActions.put(actionName, info);
	}

	/**
	 * This overload always loops. Unknown names and actions whose min exceeds max are ignored
	 * without changing the current action, and flip flags that are null leave the sprite's
	 * orientation as it is.
	 */
	public void playAnimate(String actionName) {
		if (hsActions == null || hsActions.size() == 0) {
			return;
		}
		AnimatedSpriteInfo aInfo = hsActions.get(actionName);
		if (aInfo != null && aInfo.minFrameIndex <= aInfo.maxFrameIndex) {
			currentInfo = aInfo;
			if (aInfo.isSetFlippedHorizontal() != null) {
				this.setFlippedHorizontal(aInfo.isSetFlippedHorizontal());
			}
			if (aInfo.isSetFlippedVertical() != null) {
				this.setFlippedVertical(aInfo.isSetFlippedVertical());
			}
			this.animate(aInfo.getFrameDurations(), aInfo.getMinFrameIndex(),
					aInfo.getMaxFrameIndex(), true);
		}
	}

	public void playAnimate(String actionName, boolean pLoop) {
		if (hsActions == null || hsActions.size() == 0) {
			return;
		}
		AnimatedSpriteInfo aInfo = hsActions.get(actionName);
		if (aInfo != null && aInfo.minFrameIndex <= aInfo.maxFrameIndex) {
			currentInfo = aInfo;
			if (aInfo.isSetFlippedHorizontal() != null) {
				this.setFlippedHorizontal(aInfo.isSetFlippedHorizontal());
			}
			if (aInfo.isSetFlippedVertical() != null) {
				this.setFlippedVertical(aInfo.isSetFlippedVertical());
			}
			this.animate(aInfo.getFrameDurations(), aInfo.getMinFrameIndex(),
					aInfo.getMaxFrameIndex(), pLoop);
		}
	}

	/**
	 * Overrides the stored timing for this call only: a fresh array of equal durations sized to
	 * the range is built, e.g. frames 2..5 at 50 gives [50, 50, 50, 50], and the registered array
	 * stays unchanged.
	 */
	public void playAnimate(String actionName, long pFrameDurationEach,
			boolean pLoop) {
		if (hsActions == null || hsActions.size() == 0) {
			return;
		}
		AnimatedSpriteInfo aInfo = hsActions.get(actionName);
		if (aInfo != null && aInfo.minFrameIndex <= aInfo.maxFrameIndex) {
			long[] frameDurations = new long[aInfo.getMaxFrameIndex()
					- aInfo.getMinFrameIndex() + 1];
			Arrays.fill(frameDurations, pFrameDurationEach);

			currentInfo = aInfo;
			if (aInfo.isSetFlippedHorizontal() != null) {
				this.setFlippedHorizontal(aInfo.isSetFlippedHorizontal());
			}
			if (aInfo.isSetFlippedVertical() != null) {
				this.setFlippedVertical(aInfo.isSetFlippedVertical());
			}
			this.animate(frameDurations, aInfo.getMinFrameIndex(),
					aInfo.getMaxFrameIndex(), pLoop);
		}
	}
	
	public void registAreaTouched(IWSWAreaTouched iWSWAreaTouched) {
		this.iWSWAreaTouched = iWSWAreaTouched;
	}
	
	/**
	 * The listener's return value is not used; whether the touch counts as handled is decided by
	 * AnimatedSprite's own handler.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (iWSWAreaTouched != null)
			iWSWAreaTouched.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

	/**
	 * Fields are read directly by playAnimate for the range check; the Boolean flags use null to
	 * mean leave that orientation unchanged.
	 */
	private final class AnimatedSpriteInfo {
		int minFrameIndex, maxFrameIndex;
		long[] frameDurations;

		Boolean isSetFlippedHorizontal = null;
		Boolean isSetFlippedVertical = null;

		public AnimatedSpriteInfo(int min, int max, long pFrameDurationEach) {
			minFrameIndex = min;
			maxFrameIndex = max;
			frameDurations = new long[maxFrameIndex - minFrameIndex + 1];
			Arrays.fill(frameDurations, pFrameDurationEach);

			isSetFlippedHorizontal = false;
		}

		public AnimatedSpriteInfo(int min, int max, long pFrameDurationEach,
				boolean isSetFlippedHorizontal) {
			minFrameIndex = min;
			maxFrameIndex = max;
			frameDurations = new long[maxFrameIndex - minFrameIndex + 1];
			Arrays.fill(frameDurations, pFrameDurationEach);

			this.isSetFlippedHorizontal = isSetFlippedHorizontal;
		}

		public AnimatedSpriteInfo(int min, int max, long pFrameDurationEach,
				boolean isSetFlippedHorizontal, boolean isSetFlippedVertical) {
			minFrameIndex = min;
			maxFrameIndex = max;
			frameDurations = new long[maxFrameIndex - minFrameIndex + 1];
			Arrays.fill(frameDurations, pFrameDurationEach);

			this.isSetFlippedHorizontal = isSetFlippedHorizontal;
			this.isSetFlippedVertical = isSetFlippedVertical;
		}

		public int getMinFrameIndex() {
			return minFrameIndex;
		}

		public int getMaxFrameIndex() {
			return maxFrameIndex;
		}

		public long[] getFrameDurations() {
			return frameDurations;
		}

		public Boolean isSetFlippedHorizontal() {
			return isSetFlippedHorizontal;
		}

		public Boolean isSetFlippedVertical() {
			return isSetFlippedVertical;
		}
	}

	/**
	 * Requires a prior successful playAnimate, since currentInfo is null until then.
	 */
	public int getBeginFrameIndex() {
		return currentInfo.getMinFrameIndex();
	}
}
