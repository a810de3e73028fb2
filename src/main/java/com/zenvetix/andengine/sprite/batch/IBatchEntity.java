package com.zenvetix.andengine.sprite.batch;

/**
 * Marks a pooled entity that is drawn through a sprite batch.
 */
public interface IBatchEntity {
}
