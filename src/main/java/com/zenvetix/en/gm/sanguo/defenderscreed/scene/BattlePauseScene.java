/*
 * Runs the pause overlay on top of a BattleScene: onStart pauses music, shows a top banner and
 * syncs the sound and vibration buttons with GameConfig. onEvent resumes, restarts or leaves the
 * battle, or flips and saves the sound and vibration settings. onStop hides the banner again.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.AudioManager;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.entity.PushButton;
import com.zenvetix.andengine.hardware.VibratorManager;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class BattlePauseScene extends SceneBase {

    final EnumBannerType mADType = EnumBannerType.AdMob;
	@Override
	public void onStart() {
		super.onStart();
		this.getScene().setBackgroundEnabled(false);
		MusicManager.pause("bgMusic");
		((IActivityListener)WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.TOP);
		if(WSWAndEngineActivity.isLanguageZH() == true){
			Sprite Pausetitle = (Sprite) this.getEntityManager()
					.getEntity("Pausetitle").getEntity();
			// Centres the title on the 800-wide layout for Chinese text.
			Pausetitle.setPosition((800 - Pausetitle.getWidth()) / 2, Pausetitle.getY());
		}
		PushButton btnSound = (PushButton) mEntityManager
				.getEntity("btn_sound");
		// A pushed button means the setting is off, so each button holds the inverse of its flag.
		btnSound.setPushed(!GameConfig.isPlaySound);
		// In infinite-wave mode the sound toggle is disabled and hidden.
		if (GameConfig.isInfiniteWave == true) {
			btnSound.setDisable(true);
			btnSound.hide();
		}
		PushButton btnVirbrate = (PushButton) mEntityManager.getEntity("btn_shake");
		btnVirbrate.setPushed(!GameConfig.isVibrate);
	}

	@Override
	public void onStop() {
		super.onStop();
		((IActivityListener)WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}
	
	@Override
	public void onEvent(String event) {
		if (event.equals("btnResume")) {
			MusicManager.play("bgMusic");
			this.showParentScene();
		} else if (event.equals("btnReplay")) {
			((BattleScene) this.getParent()).initScene();
			// Stopping before playing restarts the track from the beginning instead of resuming
			// where the pause left it.
			MusicManager.stop("bgMusic");
			MusicManager.play("bgMusic");
			this.showParentScene();
		} else if (event.equals("btnMenu")) {
			this.transitScene(IndexScene.class);
		} else if (event.equals("OnSound")) {
			// Each toggle flips the GameConfig flag, saves it through AppConfigRule under the same
			// key name and applies it to the audio or vibration manager at once.
			GameConfig.isPlaySound = !GameConfig.isPlaySound;
			AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
			mAppConfigRule.changeState("isPlaySound", GameConfig.isPlaySound);
			AudioManager.enable(GameConfig.isPlaySound);
		} else if (event.equals("OnShake")) {
			GameConfig.isVibrate = !GameConfig.isVibrate;
			AppConfigRule mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
			mAppConfigRule.changeState("isVibrate", GameConfig.isVibrate);
			VibratorManager.enable(GameConfig.isVibrate);
		}
	}

	@Override
	public boolean onPressBack() {
		return true;
	}

	IEntityModifier.IEntityModifierListener mIEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {

		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {

		}
	};
}
