/*
 * Shows the game-cleared screen and sends the player back to the index scene. onStart shows the
 * hard-mode unlock text after a normal-difficulty clear and the to-be-continued image otherwise.
 * When the language is Chinese it also centers the three title sprites. The menu button promotes a
 * normal clear to hard difficulty from battle 1, checkpoint 1.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import org.andengine.entity.sprite.Sprite;

/**
 * 游戏通关场景
 * 
 */
public class FinishScene extends SceneBase {

	@Override
	public boolean onPressBack() {
		// Back is consumed, so the player leaves only through the buttons.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Difficulty 0 is treated as normal; any other value counts as a full clear.
		if (GameConfig.mSelectDifficulty == 0) {
			// 通关普通
			((Image) getEntityManager().getEntity("unlock_hardmode_text"))
					.show();
		} else {
			// 通关了游戏
			((Image) getEntityManager().getEntity("imgTobecontinued")).show();
		}
		if (WSWAndEngineActivity.isLanguageZH()) {
			Sprite imgTobecontinued = (Sprite) getEntityManager().getEntity(
					"imgTobecontinued").getEntity();
			// Centers each sprite on an 800-unit-wide screen and keeps its Y.
			imgTobecontinued.setPosition(
					(800.0f - imgTobecontinued.getWidth())
							/ 2.0f, imgTobecontinued.getY());
			Sprite unlock_hardmode_text = (Sprite) getEntityManager().getEntity(
					"unlock_hardmode_text").getEntity();
			unlock_hardmode_text.setPosition(
					(800.0f - unlock_hardmode_text
							.getWidth()) / 2.0f, unlock_hardmode_text.getY());
			Sprite imgAll_clear_title = (Sprite) getEntityManager().getEntity(
					"imgAll_clear_title").getEntity();
			imgAll_clear_title.setPosition(
					(800.0f - imgAll_clear_title.getWidth())
							/ 2.0f, imgAll_clear_title.getY());
		}
	}

	@Override
	public void onEvent(String event) {
		if (event.equals("btnMenu")) {
			// The difficulty is checked before being changed, so only a normal clear resets
			// progress to hard mode; a hard clear keeps its selection.
			if(GameConfig.mSelectDifficulty == 0){
				GameConfig.mSelectDifficulty = 1;
				GameConfig.mSelectBattleID = 1;
				GameConfig.mSelectCheckPoint = 1;
			}
			transitScene(IndexScene.class);
		} else if (event.equals("OnShare")) {
			//分享游戏
			((IActivityListener)WSWAndEngineActivity.getInstance()).shareGame();
		} else if(event.equals("OnMore")){
			//显示更多游戏
			((IActivityListener)WSWAndEngineActivity.getInstance()).showMoreGame();
		}
	}
}
