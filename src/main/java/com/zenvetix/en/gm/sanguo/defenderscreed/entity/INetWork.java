/*
 * Contract for a class that checks whether the network is available.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

public interface INetWork {
	/**
	 * 验证网络可用性
	 */
	public void volidateNetWork();
}
