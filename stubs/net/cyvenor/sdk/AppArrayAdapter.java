// Stand-in for the offer-wall SDK's AppArrayAdapter: the offer list of the wall, which stays empty
// because the stand-in has no offer server.
package net.cyvenor.sdk;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class AppArrayAdapter extends ArrayAdapter<DaoApp> {

	public AppArrayAdapter(Context context, int layoutId, AppListActivity activity, String appInformation,
			int listType, int minimumPoints, boolean directMarket, List<DaoApp> list) {
		super(context, layoutId, list);
	}

	/**
	 * Would load the offers; there are none, so the list is left as it is.
	 */
	public void getList() {
	}
}
