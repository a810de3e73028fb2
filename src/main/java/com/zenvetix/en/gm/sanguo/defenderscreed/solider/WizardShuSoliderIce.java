/*
 * Runs the ice projectile fired by the wizard's skill 1. It flies right along one row at 400
 * pixels per second until a soldier of that row falls within its 45-pixel front, then plays an
 * impact animation. When that animation ends, it damages the soldiers found within ICE_RANGE of
 * the one it struck, deals a further restraint-boosted hit to the struck soldier, and returns
 * itself to the Ice pool. initValue must run on each reuse, and mLstBuffInfos must be set after
 * it, since initValue clears the list.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import android.graphics.Point;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class WizardShuSoliderIce extends Entity implements ISceneOnUpdate {
	public final int WIDTH = 45;
	public final int ANIMATED_TIMES = 100;
	public final float ICE_RANGE = .5f;

	AnimatedSprite mIce;
	AnimatedSprite mIceEnd;
	Sprite mArrowShadow;

	WizardShuSolider mWizardShuSolider;
	int mAttack;
	int mAppandAttack;

	boolean isMove;
	boolean isRun;
	float mRunScaleTimes;

	public ArrayList<BuffInfo> mLstBuffInfos;
	int mRowIndex;
	long mHurtID;
	BattleScene mBattleScene;
	BaseWeiSolider mLastHurtBaseWeiSolider;

	public WizardShuSoliderIce(BattleScene mBattleScene) {
		mIce = WSWEntity.createAnimatedSprite(mBattleScene, 0, 0, "WizardShuSoliderIce1");
		mIceEnd = WSWEntity.createAnimatedSprite(mBattleScene, 0f, -36f, "WizardShuSoliderIce2");
		mArrowShadow = WSWEntity.createSprite(mBattleScene, 0.0f, 72f, "ArrowShadow");
		attachChild(mIce);
		attachChild(mIceEnd);
		attachChild(mArrowShadow);

		this.mBattleScene = mBattleScene;
	}

	@Override
	public void destoryEntity() {
		detachSelf();
		// Detaching first keeps the recycled instance out of the scene until initValue attaches it
		// again.
		mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.Ice.getPoolType(), this);
	}

	public void initValue(WizardShuSolider mWizardShuSolider, Entity mParent, int mAttack, int rowIndex, int columnIndex) {
		Point mPoint = BattleField.TilePositionToScreen(rowIndex, columnIndex);
		// Starts 37 pixels to the right of the firing unit's tile.
		setPosition(mPoint.x + 37, mPoint.y);

		mRowIndex = rowIndex;
		this.mWizardShuSolider = mWizardShuSolider;

		isRun = false;
		isMove = true;

		mHurtID = System.currentTimeMillis();
		mParent.attachChild(this);

		mIce.setVisible(true);
		mIce.animate(ANIMATED_TIMES);
		mIceEnd.setVisible(false);
		this.mAttack = mAttack;
		mAppandAttack = 0;
		mLstBuffInfos = null;
		mLastHurtBaseWeiSolider = null;
	}

	@Override
	public boolean isCanDelete() {
		// An instance without a parent has already been recycled, so it reports deletable; an
		// attached one is recycled only after passing x = 845.
		if (hasParent()) {
			// 飞出屏幕右侧后回收
			if (getX() > 845f) {
				destoryEntity();
			} else
				return false;

			return true;
		} else
			return true;
	}

	@Override
	public void onChildUpdate(float secondsElapsed) {
		if (isMove) {
			// Movement scales with frame time; at 30 frames per second each step is about 13
			// pixels.
			setPosition(getX() + (400f * secondsElapsed), getY());
			ArrayList<BaseWeiSolider> lstSort = mBattleScene.getSortWeis(mRowIndex);
			// Cleared on every moving frame, so only a soldier found in this frame counts as the
			// hit.
			mLastHurtBaseWeiSolider = null;
			if (lstSort == null || lstSort.size() == 0)
				return;

			for (int i = 0; i < lstSort.size(); i++) {
				// A soldier counts as hit when its x lies between the projectile's x and x +
				// WIDTH; for example, at x = 300 it catches soldiers from 300 to 345. Only the
				// first match in the sorted list is taken.
				if (getX() + WIDTH >= lstSort.get(i).getX() && getX() <= lstSort.get(i).getX()) {
					mIce.stopAnimation();
					mIce.setVisible(false);
					mIceEnd.setVisible(true);
					isMove = false;
					mIceEnd.animate(ANIMATED_TIMES, false);
					mLastHurtBaseWeiSolider = lstSort.get(i);
					break;
				}
			}
		}

		// Once the projectile stops, mLastHurtBaseWeiSolider is no longer cleared, so this block
		// is checked on every frame until the impact animation ends.
		if (mLastHurtBaseWeiSolider != null) {
			if (mIceEnd.isVisible() && !mIceEnd.isAnimationRunning()) {
				WSWLog.iShu("[]击中动画播放完成");
				mIceEnd.setVisible(false);
				mArrowShadow.setVisible(false);

				ArrayList<BaseWeiSolider> lstRangeBaseWeiSoliders = WSWPositionRule.searchSolider(mLastHurtBaseWeiSolider, mLastHurtBaseWeiSolider.rowIndex, mBattleScene, ICE_RANGE);

				for (int i = 0; i < lstRangeBaseWeiSoliders.size(); i++) {
					// Each soldier in the area takes the plain attack along with the slow buffs
					// the wizard assigned.
					lstRangeBaseWeiSoliders.get(i).underAttack(mAttack + mAppandAttack, mWizardShuSolider, mLstBuffInfos);
				}

				int mSumAttack = mAttack + mAppandAttack + mWizardShuSolider.mEnumShuSoliderType.addRestraintHurt(mLastHurtBaseWeiSolider.mEnumWeiSoliderType, mAttack + mAppandAttack);

				mLastHurtBaseWeiSolider.underAttack(mSumAttack, mWizardShuSolider, mLstBuffInfos);
				// Recycled straight after the hits, so each launch strikes only once.
				destoryEntity();
			}
		}

	}
}
