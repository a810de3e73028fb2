/*
 * Contract for an ad view. Callers init it, fetch an ad (optionally with a callback) and then show
 * or hide it. It also reports its id, placement, host Activity and keywords, and it holds a fetch
 * probability. The short constants are ids and the int constants are ad types.
 */
package com.zenvetix.ads.lib.interfaces;

import android.app.Activity;

public interface IAdView {
	short SMAATO 		= 5;
	short TAPFORTAP		= 6;
	short APPBRAIN 		= 7;
	
	void init();
	
	/**	
	 * 抓广告.
	 * 
	 * @return
	 */
	boolean fetch();
	
	/**
	 * 抓广告
	 * 
	 * @param fetchCallback
	 * @return
	 */
	boolean fetch(Runnable fetchCallback);
	
	short MOBFOX 	= 1;
	short MOBCLIX 	= 2;
	short MM 		= 3;
	short INMOBI 	= 4;
	
    short ADMOB = 0;
    
    /**
     * Negative, so it can never equal any of the ids 0 through 7 declared in this interface.
     */
    short INVALID_ADVIEW	= -8;
    
    int ADTYPE_SBANNER 		= 0;
    int ADTYPE_MBANNER 		= 1;
    int ADTYPE_LBANNER 		= 2;
    int ADTYPE_FULLSCREEN 	= 3;
    int ADTYPE_VIDEO 		= 4;
    int ADTYPE_ANIM 		= 5;
	
    short getAdId();
    short getAdViewplaceId();
    Activity getContext();
    IKeyword getKeywords();
    
	void setAdViewplace(short adViewplaceId);
	boolean setFullScreen(boolean fullScreen);
	
	/**
	 * Show ad.
	 */
	void show();
	
	/**
	 * Hide ad.
	 */
	void hide(); 
	
	int fetchProbability();
	
	void setFetchProbability(int probability);
}
