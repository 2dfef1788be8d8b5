package com.dordeza.roomhub.ui.bpm;

import com.dordeza.roomhub.ui.BaseTabFragmentActivity;

/**
 * The blood-pressure history screen; its first tab holds the latest history.
 */
public class BPMHistoryActivity extends BaseTabFragmentActivity {

    public void loadLatestHistoryFragment() {
        mTabHost.setCurrentTab(0);
    }
}
