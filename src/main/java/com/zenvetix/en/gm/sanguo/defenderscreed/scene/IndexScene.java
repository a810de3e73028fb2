/*
 * Main menu scene. onStart reloads the saved sound and vibration settings and builds either the
 * holiday or the standard title art. It then syncs the toggle buttons, locks modes per BattleRule,
 * moves the layout for Chinese, and shows a bottom banner that onStop hides again. onEvent maps
 * each button event name to GameConfig selections and a scene change, or to an activity callback.
 * Every event then goes on to the base class, and a back press opens a localized quit prompt.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.WSWAndengineAnalyticsEmbeddedAdsActivity;
import com.zenvetix.andengine.audio.AudioManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.PushButton;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.hardware.VibratorManager;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWSystem;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class IndexScene extends SceneBase {

	/**
	 * Stays null in the holiday branch of onStart, which is why later uses check it first.
	 */
	AnimatedSprite	stayAnimatedSprite	= null;
	Sprite			imgEnemy;
	Sprite			imgGates;
	boolean			isShowFinishAD;
	/**
	 * The same type is passed to showAD in onStart and to hideAD in onStop, so the banner that is
	 * hidden is the one that was shown.
	 */
	final EnumBannerType	mADType	= EnumBannerType.AdMob;
	/**
	 * Set from BattleRule.isStartInfinite in onStart, so the survival check in onEvent depends on
	 * onStart having run first.
	 */
	boolean	isSurvivalUnLock;
	Sprite treeSprite;
	@Override
	public void onEvent(String aEvent)
	{
		// Easy and hard write difficulty 0 and 1 and clear isInfiniteWave, so a setting left over
		// from an earlier survival selection does not carry into battle selection.
		if(aEvent.equals("btnEasy"))
		{
			GameConfig.isInfiniteWave = false;
			GameConfig.mSelectDifficulty = 0;
			transitScene(SelectBattleScene.class);
		}else if(aEvent.equals("btnHard"))
		{
			GameConfig.isInfiniteWave = false;
			GameConfig.mSelectDifficulty = 1;
			transitScene(SelectBattleScene.class);
		}else if(aEvent.equals("btnSurvival"))
		{
			// When survival is unlocked it fixes difficulty 0, battle 1 and checkpoint 2 and goes
			// to ShopScene instead of battle selection. When locked, the Toast is posted to the
			// Android UI thread because the engine calls onEvent from its own thread.
			if(isSurvivalUnLock){
			GameConfig.mSelectDifficulty = 0;
			GameConfig.mSelectBattleID = 1;
			GameConfig.mSelectCheckPoint = 2;
			GameConfig.isInfiniteWave = true;
			transitScene(ShopScene.class);
			}else{
				WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(
								WSWAndEngineActivity.getInstance(),
								WSWAndEngineActivity.getInstance().getString(
										R.string.survivalTitle),
								Toast.LENGTH_LONG).show();
						
					}
				});
			}
			
		}else if(aEvent.equals("btnMultiplayer"))
		{
			// Activity callbacks that open other screens are posted to the UI thread in the same
			// way.
			WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((IActivityListener) WSWAndEngineActivity.getInstance()).openMultiplayer();
				}
			});
		}else if(aEvent.equals("btnReloaded"))
		{
			WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((IActivityListener) WSWAndEngineActivity.getInstance()).openReloaded();
				}
			});
		}else if(aEvent.equals("OnRank")){
			// Resets infiniteIndex to 0 before opening the rank scene.
			GameConfig.infiniteIndex = 0;
			transitScene(RankScene.class);
		}else if(aEvent.equals("OnShare")){
			((IActivityListener) WSWAndEngineActivity.getInstance()).shareGame();
		}else if(aEvent.equals("OnMore")){
			((IActivityListener) WSWAndEngineActivity.getInstance()).showMoreGame();
		}else if(aEvent.equals("OnMessage")){
			((IActivityListener)WSWAndEngineActivity.getInstance()).writeComment();
		}else if(aEvent.equals("OnAbout")){
			// no action for the about button
		}else if(aEvent.equals("OnSound")){
			// Flips the flag, saves it under the same key that onStart reads back, then applies it
			// to AudioManager so the change takes effect at once.
			GameConfig.isPlaySound = !GameConfig.isPlaySound;
			AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
			mAppConfigRule.changeState("isPlaySound", GameConfig.isPlaySound);
			AudioManager.enable(GameConfig.isPlaySound);
		}else if(aEvent.equals("OnShake")){
			GameConfig.isVibrate = !GameConfig.isVibrate;
			AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
			mAppConfigRule.changeState("isVibrate", GameConfig.isVibrate);
			VibratorManager.enable(GameConfig.isVibrate);
		}
		// Every event, matched or not, also reaches the base handler.
		super.onEvent(aEvent);
	}
	
	
	@Override
	public boolean onPressBack() {
		
		// Shows the quit prompt in Chinese or English by device language, then returns true.
		WSWSystem.showQuitDialog();

		if(!WSWAndEngineActivity.isLanguageZH()){
			WSWAndengineAnalyticsEmbeddedAdsActivity.showQuitGame("Quit Game", "Would you like to quit \"Defenders' Creed\" ?", "Yes","No");
		}else{
			WSWAndengineAnalyticsEmbeddedAdsActivity.showQuitGame("退出遊戲", "暫時離開\u00a0\"守衛者信條\" ?", "是","否");
		}

		
		isShowFinishAD = false;
		
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		
		isShowFinishAD = true;
		AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
		// Index 0 holds sound and index 1 holds vibration; 1 means on and any other value means
		// off.
		int[] mResult = mAppConfigRule.getAppConfig();
		GameConfig.isPlaySound = (mResult[0] == 1)?true:false;
		GameConfig.isVibrate = (mResult[1] == 1)?true:false;
		AudioManager.enable(GameConfig.isPlaySound);
		VibratorManager.enable(GameConfig.isVibrate);
		
		
		// The holiday branch adds a card and a tree to the background and creates no animated
		// sprite. The standard branch animates big_stay at 100 ms per frame, if it was created.
		if(GameConfig.isGivingDay){
			getEntityManager().getEntity("bg").getEntity().attachChild(
					WSWEntity.createSprite(this, 0, 0, "givingDaybgCard"));
			treeSprite = WSWEntity.createSprite(this, 564, 13, "givingTree");
			getEntityManager().getEntity("bg").getEntity().attachChild(treeSprite);
			imgEnemy = WSWEntity.createSprite(this, 92, 47, "givingEnemy");
			imgGates = WSWEntity.createSprite(this, 471, 118, "givingthe_Gates");
		}else{
			imgEnemy = WSWEntity.createSprite(this, 92, 47, "Enemy");
			imgGates = WSWEntity.createSprite(this, 471, 118, "the_Gates");
			
			stayAnimatedSprite = WSWEntity.createAnimatedSprite(this, 554, 20,
					"big_stay");

			if (stayAnimatedSprite != null) {
				stayAnimatedSprite.animate(100);
				getEntityManager().getEntity("layerStay").getEntity()
						.attachChild(stayAnimatedSprite);
			}
		}
		// Both title sprites attach to layerTitle whichever branch built them.
		getEntityManager().getEntity("layerTitle").getEntity()
		.attachChild(imgEnemy);

getEntityManager().getEntity("layerTitle").getEntity()
		.attachChild(imgGates);
		

		GameConfig.mDefualtShopType = 1;
		
		PushButton btnSound = (PushButton)mEntityManager.getEntity("btn_sound");
		// A pushed toggle shows the setting as off, so sound on gives setPushed(false).
		btnSound.setPushed((GameConfig.isPlaySound)?false:true);
		
		PushButton btnVirbrate = (PushButton)mEntityManager.getEntity("btn_shake");
		btnVirbrate.setPushed((GameConfig.isVibrate)?false:true);
		
		Text txt_Food = (Text)getEntityManager().getEntity("txt_Food");
		txt_Food.setText(GameConfig.versionName);
		
		// The hard button is disabled when hard mode is locked, and nothing in this scene enables
		// it again.
		if(!new BattleRule(WSWAndEngineActivity.getInstance()).isHardUnLock()){
			Button btnHard = (Button)getEntityManager().getEntity("btnHard");
			btnHard.setDisable(true);
		}
		
		// The Chinese layout overrides the default positions; for example, imgEnemy moves from
		// (92, 47) to (76, 33).
		if(WSWAndEngineActivity.isLanguageZH()){
			imgEnemy.setPosition(76, 33);
			imgGates.setPosition(420, 87);
			txt_Food.getEntity().setPosition(663, 197);
			if(stayAnimatedSprite != null)
				stayAnimatedSprite.setPosition(554, 56);
			
			mEntityManager.getEntity("btnEasy").getEntity().setPosition(96, 309);
			mEntityManager.getEntity("btnHard").getEntity().setPosition(241, 309);
			mEntityManager.getEntity("btnSurvival").getEntity().setPosition(385, 309);
			
			mEntityManager.getEntity("btnMultiplayer").getEntity().setPosition(530, 212);
			mEntityManager.getEntity("btnReloaded").getEntity().setPosition(530, 292);
			
		}
		((IActivityListener) WSWAndEngineActivity.getInstance()).showAD(mADType,EnumBannerPosition.BOTTOM);
		
		
		BattleRule mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
		isSurvivalUnLock = mBattleRule.isStartInfinite();
		// A locked survival button stays clickable but is dimmed to 30 percent color; pressing it
		// shows the toast in onEvent instead.
		if(!isSurvivalUnLock){
			mEntityManager.getEntity("btnSurvival").getEntity().setColor(0.3f, 0.3f, 0.3f);
		}
		
	}

	

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);

	}

	@Override
	public void onStop() {
		// Hides the banner that onStart showed, using the same mADType.
		super.onStop();

		((IActivityListener) WSWAndEngineActivity.getInstance()).hideAD(mADType);

	}
	

	

}
