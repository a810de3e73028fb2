/*
 * Wraps the in-app billing v3 helper in a singleton that sets up billing, launches purchases,
 * consumes each successful purchase and reports the outcome to the game. init builds the helper
 * from the Activity that implements IGooglePay and reports setup success through
 * onBillingSupported; SetPayListen registers the receiver of results. A purchase flows from
 * makePurchase through mPurchaseFinishedListener, which starts consumption, to
 * mConsumeFinishedListener, which calls onSceneResultSuccess or onSceneResultFaile. The Activity
 * must pass its results to handleActivityResult so the helper can finish the purchase flow.
 * queryProduceID looks up one product's details and only logs them.
 */
package com.zenvetix.billing3;

import android.app.Activity;
import android.content.Intent;

import com.zenvetix.andengine.util.WSWLog;
import com.zenvetix.billing3.util.IabHelper;
import com.zenvetix.billing3.util.IabResult;
import com.zenvetix.billing3.util.Inventory;
import com.zenvetix.billing3.util.Purchase;
import com.zenvetix.billing3.util.SkuDetails;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * 使用v3版本的方法
 */
public final class BillingManager {
	public static final String TAG = "WSW";
	/**
	 * Created eagerly; the private constructor keeps callers from making other instances.
	 */
	public static BillingManager Instance = new BillingManager();
	
	/**
	 * Replaced with a count of 1 each time consumption starts, so a single countDown at the end of
	 * consumption releases any waiter.
	 */
	CountDownLatch latch;

	IabHelper mHelper = null;
	String base64EncodedPublicKey = "YOUR_GOOGLE_PUBLIC_KEY";

	final static int RC_REQUEST = 10001; // request code for purchase flow

	IGooglePay mIGooglePay = null;
	ISceneGooglePayResult mISceneGooglePayResult = null;

	Activity mActivity = null;

  /**
   * Controls the helper's debug logging and the output of log(); set by init.
   */
  boolean isLogShow = true;
  
  /** 当前正在查询的商品  */
  String currentBuyProduceID = null;
  
