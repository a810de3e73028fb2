// Stand-in for the in-app billing helper's SkuDetails: no store is reached, so no details are ever made.
package com.zenvetix.billing3.util;

public class SkuDetails {
}
