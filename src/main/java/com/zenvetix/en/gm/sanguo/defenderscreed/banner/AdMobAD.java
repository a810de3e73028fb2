/*
 * Wraps one AdMob banner view. init creates the banner for the given unit id, adds it to the
 * supplied container and keeps it invisible. show takes the next keyword from a repeating list,
 * requests an ad with it, makes the banner visible and anchors the container. hide stops loading
 * and hides it. init must run before show or hide does anything, because show uses adView without
 * a null check. The listener callbacks are empty, so ad events trigger nothing here.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdMobAD {
    static public short PRIORITY = -1;
    static public int FETCHTIMES = 0;

    Activity activity;
    AdView adView;

    RelativeLayout gameAds;
    
    // Keywords passed to AdMob, one per request in turn, separated by '#'.
    StaticStringKeywordSetBase thekeys = new StaticStringKeywordSetBase("#") {
        @Override
        public String getString() {
            // Splitting on '#' gives 14 keywords. After "game", nextKeyword wraps back to
            // "galaxy", so successive show calls cycle through them.
            return "galaxy#free#cheap#travel#chinese+history#china#great+wall#english#chinese+girls#dating#express#hero#warrior#game";
        }
    };

    public void hide() {        
        if (adView != null) {
            adView.stopLoading();
            adView.setVisibility(View.INVISIBLE);
        }
    }
    
    public void init(Activity activity,RelativeLayout gameAds,String unitid) {
        this.gameAds=gameAds;
        
        adView = new AdView(activity, AdSize.BANNER, unitid);
        adView.setAdListener(ADMOB_VIEWLISTENER);
        gameAds.addView(adView);
        adView.setVisibility(View.INVISIBLE);
    }
    
    public void show(EnumBannerPosition mEnumBannerPosition) {
        String theKeyword=thekeys.nextKeyword();
        // The result is null only when the list is empty. In that case no request is made and
        // neither visibility nor layout changes.
        if(theKeyword!=null){
            AdRequest req = new AdRequest();
            req.addKeyword(theKeyword);
            adView.loadAd(req);
            adView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // The layout params are applied to the container gameAds, not to the banner. TopLeft,
            // TopRight, BottomLeft and BottomRight reach the default branch and leave the
            // container's layout as it was.
            switch (mEnumBannerPosition) {
            case TOP:
                mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                gameAds.setLayoutParams(mLayoutParams);
                break;
            case BOTTOM:
                mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                gameAds.setLayoutParams(mLayoutParams);
                break;
            default:
                break;
            }
        }
    }

    private final AdListener ADMOB_VIEWLISTENER=new AdListener() {
      public void onPresentScreen(Ad ad) {
      }

      public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode ec) {
      }

      public void onReceiveAd(Ad arg0) {
      }

      public void onDismissScreen(Ad ad) {}
      public void onLeaveApplication(Ad ad) {
      }
    };
}
