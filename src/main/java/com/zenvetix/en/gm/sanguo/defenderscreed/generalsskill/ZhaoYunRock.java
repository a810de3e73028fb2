/*
 * Drops a pooled rock from the upper left onto one battlefield tile after a delay, bursts it into
 * an explosion and returns itself to the scene's Shu child pool. initRock arms the instance and
 * parks it, and onChildUpdate adds up elapsed seconds and calls startRun once the delay is
 * reached. startRun moves the whole entity along a straight line with a move modifier. That
 * modifier's listener swaps the rock for the explosion, and the explosion's animation listener
 * hides and recycles the entity.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import android.graphics.Point;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class ZhaoYunRock extends Entity implements ISceneOnUpdate {
	
	BattleScene mSceneBase ;
	
	Sprite mFlySprite ;
	
	int mRowIndex,mColumnIndex ;
	
	AnimatedSprite mExplosionAnimatedSprite ;
	
	boolean isRun = false ;
	
	float mBeginStartTimes ;
	float mRunTimes ;
	
	public ZhaoYunRock(BattleScene sceneBase)
	{
		super() ;

		
		this.mSceneBase = sceneBase ;
		
		// Both sprites are offset from the entity's origin, which is the point the move modifier
		// drives onto the tile.
		this.mFlySprite = WSWEntity.createSprite(sceneBase, -27, -27, "ZhaoYun_Rock") ;
		
		this.mExplosionAnimatedSprite = WSWEntity.createAnimatedSprite(sceneBase, -183, -122, "CatapultShuSoliderRock2") ;

		this.mFlySprite.setVisible(false) ;
		this.mExplosionAnimatedSprite.setVisible(false) ;
		
		this.attachChild(this.mFlySprite) ;
		this.attachChild(this.mExplosionAnimatedSprite) ;
	}
	
	
	
	
	IEntityModifier.IEntityModifierListener mMoveEndEntityModifierListener = new IEntityModifier.IEntityModifierListener()
	{
		@Override
		public void onModifierStarted(
				IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}
		@Override
		public void onModifierFinished(
				IModifier<IEntity> pModifier,
				IEntity pItem) {
			
			ZhaoYunRock.this.mFlySprite.setVisible(false) ;
			ZhaoYunRock.this.mExplosionAnimatedSprite.setVisible(true) ;
			
			// Frames 0 to 2 play once at 100 ms each, so the explosion lasts 0.3 s and recycling
			// comes 1.2 + 0.3 = 1.5 s after startRun.
			ZhaoYunRock.this.mExplosionAnimatedSprite.animate(new long[]{100,100,100}, 0, 2, false,ZhaoYunRock.this.mAnimationListener) ;
			
		}
	} ;
	
	
	AnimatedSprite.IAnimationListener mAnimationListener = new AnimatedSprite.IAnimationListener()
	{
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount) {
			
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount, int pInitialLoopCount) {
			
		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex, int pNewFrameIndex) {
			
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			
			// Hiding before recycling keeps the pooled entity off screen until initRock shows it
			// again.
			ZhaoYunRock.this.setVisible(false) ;
			ZhaoYunRock.this.mSceneBase.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.ZhaoYunRock.getPoolType(), ZhaoYunRock.this) ;
		}
	} ;
	
	
	
	
	
	

	public void initRock(int rowindex, int column,float beginTimes) {
		mRowIndex = rowindex ;
		mColumnIndex = column ;
		
		mBeginStartTimes = beginTimes ;
		mRunTimes = 0 ;
		isRun = false ;
		
		this.setVisible(true);
		mFlySprite.setVisible(false) ;
		
		// Parks the entity at (-800, -480) until startRun. The actual path comes from the move
		// modifier, not from this position.
		this.setPosition(-320-480, -480) ;
	}
	
	private void startRun()
	{
		Point position = BattleField.TilePositionToScreen(mRowIndex, mColumnIndex) ;
		

		this.mFlySprite.setVisible(true) ;
		this.mExplosionAnimatedSprite.setVisible(false) ;
		// Rewinds the explosion to frame 0 so that every reuse starts from its first frame.
		this.mExplosionAnimatedSprite.setCurrentTileIndex(0);
		
		
		// Moves from (x - 450, y - 680) to (x + 112.5, y + 75) over 1.2 s, which is 562.5 px right
		// and 755 px down. With x = 100 and y = 200, the rock runs from (-350, -480) to (212.5,
		// 275).
		MoveModifier mMoveModifier = new MoveModifier(1.2f, position.x-450, position.x+112.5f, position.y-680, position.y+75, this.mMoveEndEntityModifierListener) ;
		this.registerEntityModifier(mMoveModifier);
		
	}
	

	@Override
	public void onChildUpdate(float pSecondsElapsed) {
		
		// Calls startRun once per initRock, and a beginTimes of zero or less starts it on the
		// first update.
		if(!isRun)
		{
			mRunTimes += pSecondsElapsed ;
			
			if(mRunTimes >= mBeginStartTimes && !isRun)
			{
				isRun = true ;
				
				startRun() ;
			}
		}
		
	}

	@Override
	public void destoryEntity() {
		
	}

	@Override
	public boolean isCanDelete() {
		return false;
	}
	
	
}
