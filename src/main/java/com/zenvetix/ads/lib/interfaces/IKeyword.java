package com.zenvetix.ads.lib.interfaces;

/**
 * The ad libraries' name for the game's banner keyword source.
 */
public interface IKeyword extends com.zenvetix.en.gm.sanguo.defenderscreed.banner.IKeyword {
}
