/*
 * Flies one pooled arrow along a battlefield row and hits at most one Wei soldier. initValue
 * places and attaches it with a random speed. onChildUpdate moves it and checks that row for
 * targets. destoryEntity detaches and recycles it after a hit, or once isCanDelete finds it past x
 * 890.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class HuangZhongArrow extends Entity implements ISceneOnUpdate {
	public static final int WIDTH = 90;
	public int Rand_Speed = 800;
	public static final int UPDATE_MOVE = 800;
	Sprite mArrowNormal;
	Sprite mArrowShadow;
	int mRowIndex;
	long mHurtID;
	BattleScene mBattleScene;
	ArrayList<Long> mLstWeis;
	static final int mAttack = 40;
	

	public HuangZhongArrow(BattleScene mBattleScene) {
		mArrowNormal = WSWEntity.createSprite(mBattleScene, 0, 31, "HuangZhong_Arrow");
		mArrowShadow = WSWEntity.createSprite(mBattleScene, 10, 72, "HuangZhong_ArrowShadow");
		attachChild(mArrowNormal);
		attachChild(mArrowShadow);
		this.mBattleScene = mBattleScene;
		mLstWeis = new ArrayList<Long>();
	}

	@Override
	public void destoryEntity() {
		mLstWeis.clear();
		detachSelf();
		mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.HuangzhongArrow.getPoolType(), this);
	}

	public void initValue(Entity mParent, int rowIndex, float x, float y) {
		WSWLog.i("[武将必杀技][黄忠]箭支\t初始化 ");
		// Lower row indexes start further back: row 0 starts 200 px left of x, and row 5 starts at
		// x itself.
		setPosition(x - (5 - rowIndex) * 40, y);
		// Speed, in px per second, is 800 plus getInteger(0, 340).
		Rand_Speed = WSWRandomUtil.getInteger(0, UPDATE_MOVE - 460) + UPDATE_MOVE;
		mRowIndex = rowIndex;
		mHurtID = System.currentTimeMillis();
		if (!hasParent()) {
			mParent.attachChild(this);
		}
		mLstWeis.clear();
	}

	@Override
	public boolean isCanDelete() {
		boolean result = true;
		if (hasParent()) {
			// Once attached, the arrow recycles itself after passing x 890; an arrow that is not
			// attached always reports itself deletable.
			if (getX() > 890) {
				destoryEntity();
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public void onChildUpdate(float secondsElapsed) {
		setPosition(getX() + Rand_Speed * secondsElapsed, getY());

		ArrayList<BaseWeiSolider> lstSort = new ArrayList<BaseWeiSolider>();

		ArrayList<BaseWeiSolider> lstParentWes = mBattleScene.hsWeiSoliders.get(mRowIndex);
		for (int i = 0; i < lstParentWes.size(); i++) {
			// A soldier counts when its x lies between 37 px behind and WIDTH (90) px ahead of the
			// arrow; at an arrow x of 300 that range is 263 to 390.
			if (getX() + WIDTH >= lstParentWes.get(i).getX() && getX() - 37 <= lstParentWes.get(i).getX()) {
				lstSort.add(lstParentWes.get(i));
			}
		}

		if (lstSort == null || lstSort.size() == 0) {
			return;
		}

		// Only the first soldier in row order is considered. The GUID list keeps the same soldier
		// from being hit twice, and the arrow is recycled after dealing its fixed 40 damage.
		BaseWeiSolider mBaseWeiSolider = lstSort.get(0);
		if (!mLstWeis.contains(mBaseWeiSolider.mGUID)) {
			mLstWeis.add(mBaseWeiSolider.mGUID);
			mBaseWeiSolider.underAttackByGenerals(mAttack);
			destoryEntity();
		}

	}

}
