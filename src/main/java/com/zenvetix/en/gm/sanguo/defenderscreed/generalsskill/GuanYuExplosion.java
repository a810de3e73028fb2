/*
 * Plays a delayed, pooled explosion at one battlefield tile. initRock resets the sprites and
 * stores the tile and the delay. onChildUpdate counts elapsed seconds until the delay passes.
 * startRun then grows the infantry sprite, tints it red and fades it, after which the listeners
 * swap it for a one-shot explosion animation. When that animation ends, the entity hides itself
 * and returns to the scene's mPoolShuChild pool, so initRock must be called again before each
 * reuse.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import android.graphics.Point;
import android.opengl.GLES20;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class GuanYuExplosion extends Entity implements ISceneOnUpdate {

	Sprite mSoliderSprite;
	int mRowIndex;
	int mColumnIndex;
	AnimatedSprite mExplosionAnimatedSprite;
	BattleScene mSceneBase;
	boolean isRun = false;
	float mBeginStartTimes;
	float mRunTimes;

	/**
	 * Fires after the final scale step, about 0.4 s after startRun (0.2 + 0.05 + 0.15). It
	 * replaces the soldier with explosion frames shown for 100 ms each and played once.
	 */
	IEntityModifier.IEntityModifierListener mGroupEndEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			mSoliderSprite.setVisible(false);
			mExplosionAnimatedSprite.setVisible(true);
			mExplosionAnimatedSprite.animate(100, false, mEndAnimationListener);
		}

	};

	IEntityModifier.IEntityModifierListener mColorEndEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// Registered when the red tint ends, so this 0.15 s fade to half alpha runs alongside
			// the last 1-to-1.5 scale step rather than after it.
			mSoliderSprite.registerEntityModifier(new AlphaModifier(0.15f, 1, 0.5f));
		}

	};

	AnimatedSprite.IAnimationListener mEndAnimationListener = new AnimatedSprite.IAnimationListener() {

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Hiding and recycling here is what ends the effect's lifetime, since isCanDelete
			// never reports true.
			setVisible(false);
			mSceneBase.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.GuanYuExplosion.getPoolType(), GuanYuExplosion.this);
		}
	};

	public GuanYuExplosion(BattleScene mSceneBase) {
		this.mSceneBase = mSceneBase;
		mExplosionAnimatedSprite = WSWEntity.createAnimatedSprite(mSceneBase, 0, 0, "Explosion");
		// The offsets put the entity's origin at the bottom centre of each sprite, so the position
		// set in startRun marks the base of the effect, and the explosion scales upward from
		// there.
		mExplosionAnimatedSprite.setPosition(-mExplosionAnimatedSprite.getWidth() / 2, -mExplosionAnimatedSprite.getHeight());
		mExplosionAnimatedSprite.setScaleCenter(mExplosionAnimatedSprite.getWidth() / 2, mExplosionAnimatedSprite.getHeight());

		mSoliderSprite = WSWEntity.createSprite(mSceneBase, 0, 0, "SHUInfantryExplosion");
		mSoliderSprite.setPosition(-mSoliderSprite.getWidth() / 2, -mSoliderSprite.getHeight());
		mSoliderSprite.setScaleCenter(48, 93);
		mSoliderSprite.setVisible(false);
		mExplosionAnimatedSprite.setVisible(false);
		attachChild(mSoliderSprite);
		attachChild(mExplosionAnimatedSprite);
	}

	private void startRun() {
		Point mPoint = BattleField.TilePositionToScreen(mRowIndex, mColumnIndex);
		// Shifts a fixed (37, 75) from the tile's screen point so that the bottom-anchored sprites
		// sit within the tile.
		setPosition(mPoint.x + 37, mPoint.y + 75);
		mSoliderSprite.setVisible(true);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(new ScaleModifier(0.2f, 0, 1), new ColorModifier(0.05f,
				new Color(1, 1, 1), new Color(1, 0, 0), mColorEndEntityModifierListener), new ScaleModifier(0.15f, 1, 1.5f,
				mGroupEndEntityModifierListener));
		mSoliderSprite.registerEntityModifier(mSequenceEntityModifier);
	}

	@Override
	public void destoryEntity() {
	}

	/**
	 * Undoes what the previous run left behind: the red colour, half alpha, 1.5 scale and shown
	 * explosion frame. Clearing isRun and mRunTimes makes the delay count from zero again.
	 */
	public void initRock(int rowindex, int column, float beginTimes) {
		mRowIndex = rowindex;
		mColumnIndex = column;
		mBeginStartTimes = beginTimes;
		mRunTimes = 0f;
		isRun = false;
		setVisible(true);
		mExplosionAnimatedSprite.setScale(1.2f);
		mExplosionAnimatedSprite.setCurrentTileIndex(0);
		mExplosionAnimatedSprite.setVisible(false);
		mSoliderSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		mSoliderSprite.setColor(1, 1, 1);
		mSoliderSprite.setScale(0f);
		mSoliderSprite.setAlpha(1f);
		mSoliderSprite.setVisible(false);
	}

	@Override
	public boolean isCanDelete() {
		return false;
	}

	@Override
	public void onChildUpdate(float secondsElapsed) {
		// With a delay of 0.5 and updates of 0.2 s, the run starts on the third update (0.6).
		// After that every update returns at once, so startRun happens only once per initRock.
		if (isRun) {
			return;
		}

		mRunTimes += secondsElapsed;

		if (mRunTimes >= mBeginStartTimes && !isRun) {
			isRun = true;
			startRun();
		}
	}

}
