/*
 * Drives one Wei infantry figure through its states using pooled sprites. init obtains one sprite
 * per state and positions them. changeState swaps which sprite is attached to the parent, and
 * onUpdate, called with elapsed seconds, fades the visible sprite during the death and hurt
 * states. init must run before changeState or onUpdate, because both read the map, parent and
 * timer fields it sets.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.util.pool.DrawablePool;
import com.zenvetix.en.gm.sanguo.defenderscreed.batchpool.BatchType.EnumAttckBatchType;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Wei infantry built from animated sprites obtained from a DrawablePool,
 * one sprite per action state.
 */
public class WeiFantry {
	AnimatedSprite currentAS;
	HashMap<EnumAttckBatchType, AnimatedSprite> hashMapAction;
	/**
	 * These are the states whose sprites init obtains. changeState can show only these, plus Hurt,
	 * which reuses the stay sprite.
	 */
	private final EnumAttckBatchType[] mainEnumTypes = new EnumAttckBatchType[] {
			EnumAttckBatchType.WEIInfantryLV1_stay,
			EnumAttckBatchType.WEIInfantryLV1_walk,
			EnumAttckBatchType.WEIInfantryLV1_dead,
			EnumAttckBatchType.WEIInfantryLV1_attack };
	DrawablePool mainPool;
	Entity eParent;
	private EnumAttckBatchType currentEnumAttckBatchType;
	float pX = 0f;
	float pY = 0f;

	public void changeState(EnumAttckBatchType nextEnumAttckBatchType) {
		// Only the previously shown sprite is stopped and detached, so at most one state sprite is
		// attached to the parent at a time.
		if (currentEnumAttckBatchType != null
				&& currentAS != null) {
			AnimatedSprite pEntity = currentAS;
			pEntity.stopAnimation();
			pEntity.detachSelf();
		}
		currentEnumAttckBatchType = nextEnumAttckBatchType;

		AnimatedSprite pEntity;
		if (currentEnumAttckBatchType != null) {
			switch (currentEnumAttckBatchType) {
			// The death sprite gets standard alpha blending so the fade in onUpdate shows. It then
			// plays and switches on the timed fade.
			case WEIInfantryLV1_dead:
				pEntity = hashMapAction.get(currentEnumAttckBatchType);
				pEntity.setBlendFunction(GL10.GL_SRC_ALPHA,
						GL10.GL_ONE_MINUS_SRC_ALPHA);
				pEntity.animate(PLAY_ANIMATED_TIMES);
				isUpdateRun = true;
				updateTimes = 0f;
				break;
			// Hurt freezes the stay sprite on its first frame and starts the blink timer.
			case Hurt:
				pEntity = hashMapAction.get(EnumAttckBatchType.WEIInfantryLV1_stay);
				pEntity.stopAnimation();
				pEntity.setCurrentTileIndex(0);
				isUpdateRun = true;
				updateTimes = 0f;
				break;
			// Other states play at 100 ms per frame with no timed effect. The state must be one of
			// mainEnumTypes, or get returns null.
			default:
				isUpdateRun = false;
				updateTimes = 0f;
				pEntity = hashMapAction.get(currentEnumAttckBatchType);
				pEntity.animate(PLAY_ANIMATED_TIMES);
				break;
			}

			eParent.attachChild(pEntity);
			currentAS = pEntity;
		}
	}

	/**
	 * Used both as the animate frame duration in ms and as the width of each death-fade step in
	 * ms. The hurt blink uses 60 ms steps instead.
	 */
	private final int PLAY_ANIMATED_TIMES = 100;
	private final int PLAY_ANIMATED_HURT_TIMES = 60;

	public void init(DrawablePool pool, float pX, float pY, Entity eParent) {
		// Resets the state and timer, so calling init again reuses this object with a new pool,
		// position and parent.
		currentEnumAttckBatchType = null;
		isUpdateRun = false;
		updateTimes = 0f;
		this.pX = pX;
		this.pY = pY;
		this.eParent = eParent;
		hashMapAction = new HashMap<EnumAttckBatchType, AnimatedSprite>();
		for (EnumAttckBatchType mEnumAttckBatchType : mainEnumTypes) {
			AnimatedSprite info = pool
					.obtainAnimatedSprite(mEnumAttckBatchType.getBatchType());

			// Each sprite is mirrored horizontally. With the positioning below, a 51 by 60 sprite
			// at pX 0, pY 0 lands at x 12, y 15.
			info.setFlippedHorizontal(true);

			// centred horizontally and bottom-aligned in a 75x75 tile
			info.setPosition(
					(75f - info.getWidth()) / 2 + pX,
					75f - info.getHeight() + pY);
			hashMapAction.put(mEnumAttckBatchType, info);
		}
		mainPool = pool;
	}

	private boolean isUpdateRun = false;
	float updateTimes;

	public void onUpdate(float pSecondsElapsed) {
		// isUpdateRun is set to true only by the dead and Hurt branches of changeState.
		if (isUpdateRun) {
			updateTimes += pSecondsElapsed;

			switch (currentEnumAttckBatchType) {
			case WEIInfantryLV1_dead:
				// Elapsed ms divided by 100 gives the step. Alpha stays at 1 for 400 ms, then
				// drops to 0.7, 0.5, 0.3 and 0; for example, 0.45 s gives 450 / 100 = 4, so alpha
				// is 0.7.
				switch ((int) (updateTimes * 1000) / PLAY_ANIMATED_TIMES) {
				case 0:
				case 1:
				case 2:
				case 3:
					currentAS.setAlpha(1);
					break;
				case 4:
					currentAS.setAlpha(0.7f);
					break;
				case 5:
					currentAS.setAlpha(0.5f);
					break;
				case 6:
					currentAS.setAlpha(0.3f);
					break;
				case 7:
					currentAS.setAlpha(0f);
					break;
				default:
					// From 800 ms the timer resets, so the fade restarts from full alpha while the
					// state stays dead.
					updateTimes = 0f;
					break;
				}
				break;

			case Hurt:
				// Hurt steps through alpha 1, 0.3, 0, 0.3 and 1 in 60 ms steps, for example 0.13 s
				// gives 130 / 60 = 2, so alpha is 0. At 300 ms the timer resets and the blink
				// repeats.
				switch ((int) (updateTimes * 1000) / PLAY_ANIMATED_HURT_TIMES) {
				case 0:
					currentAS.setAlpha(1);
					break;
				case 1:
					currentAS.setAlpha(0.3f);
					break;
				case 2:
					currentAS.setAlpha(0f);
					break;
				case 3:
					currentAS.setAlpha(0.3f);
					break;
				case 4:
					currentAS.setAlpha(1f);
					break;
				default:
					updateTimes = 0f;
					break;
				}
				break;
			default:
				break;
			}
		}
	}

}
