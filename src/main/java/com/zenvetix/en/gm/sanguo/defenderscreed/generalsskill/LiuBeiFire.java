/*
 * Plays a pooled fire effect on one battlefield tile after a delay, then returns itself to the
 * scene's Shu child pool. initRock arms an instance with a tile and a delay, and it must run
 * before updates. onChildUpdate adds up elapsed seconds and calls startRun once the delay is
 * reached. startRun places the entity on the tile and chains three animation stages through a
 * delay modifier and an animation listener, while a second delay modifier hides and recycles the
 * entity 1.5 seconds after the start.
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
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.modifier.IModifier;

public class LiuBeiFire extends Entity implements ISceneOnUpdate {
	
	BattleScene mSceneBase ;
	
	int mRowIndex,mColumnIndex ;
	
	AnimatedSprite mFireAnimatedSprite ;
	
	/**
	 * Makes startRun run only once per initRock, which resets it to false.
	 */
	boolean isRun = false ;
	
	/**
	 * mRunTimes counts seconds since initRock, and the effect starts once it reaches
	 * mBeginStartTimes.
	 */
	float mBeginStartTimes ;
	float mRunTimes ;
	
	public LiuBeiFire(BattleScene sceneBase)
	{
		super() ;

		
		this.mSceneBase = sceneBase ;
		
		this.mFireAnimatedSprite = WSWEntity.createAnimatedSprite(sceneBase, 0, 0, "LiuBei_Fire") ;
		
		this.mFireAnimatedSprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.mFireAnimatedSprite.setAlpha(0.8f) ;
		// Offsetting by half the width and the full height puts the entity's origin at the
		// sprite's bottom centre, so the point set in startRun is where the flames stand.
		this.mFireAnimatedSprite.setPosition(-this.mFireAnimatedSprite.getWidth()/2, -this.mFireAnimatedSprite.getHeight()) ;
		
		this.mFireAnimatedSprite.setVisible(false) ;
		
		this.attachChild(this.mFireAnimatedSprite) ;
	}
	
	
	
	private void startRun()
	{
		Point position = BattleField.TilePositionToScreen(mRowIndex, mColumnIndex) ;


		// The same +37, +75 offset from the tile's screen point is used by SunShangXiangIce.
		this.setPosition(position.x+37, position.y+75) ;
		
		
		this.mFireAnimatedSprite.setCurrentTileIndex(0);
		this.mFireAnimatedSprite.setVisible(true);
		// Frames 0 to 2 at 100 ms each last 0.3 s, which matches the 0.3 s delay below that starts
		// the next stage.
		this.mFireAnimatedSprite.animate(new long[]{100,100,100},0,2,false);
		
		
		// Both modifiers start now. At 0.3 s the loop listener plays frames 3 to 7 (0.5 s), and
		// when that ends frames 3 to 9 play (0.7 s), so the last frame ends at 0.3 + 0.5 + 0.7 =
		// 1.5 s, when the end listener fires.
		this.mFireAnimatedSprite.registerEntityModifier(new DelayModifier(0.3f, this.mLoopEntityModifierListener));
		this.mFireAnimatedSprite.registerEntityModifier(new DelayModifier(1.5f, this.mEndEntityModifierListener));
		
		
	}
	
	
	IEntityModifier.IEntityModifierListener mLoopEntityModifierListener = new IEntityModifier.IEntityModifierListener()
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
			LiuBeiFire.this.mFireAnimatedSprite.animate(new long[]{100,100,100,100,100},3,7,false,LiuBeiFire.this.mPlayEndAnimationListener) ;
			
		}
	} ;
	
	
	
	
	
	IEntityModifier.IEntityModifierListener mEndEntityModifierListener = new IEntityModifier.IEntityModifierListener()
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
			// Hiding before recycling keeps the pooled entity off screen until initRock makes it
			// visible again, and startRun rewinds the sprite on the next run.
			LiuBeiFire.this.setVisible(false) ;
			LiuBeiFire.this.mSceneBase.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.LiuBeiFire.getPoolType(), LiuBeiFire.this) ;
			
		}
		
		
	} ;
	
	
	
	AnimatedSprite.IAnimationListener mPlayEndAnimationListener = new AnimatedSprite.IAnimationListener()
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
			LiuBeiFire.this.mFireAnimatedSprite.animate(new long[]{100,100,100,100,100,100,100},3,9,false) ;
			
		}
	} ;
	
	
	
	
	

	/**
	 * Resets the countdown so a recycled instance can be reused. The entity becomes visible, but
	 * its sprite stays hidden until startRun, so nothing shows during the delay.
	 */
	public void initRock(int rowindex, int column,float beginTimes) {
		mRowIndex = rowindex ;
		mColumnIndex = column ;
		
		mBeginStartTimes = beginTimes ;
		mRunTimes = 0 ;
		isRun = false ;
		
		this.setVisible(true) ;
		mFireAnimatedSprite.setVisible(false) ;
	}
	
	
	
	@Override
	public void onChildUpdate(float pSecondsElapsed) {
		
		// For example, with beginTimes 0.5 and 0.016 s frames, the sum first reaches 0.5 on about
		// the 32nd update, and a beginTimes of zero or less starts on the first update. After that
		// the method does nothing until initRock is called again.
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
