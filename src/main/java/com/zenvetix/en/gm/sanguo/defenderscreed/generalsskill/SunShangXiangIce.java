/*
 * Plays a pooled ice effect on one battlefield tile after a delay, then returns itself to the
 * scene's Shu child pool; the effect is an ice sprite with a second top sprite drawn over it.
 * initRock arms the instance and hides both sprites, and onChildUpdate adds up elapsed seconds and
 * calls startRun once. startRun positions the entity, scales it by column, starts both animations
 * and registers two delay modifiers. The first modifier hides only the ice sprite, and the second
 * hides and recycles the whole entity.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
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

public class SunShangXiangIce extends Entity implements ISceneOnUpdate {
	
	BattleScene mSceneBase ;
	
	int mRowIndex,mColumnIndex ;
	
	AnimatedSprite mIceAnimatedSprite,mTopAnimatedSprite ;
	
	boolean isRun = false ;
	
	float mBeginStartTimes ;
	float mRunTimes ;
	
	
	public SunShangXiangIce(BattleScene sceneBase)
	{
		super() ;

		
		this.mSceneBase = sceneBase ;
		
		this.mIceAnimatedSprite = WSWEntity.createAnimatedSprite(sceneBase, 0, 0, "SunShangXiang_Ice") ;
		// Puts the entity's origin at the ice sprite's bottom centre, which is the anchor that
		// startRun places on the tile.
		this.mIceAnimatedSprite.setPosition(-this.mIceAnimatedSprite.getWidth()/2, -this.mIceAnimatedSprite.getHeight()) ;

		
		
		
		this.mTopAnimatedSprite = WSWEntity.createAnimatedSprite(sceneBase, 0, 0, "SunShangXiang_IceTop") ;
		// The top sprite sits 30 px left of and 35 px above the ice sprite's top-left corner, so
		// it has to be placed after the ice sprite.
		this.mTopAnimatedSprite.setPosition(this.mIceAnimatedSprite.getX()-30, this.mIceAnimatedSprite.getY()-35) ;
		
		this.mIceAnimatedSprite.setVisible(false) ;
		this.mTopAnimatedSprite.setVisible(false) ;
		
		this.attachChild(this.mIceAnimatedSprite) ;
		this.attachChild(this.mTopAnimatedSprite) ;
	}
	
	
	
	private void startRun()
	{
		
		// Of the effects in row 0, only those in columns 0, 3, 6 and so on play the sound, and
		// every other row is silent.
		if(mRowIndex==0&&mColumnIndex%3==0)
		{
			SoundManager.play("KillSSX") ;
		}
		
		Point position = BattleField.TilePositionToScreen(mRowIndex, mColumnIndex) ;


		this.setPosition(position.x+37, position.y+75) ;
		
		
		this.mIceAnimatedSprite.setCurrentTileIndex(0);
		this.mIceAnimatedSprite.setVisible(true);
		// Plays every frame of the ice sprite once at 100 ms each, and the 1.4 s modifier hides it
		// whatever frame it has reached.
		this.mIceAnimatedSprite.animate(100,false);
		
		
		this.mIceAnimatedSprite.registerEntityModifier(new DelayModifier(1.4f, this.mEndEntityModifierListener));
		
		

		this.mTopAnimatedSprite.setVisible(true);
		this.mTopAnimatedSprite.setCurrentTileIndex(0);
		// The 14 frames at 100 ms each end at 1.4 s, and the 1.5 s modifier then hides and
		// recycles the entity, so recycling follows the top sprite, not the ice sprite.
		this.mTopAnimatedSprite.animate(new long[]{100,100,100,100,100,100,100,100,100,100,100,100,100,100},0,13,false);
		this.mTopAnimatedSprite.registerEntityModifier(new DelayModifier(1.5f, this.mTopEndEntityModifierListener));
		
		
		// Scaling around the origin, the tile anchor, grows the effect with the column: column 0
		// gives 0.7 + 0.07 × 1 = 0.77, and column 4 gives 0.7 + 0.35 = 1.05. The scale is set on
		// every run, so a reused entity never keeps an old one.
		this.setScaleCenter(0, 0) ;
		this.setScale(0.7f+0.07f*(mColumnIndex+1)) ;
	}
	
	
	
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
			SunShangXiangIce.this.mIceAnimatedSprite.setVisible(false) ;
		}
	} ;
	
	
	
	
	IEntityModifier.IEntityModifierListener mTopEndEntityModifierListener = new IEntityModifier.IEntityModifierListener()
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
			SunShangXiangIce.this.setVisible(false) ;
			SunShangXiangIce.this.mSceneBase.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.SunShangXiangIce.getPoolType(), SunShangXiangIce.this) ;
		}
	} ;
	
	
	
	
	
	
	

	/**
	 * Must run before updates; it resets the countdown so a recycled instance stays blank until
	 * the delay ends.
	 */
	public void initRock(int rowindex, int column,float beginTimes) {
		mRowIndex = rowindex ;
		mColumnIndex = column ;
		
		mBeginStartTimes = beginTimes ;
		mRunTimes = 0 ;
		isRun = false ;
		
		mIceAnimatedSprite.setVisible(false) ;
		mTopAnimatedSprite.setVisible(false) ;
		this.setVisible(true) ;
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
