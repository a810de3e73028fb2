/*
 * Holds the state of one Shu soldier type: its level, whether it is enabled, how long its cooldown
 * has run, and the button and cooldown dial it drives. An instance is built from a database row,
 * and `init` sets the elapsed time to the full cooldown so the unit starts ready.
 * `createShuSolider` restarts the cooldown, and `onUpdate` advances it every frame while redrawing
 * the dial and the button. `isCreate` reads readiness from the dial's visibility, so
 * `mCoolTimeEntity` must be set before `isCreate` or `onUpdate` runs, and `mBtn` must be set
 * before `onUpdate` runs.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

import com.zenvetix.andengine.entity.Button;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class ShuSoliderInfo {
	public int mID;
	public boolean isCoolTime;
	public boolean mIsStart;
	public EnumShuSolider.EnumShuSoliderType mEnumShuSoliderType;
	public int mLevel;//等级
	/**
	 * Starts equal to mLevel and is the value that ShuSoliderRule.save writes back to the table.
	 */
	public int mNewLevel;
	/**
	 * Seconds elapsed since the last createShuSolider; onUpdate compares it with the type's
	 * mCoolTimes.
	 */
	public float mSumTimes;
	public Button mBtn;
	public Entity mCoolTimeEntity;//所在UI
	
	public ShuSoliderInfo(int id, int isStart, int level){
		mID = id;
		// Any stored value other than 1 means the unit is not enabled.
		mIsStart = (isStart == 1) ? true : false;
		mLevel = level;
		mNewLevel = level;
		isCoolTime = false;
		mEnumShuSoliderType = EnumShuSolider.EnumShuSoliderType.getEnumShuSoliderType(mID);
		mSumTimes = 0;
	}
	
	public void init(){
		mSumTimes = mEnumShuSoliderType.mCoolTimes;
	}
	
	/**
	 * Readiness comes from the UI: a hidden cooldown entity means the cooldown has finished.
	 */
	public boolean isCreate(){
		if(!mCoolTimeEntity.isVisible()){
			return true;
		}
		return false;
	}
	
	public void createShuSolider(){
		mSumTimes = 0;
		if(mCoolTimeEntity!=null){
			mCoolTimeEntity.setVisible(true);
		}
		isCoolTime = true;
	}
	
	/**
	 * Advances the timer without touching any UI.
	 */
	public void onBaseBattleUpdate(float pSecondsElapsed){
		mSumTimes += pSecondsElapsed;
	}
	
	public void onUpdate(float pSecondsElapsed){
		mSumTimes += pSecondsElapsed;
		float coolTimes = mEnumShuSoliderType.mCoolTimes;
		// times is the seconds remaining, so a 10 s cooldown after 10.1 s gives -0.1 and takes the
		// middle branch.
		float times = coolTimes - mSumTimes;
		// The middle branch covers only the 0.2 s just after expiry; later frames just keep the
		// dial hidden.
		if(times <= -0.2f){
			mCoolTimeEntity.setVisible(false);
		}else if(times <= 0){
			mCoolTimeEntity.setVisible(false);
			
			// If food is short the button stays grey; otherwise it fades out over 0.2 s and then
			// tints from grey back to white, while a second sequence waits 0.2 s and fades it back
			// in.
			if(GameConfig.mFoodCount < mEnumShuSoliderType.getCost()){
				mBtn.getEntity().setColor(0.3f, 0.3f, 0.3f);
			}else{
				AlphaModifier mAlphaModifier = new AlphaModifier(0.2f, 1, 0);
				AlphaModifier mAlphaModifier2 = new AlphaModifier(0.2f, 0, 1);
				ColorModifier mColorModifier = new ColorModifier(0.2f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f, modifierListener);
				SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mAlphaModifier, mColorModifier);
				mBtn.getEntity().registerEntityModifier(mSequenceEntityModifier);
				
				SequenceEntityModifier mSequenceEntityModifier2 = new SequenceEntityModifier(new DelayModifier(0.2f), mAlphaModifier2);
				mBtn.getEntity().registerEntityModifier(mSequenceEntityModifier2);
			}
		}else{
			mBtn.getEntity().setColor(0.3f, 0.3f, 0.3f);
			mCoolTimeEntity.setVisible(true);
			Sprite mBluckRightSprite;
			Sprite mRedRightSprite;
			// The dial is two halves: child 5 turns from 0 to 180 degrees in the first half of the
			// cooldown, and child 6 in the second. For example, with a 10 s cooldown and 7 s
			// elapsed, child 6 is at 180*2/5 = 72 degrees.
			if(mSumTimes >= coolTimes/2){
				Sprite mBluckLeftSprite = (Sprite)mCoolTimeEntity.getChild(5);
				mBluckLeftSprite.setVisible(false);
				mRedRightSprite = (Sprite)mCoolTimeEntity.getChild(6);
				mRedRightSprite.setVisible(true);
				float mTimes = mSumTimes - coolTimes/2;
				mRedRightSprite.setRotation(180*mTimes / (coolTimes/2));
			}else{
				Sprite mRedLeftSprite =(Sprite)mCoolTimeEntity.getChild(6);
				mRedLeftSprite.setVisible(false);
				mBluckRightSprite = (Sprite)mCoolTimeEntity.getChild(5);
				mBluckRightSprite.setVisible(true);
				mBluckRightSprite.setRotation(180*mSumTimes / (coolTimes/2));
			}
		}
	}
	
	/**
	 * Runs when the tint back to white ends and greys the button again if food has meanwhile
	 * fallen below the cost.
	 */
	IEntityModifier.IEntityModifierListener modifierListener = new IEntityModifier.IEntityModifierListener(){
		
		@Override
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {}
		
		@Override
		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
			if(GameConfig.mFoodCount < mEnumShuSoliderType.getCost()){
				mBtn.getEntity().setColor(0.3f, 0.3f, 0.3f);
			}
		}
	};
}
