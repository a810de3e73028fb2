/*
 * Moves y linearly; unlike AndEngine's MoveYModifier, this stub accepts no ease function.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveYModifier: y from pFrom to pTo (x unchanged) over pDuration seconds.
 */
public class MoveYModifier extends DurationEntityModifier {
	private final float mFrom;
	private final float mTo;

	public MoveYModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public MoveYModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setPosition(pItem.getX(), interpolate(mFrom, mTo, pPercentageDone));
	}
}