  /** 是否升级为专业版(全功能) */
  boolean mIsPremium = false;
	/**
	 * 查询商品结果监听
	 * */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	      @Override 
    	  public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	    	  WSWLog.i("B_Query inventory finished.");
	        // Is it a failure?
	        if (result.isFailure()) {
	        	WSWLog.i("B_Failed to query inventory: " + result);
	          return;
	        }
	        WSWLog.i("B_Query inventory was successful.");
	    	  WSWLog.i("B_Initial inventory query finished; enabling main UI.");
	    	  // currentBuyProduceID holds the last ID set by queryProduceID or makePurchase; when
	    	  // it is null there is nothing to look up, so only the general result is logged.
	    	  if(currentBuyProduceID!=null){
		    	  SkuDetails mSkuDetails = inventory.getSkuDetails(currentBuyProduceID);
		    	  if(mSkuDetails!=null){
		    		  WSWLog.i("B_"+currentBuyProduceID+" 查询数据："+mSkuDetails);
		    	  }
		    	  else{
		    		  WSWLog.i("B_"+currentBuyProduceID+" 无法查询数据");
		    	  }
	    	  }
	      }
	    };
	    
	    /**
		 * v3中的商品购买返回
		 * */
		IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		        @Override 
		        public void onIabPurchaseFinished(IabResult result, Purchase purchase){

		     	  WSWLog.i("B_Purchase finished: " + result + ", purchase: " + purchase);

	     	   // The game hears of a failure only if a Purchase came back, because the SKU is read
	     	   // from it; with a null purchase the failure is just logged.
	     	   if (result.isFailure()) {
	     		   WSWLog.i("B_购买失败 Error purchasing: " + result);
	     		   if(mISceneGooglePayResult!=null){
		     		  if(purchase!=null)
		     		   mISceneGooglePayResult.onSceneResultFaile(purchase.getSku());
	     		   }
	     		   
	          return;
	     	   }

		        // consume everything
		   	   	WSWLog.i("B_购买指令发送完成，购买动作完成 等待付款确认");
		   	   	WSWLog.i("B_Purchase successful.");
		   	   	WSWLog.i("B_Purchase is gas. Starting gas consumption.");
				// Consumption runs asynchronously, so a new latch per purchase lets the consume
				// listener signal when it is done.
				latch = new CountDownLatch(1);
		       // Every successful purchase is consumed so the item can be bought again, and the
		       // game is told of success only after consumption completes.
		       mHelper.consumeAsync(purchase, mConsumeFinishedListener);
				}
			};
			
	    /**
		 * v3中的商品购买返回
		 * 道具平台消除
		 * */
		IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	        @Override
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	     	  log("Consumption finished. Purchase: " + purchase + ", result: " + result);
	     	  
	     	   // On success the game gets the whole Purchase, while on failure it gets only the
	     	   // SKU. Both cases need a registered listener and a non-null purchase.
	     	   if(result.isSuccess()) {
	     		   WSWLog.i("B_Consumption successful. Provisioning.");
	     		   WSWLog.i("B_付款成功");
	     		   if(mISceneGooglePayResult!=null){
	     			  if(purchase!=null)
	                   mISceneGooglePayResult.onSceneResultSuccess(purchase);
	     		   }
	     	   }
	             else {
	            WSWLog.i("B_付款失败 购买失败");
	            if(mISceneGooglePayResult!=null){
	      		 if(purchase!=null)
	              mISceneGooglePayResult.onSceneResultFaile(purchase.getSku());
	            }
	     		   WSWLog.i("B_Error while consuming: " + result);
	     	   }
	         WSWLog.i("B_End consumption flow.");
	         
				// Counted down in both outcomes so anything waiting on the latch is released
				// either way.
				if(latch != null)
					latch.countDown();
	        }
	      };		

	private BillingManager() {}

	/**
	 * 设置初始化内容
	 */
	public void init(IGooglePay mIGooglePay, boolean isLogShow, final String mBase64EncodedPublicKey) {
		// The key must be stored before the two-argument init builds the helper, because the
		// helper is created from this field.
		base64EncodedPublicKey = mBase64EncodedPublicKey;
		init(mIGooglePay, isLogShow);
	}
	
	/**
	 * 设置初始化内容
	 */
	public void init(IGooglePay mIGooglePay, boolean isLogShow) {
		// The IGooglePay passed in must also be an Activity, or this cast throws
		// ClassCastException.
		mActivity = (Activity) mIGooglePay;
		this.mIGooglePay = mIGooglePay;
		this.isLogShow = isLogShow;
		mHelper = new IabHelper(mActivity, base64EncodedPublicKey);
		if(mHelper != null) {
			mHelper.enableDebugLogging(this.isLogShow);
        // Setup completes asynchronously, so callers should wait for onBillingSupported(true)
        // before purchasing or querying.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                	WSWLog.i("B_支付条件不具备 停止");
                    mIGooglePay.onBillingSupported(false);
                    return;
                }
                
                WSWLog.i("B_支付条件符合");
                // Hooray, IAB is fully set up.
                mIGooglePay.onBillingSupported(true);
            }
        });
		}
	}

	/**
	 * Tells the game billing is off, then disposes the helper. init must run again before any call
	 * that uses mHelper.
	 */
	public void unInit(){
		if(mIGooglePay != null) {
			mIGooglePay.onBillingSupported(false);
		}
		if(mHelper != null) {
	        mHelper.dispose();
	        mHelper = null;
		}
	}
	
    /**
     * 用于收取googlepay的钱后 与游戏对接的结果处理
     */
   public void SetPayListen(ISceneGooglePayResult iSceneResultBack)
   {
       mISceneGooglePayResult = iSceneResultBack;
   }


	/**
	 * V3 购买商品
	 */
	public void makePurchase(final String produceId)
	{
		WSWLog.i("B_购买商品指令触发..."+produceId);
		// Recorded so the inventory listener can report on this product.
		currentBuyProduceID = produceId;
		try
		{
			// Exceptions thrown while launching are only logged, and the game's result listener is
			// not told.
			mHelper.launchPurchaseFlow(mActivity, produceId, RC_REQUEST,
					mPurchaseFinishedListener);											  
		}
		catch(Exception exp)
		{
			WSWLog.i("B_购买失败  " + produceId + " " + exp.getMessage());
		}
	}
	
	/**
	 * V3 购买商品
	 * 附带开发者有效负载字符串
	 */
	public void makePurchase(final String produceId, final String payLoad)
	{
		WSWLog.i("B_购买商品指令触发..."+produceId);
		currentBuyProduceID = produceId;
		try
		{
		// payLoad is passed to the helper together with the purchase request.
		mHelper.launchPurchaseFlow(mActivity, produceId, RC_REQUEST,
										  mPurchaseFinishedListener, payLoad);
		}
		catch(Exception exp)
		{
			WSWLog.i("B_购买失败  " + produceId + " " + exp.getMessage());
		}
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		WSWLog.i("B_handleActivityResult run()");
		// Returns true when the helper handled the result, so the Activity can skip its own
		// handling for this request.
		if(!mHelper.handleActivityResult(requestCode,
                resultCode, data))
	     {
			 return false;
	     }
		return true;
	}
	
	/**
	 * 检测is 是否存在商品
	 * 会通过 mGotInventoryListener 返回 对应的 查询到的结果 SkuDetails
	 */
	public void queryProduceID(String produceID)
	{
		WSWLog.i("B_查询商品信息 " + produceID);
		currentBuyProduceID = produceID;
		ArrayList<String> skuList  = new ArrayList<String>();
		skuList.add(produceID);
		// true asks for SKU details as well as owned purchases, and the listener reads the details
		// for currentBuyProduceID.
		mHelper.queryInventoryAsync(true, skuList, mGotInventoryListener);
	}
	
	
    /**
     * Prefixes messages like the other billing logs, but writes them only when isLogShow is set.
     */
    void log(String message) {
		if(isLogShow)
			WSWLog.i("B_" + message);
	}
}
