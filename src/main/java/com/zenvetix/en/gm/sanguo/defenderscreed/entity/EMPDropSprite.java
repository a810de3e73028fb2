/*
 * A draggable explosive icon that the player drops into one of a row of selection slots. init
 * supplies the slot X positions, the shared Y, and two arrays shared with the other icons:
 * mSelectAll records which type occupies each slot, and mSelectCount holds each slot's count
 * badge. A long drag snaps the icon into the slot under it or sends it home, while a tap fills the
 * first free slot or returns a placed icon home. mSelectIndex is the slot index plus one, where 0
 * means not placed.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class EMPDropSprite extends Sprite {
	private boolean isActive;
	/**
	 * Cumulative horizontal pixels a drag must exceed; anything at or below this counts as a tap.
	 */
	private final int X_MOVE_MAX = 20;
	private int mSumMoveXLength;
	public EnumCommon.EnumEMPType mEnumEMPType;
	private int mEMPCount;
	private int[] mEMPSelectXs;
	private int mEMPSelectY;
	private EnumCommon.EnumEMPType[] mSelectAll;
	private Sprite[] mSelectCount;
	private int mSelectIndex;

	public EMPDropSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void init(SceneBase mSceneBase, EMPInfo empInfo, int[] EMPSelectXs,
			int EMPSelectY, EnumCommon.EnumEMPType[] selectAll, Sprite[] pSelectCount) {
		mSumMoveXLength = 0;
		mEMPCount = 0;
		isActive = false;
		mSelectIndex = 0;
		mEMPSelectXs = EMPSelectXs;
		mEMPSelectY = EMPSelectY;
		mSelectAll = selectAll;
		mSelectCount = pSelectCount;
		mEnumEMPType = empInfo.getmEnumEMPType();
		mEMPCount = empInfo.getCount();
		attachChild(WSWEntity.createText(mSceneBase, 18, 66, "scoreFont",
				Integer.toString(mEMPCount), 100));
	}

	/**
	 * Slides back to the initial position over 0.1 s and frees any slot this icon held.
	 */
	private void cancelSelectEMP() {
		MoveModifier mMoveModifier = new MoveModifier(0.1f, this.getX(),
				this.getInitialX(), this.getY(), this.getInitialY());
		this.registerEntityModifier(mMoveModifier);
		if (mSelectIndex > 0) {
			mSelectAll[mSelectIndex - 1] = null;
			mSelectCount[mSelectIndex - 1].setVisible(false);
		}
		mSelectIndex = 0;
	}

	/**
	 * Releases the slot held before, so one icon never fills two slots, then snaps in and copies
	 * the count into the badge's first child Text.
	 */
	private void moveToSelectEMP(int i, int selectX) {
		if (mSelectIndex > 0) {
			mSelectAll[mSelectIndex - 1] = null;
			mSelectCount[mSelectIndex - 1].setVisible(false);
		}
		this.setPosition(selectX, mEMPSelectY);
		mSelectIndex = i + 1;
		mSelectAll[mSelectIndex - 1] = mEnumEMPType;
		((Text) mSelectCount[mSelectIndex - 1].getChild(0)).setText(Integer
				.toString(mEMPCount));
		mSelectCount[mSelectIndex - 1].setVisible(true);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			mSumMoveXLength = 0;
			isActive = true;
		}
		if (pSceneTouchEvent.isActionMove()) {
			if (isActive) {
				int oldX = (int) this.getX();
				this.setPosition(pSceneTouchEvent.getX()
						- this.getWidth() / 2, pSceneTouchEvent.getY()
						- this.getHeight() / 2);
				// Adds the absolute X change of each move event, so moving 15 px right and then 10
				// px left totals 25, which exceeds 20.
				mSumMoveXLength += Math.abs(((int) this.getX()) - oldX);
			}
		} else if (isActive
				&& (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionCancel() || pSceneTouchEvent
						.isActionCancel())) {
			if (mSumMoveXLength > X_MOVE_MAX) {
				boolean isSelect = false;
				int thisX = (int) this.getX();
				int thisY = (int) this.getY();
				for (int i = 0; i < mEMPSelectXs.length; i++) {
					int selectX = mEMPSelectXs[i];
					// The hit box runs from half a width before the slot to one full width after
					// it, and the same vertically.
					if (thisX >= (selectX - this.getWidth() / 2)
							&& thisY >= (mEMPSelectY - this.getHeight() / 2)
							&& thisX <= (selectX + this.getWidth())
							&& thisY <= (mEMPSelectY + this.getHeight())) {
						// 进入炸药盒子
						if (mSelectAll[i] != null) {
							// 下面同时存在有一个
							cancelSelectEMP();
						} else {
							isSelect = true;
							moveToSelectEMP(i, selectX);
						}
						break;
					}
				}
				if (!isSelect) {
					cancelSelectEMP();
				}
			} else {
				mSumMoveXLength = 0;
				if (mSelectIndex == 0) {
					boolean isSelect = false;
					// 自动移到下面
					for (int i = 0; i < mSelectAll.length; i++) {
						if (mSelectAll[i] == null) {
							isSelect = true;
							moveToSelectEMP(i, mEMPSelectXs[i]);
							break;
						}
					}
					if (!isSelect) {
						cancelSelectEMP();
					}
				} else {
					// 自动移到原点
					cancelSelectEMP();
				}
			}
			isActive = false;
			mSumMoveXLength = 0;
		}
		return true;
	}
	
	/**
	 * Places the icon in the first free slot, as a tap does, but does nothing when every slot is
	 * full.
	 */
	public void setSelected(){
		for (int i = 0; i < mSelectAll.length; i++) {
			if (mSelectAll[i] == null) {
				moveToSelectEMP(i, mEMPSelectXs[i]);
				break;
			}
		}
	}
}
