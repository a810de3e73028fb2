/*
 * Interpolates each colour channel linearly; unlike AndEngine's ColorModifier, this stub accepts
 * no ease function, so the tint always changes at a steady rate.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's ColorModifier: tint (red, green, blue) from one colour to another over
 * pDuration seconds.
 */
public class ColorModifier extends DurationEntityModifier {
	private final float mFromRed;
	private final float mToRed;
	private final float mFromGreen;
	private final float mToGreen;
	private final float mFromBlue;
	private final float mToBlue;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor, final IEntityModifierListener pListener) {
		this(pDuration, pFromColor.getRed(), pToColor.getRed(), pFromColor.getGreen(), pToColor.getGreen(), pFromColor.getBlue(), pToColor.getBlue(), pListener);
	}

	public ColorModifier(final float pDuration, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue, final IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromRed = pFromRed;
		mToRed = pToRed;
		mFromGreen = pFromGreen;
		mToGreen = pToGreen;
		mFromBlue = pFromBlue;
		mToBlue = pToBlue;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
		pItem.setColor(interpolate(mFromRed, mToRed, pPercentageDone), interpolate(mFromGreen, mToGreen, pPercentageDone), interpolate(mFromBlue, mToBlue, pPercentageDone));
	}
}
