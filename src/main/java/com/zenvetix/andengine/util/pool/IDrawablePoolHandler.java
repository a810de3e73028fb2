package com.zenvetix.andengine.util.pool;

/**
 * Builds, hands out and takes back the items of a DrawablePool, per pool id.
 */
public interface IDrawablePoolHandler<T> {
	/**
	 * pID picks the kind of item; DrawablePoolHandlerBase passes it on as poolType.
	 */
	T onHandleAllocatePoolItem(int pID);

	void onHandleRecycleItem(int pID, T item);

	void onHandleObtainItem(int pID, T item);
}
