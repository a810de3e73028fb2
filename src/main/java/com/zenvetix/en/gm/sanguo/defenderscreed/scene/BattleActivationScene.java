/*
 * Shows the unlock announcement for a newly activated general on top of the battle scene, then
 * hands over to the pass scene. onStart takes the general's ID from slot 0 of the parent's
 * mSaveCheckPointResult, clears that slot, and has initSolider build five sprites that all start
 * at scale 0. The portrait fades and grows in by its own modifiers after a 0.5 s delay, while
 * onUpdate reveals the other four one by one on a timer. Once the last sprite is shown, isEnd is
 * set, and the next touch returns to the parent and opens "BattlePassScene".
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.opengl.GLES20;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import java.util.ArrayList;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

//武将激活展示 场景
public class BattleActivationScene extends SceneBase{

	/**
	 * Seconds since onStart; reset there, so every showing restarts the reveal timeline from zero.
	 */
	float runTimes; 
	BaseBattle mBaseBattle;
	Sprite imgLightflash;
	/**
	 * Becomes true at 2.5 s and stays true; until then onSceneTouchEvent swallows touches without
	 * leaving the scene.
	 */
	boolean isEnd;
	/**
	 * The order is fixed by initSolider as portrait, name, unlock title, info message, unlock
	 * message; onUpdate and the archer case use these positions 0–4.
	 */
	ArrayList<Sprite> lstAddSprits;
	
	@Override
	public  BattleScene getParent(){
		return (BattleScene) super.getParent();
	}
    
    public void onEvent(String name){
    	super.onEvent(name);

    }
    
	@Override
	public boolean onPressBack(){
		// Returning true consumes the back key, so the announcement can only be left by a touch
		// after isEnd.
		return true;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent){
		if(isEnd){
			// The parent scene is shown first, then asked to open the pass scene as its child.
			showParentScene();
			mBaseBattle.showChildScene("BattlePassScene");
		}
		return true;
	}
	
	@Override
	public void onStart(){
		super.onStart();
		getScene().setBackgroundEnabled(false);

		isEnd = false;
		// The parent is a BattleScene, so mBaseBattle gives access to its saved checkpoint result
		// and sprite creation.
		mBaseBattle = getParent();
		
		imgLightflash = WSWEntity.createSprite(mBaseBattle, 172, 0, "lightflash");
		// Standard alpha blending, so the alpha modifiers set in initSolider actually fade the
		// flash.
		imgLightflash.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		imgLightflash.setVisible(true);
		getScene().attachChild(imgLightflash);
		
		runTimes = 0;
		
		lstAddSprits = new ArrayList<Sprite>();
		initSolider(mBaseBattle.mSaveCheckPointResult[0]);
		// Cleared after use so the same unlock is not read again on a later showing.
		mBaseBattle.mSaveCheckPointResult[0] = 0;
	}
	
    public void onUpdate(float secondsElapsed){
        super.onUpdate(secondsElapsed);
        
        runTimes += secondsElapsed;
        
        // Checked from the latest threshold down, so one sprite is set per frame; e.g. at runTimes
        // 1.7 only index 2 is scaled, and indexes 3 and 4 follow at 2 s and 2.5 s.
        if(runTimes >= 2.5f){
        	lstAddSprits.get(4).setScale(1);
        	isEnd = true;
        } else if(runTimes >= 2){
        	 lstAddSprits.get(3).setScale(1);
        } else if(runTimes >= 1.5f){
        	lstAddSprits.get(2).setScale(1);
        } else if(runTimes >= 1){
        	lstAddSprits.get(1).setScale(1);
        }
    }
    
    
    //增加武将
    void initSolider(int soliderID){
    	// yInfo is shared by every type; a type not listed in the switch keeps every other
    	// position at 0.
    	float x = 0,y = 0,xName = 0,yName = 0,xInfo = 0,yInfo = 378;
        EnumShuSoliderType soliderType = EnumShuSoliderType.getEnumShuSoliderType(soliderID);

		//武将图片、名称和说明的位置
		switch (soliderType) {
		case SHUWizard:
			x = 252;
            y = 61;
            xName = 449;
            yName = 116;
            xInfo = 171;
			break;
		case SHUArcher:
			x = 313;
            y = 88;
            xName = 449;
            yName = 116;
            xInfo = 208;
			break;
		case SHUCatapult:
			x = 297;
            y = 132;
            xName = 448;
            yName = 116;
            xInfo = 217;
			break;
		case SHUHeavyArmor:
			x = 275;
            y = 75;
            xName = 448;
            yName = 117;
            xInfo = 225;
			break;
		case SHUInfantry:
			x = 303;
            y = 88;
            xName = 449;
            yName = 116;
            xInfo = 235;
			break;
		case SHUKnight:
			x = 270;
            y = 74;
            xName = 448;
            yName = 116;
            xInfo = 243;
			break;
		case SHUDrummer:
			x = 275;
            y = 74;
            xName = 448;
            yName = 117;
            xInfo = 245;
			break;
		}

        // Texture keys are the enum name plus a suffix, e.g. SHUArcher gives "SHUArcherInfo",
        // "SHUArcherInfoName" and "SHUArcherInfoMessage".
        Sprite mPicSprite = WSWEntity.createSprite(mBaseBattle, x, y, soliderType.toString() + "Info");
        Sprite mNameSprite = WSWEntity.createSprite(mBaseBattle, xName, yName, soliderType.toString() + "InfoName");
        Sprite mUnLockSprite = WSWEntity.createSprite(mBaseBattle, 278,314, "UnlockedTitle");
        Sprite mInfoMessagSprite = WSWEntity.createSprite(mBaseBattle, xInfo,yInfo, soliderType.toString() + "InfoMessage");
        if(WSWAndEngineActivity.isLanguageZH()){
        	// In Chinese the message is centred on an 800-wide screen; a 400-wide sprite is moved
        	// to x = 200, and its y is kept.
        	mInfoMessagSprite.setPosition((800 - mInfoMessagSprite.getWidth()) / 2, mInfoMessagSprite.getY());
        }
        Sprite mMessagSprite = WSWEntity.createSprite(mBaseBattle, 166,400, "UnlockedMessage");
        
        getScene().attachChild(mPicSprite);
        getScene().attachChild(mNameSprite);
        getScene().attachChild(mUnLockSprite);
        getScene().attachChild(mInfoMessagSprite);
        getScene().attachChild(mMessagSprite);
        
        lstAddSprits.add(mPicSprite);
        lstAddSprits.add(mNameSprite);
        lstAddSprits.add(mUnLockSprite);
        lstAddSprits.add(mInfoMessagSprite);
        lstAddSprits.add(mMessagSprite);
        
        //背景动画
        AlphaModifier mBgAlphaModifier = new AlphaModifier(0.5f, 0f, 1f);
        // The flash fades in from 0 to 1 over 0.5 s, then loops 1→0.3→1, one second per cycle.
        AlphaModifier mBg10080= new AlphaModifier(0.5f, 1f, 0.3f);
        AlphaModifier mBg80100= new AlphaModifier(0.5f, 0.3f, 1f);
    	SequenceEntityModifier mBgEntityModifier = new SequenceEntityModifier(mBg10080,mBg80100);
    	LoopEntityModifier mBgLoopEntityModifier = new LoopEntityModifier(mBgEntityModifier);
    	imgLightflash.registerEntityModifier(new SequenceEntityModifier(mBgAlphaModifier, mBgLoopEntityModifier));
        
        //武将动画
        mPicSprite.setScale(0);
        mNameSprite.setScale(0);
        mUnLockSprite.setScale(0);
        mInfoMessagSprite.setScale(0);
        mMessagSprite.setScale(0);
        
        AlphaModifier mPicAlphaModifier = new  AlphaModifier(0.5f, 0f, 1f);
        ScaleModifier mScaleModifier = new ScaleModifier(0.5f, 0.7f,1f);
        // Both portrait modifiers wait 0.5 s, then run together over 0.5 s, fading 0→1 while
        // scaling 0.7→1.
        mPicSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.5f),mPicAlphaModifier));
        mPicSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.5f),mScaleModifier));
        
        // For archers, the unlock title (index 2) and the unlock message (index 4) are hidden;
        // onUpdate still sets their scale, but they stay invisible.
        if(soliderType == EnumShuSoliderType.SHUArcher){
        	 lstAddSprits.get(2).setVisible(false);
             lstAddSprits.get(4).setVisible(false);
        }
    }
}
