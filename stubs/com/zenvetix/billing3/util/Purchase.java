// Stand-in for the in-app billing helper's Purchase: the SKU of a purchase. Only made by IabHelper's
// test hook; the stand-in itself never completes a purchase.
package com.zenvetix.billing3.util;

public class Purchase {
	private final String mSku;

	Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}

	@Override
	public String toString() {
		return "Purchase: " + mSku;
	}
}
