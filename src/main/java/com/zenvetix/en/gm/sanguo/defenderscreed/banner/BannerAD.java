/*
 * Holds the activity and ad container and forwards calls to one AdMobAD. hide and show do nothing
 * until initAdMobAD creates it. Each later initAdMobAD call makes a new banner in the same
 * container.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.banner;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerAD {
    Activity activity;
    RelativeLayout gameAds;
    AdMobAD mAdMobAD;

    
    public BannerAD(Activity activity,RelativeLayout gameAds) {
        super();
        this.activity = activity;
        this.gameAds = gameAds;
    }
    
    

    public void hideAdMobAD(){
        if(mAdMobAD!=null){
            mAdMobAD.hide();
        }
    }

    public void initAdMobAD(String unitid){
        mAdMobAD= new AdMobAD();
        mAdMobAD.init(activity, gameAds, unitid);
    }
      
    
    public void showAdMobAD(EnumBannerPosition mEnumBannerPosition){
        if(mAdMobAD!=null){
            mAdMobAD.show(mEnumBannerPosition);
        }
    }

}
