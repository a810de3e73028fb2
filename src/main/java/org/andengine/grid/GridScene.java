/*
 * Divides the scene area into a 2D array of Grid cells and maps each GridSprite onto the range of
 * cells its box covers. When the sprite's radius is positive, that box is a square of side
 * 2*radius around its center. isGridChanged recomputes the range and compares it with the indices
 * stored on the sprite. updateGrid stores the new range and attaches the sprite to each cell in
 * it, taking cells from GridPool. dispose returns the cells to the pool.
 */
package org.andengine.grid;

import android.util.Log;

import org.andengine.entity.Entity;

public class GridScene extends Entity {

	private int mGridWidth = 50;  // 格子宽度
	private int mGridHeight = 40;  // 格子高度
	
	private int mSceneWidth = 800;
	private int mSceneHeight = 480;
	
	private Grid[][] mGrids = null;  // 格子们
	
	private int mGridX = 0;
	private int mGridY = 0;

	/**
	 * Zero sizes leave the grid disabled until both setSceneSize and setGridSize give positive
	 * values.
	 */
	public GridScene() {
		setSceneSize(0, 0);
		setGridSize(0, 0);
	}
	
	public boolean isGridEnabled() {
		return (mGridWidth > 0 && mGridHeight > 0 && mSceneWidth > 0 && mSceneHeight > 0);
	}
	
	/**
	 * 是否处于不同的格子
	 * @param spr
	 * @return
	 */
	public boolean isGridChanged(GridSprite spr) {
		if (spr == null || isGridEnabled() == false) {
			return false;
		}
		
		final int r = spr.getRadius();
		final boolean isRound = r > 0;
		
		// Recomputes the same range as updateGrid, relative to this entity's position, and stops
		// at the first index that differs from what the sprite stored.
		int tmpX = (isRound ? spr.getCenterX() - r : (int)spr.getX()) - (int)mX;
		final int gridX = (tmpX / mGridWidth);
		if ((gridX >= 0 ? gridX : 0) != spr.getGridX()) {
			return true;
		}
		
		int tmpY = (isRound ? spr.getCenterY() - r : (int)spr.getY()) - (int)mY;
		final int gridY = (tmpY / mGridHeight);
		if ((gridY >= 0 ? gridY : 0) != spr.getGridY()) {
			return true;
		}
		
		tmpX += (isRound ? 2 * r : (int)spr.getWidth());
		int gridCol = (tmpX / mGridWidth);
		int gridRow;
		// A right edge exactly on a cell boundary does not claim the next cell. With cell width
		// 50, x 120 and width 80, the edge at 200 gives 4, which is reduced to 3, so the sprite
		// covers cells 2 to 3. Indices past the last column clamp to it.
		if (gridCol >= mGridX) { 
			gridCol = mGridX - 1; 
		} else if (gridCol > 0 && (tmpX % mGridWidth) == 0) {
			gridCol--;
		}
		if (gridCol != spr.getGridRow()) {
			return true;
		}
		
		tmpY += (isRound ? 2 * r : (int)spr.getHeight());
		gridRow = (tmpY / mGridHeight);
		if (gridRow >= mGridY) { 
			gridRow = mGridY - 1; 
		} else if (gridRow > 0 && (tmpY % mGridHeight) == 0) {
			gridRow--;
		}
		if (gridRow != spr.getGridCol()) {
			return true;
		}

		return false;
	}
	
	public void updateGrid(GridSprite spr) {
		if (spr == null || isGridEnabled() == false) {
			return;
		}
		
		// 第一次
		if (mGrids == null) {
			// 初始化格子容器
			mGridX = mSceneWidth / mGridWidth;
			// The counts are fixed on the first call and truncate, e.g. 800/50 = 16 columns and
			// 480/40 = 12 rows. Later size changes do not resize the array.
			mGridY = mSceneHeight / mGridHeight;
			
			// 初始化格子
			mGrids = new Grid[mGridX][mGridY];
		}
		
		final int r = spr.getRadius();
		final boolean isRound = (r > 0);

		int tmpX = (isRound ? spr.getCenterX() - r : (int)spr.getX()) - (int)mX;
		// Division truncates toward zero, so a left edge less than one cell left of the origin
		// gives 0, and more negative results are clamped to 0.
		final int gridX = (tmpX / mGridWidth >= 0 ? tmpX / mGridWidth : 0);
		
		int tmpY = (isRound ? spr.getCenterY() - r : (int)spr.getY()) - (int)mY;
		final int gridY = (tmpY / mGridHeight >= 0 ? tmpY / mGridHeight : 0);
		
		int gridCol;
		int gridRow;

		tmpX += (isRound ? 2 * r : (int)spr.getWidth());
		gridCol = (tmpX / mGridWidth);
		if (gridCol >= mGridX) { 
			gridCol = mGridX - 1; 
		} else if (gridCol > 0 && (tmpX % mGridWidth) == 0) {
			gridCol--;
		}
		
		tmpY += (isRound ? 2 * r : (int)spr.getHeight());
		gridRow = (tmpY / mGridHeight);
		if (gridRow >= mGridY) { 
			gridRow = mGridY - 1; 
		} else if (gridRow > 0 && (tmpY % mGridHeight) == 0) {
			gridRow--;
		}
		
		// 设置所在格子们
		spr.setGridXY(gridX, gridY, gridCol, gridRow);
		
		Grid grid = null;
		// Cells are created only where a sprite lands, and they are attached column by column.
		for (int i = gridX; i <= gridCol; i++) {
			for (int j = gridY; j <= gridRow; j++) {
				grid = mGrids[i][j];
				if (grid == null) {
					Log.d("WSW", "obtainGrid: (i, j)(" + i + "," + j + ")");
					grid = GridPool.obtain(i, j);
					mGrids[i][j] = grid;
				}

				spr.attachGrid(grid);
			}
		}
		
	}
	
	@Override
	public void dispose() {
		if (mGrids != null) {
			int countFreeRectangle = 0;
			
			Grid grid = null;
			for (int i = 0; i < mGridX; i++) {
				for (int j = 0; j < mGridY; j++) {
					grid = mGrids[i][j];
					if (grid != null) {
						GridPool.recycle(grid);
						mGrids[i][j] = null;
						countFreeRectangle++;
					}
				}
			}

			Log.d("WSW", "Pool the grids: " + countFreeRectangle + ", " + getClass().getSimpleName());
		}
		super.dispose();
	}
	
	/**
	 * 场景尺寸
	 * @param width
	 * @param height
	 */
	public void setSceneSize(int width, int height) {
		if (width >= 0 && height >= 0) {
			mSceneWidth = width;
			mSceneHeight = height;
		}
	}
	
	/**
	 * 格子的size
	 * @param width
	 * @param height
	 */
	public void setGridSize(int width, int height) {
		if (width >= 0 && height >= 0) {
			mGridWidth = width;
			mGridHeight = height;
		}
	}
}
