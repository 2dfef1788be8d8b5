/*
 * Shows a two-tab screen, a schedule list and a usage history, whose fragments get the "uuid" and
 * "asset_uuid" extras from the launching intent with asset type 0.
 */
package com.dordeza.roomhub.ui;

import android.os.Bundle;

import com.dordeza.roomhub.R;

public class ScheduleActivity extends BaseTabFragmentActivity {

	private final String TAB_ID_SCHEDULE = "Schedule";
	private final String TAB_ID_HISTORY = "History";
	private String mRoomHubUuid = null;
	private String mCurrentUuid = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null when an extra is absent, so both fields can stay null.
		mRoomHubUuid = getIntent().getStringExtra("uuid");
		mCurrentUuid = getIntent().getStringExtra("asset_uuid");
		// The same args bundle is passed to both tabs.
		Bundle args = new Bundle();
		args.putInt("asset_type", 0);
		args.putString("uuid", mRoomHubUuid);
		args.putString("asset_uuid", mCurrentUuid);
		addTab(new TabContent(TAB_ID_SCHEDULE, getString(R.string.schedule),
				ScheduleListFragment.class, args));
		addTab(new TabContent(TAB_ID_HISTORY, getString(R.string.history),
				HistoryUsageFragment.class, args));
		setupTab();

		// Divides the pixel size by display density, e.g. 24 px at density 2.0 gives 12.
		float textSize = getResources().getDimensionPixelSize(
				R.dimen.tab_text_size)
				/ getResources().getDisplayMetrics().density;
		changeTabTitleTextSize(textSize);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void loadScheduleSettingFragment() {
		// Index 0 is the schedule tab because onCreate adds it first.
		mTabHost.setCurrentTab(0);
	}
}
