package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import android.graphics.Point;

/**
 * 区域相关操作
 */
public final class BattleField {

	/**
	 * 屏幕偏移坐标Y
	 */
	public final static int OffsetY = 79;

	/**
	 * 屏幕偏移坐标X
	 */
	public final static int OffsetX = 62;
	/**
	 * 游戏格子的行数
	 */
	public final static int RowMax = 5;
	/**
	 * 游戏格子的列数
	 */
	public final static int ColumnMax = 10;
	/**
	 * 游戏格子的列宽
	 */
	public final static int TileWidth = 75;
	/**
	 * 游戏格子的行高
	 */
	public final static int TileHeight = 75;

	/**
	 * 根据行列索引 获取 索引人物的初始的X坐标
	 * 
	 * @param ColumnIndex
	 *            游戏列索引
	 * @return 根据行列索引 返回 索引处于的 初始的X坐标
	 */
	public static int getBeginXByColumnIndex(int ColumnIndex) {
		// Left edge of a column: 62 + 2*75 = 212 for column 2.
		return (OffsetX + ColumnIndex * TileWidth);
	}

	/**
	 * 根据行列索引 获取 索引人物的初始的Y坐标
	 * 
	 * @param RowIndex
	 *            游戏行索引
	 * @return 根据行列索引 返回 索引处于的 初始的Y坐标
	 */
	public static int getScrrenYByRowIndex(int RowIndex) {
		return (OffsetY + RowIndex * TileHeight);
	}

	/**
	 * 根据列索引 获取 索引人物的结束的X坐标
	 * 
	 * @param ColumnIndex
	 *            游戏列索引
	 * @return 根据行列索引 返回 索引处于的 结束的X坐标
	 */
	public static int getEndXByColumnIndex(int ColumnIndex) {
		// Right edge equals the left edge of the next column, so column 2 ends at 287.
		return (OffsetX + (ColumnIndex + 1) * TileWidth);
	}

	/**
	 * 根据屏幕X坐标 获取 所在的列索引
	 * 
	 * @param mX
	 *            屏幕X坐标
	 * @return 列索引，小于偏移量时返回0
	 */
	public static int getColumnIndex(float mX) {
		int x = Math.round(mX);
		// Taps left of the board clamp to column 0; no upper clamp, so x past the board yields
		// indexes of 10 or more.
		if (x < OffsetX)
			return 0;
		x = x - OffsetX;
		return x / TileWidth;
	}

	/**
	 * 屏幕坐标转换成行列索引（从0开始），超出区域返回null
	 * 
	 * @param mX
	 * @param mY
	 * @return
	 */
	public static Point getPosition(float mX, float mY) {
		Point point = null;
		int x = Math.round(mX);
		int y = Math.round(mY);
		// Both far edges are inclusive, so x = 812 or y = 454 still pass this check.
		if (x < OffsetX || y < OffsetY || y > RowMax * TileHeight + OffsetY
				|| x > ColumnMax * TileWidth + OffsetX) {
			return null;
		}
		int xIndex, yIndex;
		x -= OffsetX;
		y -= OffsetY;
		xIndex = x / TileWidth;
		// Rounds up, making the result 1-based; an exact multiple of 75 stays on the lower tile,
		// e.g. x = 137 gives 75/75 = 1, column 0.
		if ((x % TileWidth) > 0) {
			xIndex++;
		}
		yIndex = y / TileHeight;
		if ((y % TileHeight) > 0) {
			yIndex++;
		}
		// A point exactly on the top or left board edge rounds to 0 and is treated as outside.
		if (yIndex == 0 || xIndex == 0) {
			return point;
		}
		// Point.x holds the row and Point.y the column, the reverse of screen order.
		point = new Point(yIndex - 1, xIndex - 1);
		return point;
	}

	/**
	 * 获取坐标所在的行列
	 * 
	 * @param mX
	 * @param mY
	 * @return
	 */
	public static Point getScreenRowColumn(float mX, float mY) {
		Point point = null;
		int x = Math.round(mX);
		int y = Math.round(mY);
		// No right-edge check, so the column index can exceed ColumnMax; rows and columns here
		// stay 1-based and x holds the row.
		if (x < OffsetX || y < OffsetY
				|| y > OffsetY + (RowMax * TileHeight)) {
			return null;
		}
		int xIndex, yIndex;
		x -= OffsetX;
		y -= OffsetY;
		xIndex = x / TileWidth;
		if ((x % TileWidth) > 0) {
			xIndex++;
		}
		yIndex = y / TileHeight;
		if ((y % TileHeight) > 0) {
			yIndex++;
		}
		point = new Point(yIndex, xIndex);
		return point;
	}

	/**
	 * 魏兵在切换层级时，为了适应地图 点击屏幕位置 去掉受到左上边角上的偏移量 所以需要改下屏幕点击位置，在绘制地图的时候有多少的偏移量就改回来
	 * 
	 * @param pTiledLocation
	 * @return
	 */
	public static Point changeMoveChildSencePosition(Point pTiledLocation,
			int Row, int Column) {
		// Mutates and returns the same Point passed in; only rows 0 and 4 and columns 0, 8 and 9
		// shift.
		if (Row == 0) {
			pTiledLocation.y += 30;
		} else if (Row == 4) {
			pTiledLocation.y -= 80;
		}
		if (Column == 0) {
			pTiledLocation.x += 35;
		} else if (Column == 9) {
			pTiledLocation.x -= 130;
		} else if (Column == 8) {
			pTiledLocation.x -= 60;
		}
		return pTiledLocation;
	}

	/**
	 * 由 行列索引 转换成 坐标（左上角坐标）
	 * 
	 * @param pRowIndex
	 *            行索引
	 * @param pColumnIndex
	 *            列索引
	 * @return 当前行列 矩形的左上角位置
	 */
	public static Point TilePositionToScreen(int pRowIndex, int pColumnIndex) {
		Point mPoint = new Point();
		mPoint.x = pColumnIndex * TileWidth + OffsetX;
		mPoint.y = pRowIndex * TileHeight + OffsetY;
		return mPoint;
	}

	/**
	 * 将屏幕上的x,y坐标换算为行列索引（从1开始），超出区域外则返回null
	 * 
	 * @param mX
	 * @param mY
	 * @return
	 */
	public static Point ScreenToTilePosition(float mX, float mY) {

		Point source = new Point(Math.round(mX), Math.round(mY));
		Point mPoint = (source.x < OffsetX || source.y < OffsetY) ? null
				: new Point();
		if (mPoint != null) {
			// Integer division already floors, so Math.round has no effect; x = 62 to 136 all give
			// column 1.
			mPoint.x = Math.round((source.x - OffsetX) / TileWidth) + 1;
			mPoint.y = Math.round((source.y - OffsetY) / TileHeight) + 1;

			// Unlike getPosition, x here is the column and y the row, both 1-based.
			if ((mPoint.x) > ColumnMax || (mPoint.y) > RowMax) {
				return null;
			}
		}
		return mPoint;
	}
}
