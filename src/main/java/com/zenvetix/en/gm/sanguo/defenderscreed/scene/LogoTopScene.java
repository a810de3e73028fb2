package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.opengl.GLES20;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class LogoTopScene extends SceneBase {

	public LogoTopScene() {
		super(false);
	}

	AnimatedSprite logoAnimatedSprite; 
	
	@Override
	public void onBuildableTextureAtlasLoad() {
		// With isGivingDay set, only these four texture ids are loaded through the base loader.
		if (GameConfig.isGivingDay) {
			ArrayList<String> ids=new ArrayList<String>();
			ids.add("givingDaybgCard");
			ids.add("givingDayTitle");
			ids.add("helpBlureBar");
			ids.add("copyrightinfo");
			
			super.onBuildableTextureAtlasLoad(ids);
		}
	}
	
	/**
	 * Returning true consumes the back key, so it cannot leave the splash.
	 */
	@Override
	public boolean onPressBack() {
		// 屏蔽返回键
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScane, TouchEvent pSceneTouchEvent) {
		
		// Touches are consumed in both modes, but only move on when isGivingDay is set; the normal
		// splash advances on its own timers.
		if (GameConfig.isGivingDay) {
			transitScene(IndexScene.class);
		}
		
		return true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if (!GameConfig.isGivingDay) {
			logoAnimatedSprite = WSWEntity
					.createAnimatedSprite(this, 331, 138, "logoFlash");
			logoAnimatedSprite.setBlendFunction(
					GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// Starts invisible; when the 0.3 s fade-in finishes, its listener starts the rest of
			// the sequence.
			logoAnimatedSprite.setAlpha(0.0f);

			getScene().attachChild(logoAnimatedSprite);

			AlphaModifier mAlphaModifier = new AlphaModifier(0.3f, 0.0f, 1.0f,
					mBeginEntityModifierListener);
			logoAnimatedSprite.registerEntityModifier(mAlphaModifier);
		} else {
			WSWLog.i("加入火鸡背景");
			this.getScene().attachChild(WSWEntity.createSprite(this, 0, 0, "givingDaybgCard"));
			
			this.getScene().attachChild(WSWEntity
					.createAnimatedSprite(this, 644, 30, "logoFlash"));
			
			
			// Title and bar positions differ slightly between Chinese and other languages, and the
			// bar is squashed to 60 % of its height.
			if (!WSWAndEngineActivity.isLanguageZH()) {
				Sprite mhelpBlureBar = WSWEntity.createSprite(this, 0,
						254, "helpBlureBar");
				mhelpBlureBar.setScaleY(0.6f);
				this.getScene().attachChild(mhelpBlureBar);
				this.getScene().attachChild(WSWEntity.createSprite(this, 48,
						43, "givingDayTitle"));
				
				 
			} else {
				Sprite mhelpBlureBar = WSWEntity.createSprite(this, 0,
						253, "helpBlureBar");
				mhelpBlureBar.setScaleY(0.6f);
				this.getScene().attachChild(mhelpBlureBar);
				this.getScene().attachChild(WSWEntity.createSprite(this, 58,
						55, "givingDayTitle"));
			}
			
			this.getScene().attachChild(WSWEntity
					.createSprite(this, 230, 427, "copyrightinfo"));
			
			if (GameConfig.isShowAD) {
				getScene().registerEntityModifier(new DelayModifier(0.1f, mIEntityModifierListener));
			}
		}

	}

	IEntityModifier.IEntityModifierListener mBeginEntityModifierListener = new IEntityModifier.IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// Plays the frames once at 100 ms each, without looping. At the same time a 2.6 s
			// delay and then a 0.3 s fade-out run, so the logo is on screen for about 0.3 + 2.6 +
			// 0.3 = 3.2 s before the end listener fires.
			logoAnimatedSprite.animate(100, false);
			
			logoAnimatedSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(2.6f), new AlphaModifier(0.3f, 1.0f,
					0.0f, mEndEntityModifierListener)));
		}
	};
	
	IEntityModifier.IEntityModifierListener mEndEntityModifierListener = new IEntityModifier.IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			goOn();
		}
	};
	
	/**
	 * Reached only from the fade-out's finish listener in the normal splash.
	 */
	private void goOn() {
		WSWLog.i("LogoTopScene.transitScene()");
		transitScene(LogoScene.class);
	}
	
	/**
	 * Listener for the 0.1 s delay that onStart registers when isShowAD is set; both callbacks are
	 * empty.
	 */
	IEntityModifier.IEntityModifierListener mIEntityModifierListener = new IEntityModifier.IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		}
	};
	
}
