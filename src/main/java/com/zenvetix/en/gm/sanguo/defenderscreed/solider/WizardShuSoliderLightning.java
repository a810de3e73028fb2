/*
 * Runs a ground zone on one row. While its countdown lasts, it gives every soldier standing in a
 * 75-pixel band a LoseBlood buff on each frame, tagged with the zone's mGUID. initValue attaches
 * and positions it and copies the countdown and damage value from a BuffInfo; isCanDelete recycles
 * it to the Poison pool once the countdown reaches zero.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class WizardShuSoliderLightning extends AnimatedSprite implements ISceneOnUpdate {

	WizardShuSolider mWizardShuSolider;
	int mRowIndex;
	public long mGUID;
	public float mDelayTimes;
	public float mAttack;

	BattleScene mBattleScene;

	public WizardShuSoliderLightning(BattleScene mBattleScene) {
		super(0, 0, WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(mBattleScene, "WizardShuSoliderPoison"), WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		this.mBattleScene = mBattleScene;
	}

	@Override
	public void destoryEntity() {
		detachSelf();
		mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.Poison.getPoolType(), this);
	}

	public void initValue(WizardShuSolider mWizardShuSolider, BuffInfo mBuffInfo, Entity mParent, int rowIndex, float x, float y) {
		mParent.attachChild(this);
		mGUID = System.currentTimeMillis();
		Point mPoint = BattleField.TilePositionToScreen(rowIndex, rowIndex);
		// Centers the sprite horizontally on the given x; y comes from the tile position, raised
		// by 20 pixels.
		setPosition(x - getWidth() / 2f, mPoint.y - 20);

		mRowIndex = rowIndex;
		this.mWizardShuSolider = mWizardShuSolider;
		animate(100);
		this.mDelayTimes = mBuffInfo.mDelayTimes;
		this.mAttack = mBuffInfo.mValue;

	}

	@Override
	public boolean isCanDelete() {
		// A non-positive countdown both recycles the zone and reports it deletable.
		if (mDelayTimes <= 0) {
			destoryEntity();
			return true;
		} else
			return false;
	}

	@Override
	public void onChildUpdate(float secondsElapsed) {
		// The countdown is reduced before the check, so the frame that crosses zero applies no
		// buff and the zone is recycled afterwards.
		mDelayTimes -= secondsElapsed;

		if (mDelayTimes > 0) {

			for (BaseWeiSolider weiInfo : mBattleScene.getSortWeis(mRowIndex)) {
				// The band runs from the sprite's x to x + 75; for example, at x = 200, soldiers
				// from 200 through 275 get the buff.
				if (weiInfo.getX() >= getX() && weiInfo.getX() <= getX() + 75f) {
					weiInfo.addBuff(new BuffInfo(1f, EnumBuff.EnumBuffType.LoseBlood, mAttack, mGUID));
				}
			}
		}
	}

}
