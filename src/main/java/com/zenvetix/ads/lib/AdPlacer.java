/*
 * Holds the placement data for one ad place: a fixed set of four layout param sizes, each given
 * position rules for the place, plus the id of the ad currently shown there. AbstractAdView asks
 * layoutParams for the params matching its ad id, and records and clears that id through setViewId
 * and resetViewId. The static members hold the activity, the shared ad container and the pool
 * whose handler drives timed refreshes. Each construction replaces the static pool reference, so
 * scheduling always uses the pool passed to the most recently built AdPlacer.
 */
package com.zenvetix.ads.lib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdPlacer {
	
	public static Activity context=null;
	public static RelativeLayout relativeAdBarContainer=null;
	
	/**
	 * Plain int sizes in RelativeLayout.LayoutParams are pixels, so 420x80 and 380x80 don't scale
	 * with screen density.
	 */
	private RelativeLayout.LayoutParams _layoutParamsWrapContent = null;
	private RelativeLayout.LayoutParams _layoutParam420X80Mobfox = null;
	private RelativeLayout.LayoutParams _layoutParamTap4Tap = null;
	private RelativeLayout.LayoutParams _layoutParam380X80Appbrain = null;
	private static AdPool sAdPoolInstance;
	/**
	 * -8 means no ad holds this place; AbstractAdView compares its own ad id against this value.
	 */
	private short viewID = -8;


	/**
	 * Builds the layout params for the given ad place.
	 */
	public AdPlacer(int adPlaceId, AdPool adPoolInstance) {
		_layoutParamsWrapContent = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		_layoutParamTap4Tap = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 50);
		
		_layoutParam420X80Mobfox = new RelativeLayout.LayoutParams(420, 80);
		_layoutParam380X80Appbrain = new RelativeLayout.LayoutParams(380, 80);

		sAdPoolInstance = adPoolInstance;
		
		// Place ids 1-7 match the labels in getPlaceId: 1-3 bottom center/left/right, 4-6 top
		// center/left/right, 7 middle; each case adds the same two rules to all four params.
		switch (adPlaceId) {
		case 1:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamsWrapContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamTap4Tap.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;

		case 2:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;

		case 3:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;

		case 4:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamsWrapContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamTap4Tap.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;

		case 5:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;

		case 6:
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamsWrapContent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParamTap4Tap.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;

		// All four params are centred in the container here.
		case 7:
			_layoutParamsWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
			_layoutParam420X80Mobfox.addRule(RelativeLayout.CENTER_IN_PARENT);
			_layoutParamTap4Tap.addRule(RelativeLayout.CENTER_IN_PARENT);
			_layoutParam380X80Appbrain.addRule(RelativeLayout.CENTER_IN_PARENT);
			break;
			
		// Unknown ids, including 0, leave the params without rules, so RelativeLayout puts them at
		// its top-left.
		default:
			Log.e("Ads","Error: unrecognized layout: "+adPlaceId);
			break;
		}
	}
	
	/**
	 * Maps an ad id to one of the shared params objects; the same instance goes back on every
	 * call. For example, ad id 6 gets a height of 50 px with wrapped width, and any unlisted id
	 * gets the wrap-content params.
	 */
	public ViewGroup.LayoutParams layoutParams(short pAdId) {
		RelativeLayout.LayoutParams params;
		
		switch (pAdId) {
		case 0:
			params = _layoutParamsWrapContent;
			break;
			
		case 1:
			params = _layoutParam420X80Mobfox;
			break;
			
		case 6:
			params = _layoutParamTap4Tap;
			break;
			
		case 7:
			params = _layoutParam380X80Appbrain;
			break;
			
		default:
			params = _layoutParamsWrapContent;
			break;	
		}
		
		return params;
	}

	
	
	/**
	 * Interval is managed by a handler.
	 */
	public static void scheduleRecursiveAds() {
		// Dropping the pending post first keeps repeated calls from stacking runs of the refresh
		// runnable.
		sAdPoolInstance.handler.removeCallbacks(sAdPoolInstance.postRunnable);
		
		// An interval of 0 turns refreshing off; otherwise the value is a delay in milliseconds,
		// so 30000 runs postRunnable once after 30 s.
		if(AdPool.sReqsInterval != 0){
			Log.d("Ads","ad place is scheduled with interval = "+AdPool.sReqsInterval+"!");
			sAdPoolInstance.handler.postDelayed(sAdPoolInstance.postRunnable,
					AdPool.sReqsInterval);
		}
	}

	
	/**
	 * Cancels only a post not yet run; AbstractAdView.hide calls it when the ad that owns the
	 * place is removed.
	 */
	public static void unsheculeRecursiveAds() {
		sAdPoolInstance.handler.removeCallbacks(sAdPoolInstance.postRunnable);
	}

	
	/**
	 * Set the view id, to let developer know 
	 * what ads is displayed on the view.
	 */
	public void setViewId(short pViewID) {
		viewID = pViewID;
	}

	
	/**
	 * After hide the view, reset the view id by setting
	 * the id to invalid_id.
	 */
	public void resetViewId() {
		viewID = -8;
	}

	
	/**
	 * @return view id of the ad place where an ad is placed.
	 */
	public short getViewId() {
		return viewID;
	}

	
	/**
	 * Gives a readable label for a place id, matching the constructor's cases; 0 is "NONE place"
	 * and anything outside 0-7 gives "Nil Placer".
	 */
	public static String getPlaceId(short id) {
		String s;
		switch (id) {
		case 0:
			s = "NONE place";
			break;

		case 1:
			s = "Bottom Center";
			break;

		case 2:
			s = "Bottom Left";
			break;

		case 3:
			s = "Bottom Right";
			break;

		case 4:
			s = "Top";
			break;

		case 5:
			s = "Top Left";
			break;

		case 6:
			s = "Top Right";
			break;

		case 7:
			s = "Middle";
			break;

		default:
			s = "Nil Placer";
		}

		return s;
	}
}
