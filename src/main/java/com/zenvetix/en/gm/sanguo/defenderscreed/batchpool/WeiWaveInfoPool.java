/*
 * Keeps one shared pool of wave info objects, creating a new object when the pool is empty. The
 * allocation, obtain and recycle hooks only defer to GenericPool.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWaveInfo;

import org.andengine.util.adt.pool.GenericPool;

public class WeiWaveInfoPool extends GenericPool<WeiWaveInfo> {
	/**
	 * The constructor is private, so this field holds the class's single instance, created when
	 * the class loads.
	 */
	public static WeiWaveInfoPool Instance = new WeiWaveInfoPool();

	private WeiWaveInfoPool() {
	}

	@Override
	protected WeiWaveInfo onAllocatePoolItem() {
		return new WeiWaveInfo();
	}

	@Override
	protected WeiWaveInfo onHandleAllocatePoolItem() {
		return super.onHandleAllocatePoolItem();
	}

	@Override
	protected void onHandleObtainItem(WeiWaveInfo pItem) {
		super.onHandleObtainItem(pItem);
	}

	@Override
	protected void onHandleRecycleItem(WeiWaveInfo pItem) {
		super.onHandleRecycleItem(pItem);
	}

}
