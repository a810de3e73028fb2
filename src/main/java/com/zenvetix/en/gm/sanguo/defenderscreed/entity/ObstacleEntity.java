/*
 * A timed rock obstacle on one battle-grid tile, with countdown digit sprites. The constructor
 * builds the hidden rock and ten hidden digits keyed 1 to 10. init attaches the entity to its row
 * layer, places it on the tile, records it in mBaseBattle.mObstacleEntitys and shows the starting
 * digit. Each frame onObstacleEntityUpdate counts down and animates the current digit, setting
 * isRemove once time runs out. remove drops the rune, resets the digits and detaches the entity.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import android.graphics.Point;
import android.opengl.GLES20;

import com.zenvetix.en.gm.sanguo.defenderscreed.buff.RuneInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class ObstacleEntity extends Entity {
	public EnumObstacle.EnumObstacleType mEnumObstacleType;
	BaseBattle mBaseBattle;
	public boolean isRemove;

	public Sprite mSprite;
	HashMap<Integer, Sprite> mTimerSprites;
	Sprite m0Sprite;
	Sprite m1Sprite;
	Sprite m2Sprite;

	RuneInfo mRuneInfo = null;
	float mLessTimes;
	int mSecond;

	int mRowIndex;
	int mColumnIndex;

	public ObstacleEntity(BaseBattle mBaseBattle,
			EnumObstacle.EnumObstacleType mEnumObstacleType) {
		this.mBaseBattle = mBaseBattle;
		this.mEnumObstacleType = mEnumObstacleType;
		mSprite = WSWEntity.createSprite(mBaseBattle, 0, 0, "Rock");
		mSprite.setVisible(false);
		this.attachChild(mSprite);
		mTimerSprites = new HashMap<Integer, Sprite>();
		Sprite lvNumber;// 数字显示内容Mod
		for (int i = 1; i <= 10; i++) {
			int addposX = 0;
			// Single-digit numbers shift right 3 px so they line up with the wider "10".
			if (i < 10) {
				// 一位数字时右移
				addposX = 3;
			}
			lvNumber = WSWEntity.createSprite(mBaseBattle, 40 + addposX, 38,
					"buff" + i);
			lvNumber.setBlendFunction(GLES20.GL_SRC_ALPHA,
					GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// Digits start hidden and transparent; only init and the update show them.
			lvNumber.setAlpha(0);
			lvNumber.setVisible(false);
			this.attachChild(lvNumber);
			mTimerSprites.put(i, lvNumber);
		}
	}

	public void init(RuneInfo mRuneInfo, int rowIndex, int columnIndex) {
		isRemove = false;
		mBaseBattle.getEntityManager().getEntity("layerRow" + rowIndex)
				.getEntity().attachChild(this);
		mSprite.setVisible(true);
		this.mRuneInfo = mRuneInfo;
		this.mLessTimes = mRuneInfo.mBuffInfo.mDelayTimes;
		// The delay is rounded up, so 4.2 s first shows digit 5; a delay over 10 shows no starting
		// digit.
		this.mSecond = (int) Math.ceil(mRuneInfo.mBuffInfo.mDelayTimes);
		this.mRowIndex = rowIndex;
		this.mColumnIndex = columnIndex;
		Point pointPos = BattleField.TilePositionToScreen(mRowIndex,
				mColumnIndex);
		this.setPosition(pointPos.x - 10, pointPos.y - 20);
		mBaseBattle.mObstacleEntitys[mRowIndex][mColumnIndex] = this;
		// 显示初始秒数的时间位置
		if (mTimerSprites.containsKey(mSecond)) {
			mTimerSprites.get(mSecond).setVisible(true);
			mTimerSprites.get(mSecond).setAlpha(1);
		}
	}

	public boolean isCanMove(BaseWeiSolider mBaseWeiSolider, boolean isToLeft) {
		if (isToLeft) {
			// 左移动
			if (mBaseWeiSolider.getX() <= this.getX() + mSprite.getWidth()
					&& mBaseWeiSolider.getX() >= this.getX()) {
				return false;
			}
		} else {
			if (mBaseWeiSolider.getX() >= this.getX()
					&& mBaseWeiSolider.getX() <= this.getX() + mSprite.getWidth()) {
				return false;
			}
		}
		return true;
	}

	public void onObstacleEntityUpdate(float mSecondUpdate) {
		if (mRuneInfo != null && this.mLessTimes > 0) {
			this.mLessTimes -= mSecondUpdate;
			int mVisibleTimes = (int) this.mLessTimes;
			// Alpha is 1 minus the fractional part: at 2.3 s left, digit 3 has alpha 0.7 and scale
			// 1.3, settling to alpha 1 and scale 1 as time nears 2.0.
			float alpha = 1 - (mLessTimes - mVisibleTimes);
			// The remaining time must be under 10 s here so that the key exists; negative times
			// truncate to 0 and use digit 1.
			mTimerSprites.get(mVisibleTimes + 1).setVisible(true);
			mTimerSprites.get(mVisibleTimes + 1).setAlpha(alpha);
			mTimerSprites.get(mVisibleTimes + 1).setScale(1 - alpha + 1);
			if (mTimerSprites.containsKey(mVisibleTimes + 2)
					&& mTimerSprites.get(mVisibleTimes + 2).isVisible()) {
				// Hides the previous, larger digit once the count has moved on.
				mTimerSprites.get(mVisibleTimes + 2).setVisible(false);
			}
		} else {
			// Reached before init too, since mRuneInfo is still null then.
			isRemove = true;
		}
	}

	public void remove() {
		// The digit reset runs only if a rune is set, and detachSelf runs regardless.
		if (mRuneInfo != null) {
			mRuneInfo = null;
			// 隐藏所有计时数字
			for(int i=1;i<=10;i++){
				mTimerSprites.get(i).setVisible(false);
				mTimerSprites.get(i).setAlpha(1);
			}
		}
		this.detachSelf();
	}
}
