/*
 * Batch update callback. On its first call it registers an FPSLogger with the engine. After that
 * it keeps adding frame time to a counter that goes back to zero once it passes half a second.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.sprite.batch.DynamicDrawableSpriteBatch;
import com.zenvetix.andengine.sprite.batch.IBatchUpdateHandler;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.util.FPSLogger;

public class AnimatedBatchPoolUpdateHandler  implements IBatchUpdateHandler{
	private float totalSecondsPassed = 0;
	private FPSLogger logger = null;
	final Random rand = new Random(System.currentTimeMillis());
	ArrayList<IBatchItem> testWei;

	public AnimatedBatchPoolUpdateHandler(ArrayList<IBatchItem> testWei) {
		this.testWei = testWei;
	}

	@Override
	public void onUpdate(DynamicDrawableSpriteBatch pBatch, float pSecondsElapsed) {
		totalSecondsPassed += pSecondsElapsed;
		// The logger is created lazily so the engine is only reached once updates start; the
		// logger averages over 10 seconds.
		if(logger == null) {
			logger = new FPSLogger(10);
			WSWAndEngineActivity.getInstance().getEngine().registerUpdateHandler(logger);
		}
		
		if(totalSecondsPassed > 0.5f) {
			totalSecondsPassed = 0;
		}
	}
}
