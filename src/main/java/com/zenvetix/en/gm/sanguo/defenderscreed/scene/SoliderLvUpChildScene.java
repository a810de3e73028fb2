/*
 * Shows a full-screen info panel over SoliderLvUpScene for the soldier selected there. The first
 * onStart builds, for every EnumShuSoliderType, a hidden portrait, a name sprite carrying its
 * message, and a skills group of three icon and message pairs, and keeps them in three maps keyed
 * by type. Every start then reads the parent's current selection and makes only that type's three
 * nodes visible. A touch-down hides them again and returns to the parent, and back presses are
 * swallowed.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SoliderLvUpChildScene extends SceneBase {
	Sprite mBg;
	HashMap<EnumShuSoliderType, Sprite> mHSPics;
	HashMap<EnumShuSoliderType, Sprite> mHSInfos;
	HashMap<EnumShuSoliderType, Entity> mHSSkills;
	SoliderLvUpScene mSoliderLvUpScene;
	boolean isCanClose;
	
	EnumShuSoliderType mEnumShuSoliderType;
	/**
	 * Indexed by getPoolType(), so every type's pool type must lie in 0 to 7 or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final Point[] PIC_POSITIONS = new Point[]{
		new Point(8, 51),
		new Point(39, 65),
		new Point(30, 64),
		new Point(5, 52),
		new Point(4, 38),
		new Point(8, 51),
		new Point(-5, 51),
		new Point(15, 109)
	};
	
	@Override
	public void onStart() {
		super.onStart();
		// With no background of its own, the panel is drawn over whatever lies beneath this child
		// scene.
		getScene().setBackgroundEnabled(false);
		mSoliderLvUpScene = getParent();
		isCanClose = false;
		// The type is resolved on every start, so reopening after choosing another soldier shows
		// that soldier.
		mEnumShuSoliderType = EnumShuSoliderType.getEnumShuSoliderType(mSoliderLvUpScene.getSelectSoliderID());
		

		// mBg doubles as the built-once guard: the maps are only filled here, so after the first
		// start they hold entries for every type.
		if(mBg == null){
			mBg = WSWEntity.createSprite(mSoliderLvUpScene, 0, 0, "pausebg");
			mBg.setWidth(800);
			mBg.setHeight(480);
			getScene().attachChild(mBg);
			
			mHSPics = new HashMap<EnumShuSoliderType, Sprite>();
			mHSInfos = new HashMap<EnumShuSoliderType, Sprite>();
			mHSSkills = new HashMap<EnumShuSoliderType, Entity>();
			// Texture keys come from the enum's toString: a type printing as X uses XInfo,
			// XInfoName, XInfoMessage, X1 to X3 and X1Message to X3Message.
			for(EnumShuSoliderType mEnumSoliderType : EnumShuSoliderType.values()){
				//Picture
				Sprite mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						PIC_POSITIONS[mEnumSoliderType.getPoolType()].x, 
						PIC_POSITIONS[mEnumSoliderType.getPoolType()].y,
						mEnumSoliderType.toString() + "Info");
				mHSPics.put(mEnumSoliderType, mSprite);
				mHSPics.get(mEnumSoliderType).setVisible(false);
				getScene().attachChild(mHSPics.get(mEnumSoliderType));
				
				//Name and description
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						50, 
						309,
						mEnumSoliderType.toString() + "InfoName");
				Sprite mSpriteInfo = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						0, 
						50,
						mEnumSoliderType.toString() + "InfoMessage");
				// Attached to the name sprite, so the message sits 50 below it and shows or hides
				// with it.
				mSprite.attachChild(mSpriteInfo);
				mHSInfos.put(mEnumSoliderType, mSprite);
				mHSInfos.get(mEnumSoliderType).setVisible(false);
				getScene().attachChild(mHSInfos.get(mEnumSoliderType));
				
				//Skills
				Entity mEntity = new Entity(0, 0);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						238, 
						71,
						mEnumSoliderType.toString() + 1);
				mEntity.attachChild(mSprite);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						319, 
						82,
						mEnumSoliderType.toString() + "1Message");
				mEntity.attachChild(mSprite);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						238, 
						151,
						mEnumSoliderType.toString() + 2);
				mEntity.attachChild(mSprite);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						319, 
						163,
						mEnumSoliderType.toString() + "2Message");
				mEntity.attachChild(mSprite);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						238, 
						232,
						mEnumSoliderType.toString() + 3);
				mEntity.attachChild(mSprite);
				mSprite = WSWEntity.createSprite(
						mSoliderLvUpScene, 
						319, 
						239,
						mEnumSoliderType.toString() + "3Message");
				mEntity.attachChild(mSprite);
				mEntity.setVisible(false);
				getScene().attachChild(mEntity);
				mHSSkills.put(mEnumSoliderType, mEntity);
			}
		}
		
		// Only the selected type is shown; the others stay hidden from construction or from the
		// last touch.
		mHSPics.get(mEnumShuSoliderType).setVisible(true);
		mHSInfos.get(mEnumShuSoliderType).setVisible(true);
		mHSSkills.get(mEnumShuSoliderType).setVisible(true);
	}

	@Override
	public boolean onPressBack() {
		// Returning true consumes back, so only a touch closes this panel.
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(pSceneTouchEvent.isActionDown()){
			// Hiding before leaving matters because the nodes are reused: the next start may show
			// a different type while these are still attached.
			mHSPics.get(mEnumShuSoliderType).setVisible(false);
			mHSInfos.get(mEnumShuSoliderType).setVisible(false);
			mHSSkills.get(mEnumShuSoliderType).setVisible(false);
			showParentScene();
		}
		return true;
	}

	@Override
	public SoliderLvUpScene getParent() {
		// Assumes the parent is always a SoliderLvUpScene; any other parent throws
		// ClassCastException here.
		return (SoliderLvUpScene)super.getParent();
	}
	
}
