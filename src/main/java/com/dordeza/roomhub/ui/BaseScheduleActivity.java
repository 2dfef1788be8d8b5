package com.dordeza.roomhub.ui;

import android.os.Bundle;

/**
 * The schedules of one asset: ScheduleListFragment with the intent's extras "asset_type", "uuid"
 * (room hub) and "asset_uuid".
 */
public class BaseScheduleActivity extends AbstractRoomHubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ScheduleListFragment fragment = new ScheduleListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
