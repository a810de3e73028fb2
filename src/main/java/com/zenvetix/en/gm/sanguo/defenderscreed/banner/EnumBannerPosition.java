/*
 * Anchor choices for the banner; AdMobAD.show acts only on TOP and BOTTOM.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

public enum EnumBannerPosition {
    TOP, BOTTOM, TopLeft, TopRight, BottomLeft, BottomRight
}
