/*
 * Implements the pooled arrow that the archer fires. initValue resets its state and shows the
 * sprite for its type. onChildUpdate moves it right at 400 units per second and damages Wei
 * soldiers in its row, tracking hit GUIDs in mLstWeis so no soldier is struck twice. A plain arrow
 * hits the first overlapping soldier and is recycled, while an arrow with mLstHurts spends one
 * damage factor per soldier. destoryEntity detaches it and returns it to the shared Shu child
 * pool.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * 弓箭兵 子弹
 */

public class ArcherShuSoliderArrow extends Entity implements ISceneOnUpdate {
	/**
	 * WIDTH is the hit reach ahead of the arrow's x; ANIMATED_TIMES is the frame duration passed
	 * to the slow arrow's animation.
	 */
	public final int WIDTH = 45, ANIMATED_TIMES = 100;
	Sprite mArrowNormal, mArrowAll, mArrowThrough;
	AnimatedSprite mArrowDeceleration;
	Sprite mArrowShadow;
	BattleScene mBattleScene;

	/**
	 * Marks that a piercing arrow has made its first hit, after which extra attack and buffs are
	 * no longer added.
	 */
	boolean isRun;
	public EnumShuSolider.EnumShuArrowType mEnumShuArrowType;

	long mHurtID;
	public ArrayList<BuffInfo> mLstBuffInfos;
	public ArrayList<Float> mLstHurts;
	/**
	 * GUIDs of soldiers this shot has already hit; initValue recreates the list for each firing.
	 */
	ArrayList<Long> mLstWeis;
	int mRowIndex;
	int mAppandAttack, mAttack;
	ArcherShuSolider mArcherShuSolider;

	/**
	 * All four arrow sprites and the shadow are attached once here; initValue only toggles their
	 * visibility.
	 */
	public ArcherShuSoliderArrow(BattleScene mBattleScene) {
		mArrowNormal = WSWEntity.createSprite(mBattleScene, 0, 31,
				"ArrowNormal");
		mArrowAll = WSWEntity.createSprite(mBattleScene, 0, 31, "ArrowAll");
		mArrowThrough = WSWEntity.createSprite(mBattleScene, 0, 31,
				"ArrowThrough");
		mArrowDeceleration = WSWEntity.createAnimatedSprite(mBattleScene, 0,
				31, "ArrowDeceleration");
		mArrowShadow = WSWEntity.createSprite(mBattleScene, 0, 72, "ArrowShadow");

		this.attachChild(mArrowNormal);
		this.attachChild(mArrowThrough);
		this.attachChild(mArrowDeceleration);
		this.attachChild(mArrowAll);
		this.attachChild(mArrowShadow);
		this.mBattleScene = mBattleScene;
	}

	@Override
	public void destoryEntity() {
		this.detachSelf();
		mBattleScene.mPoolShuChild.recyclePoolItem(
				EnumShuSolider.EnumShuChildPoolType.Arrow.getPoolType(), this);
	}

	public void initValue(ArcherShuSolider mArcherShuSolider,
			EnumShuSolider.EnumShuArrowType mEnumShuArrowType, Entity mParent, int mAttack,
			int mRowIndex, int mColumnIndex) {
		WSWLog.iShu("[弓箭手][弓箭] 初始化 ");
		Point mPoint = BattleField.TilePositionToScreen(mRowIndex, mColumnIndex);
		// Starts 37 units to the right of the tile's screen position.
		this.setPosition(mPoint.x + 37, mPoint.y);
		this.mRowIndex = mRowIndex;
		this.mArcherShuSolider = mArcherShuSolider;
		isRun = false;
		mArrowAll.setVisible(false);
		mArrowThrough.setVisible(false);
		mArrowDeceleration.setVisible(false);
		mHurtID = System.currentTimeMillis();
		// A pooled arrow may still have a parent, so it is attached only when detached.
		if (!this.hasParent()) {
			mParent.attachChild(this);
		}
		this.mEnumShuArrowType = mEnumShuArrowType;
		switch (mEnumShuArrowType) {
		case ArrowAll:
			mArrowAll.setVisible(true);
			break;
		case ArrowThrough:
			mArrowThrough.setVisible(true);
			break;
		case ArrowDeceleration:
			mArrowDeceleration.setVisible(true);
			mArrowDeceleration.animate(ANIMATED_TIMES);
		default:
			break;
		}
		this.mAttack = mAttack;
		mAppandAttack = 0;
		// Clears per-shot state; callers must set mLstHurts, mLstBuffInfos and mAppandAttack after
		// this call.
		mLstWeis = new ArrayList<Long>();
		mLstHurts = null;
		mLstBuffInfos = null;
	}

