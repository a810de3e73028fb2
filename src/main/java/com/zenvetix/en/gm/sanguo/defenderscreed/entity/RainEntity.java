package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuChildPoolType;

import org.andengine.entity.sprite.Sprite;

/**
 * One raindrop: its pooled sprite, the pool it goes back to and its fall per frame.
 */
public class RainEntity {

	/**
	 * The key the sprite is recycled under; it has to match the pool the sprite was obtained from.
	 */
	public EnumShuChildPoolType mEnumType;

	private Sprite s;

	private String type;

	private float speed;

	public Sprite getS() {
		return s;
	}

	public void setS(Sprite s) {
		this.s = s;
	}

	public void setType(String type) {
		this.type = type;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}
}
