/*
 * Registers the app's Android resource ids with CyvenorFactory under string keys, then starts the
 * reward flow. setAllResouces builds a map from name to R id covering layouts, view ids, strings
 * and drawables, and passes it to CyvenorFactory.setResouces. start calls it first, so the map is
 * in place before CyvenorFactory.startReward runs.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.cyvenor;

import android.app.Activity;

import com.zenvetix.en.gm.sanguo.defenderscreed.R;

import java.util.HashMap;

import net.cyvenor.sdk.CyvenorFactory;
import net.cyvenor.sdk.Receiver;

public class CyvenorUtils {
	
	/**
	 * すべてのリソースをセットする。
	 */
	public static void setAllResouces()  {
		// The map is an anonymous HashMap subclass whose instance initializer runs every put while
		// the object is being built, so CyvenorFactory receives it already filled. Each call
		// builds a new map.
		CyvenorFactory.setResouces(new HashMap<String, Integer>(){
			// HashMap is Serializable, so this anonymous subclass declares its own
			// serialVersionUID.
			static final long serialVersionUID = 1L;

	  		{
	  			// Layout
	    		put("cyvenor_row", R.layout.cyvenor_row);
	    		put("cyvenor_detail", R.layout.cyvenor_detail);
	    		put("cyvenor_wall",R.layout.cyvenor_wall);
	    		
	    		// ID
	    		put("cyvenor_app_title", R.id.cyvenor_app_title);
	    		put("cyvenor_wall_list", R.id.cyvenor_wall_list);
	    		put("cyvenor_app_name", R.id.cyvenor_app_name);
	    		// The "cyvenor_app_price" key maps to the real-price view, the same id as
	    		// "cyvenor_real_price", so both names resolve to one view.
	    		put("cyvenor_app_price", R.id.cyvenor_real_price);
	    		put("cyvenor_real_currency", R.id.cyvenor_real_currency);
			    put("cyvenor_point", R.id.cyvenor_point);
			    put("cyvenor_currency", R.id.cyvenor_currency);
			    put("cyvenor_summary", R.id.cyvenor_summary);
	    		put("cyvenor_intro", R.id.cyvenor_intro);
	    		put("cyvenor_app_list_progress", R.id.cyvenor_app_list_progress);
	    		put("cyvenor_app_icon", R.id.cyvenor_app_icon);
	    		put("cyvenor_detail_main_image", R.id.cyvenor_detail_main_image);
	    		put("cyvenor_app_detail_progress", R.id.cyvenor_app_detail_progress);
	    		put("cyvenor_download_button", R.id.cyvenor_download_button);
	    		put("cyvenor_outcome_condition", R.id.cyvenor_outcome_condition);
	    		put("cyvenorWebViewFooter", R.id.cyvenorWebViewFooter);
	    		put("cyvenor_titlebar_inner", R.id.cyvenor_titlebar_inner);
	    		put("cyvenor_real_price", R.id.cyvenor_real_price);
	    		// "cyvenor_app_currency" likewise shares its id with "cyvenor_real_currency".
	    		put("cyvenor_app_currency", R.id.cyvenor_real_currency);
	    		put("cyvenor_app_price_label", R.id.cyvenor_app_price_label);
	    		
	    		// メッセージ
	    		put("cyvenorLabelRealCurrency", R.string.cyvenorLabelRealCurrency);
	    		put("cyvenorLabelGoMarket", R.string.cyvenorLabelGoMarket);
	    		put("cyvenorLabelInstalled", R.string.cyvenorLabelInstalled);
	    		put("cyvenorLabelAppFree", R.string.cyvenorLabelAppFree);
	    		put("cyvenorLabelOptionConfirm", R.string.cyvenorLabelOptionConfirm);
	    		put("cyvenorLabelOptionFinish", R.string.cyvenorLabelOptionFinish);
	    		put("cyvenorMessageNetworkError", R.string.cyvenorMessageNetworkError);
	    		put("cyvenorMessageServerError", R.string.cyvenorMessageServerError);
	    		
	    		// 画像
	    		put("m_free", R.drawable.m_free);
	    		put("m_paid", R.drawable.m_paid);

		}});
	}
	
	
	/**
     * metaps广告开始
     * @param activity 当前Activity
     * @param receiver 接收奖励的Receiver
     * @param endUserId 用户ID
     * @param scenario 场景
     * @param autoNotifier 是否立即执行结果返还
     * @param sleepTerm 间隔时间
     * @throws Exception
     */
    public static void start (Activity activity,Receiver receiver, String endUserId,String scenario, boolean autoNotifier, long sleepTerm) throws  Exception {
    	// Resources are registered on every start, before the reward call, so the SDK can resolve
    	// its layout, view and string names.
    	setAllResouces();
		// The auto-notify flag passed to the SDK is always false, whatever autoNotifier holds. Any
		// exception from this call leaves start before the confirm step and reaches the caller.
		CyvenorFactory.startReward(activity, receiver,endUserId, scenario, false, sleepTerm);
		// When autoNotifier is true, pending offer results are confirmed here, right after the
		// reward flow starts.
		if (autoNotifier) CyvenorFactory.confirmOfferResultAll();
    }	

}
