/*
 * A rectangular shape that joins the GridScene cells it overlaps, so that collision queries only
 * test sprites sharing a cell with it. A change of position, size, center or radius runs
 * updateGrid, which asks the scene whether the sprite's cell range moved. If it did, the sprite
 * leaves its old cells and the scene reattaches it through attachGrid, which links both sides.
 * Moves only take effect on cells after registerGridScene.
 */
package org.andengine.grid;

import java.util.ArrayList;

import org.andengine.entity.shape.IShape;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.shader.ShaderProgram;

public abstract class GridSprite extends RectangularShape{

	// 所在scene
	private GridScene mGridScene = null;
	
	// 所在格子列表
	protected ArrayList<Grid> mGrids = null;
	
	
	// 碰撞半径
	private int mRadius = 0;
	
	// 中心
	private int mCenterX = 0;
	/**
	 * The center is kept in whole pixels; with a positive radius the scene places the sprite by
	 * center minus radius instead of by its bounds.
	 */
	private int mCenterY = 0;
	
	// 所在格子 X/Y
	private int mGridX = -1;
	private int mGridY = -1;
	
	// 右/下
	private int mGridRow = -1;
	/**
	 * setGridXY stores the rightmost column in mGridRow and the bottom row in mGridCol, and
	 * isGridChanged compares them in that same order. A value of -1 in all four means the sprite
	 * is in no cells.
	 */
	private int mGridCol = -1;

	public GridSprite(float pX, float pY, float pWidth, float pHeight,
			ShaderProgram pShaderProgram) {
		super(pX, pY, pWidth, pHeight, pShaderProgram);
	}

	/**
	 * Get the collided list
	 * @param ent receives the collided entities
	 */
	public void getCollidesWith(ArrayList<IShape> ent) {
		if (ent == null || mGrids == null) {
			System.out.println("Please pass the parameter to get the collided entities");
			return;
		}
		
		// Grid skips entities already in ent, so a sprite sharing several cells with this one is
		// added once.
		for (Grid g : mGrids) {
			if (g != null) {
				g.getCollidesWith(this, ent);
			}
		}
	}
	
	/**
	 * Get the first collided entity
	 * @return the collided entity, or null
	 */
	public IShape getCollidesWith() {
		if (mGrids != null) {
			
			IShape sp = null;
			for (Grid g : mGrids) {
				if (g != null) {
					sp = g.getCollidesWith(this);
					if (sp != null) {
						return sp;
					}
				}
			}
			
			return sp;
		}
		
		return null;
	}
	
	private void updateGrid() {
		// 是否在不同格子
		if (mGridScene != null && mGridScene.isGridEnabled() && mGridScene.isGridChanged(this)) {
			// Old cells are dropped first; otherwise this sprite would stay listed in cells it
			// left and still be hit there.
			if (mGrids != null) {
				for (Grid g : mGrids) {
					if (g != null) {
						g.detachSprite(this);
					}
				}
				// clear list
				mGrids.clear();
			}
			
			mGridScene.updateGrid(this);
		}
	}
	
	@Override
	public void setPosition(final float pX, final float pY) {
		final float oldX = mX;
		final float oldY = mY;
		
		super.setPosition(pX, pY);
		
		if (oldX != pX || oldY != pY) {
			// The center follows the new bounds, e.g. x 100 and width 30 give center 115.
			mCenterX = (int)(mWidth / 2f + pX);
			mCenterY = (int)(mHeight / 2f + pY);
			
			updateGrid();
		}
	}
	
	@Override
	public void setWidth(final float pWidth) {
		final float oldW = mWidth;
		
		super.setWidth(pWidth);
		
		// With a positive radius the cell range depends only on center and radius, so size changes
		// skip the update.
		if (mRadius <= 0 && oldW != pWidth) {
			updateGrid();
		}
	}
	
	@Override
	public void setHeight(final float pHeight) {
		final float oldH = mHeight;
		
		super.setHeight(pHeight);
		
		if (mRadius <= 0 && oldH != pHeight) {
			updateGrid();
		}
	}
	
	@Override
	public void setSize(final float pWidth, final float pHeight) {
		final float oldW = mWidth;
		final float oldH = mHeight;
		
		super.setSize(pWidth, pHeight);
		
		if (mRadius <= 0 && (oldW != pWidth || oldH != pHeight)) {
			updateGrid();
		}
	}
		
	/**
	 * No cells are joined here; the next move or resize does that. Once the grid is enabled it
	 * always counts as changed, because the stored -1 never equals a computed left index of 0 or
	 * more.
	 */
	public void registerGridScene(GridScene gridScene) {
		if (mGridScene != gridScene) {
			mGridScene = gridScene;
		}
	}
	
	public void unregisterGridScene() {
		mGridScene = null;
		
		mGridX = -1;
		mGridY = -1;
		mGridRow = -1;
		mGridCol = -1;
		
		if (mGrids != null) {
			for (Grid g : mGrids) {
				if (g != null) {
					g.detachSprite(this);
				}
			}
			
			mGrids.clear();
		}
	}
	
	public void attachGrid(Grid grid) {
		if (grid != null) {
			if (mGrids == null) {
				mGrids = new ArrayList<Grid>();
			}
			
			if (mGrids.contains(grid) == false) {
				// 添加到格子列表
				grid.attachSprite(this);
				
				mGrids.add(grid);
			}
		}
	}
	
	/**
	 * 设置圆心
	 * @param x
	 * @param y
	 */
	public void setCenter(int x, int y) {
		if (mCenterX != x || mCenterY != y) {
			mCenterX = x;
			mCenterY = y;
			
			// 原始位置
			super.setPosition(x - mWidth / 2f, y - mHeight / 2f);
			
			// 是否调整格子
			updateGrid();
		}
	}
	
	/**
	 * 改变半径
	 * @param radius
	 */
	public void setRadius(int radius) {
		if (mRadius != radius) {
			mRadius = radius;
			
			// 是否调整格子
			updateGrid();
		}
	}

	public void setGridXY(int x, int y, int gridRow, int gridCol) {
		mGridX = x;
		mGridY = y;
		mGridRow = gridRow;
		mGridCol = gridCol;
	}
	
	public int getRadius() {
		return mRadius;
	}
	
	public int getCenterX() {
		return mCenterX;
	}
	
	public int getCenterY() {
		return mCenterY;
	}
	
	public int getGridX() {
		return mGridX;
	}
	
	public int getGridY() {
		return mGridY;
	}
	
	public int getGridRow() {
		return mGridRow;
	}

	public int getGridCol() {
		return mGridCol;
	}
	
	/**
	 * Grid reports this value in collision results instead of the sprite, so a subclass overriding
	 * it changes which entity is reported.
	 */
	public IShape getCollidesEntity() {
		return this;
	}
}
