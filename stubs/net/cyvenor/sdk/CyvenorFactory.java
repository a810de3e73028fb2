// Stand-in for the offer-wall SDK's CyvenorFactory: no offer server. It holds the app's resources and
// the reward session, opens the offer list, has no offers, sends no reports and never calls
// Receiver.retrieve, so no reward is ever granted.
package net.cyvenor.sdk;

import android.app.Activity;
import android.content.Intent;

import net.cyvenor.util.ServerMaintenanceException;

import java.util.Map;

public final class CyvenorFactory {
	/** The game's activity of the current reward session; null until startReward. */
	public static Activity activeActivity = null;
	/** The end user of the current reward session; null until startReward. */
	public static String activeAppInformation = null;

	static Map<String, Integer> sResources = null;
	private static Integer sListType = null;

	private CyvenorFactory() {
	}

	public static void setResouces(Map<String, Integer> resources) {
		sResources = resources;
	}

	/**
	 * Records the session and opens the wall's offer list; the receiver is kept nowhere, as no reward
	 * can arrive. The list is started on its own: WallActivity cannot embed it under Robolectric.
	 */
	public static void startReward(Activity activity, Receiver receiver, String endUserId, String scenario,
			boolean autoNotify, long sleepTerm) {
		activeActivity = activity;
		activeAppInformation = endUserId;
		activity.startActivity(new Intent(activity, AppListActivity.class));
	}

	public static void confirmOfferResultAll() {
	}

	public static void runInstallReport() {
	}

	public static void setListType(int listType) {
		sListType = listType;
	}

	public static int getListType() throws UninitializedException {
		if (sListType == null)
			throw new UninitializedException("List type not set");
		return sListType;
	}

	/**
	 * There is no offer server to ask.
	 */
	public static DaoApp getDaoApp(String appId) throws Exception {
		throw new ServerMaintenanceException();
	}

	public static void sendDownloadTap(DaoApp daoApp) {
	}

	public static void sendView(String appId) {
	}
}
