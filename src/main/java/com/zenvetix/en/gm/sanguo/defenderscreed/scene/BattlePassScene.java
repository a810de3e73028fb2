/*
 * Shows the victory screen after a battle stage is cleared. onStart reads the parent BattleScene's
 * mSaveCheckPointResult and star count, lays out the title, star and reward layers, and credits
 * gold and any item reward through AppConfigRule and BattleRule. It then starts the star
 * animation, which runs appandGold and then two chained modifier listeners. Meanwhile onUpdate
 * counts the gold label up toward getGold. Button events either restart the parent battle, go to
 * the index, shop or finish scene, or advance GameConfig to the next stage.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class BattlePassScene extends SceneBase{

	public static final int MAXTIME = 1;
	/**
	 * Holds the gold result; it is moved sideways in onStart depending on how many reward layers
	 * are visible.
	 */
	Entity layerResult;
	Entity layerStar;
	Entity layerEMP;
	Entity layerLV;
	float mAppand;
	Text txt_Gold, txt_Gold1;
	Image star1,star2,star3,star2Now,star3Now,level_up;
	/**
	 * addValue is gold per second for the count-up in onUpdate; curGold is the value currently
	 * shown.
	 */
	float addValue = 0, curGold = 0;
	int getGold = 0;
    final EnumBannerType mADType = EnumBannerType.AdMob;
    boolean isFirstPass = false;
    BattleScene mBattleScene;
    BattleRule mBattleRule;
	@Override
	public void onStart() {
		super.onStart();
		this.getScene().setBackgroundEnabled(false);
		// The pass scene is always opened as a child of a BattleScene, whose result array drives
		// everything below.
		mBattleScene = (BattleScene)super.getParent();
		this.mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
		// For Chinese text the titles are centred on the 800-wide layout, e.g. a 300-wide sprite
		// lands at x = 250, with the three result sprites nudged 15 further right.
		if(WSWAndEngineActivity.isLanguageZH() == true){
			Sprite passTitle = (Sprite) this.getEntityManager()
					.getEntity("passTitle").getEntity();
			passTitle.setPosition((800 - passTitle.getWidth()) / 2, passTitle.getY());
			Sprite try_hard = (Sprite) this.getEntityManager()
					.getEntity("try_hard").getEntity();
			try_hard.setPosition((800 - try_hard.getWidth()) / 2 + 15, try_hard.getY());
			Sprite Good = (Sprite) this.getEntityManager()
					.getEntity("Good").getEntity();
			Good.setPosition((800 - Good.getWidth()) / 2 + 15, Good.getY());
			Sprite Perfect = (Sprite) this.getEntityManager()
					.getEntity("Perfect").getEntity();
			Perfect.setPosition((800 - Perfect.getWidth()) / 2 + 15, Perfect.getY());
			// Element 2 equal to 1 shows the blue bar and "unLockInfinite" banner; only its x
			// offset differs between languages.
			if (mBattleScene.mSaveCheckPointResult[2] == 1) {
				getScene()
						.attachChild(
								WSWEntity.createSprite(this, 0, 188.0f,
										"gameoverbluebar"));
				getScene().attachChild(
						WSWEntity.createSprite(this, 230.0f, 194.0f,
								"unLockInfinite"));
			}
		}else{
			if (mBattleScene.mSaveCheckPointResult[2] == 1) {
				getScene()
						.attachChild(
								WSWEntity.createSprite(this, 0, 188.0f,
										"gameoverbluebar"));
				getScene().attachChild(
						WSWEntity.createSprite(this, 103.0f, 192.0f,
								"unLockInfinite"));
			}
		}
		MusicManager.stop("bgMusic");
		mAppand = 1;
		getGold = 0;
		SoundManager.play("Success");
		level_up = (Image) getEntityManager().getEntity("level_up");
		level_up.getEntity().setScaleCenter(0, 0);
		level_up.getEntity().setScale(0.9f);
		star1 =  (Image) getEntityManager().getEntity("star1");
		star2 =  (Image) getEntityManager().getEntity("star2");
		star3 =  (Image) getEntityManager().getEntity("star3");
		star2Now =  (Image) getEntityManager().getEntity("star2Now");
		star3Now =  (Image) getEntityManager().getEntity("star3Now");
		star2.hide();
		star3.hide();
		star2Now.hide();
		star3Now.hide();
		isFirstPass = (mBattleScene.mSaveCheckPointResult[1] == 1);
		layerResult = getEntityManager().getEntity("layerResult").getEntity();
		layerStar =  getEntityManager().getEntity("layerStar").getEntity();
		layerStar.setPosition(-10, 0);
		layerEMP =  getEntityManager().getEntity("layerEMP").getEntity();
		layerLV =  getEntityManager().getEntity("layerLV").getEntity();
		layerEMP.setVisible(false);
		layerLV.setVisible(false);
		Image try_hard = (Image)getEntityManager().getEntity("try_hard");
		Image Good = (Image)getEntityManager().getEntity("Good");
		Image Perfect = (Image)getEntityManager().getEntity("Perfect");
		try_hard.hide();
		Good.hide();
		Perfect.hide();
		txt_Gold =  (Text) getEntityManager().getEntity("txt_Gold");
		txt_Gold1 =  (Text) getEntityManager().getEntity("txt_Gold1");
		txt_Gold1.hide();
		curGold = 0;
		txt_Gold.setText("0");
		// Zhuge Liang with skill 22 raises the gold multiplier to 1 plus the first value of that
		// skill's table entry, e.g. 0.2 gives 1.2.
		if(GameConfig.mSelectGenerals != null && GameConfig.mSelectGenerals.getEnumGeneralsType() == EnumCommon.EnumGeneralsType.ZhuGeLiang)
			if(GameConfig.mSelectGenerals.getSkillIDs().contains("22"))
					mAppand = 1 + GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhuGeLiang).get(22)[0];
		// mGetRunID stays -1 unless an item reward is granted; it is drawn only on the first clear
		// of checkpoint 8.
		int mGetRunID = -1, mGetCount = 0;
		if(GameConfig.mSelectCheckPoint == 8 && isFirstPass == true){
			mGetRunID = WSWRandomUtil.getInteger(1, 2);
			mGetCount = 1;
		}
		// Counts visible result layers: gold is always 1, and the item and level layers each add
		// one; the count picks the gold layer position later.
		int hasCount = 1;
		if(mGetRunID > -1){
			Text txt_EMP =(Text) getEntityManager().getEntity("txt_EMP");
			Sprite mEMPSprite = WSWEntity
					.createSprite(mBattleScene, 299,
							295,
							EnumCommon.EnumEMPType
									.getEnumEMPType(mGetRunID).toString());
			mEMPSprite.setScaleCenter(0, 0);
			mEMPSprite.setScale(0.5f);
			txt_EMP.setText(new StringBuilder("+").append(mGetCount).toString());
			layerEMP.attachChild(mEMPSprite);
			layerEMP.setVisible(true);
			hasCount ++;
		}
		WSWLog.i(new StringBuilder("通过参数:").append(
				new StringBuilder("[0]:").append(mBattleScene.mSaveCheckPointResult[0])
						.append(" [1]:")
						.append(mBattleScene.mSaveCheckPointResult[1])
						.toString()).toString());
		// The level layer appears on a first clear at difficulty 0; with no item layer it slides
		// 214 left into the item layer's slot.
		if(mBattleScene.mSaveCheckPointResult[1] == 1 && GameConfig.mSelectDifficulty == 0){
			hasCount ++;
			layerLV.setVisible(true);
			if(mGetRunID == -1){
				layerLV.setPosition(layerLV.getInitialX() - 214, layerLV.getInitialY());
			}else{
				layerLV.setPosition(layerLV.getInitialX(), layerLV.getInitialY());
			}
		}
		int getResultStar = mBattleScene.getResultStar();
		// First clear: e.g. battle 2, checkpoint 3 gives 20 + 15 = 35; three stars add 100 for
		// 135, times mAppand 1.0 gives 135 gold, saved at once.
		if (isFirstPass == true) {
			AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
			getGold = GameConfig.mSelectBattleID * 10 + GameConfig.mSelectCheckPoint * 5;
			switch (getResultStar) {
			case 2:
				getGold += 50;
				break;
			case 3:
				getGold += 100;
				break;
			default:
				break;
			}
			getGold = (int) (getGold * mAppand);
			mAppConfigRule.addGold(getGold);
		}else{
			// On a replay, element 3 (when present and positive) pays 50 gold each, e.g. 2 gives
			// 100.
			if(mBattleScene.mSaveCheckPointResult.length > 3 &&
					mBattleScene.mSaveCheckPointResult[3] > 0){
				WSWLog.i(new StringBuilder("差星 ：")
						.append(mBattleScene.mSaveCheckPointResult[3])
						.toString());
				AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
				getGold = mBattleScene.mSaveCheckPointResult[3] * 50;
				mAppConfigRule.addGold(getGold);
			}
		}
		// Equals getGold / MAXTIME, so onUpdate reaches the full amount in about MAXTIME seconds,
		// e.g. 135 gold per second.
		addValue = ( (getGold * 0.1f) * 10) / MAXTIME;
		// With zero gold and fewer than three layers, the gold layer is parked at x = 1600, beyond
		// the 800-wide screen; otherwise fewer layers shift it right (98 for two, 196 for one) to
		// keep the row centred.
		if(hasCount < 3){
			if(getGold == 0){
				layerResult.setPosition(1600, 0);
			}else if(hasCount == 2){
				layerResult.setPosition(98, 0);
			}else{
				layerResult.setPosition(196, 0);
			}
		}else{
			layerResult.setPosition(0, 0);
		}
		// Same 10-pixel left shift as layerStar so stars and gold stay aligned.
		layerResult.setPosition(layerResult.getX() - 10, layerResult.getY());
		// The item reward is stored only after the layout above, using the same ID shown in
		// layerEMP.
		if(mGetCount > 0 && mGetRunID >= 0){
			BattleRule mBattleRule1 = new BattleRule(WSWAndEngineActivity.getInstance());
			mBattleRule1.addEMP(mGetCount, mGetRunID);
			EnumCommon.EnumEMPType mEnumEMPType = EnumCommon.EnumEMPType.getEnumEMPType(mGetRunID);
			if(mEnumEMPType != null){
				new StringBuilder(
						GameConfig.mSelectDifficulty == 0 ? "Normal" : "Hard")
								.append(" Stage ").append(
										GameConfig.mSelectBattleID).append("-")
								.append(GameConfig.mSelectCheckPoint)
								.toString();
			}
		}
		((IActivityListener)WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.TOP);
		// The dialog appears after checkpoint 8 with at least two stars, in battle 2 or later or
		// on hard difficulty; it is posted to the Android UI thread because AlertDialog must be
		// built there.
		if (GameConfig.mSelectCheckPoint == 8 && (mBattleScene.getResultStar() > 1) && (GameConfig.mSelectBattleID > 1 || GameConfig.mSelectDifficulty == 1)) {
			WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showCongratulationsDialog();
				}
			});
		}
		// Any star count other than 1 or 2 gets the three-star display; the fly-to-gold animation
		// runs only on a first clear.
		switch (getResultStar) {
		case 1:
			try_hard.show();
			break;
		case 2:
			star2.show();
			star2Now.show();
			Good.show();
			if(isFirstPass == true){
				appandGold(2);
			}
			break;
		default:
			star2.show();
			star2Now.show();
			star3.show();
			star3Now.show();
			Perfect.show();
			if(isFirstPass == true){
				appandGold(3);
			}
			break;
		}
	}
	
	/**
	 * Animates each earned star fading out and in, flying to the gold label, and shrinking to
	 * zero, then pops the gold increment and hands off to mAppandIEntityModifierListener.
	 */
	private void appandGold(int starCount){
		// Target is the gold text in layerStar's parent space: layerResult offset plus the text's
		// local position.
		float toX = layerResult.getX() + txt_Gold.getEntity().getX();
		float toY = layerResult.getY() + txt_Gold.getEntity().getY();
		switch (starCount) {
		// Case 3 falls through into case 2, so three stars animate star3, star2 and star1, each
		// starting 0.2s apart (star3 finishes at 1.0s, star2 at 0.8s, star1 at 0.6s).
		case 3:{
			AlphaModifier albegin1 = new AlphaModifier(0.2f, 1,0);
			AlphaModifier albegin2 = new AlphaModifier(0.2f, 0,1);
			MoveModifier move1 = new MoveModifier(0.2f,
					star3.getEntity().getInitialX(), toX,
					star3.getEntity().getInitialY(), toY);
			ScaleModifier scale1 = new ScaleModifier(0.2f, 1, 0);
			SequenceEntityModifier star1Entity = new SequenceEntityModifier(
					new DelayModifier(0.4f), albegin1, albegin2, move1);
			star3.getEntity().registerEntityModifier(star1Entity);
			star3.getEntity().registerEntityModifier(
					new SequenceEntityModifier(new DelayModifier(0.8f), scale1));
		}	
		case 2:{
			AlphaModifier albegin1 = new AlphaModifier(0.2f, 1,0);
			AlphaModifier albegin2 = new AlphaModifier(0.2f, 0,1);
			MoveModifier move1 = new MoveModifier(0.2f,
					star2.getEntity().getInitialX(), toX,
					star2.getEntity().getInitialY(), toY);
			ScaleModifier scale1 = new ScaleModifier(0.2f, 1, 0);
			SequenceEntityModifier star1Entity = new SequenceEntityModifier(
					new DelayModifier(0.2f), albegin1, albegin2, move1);
			star2.getEntity().registerEntityModifier(star1Entity);
			star2.getEntity().registerEntityModifier(
					new SequenceEntityModifier(new DelayModifier(0.6f), scale1));
			
			AlphaModifier albegin11 = new AlphaModifier(0.2f, 1,0);
			AlphaModifier albegin21 = new AlphaModifier(0.2f, 0,1);
			MoveModifier move11 = new MoveModifier(0.2f,
					star1.getEntity().getInitialX(), toX,
					star1.getEntity().getInitialY(), toY);
			ScaleModifier scale11 = new ScaleModifier(0.2f, 1, 0);
			SequenceEntityModifier star1Entity1 = new SequenceEntityModifier(
					albegin11, albegin21, move11);
			star1.getEntity().registerEntityModifier(star1Entity1);
			star1.getEntity().registerEntityModifier(
					new SequenceEntityModifier(new DelayModifier(0.4f), scale11));
		}	
			break;
		default:
			break;
		}
		// Both sequences run on txt_Gold1 together after 1.0s: it grows 0→1.5 while rising 20,
		// then shrinks to 0 while dropping back; the second sequence ends last (1.6s) and fires
		// the listener.
		org.andengine.entity.text.Text goldSprite = txt_Gold1.getEntity(); 
		txt_Gold1.getEntity().setScale(0);
		txt_Gold1.show();
		MoveYModifier mMoveYModifier = new MoveYModifier(0.3f, goldSprite.getInitialY(), goldSprite.getInitialY() - 20);
		ScaleModifier mScaleModifierEnd = new ScaleModifier(0.2f, 1.5f, 0);
		SequenceEntityModifier mAppandGold = new SequenceEntityModifier(new DelayModifier(1.0f), mMoveYModifier, mScaleModifierEnd);
		goldSprite.registerEntityModifier(mAppandGold);
		ScaleModifier mScaleModifier = new ScaleModifier(0.3f, 0, 1.5f);
		MoveYModifier mMoveYModifier2 = new MoveYModifier(0.3f, goldSprite.getInitialY() - 20, goldSprite.getInitialY(),mAppandIEntityModifierListener);
		SequenceEntityModifier mAppandGold2 = new SequenceEntityModifier(new DelayModifier(1.0f), mScaleModifier, mMoveYModifier2);
		goldSprite.registerEntityModifier(mAppandGold2);
	}
	
	/**
	 * When the gold popup finishes, hides it and pulses txt_Gold up to 1.5; mChangGold finishes
	 * the pulse.
	 */
	IEntityModifier.IEntityModifierListener mAppandIEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}
		
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			txt_Gold1.hide();
			ScaleModifier mToBig = new ScaleModifier(0.2f, 1, 1.5f, mChangGold);
			txt_Gold.getEntity().registerEntityModifier(new SequenceEntityModifier(mToBig));
		}
	};
	
	/**
	 * Sets txt_Gold to the final getGold, overriding whatever onUpdate last wrote, then scales it
	 * back to 1.0.
	 */
	IEntityModifier.IEntityModifierListener mChangGold = new IEntityModifier.IEntityModifierListener() {
		
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}
		
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			txt_Gold.setText("" + (getGold));
			ScaleModifier mToSmall = new ScaleModifier(0.2f, 1.5f, 1.0f);
			txt_Gold.getEntity().registerEntityModifier(new SequenceEntityModifier(mToSmall));
		}
	};
	
	@Override
	public void onStop() {
		// Hides the banner that onStart showed.
		super.onStop();
		((IActivityListener)WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}
	
	@Override
	public void onEvent(String event) {
		if (event.equals("btnChoose")) {
			this.transitScene(IndexScene.class);
		} else if (event.equals("btnReplay")) {
			// Replay resets the battle through its own initScene and restarts the music that
			// onStart stopped.
			mBattleScene.initScene();
			MusicManager.play("bgMusic");
			this.showParentScene();
		} else if (event.equals("btnNext")) {
			// Stage 8-8 is the last; any other stage opens the shop (type 3) and advances the
			// selection, e.g. 3-8 becomes 4-1, with battle clamped to 8.
			if( GameConfig.mSelectBattleID == 8 && GameConfig.mSelectCheckPoint == 8){
				this.transitScene(FinishScene.class);
			}else{
				GameConfig.mDefualtShopType = 3;
				this.transitScene(ShopScene.class);
				GameConfig.mSelectCheckPoint++;
				if(GameConfig.mSelectCheckPoint > 8){
				    GameConfig.mSelectBattleID++;
					GameConfig.mSelectCheckPoint = 1;
					if(GameConfig.mSelectBattleID > 8){
					    GameConfig.mSelectBattleID =8;
					}
				}
				this.showParentScene();
			}
		}
		
	}

	@Override
	public boolean onPressBack() {
		return true;
	}
	
	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		if(curGold < getGold){
			curGold += addValue * secondsElapsed;
			if(curGold >= getGold){
				curGold = getGold;
			}
			txt_Gold.setText("" + (int)curGold);
		}
	}
	
	/**
	 * The positive button calls the activity's writeComment; the negative one only closes the
	 * dialog.
	 */
	public void showCongratulationsDialog() {
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(WSWAndEngineActivity.getInstance())
				.setMessage(R.string.alert_Message)
				.setPositiveButton(R.string.alertOK,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								((IActivityListener) WSWAndEngineActivity
										.getInstance()).writeComment();
							}
						})
				.setNegativeButton(R.string.alertCancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		alertDialog.show();
	}
}
