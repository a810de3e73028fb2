/*
 * Per-frame update callback for scene children, plus entity teardown and a deletion check.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

public interface ISceneOnUpdate {

	public void onChildUpdate(final float pSecondsElapsed);

	/**
	 * 可以移除实体
	 */
	public void destoryEntity();

	public boolean isCanDelete();
}
