/*
 * Overlay scene shown over BattleScene while the player drags the selected soldier. On start it
 * takes the soldier from the parent and frames the current tile with four grey sprites. It
 * forwards touches to the parent. If the release cannot become a move, because there is no target
 * tile or not enough food, it slides the soldier back to the parent's layerMove over MOVE_TIMES
 * seconds in onUpdate and then returns to the parent. While that slide runs, all touches are
 * swallowed.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class BattleEmptyScene extends SceneBase {
	protected Sprite bgLeft; // 左边灰色图片
	protected Sprite bgRight; // 右边灰色图片
	protected Sprite bgTop; // 上边灰色图片
	protected Sprite bgBottom; // 下边灰色图片

	/**
	 * Soldier being dragged; set in onStart, so touches and updates assume onStart has run.
	 */
	BaseShuSolider info;
	/**
	 * True only while the slide back is running; it blocks touch handling and drives onUpdate.
	 */
	boolean isUpdateBack;

	/**
	 * Per-second speed of the slide, chosen so the full distance is covered in exactly MOVE_TIMES
	 * seconds.
	 */
	float xMoveSecond;
	float yMoveSecond;
	final float MOVE_TIMES = .1f;
	/**
	 * Seconds of the slide that have passed so far.
	 */
	float mRunMoveTimes;

	@Override
	public BattleScene getParent() {
		return (BattleScene)super.getParent();
	}

	@Override
	public boolean onPressBack() {
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		if (!isUpdateBack) {
			// Same food and target test as below, so each release takes exactly one of the two
			// paths.
			if (pSceneTouchEvent.isActionUp() && info.mMoveToPos != null && GameConfig.mFoodCount >= info.getMoveCost()) {
				// 有可移动的目标点且粮食足够，回到父Scene处理松手事件
				showParentScene();
				// The parent handles the release after this overlay has handed control back, so
				// the drop runs on the parent scene.
				getParent().onSceneTouchEvent(pScene, pSceneTouchEvent);
			} else {
				//如果在拖动范围，则处理父Scene上拖动动画事件
				getParent().onSceneTouchEvent(pScene, pSceneTouchEvent);
				
				//如果松开笔
				//且不能选择移动的时候
				//结束拖动并设为返回动画效果。如果移动成功界面会锁住不能动，也就不存在设置动画。
				if(pSceneTouchEvent.isActionUp() && (info.mMoveToPos == null || GameConfig.mFoodCount < info.getMoveCost())){
					isUpdateBack = true;

					// 计算速度，一定要取地图的坐标。不然滑动地图的时候位置就相差的没这么多了。
					mRunMoveTimes = 0;
					// Example: layerMove at x 300 and soldier at x 340 gives (300-340)/0.1 = -400
					// px per second, which covers the 40 px in 0.1 s.
					xMoveSecond = (getParent().layerMove.getX() - info.getX()) / MOVE_TIMES;
					yMoveSecond = (getParent().layerMove.getY() - info.getY()) / MOVE_TIMES;
				}
			}
		}
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		getScene().setBackgroundEnabled(false);
		isUpdateBack = false;

		// Fetched again on each start, because the selection changes between drags.
		info = getParent().getSelectBaseShuSolider();

		bgLeft = (Sprite) getEntityManager().getEntity("bgLeft").getEntity();
		bgRight = (Sprite) getEntityManager().getEntity("bgRight").getEntity();
		bgTop = (Sprite) getEntityManager().getEntity("bgTop").getEntity();
		bgBottom = (Sprite) getEntityManager().getEntity("bgBottom").getEntity();

		if (getParent().layerMove.isVisible()) {
			bgLeft.setVisible(true);
			bgRight.setVisible(true);
			bgTop.setVisible(true);
			bgBottom.setVisible(true);

			// 调整空白图片位置
			Point pos = BattleField.TilePositionToScreen(getParent().currentRowIndex, getParent().currentColumnIndex);
			// The clear window is 225 by 225 and starts 75 px left of and above the tile's screen
			// position; the four sprites cover the rest.
			WSWEntity.showEmptyArea(pos.x - 75, pos.y - 75, 225, 225, bgLeft, bgRight, bgTop, bgBottom);
		} else {
			bgLeft.setVisible(false);
			bgRight.setVisible(false);
			bgTop.setVisible(false);
			bgBottom.setVisible(false);
		}
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (isUpdateBack) {
			mRunMoveTimes += secondsElapsed;
			if (mRunMoveTimes >= MOVE_TIMES) {
				// The last frame moves only for the time left in the slide, so the soldier stops
				// exactly on target. Example: 0.08 s done and a 0.05 s frame gives 0.13 in total,
				// so right = 0.1 - 0.08 = 0.02 s.
				float right = MOVE_TIMES - (mRunMoveTimes - secondsElapsed);
				info.setPosition(info.getX() + (xMoveSecond * right), info.getY() + (yMoveSecond * right));

				// Logs the grid cell under the soldier's final position, or its raw coordinates
				// when the position is off the grid.
				Point touchSquare = BattleField.getPosition(info.getX(), info.getY());
				if(touchSquare != null)
					WSWLog.i("格子 松手后 当前格子 r:" + touchSquare.x + " c:" + touchSquare.y);
				else
					WSWLog.i("格子 松手后 当前格子 NULL x:" + info.getX() + " y:" + info.getY());
				
				// Cleared before returning, so the next drag starts with touches enabled.
				isUpdateBack = false;
				
				showParentScene();
			} else {
				info.setPosition(info.getX() + (xMoveSecond * secondsElapsed), info.getY() + (yMoveSecond * secondsElapsed));
			}
		}
	}
}
