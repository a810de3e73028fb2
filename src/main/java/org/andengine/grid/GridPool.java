/*
 * Shares one static pool of Grid cells, so cells a scene releases are reused by later obtain calls
 * instead of being allocated again.
 */
package org.andengine.grid;

import org.andengine.util.adt.pool.GenericPool;

public class GridPool {
		
	private static final GenericPool<Grid> sInstance = new GenericPool<Grid>(){
		@Override
		protected Grid onAllocatePoolItem() {
			return new Grid();
		}};
	
	public static Grid obtain() {
		Grid pItem = sInstance.obtainPoolItem();
		return pItem;
	}
	
	public static Grid obtain(int i, int j) {
		Grid pItem = sInstance.obtainPoolItem();
		
		return pItem;
	}
	
	public static void recycle(Grid pItem)
	{
		if (pItem != null) {
			// Emptied first so that a reused Grid holds none of its earlier sprites.
			pItem.detachSprites();
			sInstance.recyclePoolItem(pItem);
		}
	}
}
