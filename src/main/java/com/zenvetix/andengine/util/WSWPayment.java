/*
 * Base class for a payment backend. Subclasses supply asynchronous query and verify, and this
 * class wraps them in blocking calls. Each blocking call resets a shared result field, hands over
 * a one-shot callback that fills the field and releases a CountDownLatch, shows the dialog hook,
 * waits, hides the dialog and returns the field. The public entry points are synchronized on the
 * instance, so only one such call runs at a time.
 */
package com.zenvetix.andengine.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class WSWPayment {
	
	/**
	 * Read as seconds by both awaits, this is 365 days, so the blocking calls in effect wait until
	 * the callback fires.
	 */
	public static final long WAIT_TIME_OUT = 31536000L;// 挂起等待超时时间
	
	/** 支付是否成功 */
	public enum EnumPayResult {
		SUCCESS,// 成功
		FAIL,// 失败
		CANCEL // 取消
	};

	// 内部回调接口
	public interface IPayment {
		/**
		 * 查询结果
		 * @param result
		 * @param skuId
		 * @param products
		 */
		public void onPaymentQueried(EnumPayResult result, String skuId, Object products);

		/**
		 * 支付结果
		 * @param result
		 * @param orderId
		 * @param skuId
		 */
		public void onPaymentPurchased(EnumPayResult result, String orderId, String skuId);

		/**
		 * 验证结果
		 * @param result
		 * @param orderId
		 * @param productId
		 */
		public void onPaymentVerified(EnumPayResult result, String orderId, String productId);
	};

	//支付回调结果类
  	public class BuyResult {
  		private EnumPayResult result;
  		private String productId;// 购买的产品ID，表明购买的是哪个产品，相当于账单
  		private String paymentId;// 支付流水号，表示第几次支付
  		
		/**
		 * The argument order is productId, result, paymentId, which differs from the field order.
		 */
		public BuyResult(String productId, EnumPayResult result, String paymentId) {
			this.result = result;
			this.paymentId = paymentId;
			this.productId = productId;
		}
  
  		/**
  		 * The default is FAIL with empty ids; blank-signature verifies and fresh resets use this.
  		 */
  		public BuyResult() {
  			result = EnumPayResult.FAIL;
			paymentId = "";
			productId = "";
  		}

  		public EnumPayResult getResult() {
  			return result;
  		}

  		public void setResult(EnumPayResult result) {
  			this.result = result;
  		}

  		public String getProductId() {
  			return productId;
  		}

  		public void setProductId(String productId) {
  			this.productId = productId;
  		}

  		public String getPaymentId() {
  			return paymentId;
  		}

  		public void setPaymentId(String paymentId) {
  			this.paymentId = paymentId;
  		}
  	};

  	/**
  	 * getInstance returns whatever this holds; it stays null until something assigns it.
  	 */
  	protected static WSWPayment sInstance = null;
	
  	public static WSWPayment getInstance() {
		return sInstance;
	}
  	
	protected Activity activity = null;

	protected WSWPayment(){}

	public synchronized void init(Activity activity) {
		System.out.println("WSWPayment::init");
		this.activity = activity;
	}

	public synchronized void unInit() {
		System.out.println("WSWPayment::unInit");
		this.activity = null;
	}

	public synchronized boolean canBuy() {
		return true;
	}

	public synchronized boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("WSWPayment::handleActivityResult");
		return false;
	}

	private Object queryResult = null;
	
	public abstract void query(String skuId, IPayment callback);
	
	/**
	 * 同步接口. 查询奖励信息 注意：由于购买和查询皆为异步操作，返回不及时，这里会有短暂的卡顿
	 * 
	 * @param skuId
	 * @return
	 */
	public synchronized Object query(String skuId) {
		Object queried = null;
		// A null or empty skuId returns null without calling the backend or showing the dialog.
		if (skuId == null || skuId.length() <= 0) {
			return queried;
		}
		
		queryResult = null;
		final CountDownLatch latch = new CountDownLatch(1);
		
		IPayment callback = new IPayment() {
			@Override
			public void onPaymentQueried(EnumPayResult result, String skuId, Object products) {
				// Products are stored whatever the result value is; only this callback releases
				// the latch.
				queryResult = products;

				latch.countDown();
			}
			// notthing
			@Override
			public void onPaymentPurchased(EnumPayResult result, String orderId, String skuId) {
			}
			// notthing
			@Override
			public void onPaymentVerified(EnumPayResult result, String orderId, String productId) {
			}
		};
		
		showDialog(true);
		
		query(skuId, callback);

		// ±挂起等待获取奖励完成
		try {
			// On interruption or timeout, the method returns whatever queryResult holds then,
			// which is null if the callback has not fired.
			latch.await(WAIT_TIME_OUT, TimeUnit.SECONDS);
		} catch (InterruptedException e) { 
			e.printStackTrace();
		}

		showDialog(false);

		queried = queryResult;

		return queried;
	}

	private BuyResult payResult = new BuyResult();
  	
  	/**
  	 * 异步接口. 购买物品
  	 * @param paymentItem
  	 * @param callback
  	 */
  	public synchronized void purchase(Object paymentItem, IPayment callback) {
  		Log.i("WSW", "购买进入 WSWPayment ");
  		// Resets the shared result to the FAIL default.
  		payResult = new BuyResult();
  	
  		showDialog(true);
  		
  		purchase(paymentItem, callback);
  	}
  
	public abstract void verify(String signature, IPayment callback);

	/**
	 * 同步接口. 验证购买结果
	 * @param signature
	 * @return
	 */
  	public synchronized BuyResult verify(String signature) {
  		BuyResult result = null;
  	
  		if (signature == null || signature.length() <= 0) {
  			// A blank signature gives a fresh FAIL result without calling the backend.
  			result = new BuyResult();
  		} else {
  			payResult = new BuyResult();
  			final CountDownLatch latch = new CountDownLatch(1);
  			IPayment callback = new IPayment() {
  
  				@Override
  				public void onPaymentPurchased(EnumPayResult result, String orderId, String skuId) {
  					// notthing
  				}
  
  				@Override
  				public void onPaymentQueried(EnumPayResult result, String skuId, Object products) {
  					// notthing
  				}
  
  				@Override
  				public void onPaymentVerified(EnumPayResult result, String orderId, String productId) {
  					payResult.setResult(result);
  					// The backend's orderId is stored as the paymentId.
  					payResult.setPaymentId(orderId);
  					payResult.setProductId(productId);
  					latch.countDown();
  				}
  			};
  
  			showDialog(true);
  			
  			verify(signature, callback);
  
  			// ±挂起等待验证完成
  			try {
  				latch.await(WAIT_TIME_OUT, TimeUnit.SECONDS);
  			} catch (InterruptedException e) { 
  				e.printStackTrace();
  			}
  
  			showDialog(false);
  
  			// This returns the shared field object itself; the next verify or purchase replaces
  			// the field with a new object rather than modifying this one.
  			result = payResult;
  		}
  
  		return result;
  	}

	// 显示dialog
	public void showDialog(boolean flag) {
	}
}
