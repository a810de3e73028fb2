package org.andengine.util.adt.pool;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's GenericPool: hands out recycled items, or new ones from
 * onAllocatePoolItem when none is available. pInitialSize items are made up front, pGrowth more
 * each time the pool runs dry, and at most pAvailableItemsMaximum recycled items are kept.
 */
public abstract class GenericPool<T> {
	private final ArrayList<T> mAvailableItems = new ArrayList<T>();
	private final int mGrowth;
	private final int mAvailableItemsMaximum;

	public GenericPool() {
		this(0, 1, Integer.MAX_VALUE);
	}

	public GenericPool(final int pInitialSize, final int pGrowth, final int pAvailableItemsMaximum) {
		// A growth of zero or less becomes 1 here, where AndEngine's GenericPool throws
		// IllegalArgumentException.
		mGrowth = Math.max(1, pGrowth);
		mAvailableItemsMaximum = pAvailableItemsMaximum;
		allocate(pInitialSize);
	}

	protected abstract T onAllocatePoolItem();

	protected T onHandleAllocatePoolItem() {
		return onAllocatePoolItem();
	}

	/**
	 * Called on every item handed out, new or recycled.
	 */
	protected void onHandleObtainItem(final T pItem) {
	}

	/**
	 * Called on every item given back.
	 */
	protected void onHandleRecycleItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		if (mAvailableItems.isEmpty()) {
			allocate(mGrowth);
		}
		final T item = mAvailableItems.remove(mAvailableItems.size() - 1);
		onHandleObtainItem(item);
		return item;
	}

	public synchronized void recyclePoolItem(final T pItem) {
		if (pItem == null) {
			throw new IllegalArgumentException("Cannot recycle null item!");
		}
		onHandleRecycleItem(pItem);
		if (mAvailableItems.size() < mAvailableItemsMaximum) {
			mAvailableItems.add(pItem);
		}
	}

	private void allocate(final int pCount) {
		for (int i = 0; i < pCount; i++) {
			mAvailableItems.add(onHandleAllocatePoolItem());
		}
	}
}
