/*
 * Maps the policy names from Engine.xml to AndEngine resolution policies through
 * createResolutionPolicy.
 */
package com.zenvetix.andengine.defs;

import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.FixedResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RelativeResolutionPolicy;

/**
 * Resolution policy named in Engine.xml.
 */
public enum ResolutionPolicy {
	FILL, RATIO, FIXED, RELATIVE;

	/**
	 * width and height matter only for FIXED and RATIO; FILL ignores them and RELATIVE always
	 * scales by 1.
	 */
	public static IResolutionPolicy createResolutionPolicy(ResolutionPolicy policy, float width, float height) {
		switch (policy) {
		case FILL:
			return new FillResolutionPolicy();
		case FIXED:
			return new FixedResolutionPolicy(width, height);
		case RELATIVE:
			return new RelativeResolutionPolicy(1f);
		// RATIO falls through to this default branch, which keeps the width:height ratio, e.g.
		// 800x480, on screens of any shape.
		default:
			return new RatioResolutionPolicy(width, height);
		}
	}
}
