// Stand-in for the offer-wall SDK's TapHistory: the record of one tapped offer handed to a Receiver.
package net.cyvenor.sdk;

public class TapHistory {
	private String mAppId;
	private String mAppName;
	private int mStatus;
	private String mErrorCode;

	public String getAppId() {
		return mAppId;
	}

	public String getAppName() {
		return mAppName;
	}

	public int getStatus() {
		return mStatus;
	}

	public String getErrorCode() {
		return mErrorCode;
	}
}
