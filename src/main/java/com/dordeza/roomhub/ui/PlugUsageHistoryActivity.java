/*
 * Hosts two tabs, Week and Month, and each shows a HistoryUsageFragment for the same hub and plug
 * asset. Each tab's bundle copies the intent's "uuid" and "asset_uuid" and adds KEY_HISTORY_TYPE
 * set to that tab's id, which lets the one fragment class tell the two tabs apart.
 */
package com.dordeza.roomhub.ui;

import android.os.Bundle;

import com.dordeza.roomhub.R;

public class PlugUsageHistoryActivity extends BaseTabFragmentActivity {
	public final static String TAB_ID_WEEK = "Week";
	public final static String TAB_ID_MONTH = "Month";

	public final static String KEY_HISTORY_TYPE = "key_history_type";

	private String mRoomHubUuid;
	private String mCurrentUuid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mRoomHubUuid = getIntent().getStringExtra("uuid");
		mCurrentUuid = getIntent().getStringExtra("asset_uuid");

		Bundle week_bundle = new Bundle();
		week_bundle.putString("uuid", mRoomHubUuid);
		week_bundle.putString("asset_uuid", mCurrentUuid);
		week_bundle.putString(KEY_HISTORY_TYPE, TAB_ID_WEEK);
		addTab(new TabContent(TAB_ID_WEEK, getString(R.string.plug_usage_history_week), HistoryUsageFragment.class, week_bundle));

		Bundle month_bundle = new Bundle();
		month_bundle.putString("uuid", mRoomHubUuid);
		month_bundle.putString("asset_uuid", mCurrentUuid);
		month_bundle.putString(KEY_HISTORY_TYPE, TAB_ID_MONTH);
		addTab(new TabContent(TAB_ID_MONTH, getString(R.string.plug_usage_history_month), HistoryUsageFragment.class, month_bundle));

		// setupTab comes after both addTab calls, so both tabs exist when it runs.
		setupTab();
		// Dividing the pixel dimension by the screen density turns it back into
		// density-independent units; for example, 24 px at density 1.5 gives 16.
		changeTabTitleTextSize(getResources().getDimension(R.dimen.tab_text_size) / getResources().getDisplayMetrics().density);
	}
}
