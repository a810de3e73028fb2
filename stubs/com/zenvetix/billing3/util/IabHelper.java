// Stand-in for the in-app billing helper's IabHelper: there is no store here, so billing is unavailable,
// nothing is owned and no purchase succeeds. Answers come on the main looper, as the store's did.
// Only a test may make purchases succeed, through setTestPurchaseSucceeds.
package com.zenvetix.billing3.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private static boolean sTestPurchaseSucceeds = false;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;

	/**
	 * Tests only; no main code calls it. While true, setup reports billing available and every
	 * purchase and consume succeeds for the SKU asked for. Reset it to false after the test.
	 */
	public static void setTestPurchaseSucceeds(boolean succeeds) {
		sTestPurchaseSucceeds = succeeds;
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		final IabResult result = answer("Setup");
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(result);
			}
		});
	}

	public void dispose() {
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		launchPurchaseFlow(act, sku, requestCode, listener, "");
	}

	/**
	 * The helper this stands in for throws IllegalStateException when setup has not finished; this
	 * stub does no such check.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		final IabResult result = answer("Purchase " + sku);
		final Purchase purchase = result.isSuccess() ? new Purchase(sku) : null;
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(result, purchase);
			}
		});
	}

	/**
	 * No purchase screen is ever started, so no activity result belongs to the helper.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/**
	 * This stub always reports billing unavailable with a null inventory, even while
	 * setTestPurchaseSucceeds is on.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		final IabResult result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable");
		log("Query inventory: " + result);
		mHandler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(result, null);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final IabResult result = purchase != null ? answer("Consume " + purchase.getSku())
				: new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Nothing to consume");
		mHandler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	private IabResult answer(String what) {
		IabResult result = sTestPurchaseSucceeds ? new IabResult(BILLING_RESPONSE_RESULT_OK, what + " succeeded (test)")
				: new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable");
		log(what + ": " + result);
		return result;
	}

	private void log(String msg) {
		if (mDebugLog)
			Log.d("IabHelper", msg);
	}
}
