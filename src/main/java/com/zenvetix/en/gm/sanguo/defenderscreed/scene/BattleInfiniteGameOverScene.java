package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DeviceToken;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.NetRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.HashMap;

import org.andengine.entity.sprite.Sprite;

/**
 * End screen for infinite mode. It shows the wave reached and the best wave. When the current wave
 * beats the stored best, it saves the new best and shows the "new best" image. It also gathers the
 * run's statistics when a network connection is present. Its buttons lead to the index, a replay,
 * the shop or the rank screen, and a banner is shown at start and hidden at stop.
 */
public class BattleInfiniteGameOverScene extends SceneBase {
	final EnumBannerType mADType = EnumBannerType.AdMob;

	// 汇总本局统计数据（当前不再上传）
	private void upLoadSkillzStats(int mInfiniteWaveIndex, int mKillCount, int mDeadCount, int mUseEMPCount, int mRunSumTimes) {
		DeviceToken.getAndroidId();
		// Example: wave 12, 40 kills, 5 deaths and 3 EMPs give 120 + 40 - 5 - 6 = 149.
		int score = mInfiniteWaveIndex * 10 + mKillCount - mDeadCount - mUseEMPCount * 2;

		HashMap<String, String> others = new HashMap<String, String>();
		others.put("mInfiniteWaveIndex", String.valueOf(mInfiniteWaveIndex));
		others.put("mKillCount", String.valueOf(mKillCount));
		others.put("mDeadCount", String.valueOf(mDeadCount));
		others.put("mUseEMPCount", String.valueOf(mUseEMPCount));
		others.put("mRunSumTimes", String.valueOf(mRunSumTimes));
	}

	@Override
	public void onEvent(String event) {
		if (event.equals("btnChoose")) {
			transitScene(IndexScene.class);
		} else if (event.equals("btnReplay")) {
			((BattleScene) super.getParent()).initScene();
			MusicManager.play("bgMusic");
			showParentScene();
		} else if (event.equals("btnConfig")) {
			GameConfig.mDefualtShopType = 3;
			transitScene(ShopScene.class);
		} else if (event.equals("OnRank")) {
			// Tells RankScene which ranking to show; it is set before the transition.
			GameConfig.infiniteIndex = 1;
			transitScene(RankScene.class);
		}
	}

	@Override
	public boolean onPressBack() {
		return true;
	}

	Text txt_score;
	Text txt_bestScore;
	Image newbest;
	Image flag;

	@Override
	public void onStart() {
		super.onStart();
		getScene().setBackgroundEnabled(false);
		MusicManager.stop("bgMusic");
		SoundManager.play("Failure");

		txt_score = (Text) getEntityManager().getEntity("txt_score");
		// Enlarges the current-wave number to 1.5 times its size.
		txt_score.getEntity().setScale(1.5f);
		txt_bestScore = (Text) getEntityManager().getEntity("txt_bestScore");
		newbest = (Image) getEntityManager().getEntity("newbest");
		newbest.hide();
		flag = (Image) getEntityManager().getEntity("flag");
		flag.getEntity().setFlippedHorizontal(true);

		((IActivityListener) WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.TOP);

		mBattleScene = (BattleScene) getParent();
		// 中文标题需要稍微居中
		if (WSWAndEngineActivity.isLanguageZH()) {
			Sprite goTitle = (Sprite) getEntityManager().getEntity("goTitle").getEntity();
			goTitle.setPosition((800 - goTitle.getWidth()) / 2.0f, goTitle.getY());

			// In Chinese, the wave bar is moved to a fixed position to match the re-centred title.
			getEntityManager().getEntity("waveBAR").getEntity().setPosition(323, 220);
		}

		bestScore = mBattleScene.mBattleRule.getBestInfiniteWaveScore();
		// Strictly greater counts as a new best, so a tie does not show the image or save.
		// Example: best 12 and wave 15 shows 15/15 with the image; wave 10 shows 10/12.
		if (bestScore < mBattleScene.mInfiniteWaveIndex) {
			newbest.show();
			mBattleScene.mBattleRule.saveInfiniteWaveScore(mBattleScene.mInfiniteWaveIndex);
			bestScore = mBattleScene.mInfiniteWaveIndex;
		}
		txt_score.setText("" + mBattleScene.mInfiniteWaveIndex);
		txt_bestScore.setText("" + bestScore);

		if (NetRule.VolidateConnectInternetState()) {
			// Run time is multiplied by 1000 and truncated to an int; for example, 83.4567 becomes
			// 83456.
			upLoadSkillzStats(mBattleScene.mInfiniteWaveIndex, mBattleScene.getKillCount(), mBattleScene.getDeadCount(), mBattleScene.getUseEmpCount(), (int) (mBattleScene.mRunSumTimes * 1000));
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		((IActivityListener) WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}

	BattleScene mBattleScene;
	/**
	 * Best wave shown on screen; it is loaded from mBattleRule and replaced by the current wave
	 * when beaten.
	 */
	int bestScore;
}
