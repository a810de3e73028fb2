package org.andengine.grid;

import android.util.Log;

import java.util.ArrayList;

import org.andengine.entity.shape.IShape;

public class Grid {

	private ArrayList<IShape> mSprites = null;
			
	
	public Grid() {
		
	}
	
	public void set(int i, int j) {
		
	}
	
	/**
	 * Get the collided list
	 * @param sp the shape to test
	 * @param ent receives the collided entities
	 */
	public void getCollidesWith(IShape sp, ArrayList<IShape> ent) {
		if (ent == null) {
			Log.d("WSW", "Please pass the parameter to get the collided entities");
			return;
		}
		
		if (sp != null && mSprites != null) {
			IShape sp0 = null;
			for (int i = mSprites.size() - 1; i >= 0; i--) {
				sp0 = mSprites.get(i);
				// A shape is never reported as colliding with itself.
				if (!sp.equals(sp0)) {
					// Shapes already in ent are skipped, so a sprite found in several shared cells
					// is added once. For a GridSprite, the object added is its
					// getCollidesEntity(), so this check tests that entity.
					IShape collided = sp0 instanceof GridSprite ? ((GridSprite)sp0).getCollidesEntity() : sp0;
					if (!ent.contains(collided)) {
						if (sp.collidesWith(sp0)) {
							ent.add(collided);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Get the first collided entity
	 * @param sp the sprite to test
	 * @return the collided entity, or null
	 */
	public IShape getCollidesWith(GridSprite sp) {
		if (sp != null && mSprites != null) {
			IShape sp0 = null;
			for (int i = mSprites.size() - 1; i >= 0; i--) {
				sp0 = mSprites.get(i);
				if (!sp.equals(sp0)) {
					if (sp.collidesWith(sp0)) {
						if (sp0 instanceof GridSprite) {
							return ((GridSprite)sp0).getCollidesEntity();
						}
						
						return sp0;
					}
				}
			}
		}
		
		return null;
	}
	
	public void attachSprite(IShape spr) {
		if (spr != null) {
			if (mSprites == null) {
				mSprites = new ArrayList<IShape>();
			}
			
			// Each shape is kept at most once per cell.
			if (mSprites.contains(spr) == false) {
				mSprites.add(spr);
			}
		}
	}
	
	public void detachSprite(IShape spr) {
		if (spr != null && mSprites != null) {
			if (mSprites.contains(spr)) {
				mSprites.remove(spr);
			}
		}
	}
	
	public void detachSprites() {
		if (mSprites != null) {
			mSprites.clear();
		}
	}
	
	/**
	 * The live list is returned, not a copy, and it is created on first access.
	 */
	public ArrayList<IShape> getSprites() {
		if (mSprites == null) {
			mSprites = new ArrayList<IShape>();
		}
		
		return mSprites;
	}
}
