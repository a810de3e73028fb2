/*
 * Runs the pooled fireball that the Wenguan boss launches. The constructor builds the flipped
 * sprite once, and initValue reuses it for each launch at the boss's position inside a row layer.
 * Each update moves it left and checks that row's soldiers for a hit; it returns to the pool after
 * a hit or once it passes the left edge at x 62.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class WeiWenguanFire extends Entity implements ISceneOnUpdate {
	public final int WIDTH = 45;
	/**
	 * Passed to AndEngine's animate as the duration of each frame in milliseconds.
	 */
	public final int ANIMATED_TIMES = 100;
	AnimatedSprite fireAnimatedSprite;
	WeiWenguan mWeiWenguan;
	BattleScene mBattleScene;
	int mRowIndex;
	int mAttack;

	public WeiWenguanFire(BattleScene mBaseScene) {
		fireAnimatedSprite = WSWEntity.createAnimatedSprite(mBaseScene, 0.0f,
				0.0f, "mFireRockAnimatedSpriteEndLv3");
		fireAnimatedSprite.setFlippedHorizontal(true);
		this.attachChild(fireAnimatedSprite);
		this.mBattleScene = mBaseScene;
	}

	@Override
	public void destoryEntity() {
		this.detachSelf();
		this.mBattleScene.mPoolShuChild.recyclePoolItem(
				EnumShuSolider.EnumShuChildPoolType.WenguanFire.getPoolType(), this);
	}

	public void initValue(final WeiWenguan mWeiWenguan, final Entity mParent,
			int mDamage, int mRowIndex) {
		this.mWeiWenguan = mWeiWenguan;
		this.fireAnimatedSprite.animate(ANIMATED_TIMES);
		this.setPosition(this.mWeiWenguan.getX(), this.mWeiWenguan.getY());
		this.mRowIndex = mRowIndex;
		mParent.attachChild(this);
		this.mAttack = mDamage;
	}

	@Override
	public boolean isCanDelete() {
		if (this.hasParent()) {
			// Destroyed once its centre reaches x 62. For example, a sprite 60 wide is destroyed
			// when x falls to 32 or below.
			if (this.getX() + fireAnimatedSprite.getWidth() / 2 <= 62) {
				// 销毁
				this.destoryEntity();
				return true;
			} else
				return false;
		} else {
			return true;
		}
	}

	@Override
	public void onChildUpdate(final float secondsElapsed) {
		// 炮弹默认向左飞
		this.setPosition(this.getX() - 400f * secondsElapsed, this.getY());
		// 碰撞
		BaseShuSolider mShu;
		// A hit means a soldier's right edge lies within the fireball's span. The edge is the
		// soldier's x plus the sprite offset plus the original texture width; a fireball at x 300
		// and 60 wide hits an edge from 300 to 360.
		for (int i = this.mBattleScene.mShuSoliders[this.mRowIndex].length - 1; i >= 0; i--) {
			mShu = this.mBattleScene.mShuSoliders[this.mRowIndex][i];
			if (mShu == null || !mShu.isLive())
				continue;
			float shuX = mShu.getX()
					+ mShu.getActiveAnimatedSprite().getX()
					+ mShu.getActiveAnimatedSprite().getTextureRegion()
							.getOrgWidth();
			if (getX() <= shuX
					&& fireAnimatedSprite.getWidth() + getX() >= shuX) {
				WSWLog.iWei("文官火球击中");
				// Damage is read from the boss's mAttack at the moment of impact, not from this
				// object's mAttack field.
				mShu.underAttack(mWeiWenguan.mAttack, mWeiWenguan);
				this.destoryEntity();
				// The break limits each fireball to one soldier.
				break;
			}
		}
	}
}
