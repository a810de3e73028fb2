package org.andengine.util.adt.pool;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's EntityDetachRunnablePoolUpdateHandler: entities scheduled for detach
 * are detached on its next onUpdate, not at once.
 */
public class EntityDetachRunnablePoolUpdateHandler implements IUpdateHandler {
	private final ArrayList<IEntity> mScheduled = new ArrayList<IEntity>();

	public EntityDetachRunnablePoolUpdateHandler() {
	}

	public synchronized void scheduleDetach(final IEntity pEntity) {
		mScheduled.add(pEntity);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final IEntity[] entities;
		synchronized (this) {
			entities = mScheduled.toArray(new IEntity[mScheduled.size()]);
			mScheduled.clear();
		}
		for (IEntity entity : entities) {
			entity.detachSelf();
		}
	}

	@Override
	public synchronized void reset() {
		mScheduled.clear();
	}
}
