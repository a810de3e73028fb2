/*
 * Runs the card-flip reward screen: ten face-down cards, some of which the player may flip, each
 * flip paying gold or one rune. onStart reads the number of allowed flips from CardRule, doubles
 * it while the server event flag is set, and lays out the buttons. A click spends a card use,
 * plays the flip animation over the chosen card and blocks further clicks until the animation
 * listener calls showRune and clears the block. Leaving through btnOk either exits at once or, if
 * flips remain, asks for confirmation and finishes in runConfirm.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.IConfirmScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWSystem;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.CardRule;

import java.util.ArrayList;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

// 翻卡的场景

public class CardScene extends SceneBase implements IConfirmScene {
	AppConfigRule mAppConfigRule;
	BattleRule mBattleRule;
	CardRule mCardRule;

	/**
	 * Index of the card being flipped, taken from the button's event name, from 0 to 9.
	 */
	int selectIndex;
	/**
	 * False while a flip animation is playing, so a second click cannot start another flip.
	 */
	boolean isCanContinue;

	/**
	 * Flips left on this screen; it can be twice useType.
	 */
	int useCount;
	/**
	 * Base flip count from CardRule; it also sets the reward tier in showRune.
	 */
	int useType;

	// 未知卡背
	private String cardUnknowTextureName = "cardUnknow";
	// 卡背
	private String cardTextureName = "card";
	ArrayList<Button> lstBtns;
	AnimatedSprite mSelectCardAnimatedSprite;

	@Override
	public SceneBase getParent() {
		return super.getParent();
	}

	@Override
	public boolean onPressBack() {
		// Back is consumed here; the player leaves through btnOk or the confirmation.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		WSWLog.i("翻牌场景!!!!!!");
		isCanContinue = true;
		if (GameConfig.isGivingDay) {
			// 感恩模式
			cardUnknowTextureName = "cardUnknowTurckey";
			cardTextureName = "cardTurckey";
			// The event artwork is attached as a child of the existing bgCard entity, so it is
			// drawn with that background.
			getEntityManager().getEntity("bgCard").getEntity()
					.attachChild(WSWEntity.createSprite(this, 0, 0, "givingDay" + "bgCard"));
		}
		if (WSWAndEngineActivity.isLanguageZH()) {
			Sprite aboutTheRules = (Sprite) getEntityManager().getEntity("aboutTheRules").getEntity();
			// Centers the sprite horizontally on an 800-unit-wide screen.
			aboutTheRules.setPosition((800.0f - aboutTheRules.getWidth()) / 2.0f,
					aboutTheRules.getY());
		}

		mAppConfigRule = new AppConfigRule(WSWAndEngineActivity.getInstance());
		mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
		mCardRule = new CardRule(WSWAndEngineActivity.getInstance());
		lstBtns = new ArrayList<Button>();
		useType = mCardRule.getUseCount();
		useCount = useType;
		if (GameConfig.isServerGivingDay) {
			// A base of 3, for example, allows 6 flips while the server event is on.
			useCount = useType * 2;
		}
		WSWLog.i("翻牌数量:" + useCount);
		if (useType == 3) {
			((Image) getEntityManager().getEntity("checked")).getEntity().setPosition(486f, 76f);
		} else if (useType == 2) {
			((Image) getEntityManager().getEntity("checked")).getEntity().setPosition(343f, 76f);
		} else if (useType == 0) {
			// Hands control back to the parent scene, yet the rest of onStart still builds the
			// cards.
			showParentScene();
		}
		for (int i = 0; i < 5; i++) {
			// Top row of five cards at x = 49, 192, 335, 478, 621; their event names run from
			// 0_Click to 4_Click.
			Button btn = WSWEntity.createButton(this, i * 143 + 49, 141f, cardUnknowTextureName, i + "_Click");
			lstBtns.add(btn);
			getScene().attachChild(btn.getEntity());
		}
		for (int i = 0; i < 5; i++) {
			// Bottom row uses the same columns; (i + 5) gives event names 5_Click to 9_Click, so
			// each name matches the button's index in lstBtns.
			Button btn = WSWEntity.createButton(this, i * 143 + 49, 276f, cardUnknowTextureName, (i + 5) + "_Click");
			lstBtns.add(btn);
			getScene().attachChild(btn.getEntity());
		}

		mSelectCardAnimatedSprite = WSWEntity.createAnimatedSprite(getParent(), 0f, 0f, cardTextureName);
		mSelectCardAnimatedSprite.setVisible(false);
		getScene().attachChild(mSelectCardAnimatedSprite);
	}

	/**
	 * 翻牌动画监听
	 */
	AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
				int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// 显示翻牌结果
			showRune();
			// Clicks are only accepted again after the reward is on screen.
			isCanContinue = true;
		}
	};

	/**
	 * 显示翻牌的结果
	 */
	void showRune() {
		// Random roll between 1 and 100, compared with goldPresent below to choose gold or a rune.
		final int type = WSWRandomUtil.getInteger(1, 100);
		float x = lstBtns.get(selectIndex).getEntity().getX();
		float y = lstBtns.get(selectIndex).getEntity().getY();

		Sprite mPicSprite;
		// Gold threshold by tier: 99 normally, 97 for useType 2 and 95 for useType 3, so higher
		// tiers leave more rolls for runes.
		int goldPresent = 99;
		switch (useType) {
		case 2:
			goldPresent = 97;
			break;
		case 3:
			goldPresent = 95;
			break;
		}
		// 如果金币
		if (type <= goldPresent) {
			// Gold range per tier: 20 to 50, 40 to 80 for useType 2, and 50 to 120 for useType 3.
			int min = 20;
			int max = 50;
			if (useType == 2) {
				min += 20;
				max += 30;
			} else if (useType == 3) {
				min += 30;
				max += 70;
			}
			final int mGetCount = WSWRandomUtil.getInteger(min, max);
			// The reward art is offset 13, 16 from the card's top-left and starts fully
			// transparent for the fade-in below.
			mPicSprite = WSWEntity.createSprite(getParent(), x + 13f, y + 16f, "Goldcard");
			mPicSprite.setAlpha(0f);
			mPicSprite.attachChild(
					WSWEntity.createText(getParent(), 20f, 67f, "scoreFont", mGetCount + "", 10));
			getScene().attachChild(mPicSprite);
			mAppConfigRule.addGold(mGetCount);
		} else {
			int type2;
			// A rune reward is always a single rune.
			final int mGetCount = 1;
			// 99%的概率获得1或2号符文
			if (WSWRandomUtil.getInteger(1, 100) <= 99) {
				type2 = WSWRandomUtil.getInteger(1, 2);
			} else {
				type2 = WSWRandomUtil.getInteger(3, 6);
			}
			mPicSprite = WSWEntity.createSprite(getParent(), x + 13f, y + 16f,
					EnumCommon.EnumEMPType.getEnumEMPType(type2).toString());
			mPicSprite.attachChild(
					WSWEntity.createText(getParent(), 25f, 3f, "scoreFont", mGetCount + "", 10));
			mPicSprite.setAlpha(0f);
			getScene().attachChild(mPicSprite);
			mBattleRule.addEMP(mGetCount, type2);
		}
		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		mPicSprite.setBlendFunction(770, 771);
		// Fades the reward in over 0.4 s.
		mPicSprite.registerEntityModifier(new AlphaModifier(0.4f, 0.0f, 1.0f));
	}

	@Override
	public void onEvent(String event) {
		if (event.equals("btnOk")) {
			if (useCount == 0) {
				// No flips remain, so the screen closes without spending another use.
				GameConfig.isCanUseCard = false;
				showParentScene();
			} else {
				final String message = WSWAndEngineActivity.getInstance().getResources().getString(R.string.card_message);
				final String message2 = WSWAndEngineActivity.getInstance().getResources()
						.getString(R.string.card_message2);
				// The dialog runs on the Android UI thread; its confirmation comes back through
				// runConfirm.
				WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						WSWSystem.showCardDialog(CardScene.this, message + " " + useCount + " " + message2);
					}
				});

			}
		} else if (event.contains("_Click")) {
			if (isCanContinue) {
				// A card use is spent when the flip starts, before the reward is known.
				mCardRule.useCard();
				// Clearing this flag stops runConfirm from charging a second use.
				GameConfig.isCanUseCard = false;
				isCanContinue = false;
				// Strips the suffix, so 7_Click becomes index 7.
				selectIndex = Integer.parseInt(event.replace("_Click", ""));
				lstBtns.get(selectIndex).hide();
				mSelectCardAnimatedSprite.setVisible(true);
				mSelectCardAnimatedSprite.animate(100, false, mIAnimationListener);
				// The flip animation sits 14, 15 up and left of the hidden button, covering the
				// card it replaces.
				mSelectCardAnimatedSprite.setPosition(lstBtns.get(selectIndex).getEntity().getX() - 14,
						lstBtns.get(selectIndex).getEntity().getY() - 15);
				useCount--;
				// After the last allowed flip, every card is disabled while the final animation
				// still plays out.
				if (useCount <= 0) {
					for (Button btn : lstBtns) {
						btn.setDisable(true);
					}
				}
			}

		}
		super.onEvent(event);
	}

	@Override
	public void runConfirm() {
		// Still true only if no card was flipped on this screen, so leaving early still spends one
		// use.
		if (GameConfig.isCanUseCard) {
			mCardRule.useCard();
			GameConfig.isCanUseCard = false;
		}
		showParentScene();

	}

}
