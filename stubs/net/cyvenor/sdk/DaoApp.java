// Stand-in for the offer-wall SDK's DaoApp: one offered app. The stand-in server has no offers, so none
// is ever made.
package net.cyvenor.sdk;

import android.app.Activity;
import android.widget.TextView;

import java.io.Serializable;

public class DaoApp implements Serializable {
	private static final long serialVersionUID = 1L;

	private String mAppId;
	private String mPrice = "";
	private String mJumpUrl;

	public String getAppId() {
		return mAppId;
	}

	public String getPrice() {
		return mPrice;
	}

	public String getJumpUrl() {
		return mJumpUrl;
	}

	/**
	 * Fills the detail screen (cyvenor_detail) with this app.
	 */
	public void setViewData(Activity activity) {
		try {
			TextView price = (TextView) activity.findViewById(Const.getProperResId("cyvenor_real_price"));
			if (price != null)
				price.setText(mPrice);
		} catch (UninitializedException e) {
			MLog.e("DaoApp.setViewData", e.getMessage());
		}
	}
}