	@Override
	public boolean isCanDelete() {
		boolean isDelete = true;
		// An arrow with no parent is already recycled and counts as deletable; one past x 845 is
		// recycled here first.
		if (this.hasParent()) {
			if (this.getX() > 845.0F) {
				destoryEntity();
			} else {
				isDelete = false;
			}
		}
		return isDelete;
	}

	@Override
	public void onChildUpdate(float mTimePassed) {
		this.setPosition(this.getX() + 400.0F * mTimePassed,
				this.getY());

		// Candidates are soldiers whose x lies between 37 behind the arrow's x and WIDTH ahead of
		// it.
		ArrayList<BaseWeiSolider> lstSort = new ArrayList<BaseWeiSolider>();
		ArrayList<BaseWeiSolider> lstParentWes = mBattleScene
				.getSortWeis(mRowIndex);
		for (int i = 0; i < lstParentWes.size(); i++) {
			if (this.getX() + WIDTH >= lstParentWes.get(i).getX()
					&& this.getX() - 37.0F <= lstParentWes
							.get(i).getX()) {
				lstSort.add(lstParentWes.get(i));
			}
		}
		if (lstSort == null || lstSort.size() == 0)
			return;
		// With no damage factors, the arrow strikes only the first candidate. It adds the archer
		// type's restraint bonus against that soldier type to mAttack before the hit, then
		// recycles itself.
		if (this.mLstHurts == null) {
			BaseWeiSolider mBaseWeiSolider = lstSort.get(0);

			this.mAttack += mArcherShuSolider.mEnumShuSoliderType
					.addRestraintHurt(mBaseWeiSolider.mEnumWeiSoliderType,
							mAttack);

			if (!mLstWeis.contains(mBaseWeiSolider.mGUID)) {
				mLstWeis.add(mBaseWeiSolider.mGUID);
				SoundManager.play("hit");
				if (mLstBuffInfos != null)
					mBaseWeiSolider.underAttack(mAttack + mAppandAttack,
							mArcherShuSolider, mLstBuffInfos);
				else
					mBaseWeiSolider.underAttack(mAttack + mAppandAttack,
							mArcherShuSolider);

				destoryEntity();
			}
		} else {
			// Piercing arrows use a narrower window, soldier x from the arrow's x to x + WIDTH,
			// and spend the front factor of mLstHurts on each new soldier. With mAttack 24 and
			// factors 0.5, 0.3, 0.1, the hits deal 12, 7 and 2, and the first also gets
			// mAppandAttack.
			boolean isAll = (mEnumShuArrowType == EnumShuSolider.EnumShuArrowType.ArrowAll);
			for (BaseWeiSolider info : lstSort) {
				if (this.getX() + WIDTH >= info.getX()
						&& (this.getX()) <= info.getX()
						&& !mLstWeis.contains(info.mGUID)) {
					mLstWeis.add(info.mGUID);

					if (mLstHurts.size() == 0) {
						destoryEntity();
					} else {
						float f = mAttack;
						int hurt = (int) (mLstHurts.get(0) * f);
						// ArrowThrough adds the extra attack only to its first hit and never
						// applies buffs.
						if (!isAll) {
							if (!isRun)
								hurt += mAppandAttack;
							if (hurt > 0) {
								SoundManager.play("hit");
								info.underAttack(hurt, mArcherShuSolider);
							}
							isRun = true;
						} else if (isRun) {
							// ArrowAll hits after the first carry no buffs and no extra attack.
							if (hurt > 0) {
								SoundManager.play("hit");
								WSWLog.iShu("[弓箭手]穿透 攻击伤害：" + hurt);
								info.underAttack(hurt, mArcherShuSolider);
							}
						} else {
							// The first ArrowAll hit adds the extra attack and applies
							// mLstBuffInfos.
							hurt += mAppandAttack;
							if (hurt > 0) {
								SoundManager.play("hit");
								WSWLog.iShu("[弓箭手]穿透+减速 攻击伤害：" + hurt);
								info.underAttack(hurt, mArcherShuSolider,
										mLstBuffInfos);
							}
						}
						mLstHurts.remove(0);
						// After its first hit, an ArrowAll arrow shows the through sprite instead.
						if (!isRun && isAll) {
							mArrowAll.setVisible(false);
							mArrowThrough.setVisible(true);
							isRun = true;
						}
					}
				}
			}
		}
	}
}
