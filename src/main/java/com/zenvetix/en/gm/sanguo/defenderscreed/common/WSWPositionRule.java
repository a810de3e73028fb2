/*
 * Spatial queries over the battle state held by BaseBattle. Shu soldiers sit in mShuSoliders, a
 * row-by-column array whose bounds checks here assume rows 0 to 4 and columns 0 to 9, while Wei
 * soldiers are listed per row in the map hsWeiSoliders. One method sums the attack bonuses from
 * drummers around a soldier's cell. Two collect soldiers within a horizontal distance of an entity
 * on its own row and the adjacent rows, and one collects living Wei soldiers whose sprite centre
 * falls inside a block of rows and columns. Each call only reads the battle state and returns a
 * new result.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.DrummerShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public final class WSWPositionRule {

	// ===========================================================
	// Methods
	// ===========================================================
	
	/**
	 * 获取鼓手上下左右的攻击增益值
	 * @param mBaseBattle
	 * @param mBaseShuSolider
	 * @return
	 */
	public static int getRangeDrummerAppandAttack(BaseBattle mBaseBattle, BaseShuSolider mBaseShuSolider) {
		// 返回值
		int sumAttack = 0;
		
		// 当前位置
		int rowIndex = mBaseShuSolider.rowIndex;
		// Scans the 3 by 3 block centred on the soldier, including its own cell, so a drummer that
		// is passed in is also asked for its own bonus; for example, a soldier at row 0, column 9
		// checks only rows 0-1 and columns 8-9.
		int column = mBaseShuSolider.columnIndex;
		
		for (int row = rowIndex-1; row <= rowIndex+1; row++) {
			for (int col = column-1; col <= column+1; col++) {
				// 检测位置范围
				if (row < 0 || row > 4 || col < 0 || col > 9) {
					continue;
				}
				
				// 说明排除没有士兵的位置
				if (mBaseBattle.mShuSoliders[row][col] == null) {
					continue;
				}
				
				// 类型判断
				if (mBaseBattle.mShuSoliders[row][col].mEnumShuSoliderType == EnumShuSolider.EnumShuSoliderType.SHUDrummer) {
					// The type tag is checked before the cast, so only drummers contribute, and
					// each adds what it grants to this particular soldier.
					DrummerShuSolider info = (DrummerShuSolider)mBaseBattle.mShuSoliders[row][col];
					sumAttack += info.getAppandAttack(mBaseShuSolider);
				}
			}
		}
		
		return sumAttack;
	}
	
	/**
	 * 检索范围内的蜀国士兵，默认是mShuSoliders[i][j]一般来说搜索范围是平行并且是前一个和后面一个
	 * @param mEntity
	 * @param rowIndex
	 * @param mBaseBattle
	 * @param mRange
	 * @return
	 */
	public static ArrayList<BaseShuSolider> searchShuSolider(IEntity mEntity, int rowIndex, BaseBattle mBaseBattle, float mRange) {
		// The window is x plus or minus 75*mRange, inclusive; for example, x 300 and mRange 2
		// accept soldiers with x from 150 to 450. rowIndex itself is not bounds-checked, so it
		// must be a valid row.
		ArrayList<BaseShuSolider> lstResult = new ArrayList<BaseShuSolider>();
		
		// 开始坐标
		float x = mEntity.getX();
		
		if (rowIndex-1 >= 0) {
			BaseShuSolider[] lst = mBaseBattle.mShuSoliders[rowIndex-1];
			for (int i = 0; i < lst.length; i++) {
				if (lst[i] != null && (x-(75.0F * mRange) <= lst[i].getX() && x+(75.0F * mRange) >= lst[i].getX())) {
					lstResult.add(lst[i]);
				}
			}
		}

		BaseShuSolider[] lst = mBaseBattle.mShuSoliders[rowIndex];
		for (int i = 0; i < lst.length; i++) {
			// In its own row the searching entity is left out of the result.
			if (lst[i] != null && (x-(75.0F * mRange) <= lst[i].getX() && x+(75.0F * mRange) >= lst[i].getX() && mEntity != lst[i])){
				lstResult.add(lst[i]);
			}
		}

		if (rowIndex+1 <= 4) {
			lst = mBaseBattle.mShuSoliders[rowIndex+1];
			for (int i = 0; i < lst.length; i++) {
				// Only this lower row also requires isLive(); the upper row and the entity's own
				// row add any non-null soldier in the window.
				if (lst[i] != null && lst[i].isLive() && (x-(75.0F * mRange) <= lst[i].getX() && x+(75.0F * mRange) >= lst[i].getX())){
					lstResult.add(lst[i]);
				}
			}
		}

		return lstResult;
	}
	
	
	/**
	 * 检索范围内的敌人 默认是mShuSoliders[i][j]一般来说搜索范围是平行并且是前一个和后面一个
	 * @param mEntity
	 * @param rowIndex
	 * @param mBaseBattle
	 * @param mRange
	 * @return
	 */
	public static ArrayList<BaseWeiSolider> searchSolider(IEntity mEntity, int rowIndex, BaseBattle mBaseBattle, float mRange) {

		ArrayList<BaseWeiSolider> lstResult = new ArrayList<BaseWeiSolider>();
		// 开始坐标
		float x = mEntity.getX();

		ArrayList<BaseWeiSolider> lst = null;
		// Rows missing from the map are skipped instead of failing, and all three rows take only
		// living soldiers inside the same 75*mRange window.
		if (mBaseBattle.hsWeiSoliders.containsKey(rowIndex-1)) {
			lst = mBaseBattle.hsWeiSoliders.get(rowIndex-1);
			for (int i = 0; i < lst.size(); i++) {

				if (lst.get(i) != null && lst.get(i).isLive() && (x-(75.0F * mRange) <= lst.get(i).getX() && x+(75.0F * mRange) >= lst.get(i).getX())) {
					lstResult.add(lst.get(i));
				}
			}
		}
		if (mBaseBattle.hsWeiSoliders.containsKey(rowIndex)) {
			lst = mBaseBattle.hsWeiSoliders.get(rowIndex);
			for (int i = 0; i < lst.size(); i++) {

				if (lst.get(i) != null && lst.get(i).isLive() && (x-(75.0F * mRange) <= lst.get(i).getX() && x+(75.0F * mRange) >= lst.get(i).getX() && mEntity != lst.get(i))) {
					lstResult.add(lst.get(i));
				}
			}
		}
		if (mBaseBattle.hsWeiSoliders.containsKey(rowIndex+1)) {
			lst = mBaseBattle.hsWeiSoliders.get(rowIndex+1);
			for (int i = 0; i < lst.size(); i++) {

				if (lst.get(i) != null && lst.get(i).isLive() && (x-(75.0F * mRange) <= lst.get(i).getX() && x+(75.0F * mRange) >= lst.get(i).getX())) {
					lstResult.add(lst.get(i));
				}
			}
		}

		return lstResult;
	}
	
	
	/**
	 * 范围内检索
	 * @param mBaseBattle
	 * @param beginRow
	 * @param endRow
	 * @param beginColumn
	 * @param endColumn
	 * @return
	 */
	public static ArrayList<BaseWeiSolider> searchWeiSolider(BaseBattle mBaseBattle, 
			int beginRow, int endRow, int beginColumn, int endColumn) {
		// 参数纠错
		if (beginRow > endRow) {
			// An inverted range collapses to its begin value instead of being swapped; for
			// example, beginRow 3 and endRow 1 search row 3 alone.
			endRow = beginRow;
		}
		if (beginColumn > endColumn) {
			endColumn = beginColumn;
		}

        ArrayList<BaseWeiSolider> lstResult = new ArrayList<BaseWeiSolider>();
        for (int row = beginRow; row <= endRow; row++) {

        	// No containsKey check is made here, so each row in the range must have a list in
        	// hsWeiSoliders.
        	ArrayList<BaseWeiSolider> lst = mBaseBattle.hsWeiSoliders.get(row);
            for (int j = 0; j < lst.size(); j++) {

                BaseWeiSolider weiInfo = lst.get(j);
                if (weiInfo != null && weiInfo.isLive()) {
                	// Soldiers with no active sprite have no position to test and are skipped.
                	if (weiInfo.getActiveAnimatedSprite() == null) {
                		continue;
                	}
                	
                    // The tested position is the soldier's x plus its active sprite's offset plus
                    // half the original width of that sprite's texture, which is the sprite's
                    // horizontal centre. It must lie, inclusively, between the begin x of
                    // beginColumn and the end x of endColumn.
                    float x = weiInfo.getX()
                            + weiInfo.getActiveAnimatedSprite().getX() + weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
                    if ((BattleField.getBeginXByColumnIndex(beginColumn) <= x)
                            && (BattleField.getEndXByColumnIndex(endColumn) >= x)) {
                        lstResult.add(weiInfo);
                    }
                }
            }
        }

        return lstResult;

    }

}
