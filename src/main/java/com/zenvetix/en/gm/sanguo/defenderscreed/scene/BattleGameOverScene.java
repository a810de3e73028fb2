/*
 * Failure screen shown over a BattleScene. Each time it starts, it stops the music, plays the
 * failure sound, shows a top banner and counts the loss in GameConfig.GameOverCount. From the
 * second loss on, a pending game-over help image takes priority. Otherwise showMessage picks one
 * tip from the parent's battle statistics and adds its sprites to layerAdd. Buttons lead to the
 * index, a replay of the same battle, or the shop. The banner shown in onStart is hidden again in
 * onStop.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class BattleGameOverScene extends SceneBase {
	Button btnConfig;
	Image imgHelp25;
	/**
	 * Container for the tip sprites; emptied at each start so tips from earlier losses do not
	 * stack.
	 */
	Entity layerAdd;
	final EnumBannerType mADType = EnumBannerType.AdMob;
	@Override
	public void onEvent(String event) {
		if (event.equals("btnChoose")) {
			transitScene(IndexScene.class);
		} else if (event.equals("btnReplay")) {
			((BattleScene) super.getParent()).initScene();
			MusicManager.play("bgMusic");
			showParentScene();
		} else if (event.equals("btnConfig")) {
			// Chooses which shop tab opens; it must be set before the transition so ShopScene
			// reads it.
			GameConfig.mDefualtShopType = 3;
			transitScene(ShopScene.class);
		}
	}

	@Override
	public boolean onPressBack() {
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		getScene().setBackgroundEnabled(false);
		MusicManager.stop("bgMusic");
		SoundManager.play("Failure");
		((IActivityListener) WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.TOP);

		imgHelp25 = (Image) getEntityManager().getEntity("imgHelp25");
		imgHelp25.hide();
		btnConfig = (Button) getEntityManager().getEntity("btnConfig");
		layerAdd = getEntityManager().getEntity("layerAdd").getEntity();
		layerAdd.detachChildren();

		// Global counter, so losses from earlier battles also count toward the help threshold.
		GameConfig.GameOverCount++;
		// Must be assigned before showMessage runs, because the tip rules read the parent's
		// statistics.
		mBattleScene  = (BattleScene) getParent();
		
		// 失败次数达到2次及以上时，优先显示失败帮助
		if (GameConfig.GameOverCount >= 2) {
			if (GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.GameOver.getID())) {
				// Marks the help as shown and reloads the pending list, so this help appears only
				// once.
				mBattleScene.mBattleRule.helpShowed(EnumCommon.EnumHelpType.GameOver.getID());
				GameConfig.mHelpIDs = mBattleScene.mBattleRule.getNeedHelps();

				imgHelp25.show();
			} else {
				showMessage();
			}
		} else {
			imgHelp25.hide();
			showMessage();
		}

		// 中文标题需要稍微居中
		if (WSWAndEngineActivity.isLanguageZH()) {
			Sprite goTitle = (Sprite) getEntityManager().getEntity("goTitle").getEntity();
			// Centres the title on an 800 px wide screen; for example, a title 300 px wide goes to
			// x = 250.
			goTitle.setPosition((800 - goTitle.getWidth()) / 2.0f, goTitle.getY());
		}
		
		if(GameConfig.isShowAD)
			getScene().registerEntityModifier(new DelayModifier(0.1f,mIEntityModifierListener));
	}
	

	@Override
	public void onStop() {
		super.onStop();
		((IActivityListener) WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}

	IEntityModifier.IEntityModifierListener mIEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

		}
	};
	
	BattleScene mBattleScene;
	/**
	 * Picks a tip index by rules checked in order, so the first rule that matches wins, then
	 * attaches a blue bar and the matching message sprite. If no rule matches, the index stays 0
	 * and nothing is attached.
	 */
	void showMessage() {
		int mesgIndex = 0;

		// Rune tip wins when fewer than 2 runes were used and at least one of the two EMP helps is
		// no longer pending.
		if (mBattleScene.mResultUseRuneCount < 2
				&& (!GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.EMP_Blockoff.getID()) || !GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.EMP_Deceleration.getID())) )
			mesgIndex = 11;
		else {
			if (GameConfig.mLvCount > 2) {
				mesgIndex = 1;
			} else if (mBattleScene.mLvUpSoliderCount < 3) {
				WSWLog.i("升级次数:" + mBattleScene.mLvUpSoliderCount);
				mesgIndex = 2;
			} else if (mBattleScene.mResultDeadShuCount > 10) {
				mesgIndex = 4;
			} else if (mBattleScene.mResultWeiInfo.mEnumWeiSoliderType.getPoolType()/ 10 == EnumWeiSolider.EnumWeiSoliderType.LV1wei_Tank.getPoolType() / 10) {
				// Tank tips are drawn at random from indexes 5 to 7.
				mesgIndex = WSWRandomUtil.getInteger(5, 7);
			} else if (mBattleScene.mResultWeiInfo.mEnumWeiSoliderType.getPoolType()/ 10 == EnumWeiSolider.EnumWeiSoliderType.LV1Wei_Knight.getPoolType() / 10) {
				mesgIndex = WSWRandomUtil.getInteger(8, 9);
			} else if (mBattleScene.mResultUseGeneralSkillCount < 3) {
				WSWLog.i("武将技能使用次数:" + mBattleScene.mResultUseGeneralSkillCount);
				mesgIndex = 3;
			} else if (mBattleScene.mResultBuilderFarmerCount < 15) {
				mesgIndex = 10;
			}
		}

		switch (mesgIndex) {
			case 1:
				// Bars sit at y 399 or 372, with the message about 23 px lower; each x offset
				// suits the width of its message image.
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 58, 425, "gameover01"));
				break;
	
			case 2:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 372, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 108, 395, "gameover02"));
				break;
	
			case 3:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 82, 422, "gameover03"));
				break;
	
			case 4:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 372, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 119, 395, "gameover04"));
				break;
	
			case 5:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 138, 422, "gameover05"));
				break;
	
			case 6:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 372, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 128, 395, "gameover06"));
				break;
	
			case 7:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 372, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 74, 395, "gameover07"));
				break;
	
			case 8:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 118, 422, "gameover08"));
				break;
	
			case 9:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 41, 422, "gameover09"));
				break;
	
			case 10:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 87, 422, "gameover10"));
				break;
			case 11:
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 0, 399, "gameoverbluebar"));
				layerAdd.attachChild(WSWEntity.createSprite(getSceneBase(), 185, 422, "gameover11"));
				break;
	
			default:
				break;
		}
	}
}
