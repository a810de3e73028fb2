/*
 * Shows a death smoke for a Wei soldier using two pooled entities, a top and a bottom, each with
 * two animated children. Child 0 loops from construction. On the first update with 0.8 seconds or
 * less left, both entities switch to child 1, which plays once. Once the time runs out,
 * destoryEntity detaches both and gives them back to mPoolWei. The two frame listeners share
 * isNormalPlay, so the top and bottom play in the same direction. isCanDelete reports true once
 * mTimes reaches zero.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * 魏士兵死亡烟雾
 */
public class WeiDeadSmoke implements ISceneOnUpdate
{
	Entity mSmokeTopAnimatedSprite;
	Entity mSmokeBottomAnimatedSprite;
	/**
	 * 存活时间
	 */
	public float mTimes;
	float[] mValues;

	/**
	 * Plays forward and backward by turns. While isNormalPlay is false, each new frame i is
	 * replaced by tile tileCount-1-i, e.g. with 6 tiles frame 1 shows tile 4. The flag flips at
	 * each loop end.
	 */
	private AnimatedSprite.IAnimationListener mTopIAnimationListener = new AnimatedSprite.IAnimationListener()
	{

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
		{

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex, int pNewFrameIndex)
		{
			if (!isNormalPlay)
			{
				pAnimatedSprite.setCurrentTileIndex(pAnimatedSprite
						.getTileCount() - 1 - pNewFrameIndex);
			}
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount, int pInitialLoopCount)
		{
			isNormalPlay = !isNormalPlay;
		}

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount)
		{

		}
	};

	/**
	 * Mirrors frames by the same flag but never flips it, so the bottom follows the top's
	 * direction.
	 */
	private AnimatedSprite.IAnimationListener mTopIAnimationListener1 = new AnimatedSprite.IAnimationListener()
	{

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite)
		{

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex, int pNewFrameIndex)
		{
			if (!isNormalPlay)
			{
				pAnimatedSprite.setCurrentTileIndex(pAnimatedSprite
						.getTileCount() - 1 - pNewFrameIndex);
			}
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount, int pInitialLoopCount)
		{
		}

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount)
		{
		}
	};

	BattleScene mBattleScene;
	boolean isNormalPlay = true;

	public WeiDeadSmoke(BattleScene mBattleScene,
			BaseWeiSolider mBaseWeiSolider, float[] values)
	{
		// values needs at least three entries; index 2 is the lifetime in seconds.
		mTimes = values[2];
		mValues = values;
		this.mBattleScene = mBattleScene;
		/*-------------------- 上方图 ----------------------*/
		mSmokeTopAnimatedSprite = (Entity) mBattleScene.mPoolWei.obtainPoolItem(EnumWeiSolider.EnumWeiSoliderType.SmokeTop.getPoolType());// 死亡标志
		// Placed 20 above the soldier; the bottom goes 15 below the top, so 5 above the soldier.
		mSmokeTopAnimatedSprite.setPosition(
				mBaseWeiSolider.getX(),
				mBaseWeiSolider.getY() - 20f);
		((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(0)))
				.setVisible(true);

		((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(0)))
				.animate(100, mTopIAnimationListener);
		((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(1)))
				.setVisible(false);
		/*-------------------- 下方图 ----------------------*/
		mSmokeBottomAnimatedSprite = (Entity) mBattleScene.mPoolWei.obtainPoolItem(EnumWeiSolider.EnumWeiSoliderType.SmokeBottom.getPoolType());// 死亡标志
		mSmokeBottomAnimatedSprite.setPosition(
				mSmokeTopAnimatedSprite.getX(),
				mSmokeTopAnimatedSprite.getY() + 15f);
		((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(0)))
				.setVisible(true);
		((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(0)))
				.animate(100, mTopIAnimationListener1);
		((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(1)))
				.setVisible(false);

		// Pooled entities may still hang on a parent, and AndEngine's attachChild throws if the
		// entity already has one, so both are detached before being attached to the layers for the
		// soldier's row.
		if (mSmokeBottomAnimatedSprite.hasParent())
			mSmokeBottomAnimatedSprite.detachSelf();
		if (mSmokeTopAnimatedSprite.hasParent())
			mSmokeTopAnimatedSprite.detachSelf();

		(mBattleScene.getEntityManager()
				.getEntity("layerRowTop" + mBaseWeiSolider.rowIndex)).getEntity().attachChild(mSmokeBottomAnimatedSprite);
		(mBattleScene.getEntityManager()
				.getEntity("layerRowBottom" + mBaseWeiSolider.rowIndex)).getEntity().attachChild(mSmokeTopAnimatedSprite);
	}

	@Override
	public void destoryEntity()
	{
		// Detach each entity before recycling it so it returns to the pool without a parent.
		mSmokeTopAnimatedSprite.detachSelf();
		mBattleScene.mPoolWei.recyclePoolItem(EnumWeiSolider.EnumWeiSoliderType.SmokeTop.getPoolType(),
				mSmokeTopAnimatedSprite);
		mSmokeBottomAnimatedSprite.detachSelf();
		mBattleScene.mPoolWei.recyclePoolItem(EnumWeiSolider.EnumWeiSoliderType.SmokeBottom.getPoolType(),
				mSmokeBottomAnimatedSprite);
	}

	public float getX()
	{
		return mSmokeTopAnimatedSprite.getX();
	}

	public float getY()
	{
		return mSmokeTopAnimatedSprite.getY();
	}

	@Override
	public boolean isCanDelete()
	{
		// Also true after a large step takes mTimes below zero.
		return mTimes <= 0f;
	}

	@Override
	public void onChildUpdate(float secondsElapsed)
	{
		mTimes -= secondsElapsed;
		// The visibility check makes the switch happen once. With a lifetime of 2.0, child 0 loops
		// for 1.2 seconds and child 1 fills the last 0.8.
		if (mTimes <= 0.8f
				&& mSmokeTopAnimatedSprite.getChild(0).isVisible())
		{
			((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(0)))
					.setVisible(false);
			((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(0)))
					.stopAnimation();
			((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(1)))
					.setVisible(true);
			((AnimatedSprite) (mSmokeTopAnimatedSprite.getChild(1))).animate(
					100,
					false);

			((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(0)))
					.setVisible(false);
			((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(0)))
					.stopAnimation();
			((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(1)))
					.setVisible(true);
			((AnimatedSprite) (mSmokeBottomAnimatedSprite.getChild(1))).animate(
					100,
					false);
		}
		else if (mTimes <= 0f)
		{
			// Reached only on a frame where the switch branch does not run; if one step takes
			// mTimes from above 0.8 to zero or below, the switch runs first and this call comes on
			// the next update.
			destoryEntity();
		}
	}
}
