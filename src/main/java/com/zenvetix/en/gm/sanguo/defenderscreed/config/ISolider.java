/*
 * Contract for soldier entities: a per-frame update plus attaching and detaching extra child
 * entities, with shared frame-count constants for normal, hurt-or-death and Wei animation
 * playback.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import org.andengine.entity.IEntity;

public interface ISolider {

	/**士兵播放的更新帧数*/
	public final static int PLAY_ANIMATED_TIMES = 100;

	/**士兵播放死亡和扣血的更新帧数*/
	public final static int PLAY_ANIMATED_HURT_TIMES = 60;

	/**魏国播放的更新帧数*/
	public final static int WEI_PLAY_ANIMATED_TIMES = 100;

	/**
	 * 士兵更新
	 *
	 * */
	public void onSoliderUpdate(float pSecondsElapsed);

	/**
	 * 附加其他东西 到士兵上
	 *
	 * */
	public void attachOtherChild(IEntity entity);

	/**
	 * 删除不要的其他东西
	 *
	 * */
	public void detachOtherChild(IEntity entity);
}
