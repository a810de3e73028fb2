package org.andengine.util.adt.pool;

import android.util.SparseArray;

/**
 * Stand-in for AndEngine's MultiPool: one GenericPool per integer id; items go back to the pool
 * of the id they came from. An unknown id gives null.
 */
public class MultiPool<T> {
	private final SparseArray<GenericPool<T>> mPools = new SparseArray<GenericPool<T>>();

	public MultiPool() {
	}

	public void registerPool(final int pID, final GenericPool<T> pPool) {
		mPools.put(pID, pPool);
	}

	public T obtainPoolItem(final int pID) {
		final GenericPool<T> pool = mPools.get(pID);
		return pool == null ? null : pool.obtainPoolItem();
	}

	public void recyclePoolItem(final int pID, final T pItem) {
		final GenericPool<T> pool = mPools.get(pID);
		if (pool != null) {
			pool.recyclePoolItem(pItem);
		}
	}
}
