/*
 * Shows a skill close-up over the battle: the selected general's portrait slides in from the left
 * carrying a skill title, waits, slides back out, and then hands control back to the parent scene.
 * onStart builds the portrait and its two title sprites once, the first time it runs, and later
 * runs reuse them. moveGenerals then chooses which title is visible from the parent BattleScene's
 * mUseGeneralsSkillID and starts a single sequence of movements. The mEnd listener on the last
 * movement is the only place in this class that closes the scene.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class BattleUseGeneralsSkillScene extends SceneBase {
	/**
	 * 小技能名称
	 */
	public Sprite mSmallSprite;

	/**
	 * 大技能名称
	 */
	public Sprite mBigSprite;

	/**
	 * 将领图片
	 */
	public Sprite mGeneralsSprite;

	@Override
	public BattleScene getParent() {
		// The cast assumes this scene is always opened from a BattleScene; moveGenerals reads
		// mUseGeneralsSkillID through it.
		return (BattleScene) super.getParent();
	}

	@Override
	public boolean onPressBack() {
		// Returns true for every back press, so the close-up can only end through mEnd once the
		// exit slide finishes.
		return true;
	}
	
	/**
	 * 结束飞出屏幕
	 */
	private IEntityModifier.IEntityModifierListener mEnd = new IEntityModifier.IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
		}

		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			// Runs when the final MoveXModifier in the sequence completes, about 1.6 s after
			// moveGenerals starts (0.2 + 1.2 + 0.2).
			showParentScene();
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		// With its own background off, the scene draws only the portrait.
		getScene().setBackgroundEnabled(false);
		// The sprites are built only on the first start; later starts reuse them and skip straight
		// to moveGenerals.
		if (mGeneralsSprite == null) {
			EnumCommon.EnumGeneralsType mSelectEnumGeneralsType = GameConfig.mSelectGenerals
					.getEnumGeneralsType();
			// 技能特写
			switch (mSelectEnumGeneralsType) {
			case HuangZhong:
				// Each title is attached as a child of the portrait, so its absolute target
				// position has the portrait's position subtracted; for HuangZhong the small title
				// gets local (190 - (-23), 134 - 89) = (213, 45) and lands at screen (190, 134).
				mGeneralsSprite = WSWEntity.createSprite(getParent(), -23f, 89f,
						mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 190f
						- mGeneralsSprite.getX(), 134f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "0Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 256f
						- mGeneralsSprite.getX(), 157f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "1Title");
				break;
			case ZhangFei:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), 0f, 91f,
						mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 283f
						- mGeneralsSprite.getX(), 279f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "5Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 335f
						- mGeneralsSprite.getX(), 281f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "6Title");
				break;
			case GuanYu:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), -24f,
						-71f, mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 304f
						- mGeneralsSprite.getX(), 168f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "10Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 338f
						- mGeneralsSprite.getX(), 169f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "11Title");
				break;
			case ZhaoYun:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), -44f,
						101f, mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 337f
						- mGeneralsSprite.getX(), 248f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "15Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 301f
						- mGeneralsSprite.getX(), 248f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "16Title");
				break;
			case ZhuGeLiang:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), 1f, 55f,
						mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 243f
						- mGeneralsSprite.getX(), 138f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "20Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 242f
						- mGeneralsSprite.getX(), 138f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "21Title");
				break;
			case SunShangXiang:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), -2f, 63f,
						mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 245f
						- mGeneralsSprite.getX(), 134f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "25Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 234f
						- mGeneralsSprite.getX(), 134f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "26Title");
				break;
			case LiuBei:
				mGeneralsSprite = WSWEntity.createSprite(getParent(), -3f, 3f,
						mSelectEnumGeneralsType.toString() + "_Pic");
				mSmallSprite = WSWEntity.createSprite(getParent(), 307f
						- mGeneralsSprite.getX(), 161f
						- mGeneralsSprite.getY(), mSelectEnumGeneralsType
						.toString() + "30Title");
				mBigSprite = WSWEntity.createSprite(getParent(), 291f
						- mGeneralsSprite.getX(), 163f - mGeneralsSprite.getY(),
						mSelectEnumGeneralsType.toString() + "31Title");
				break;
			default:
				break;
			}
			// Parks the portrait 500 units off the left edge at its creation Y, which is where the
			// entry slide starts.
			mGeneralsSprite.setPosition(-500f, mGeneralsSprite.getInitialY());
			mGeneralsSprite.attachChild(mSmallSprite);
			mGeneralsSprite.attachChild(mBigSprite);
			getScene().attachChild(mGeneralsSprite);
		}
		moveGenerals();
	}

	/**
	 * 将领入场
	 */
	public void moveGenerals() {
		// 设置技能特写
		mSmallSprite.setVisible(false);
		// Hiding both titles first means an ID outside the two lists below shows the portrait with
		// no title.
		mBigSprite.setVisible(false);
		// Skill IDs come in groups of five per general: an ID ending in 0 or 5 shows the small
		// title, and an ID ending in 1 or 6 shows the big one; for example, 16 picks ZhaoYun's big
		// title.
		switch (getParent().mUseGeneralsSkillID) {
		case 0:
		case 5:
		case 10:
		case 15:
		case 20:
		case 25:
		case 30:
			mSmallSprite.setVisible(true);
			break;
		case 1:
		case 6:
		case 11:
		case 16:
		case 21:
		case 26:
		case 31:
			mBigSprite.setVisible(true);
			break;
		}
		mGeneralsSprite.setVisible(true);
		// The entry slide goes to the initial X recorded at creation, so the portrait returns to
		// the same spot on every run.
		MoveXModifier mMoveXModifier1 = new MoveXModifier(0.2f, -500f,
				mGeneralsSprite.getInitialX());
		DelayModifier mDelayModifier = new DelayModifier(1.2f);
		MoveXModifier mMoveXModifier2 = new MoveXModifier(0.2f,
				mGeneralsSprite.getInitialX(), -500f, mEnd);
		// Enter for 0.2 s, hold for 1.2 s, then exit for 0.2 s; only the exit modifier carries
		// mEnd.
		mGeneralsSprite.registerEntityModifier(new SequenceEntityModifier(
				mMoveXModifier1, mDelayModifier, mMoveXModifier2));
	}
}
