/*
 * Ad network kinds for banners; AdMob is the only one.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

public enum EnumBannerType{
    AdMob,
}
