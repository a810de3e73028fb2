package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Stand-in for AndEngine's IEntityModifier: a modifier registered on an entity and run by the
 * entity's ticks.
 */
public interface IEntityModifier extends IModifier<IEntity> {

	/**
	 * Told when a modifier starts (its first tick) and when it ends; pItem is the entity it runs
	 * on.
	 */
	public interface IEntityModifierListener {
		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem);

		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem);
	}
}
