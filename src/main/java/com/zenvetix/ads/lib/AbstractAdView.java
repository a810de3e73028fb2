/*
 * Base for ad views that share one on-screen container, tracked per ad place through the pool's
 * AdPlacer records. A place id is checked and stored first; fetch, show and hide then do nothing
 * useful while the stored id is the -8 sentinel. All UI work is posted through the static
 * AdPlacer.context, and show/hide use the static AdPlacer.relativeAdBarContainer, so both must be
 * set before these calls. The place's view id records which ad currently occupies the container.
 */
package com.zenvetix.ads.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zenvetix.ads.lib.interfaces.IAdPoolControl;
import com.zenvetix.ads.lib.interfaces.IAdView;
import com.zenvetix.ads.lib.interfaces.IKeyword;
import com.zenvetix.ads.lib.util.AdUtils;

public abstract class AbstractAdView implements IAdView {

	protected IKeyword _keywords;
	protected IAdPoolControl _adPoolAPI;
	protected int _prob;
	protected short _placeholderID=0;
	protected View _adView;
	protected Activity _context;
	protected boolean _fullScreen=false;
	
	
	/**
	 * constructor
	 */
	public AbstractAdView(){
	}
	
	
	//getter and setter
	public void setFetchProbability (int pProb) { _prob = pProb; }
	public int fetchProbability () { return _prob; }
	public IKeyword getKeywords () { return _keywords; }
	public Activity getContext() { return _context; }
	public short getAdViewplaceId(){ return _placeholderID; }
	/**
	 * Stores the flag but always reports false to the caller.
	 */
	public boolean setFullScreen(boolean pFullScreen) {
		_fullScreen=pFullScreen;
		return false;
	}
	public boolean isFrameLayout() {return false;}

	
	
	/**
	 * Set the ad place is displayed!
	 * An unknown place id marks the view as unplaced (-8).
	 */
	public void setAdViewplace(short pAdViewPlacerId) {
		// Needs _adPoolAPI to be non-null already, since it is dereferenced here; -8 is the same
		// sentinel AdPlacer uses for an empty place.
		if(null!=_adPoolAPI.getAdPlace(pAdViewPlacerId)){
			_placeholderID = pAdViewPlacerId;
		}else{
			_placeholderID = -8;
		}
	}

	
	
	
	/**
	 * Returns true once uiRun has been queued on the UI thread, not when an ad has arrived; false
	 * if the view is unplaced or there is no network.
	 */
	public boolean fetch(Runnable uiRun) {
		boolean ret = false;
		
		if(-8 == _placeholderID) {
			Log.e("Ads", "fetch error: _placeholderID="+_placeholderID);
		}
		else {
			if(AdUtils.isOnline(AdPlacer.context)){
				
				AdPlacer.context.runOnUiThread(uiRun);
				ret = true;
				
			}else{
				Log.i("Ads","No network!");
			}
		}
		return ret;
	}

	
	public void hide() {
		// Shared "empty" value in the place record, since both places keep -8 for that state.
		if (-8==_placeholderID) return;
		
		AdPlacer.context.runOnUiThread(new Runnable() {
			public void run() {
				// Only the ad that owns the place clears the shared container and cancels the
				// pending refresh, so hiding an ad that was already replaced leaves the new one
				// alone.
				if (getAdId() == _adPoolAPI.getAdPlace(_placeholderID).getViewId()){
					AdPlacer.relativeAdBarContainer.removeAllViews();
					_adPoolAPI.getAdPlace(_placeholderID).resetViewId();
					AdPlacer.unsheculeRecursiveAds();
				}
				if (_adView!=null) _adView.setVisibility (View.INVISIBLE);
			}
		});
	}
	
	
	public void show() {
		if (-8==_placeholderID) return;
		
		AdPlacer.context.runOnUiThread(new Runnable() {
			public void run() {
				// Same ad already in the container: re-showing it avoids removing and re-adding
				// the view.
				if (getAdId() == _adPoolAPI.getAdPlace(_placeholderID).getViewId()){
					if (_adView!=null) _adView.setVisibility (View.VISIBLE);
				}
				else {
					if (_adView!=null) {
						AdPlacer.relativeAdBarContainer.removeAllViews();
						
						// addView throws IllegalStateException when the view still has a parent;
						// the view is then just made visible and the place's view id is left
						// unchanged.
						try{
							_adView.setLayoutParams(_adPoolAPI.getAdPlace(_placeholderID).layoutParams(getAdId()));
							AdPlacer.relativeAdBarContainer.addView(_adView);
							_adPoolAPI.getAdPlace(_placeholderID).setViewId(getAdId());
							_adView.setVisibility (View.VISIBLE);
						}catch(IllegalStateException e){
							Log.e("Ads",e.getMessage());
							_adView.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		});
	}
	
	
	//abstract
	/**
	 * Init the ad view.
	 */
	public abstract void init();
	public abstract View clone();
	public abstract short getAdId();
	public abstract boolean fetch() ;
	
}
