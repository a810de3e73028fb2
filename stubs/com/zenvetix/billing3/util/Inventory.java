// Stand-in for the in-app billing helper's Inventory: nothing is owned and no SKU details are known.
package com.zenvetix.billing3.util;

public class Inventory {
	public SkuDetails getSkuDetails(String sku) {
		return null;
	}
}
