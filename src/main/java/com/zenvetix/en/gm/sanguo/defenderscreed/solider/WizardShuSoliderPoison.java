/*
 * A pooled poison cloud cast by a Shu wizard. initValue places it on a row and reads its lifetime
 * and damage from a BuffInfo. Each onChildUpdate counts the lifetime down, replays a sound and
 * gives a LoseBlood buff to Wei soldiers near it. isCanDelete returns it to the BattleScene's pool
 * when the lifetime runs out. initValue must run before any update, because the wizard, row and
 * timers are set only there.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class WizardShuSoliderPoison extends AnimatedSprite implements ISceneOnUpdate {
	int mRowIndex;
	public long mGUID;
	public float mDelayTimes;
	public float mAttack;
	WizardShuSolider mWizardShuSolider;
	BattleScene mBattleScene;
	int mSoundSecond;

	public WizardShuSoliderPoison(BattleScene pBattleScene) {
		super(0, 0, WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(pBattleScene, "WizardShuSoliderPoison"), WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		mBattleScene = pBattleScene;
	}

	@Override
	public void destoryEntity() {
		this.detachSelf();
		mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.Poison.getPoolType(), this);
	}

	public void initValue(WizardShuSolider pWizardShuSolider, BuffInfo pBuffInfo, Entity pParent, int rowIndex, float pPositionX, float pPositionY) {
		pParent.attachChild(this);
		mGUID = System.currentTimeMillis();
		// Only the y of the returned point is used. x is the caller's position centred by half the
		// sprite width, and y is raised 20 pixels.
		Point mPoint = BattleField.TilePositionToScreen(rowIndex, rowIndex);
		this.setPosition(pPositionX - this.getWidth() / 2, mPoint.y - 20);
		mRowIndex = rowIndex;
		mWizardShuSolider = pWizardShuSolider;
		this.animate(100);
		mDelayTimes = pBuffInfo.mDelayTimes;
		mAttack = pBuffInfo.mValue;
		mSoundSecond = 0;
	}

	@Override
	public boolean isCanDelete() {
		if (mDelayTimes <= 0) {
			destoryEntity();
			return true;
		}
		return false;
	}

	@Override
	public void onChildUpdate(float pSecondsElapsed) {
		// Trace with mDelayTimes 3.0 and 0.1 s elapsed: the sound plays here, the timer drops to
		// 2.9, 0 differs from 2 so it plays again and stores 2. It plays once more at 1 and stays
		// silent below 1 second.
		if (mSoundSecond == 0) {
			SoundManager.play("WizardShuSoliderPoison");
		}
		mDelayTimes -= pSecondsElapsed;
		if (mSoundSecond != (int) mDelayTimes && mDelayTimes >= 1) {
			SoundManager.play("WizardShuSoliderPoison");
			mSoundSecond = (int) mDelayTimes;
		}
		if (mDelayTimes > 0) {
			float PositionX = this.getX();
			for (BaseWeiSolider mWInfo : mBattleScene.getSortWeis(mRowIndex)) {
				// A Wei soldier is hit when its x lies from this sprite's x to 75 pixels past it,
				// and the buff is added again on every frame the poison lasts.
				if (mWInfo.getX() >= PositionX && mWInfo.getX() <= PositionX + 75) {
					// Damage is the poison value plus what addRestraintHurt gives for the wizard's
					// type against this Wei type.
					float mSumAttack = mAttack + mWizardShuSolider.mEnumShuSoliderType.addRestraintHurt(mWInfo.mEnumWeiSoliderType, mAttack);
					BuffInfo mNewBuff = new BuffInfo(1, EnumBuff.EnumBuffType.LoseBlood, mSumAttack, mGUID);
					mWInfo.addBuff(mNewBuff);

				}
			}
		}
	}

}
