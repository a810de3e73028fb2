/*
 * Lets an item expose two animated sprites, one labelled pull and one labelled push.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import org.andengine.entity.sprite.AnimatedSprite;

public interface IBatchItem {

	public AnimatedSprite getPullBatchItem();

	public AnimatedSprite getPushBatchItem();

}
