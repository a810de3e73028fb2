/*
 * Moves x linearly; unlike AndEngine's MoveXModifier, this stub accepts no ease function.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveXModifier: x from pFrom to pTo (y unchanged) over pDuration seconds.
 */
public class MoveXModifier extends DurationEntityModifier {
	private final float mFrom;
	private final float mTo;

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setPosition(interpolate(mFrom, mTo, pPercentageDone), pItem.getY());
	}
}
