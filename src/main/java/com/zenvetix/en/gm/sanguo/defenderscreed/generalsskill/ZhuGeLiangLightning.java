/*
 * Strikes a pooled lightning bolt down onto one battlefield tile after a delay, then returns
 * itself to the scene's Shu child pool. initLightning sets the sprite's scale and position at once
 * from the row and column. startRun only plays the animation, and its listener hides and recycles
 * the entity when the last frame ends.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import android.graphics.Point;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class ZhuGeLiangLightning extends Entity implements ISceneOnUpdate {
	
	AnimatedSprite mLightningAnimatedSprite ;
	
	BattleScene mSceneBase ;
	
	int mRowIndex,mColumnIndex ;
	
	float mBeginStartTimes ;
	float mRunTimes ;
	
	boolean isRun = false ;

	
	public ZhuGeLiangLightning(BattleScene sceneBase) {
		super();
		
		mLightningAnimatedSprite = WSWEntity.createAnimatedSprite(sceneBase, 0, 0, "Lightning") ;

		mLightningAnimatedSprite.setVisible(false);
		
		this.attachChild(mLightningAnimatedSprite) ;
		
		this.mSceneBase = sceneBase ;
	}
	
	AnimatedSprite.IAnimationListener mEndAnimationListener = new AnimatedSprite.IAnimationListener()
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
			
			ZhuGeLiangLightning.this.setVisible(false) ;
			ZhuGeLiangLightning.this.mSceneBase.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.ZhuGeLiangLightning.getPoolType(), ZhuGeLiangLightning.this) ;
		}
	} ;
	
	

	/**
	 * Must run before updates; it resets the countdown and hides the sprite so that a recycled
	 * instance shows nothing until the delay ends.
	 */
	public void initLightning(int rowindex, int column,float beginTimes) {
		mRowIndex = rowindex ;
		mColumnIndex = column ;
		
		mBeginStartTimes = beginTimes ;
		mRunTimes = 0 ;
		isRun = false ;
		
		this.setVisible(true) ;
		this.mLightningAnimatedSprite.setVisible(false) ;
		
		Point mPosition = BattleField.TilePositionToScreen(rowindex, column) ;
		
		// Scaling around x 65 at the top edge keeps the bolt's top fixed, so a larger scale
		// lengthens it downward. A row outside 0 to 4 matches no case and keeps whatever scale the
		// sprite last had.
		mLightningAnimatedSprite.setScaleCenter(65, 0) ;
		
		// Row 0 to 4 maps to scale 0.5, 0.75, 1, 1.25, 1.5, so the bolt reaches further down the
		// screen on later rows.
		switch(rowindex+1)
		{
		case 1:mLightningAnimatedSprite.setScale(0.5f) ;break ;
		case 2:mLightningAnimatedSprite.setScale(0.75f) ;break ;
		case 3:mLightningAnimatedSprite.setScale(1f) ;break ;
		case 4:mLightningAnimatedSprite.setScale(1.25f) ;break ;
		case 5:mLightningAnimatedSprite.setScale(1.5f) ;break ;
		}
		
		// Only x follows the tile. y is 0, so the bolt starts at the top whatever the row, and the
		// row changes only its length, through the scale.
		mLightningAnimatedSprite.setPosition(mPosition.x+37, 0f) ;
	}
	
	private void startRun()
	{
		this.mLightningAnimatedSprite.setCurrentTileIndex(0);
		this.mLightningAnimatedSprite.setVisible(true);
		// Plays every frame once at 50 ms each, so the bolt lasts 50 ms times the frame count of
		// the Lightning sprite before the listener recycles it.
		this.mLightningAnimatedSprite.animate(50, false,this.mEndAnimationListener);
		
	}
	

	@Override
	public void onChildUpdate(float pSecondsElapsed) {
		// Calls startRun once per initLightning, and a beginTimes of zero or less starts it on the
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
