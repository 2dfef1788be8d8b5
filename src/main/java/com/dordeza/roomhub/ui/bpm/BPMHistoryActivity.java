package com.dordeza.roomhub.ui.bpm;

import android.os.Bundle;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.health.bpm.BPMData;
import com.dordeza.roomhub.ui.BaseTabFragmentActivity;
import com.dordeza.roomhub.ui.HistoryUsageFragment;

/**
 * The blood-pressure history of one person on a meter (extras KEY_UUID, the meter, and
 * KEY_BP_DATA, that person's BPMData): its first tab holds the latest history (the person and the
 * meter), the second the history chart. Both tabs get the extras as their arguments.
 */
public class BPMHistoryActivity extends BaseTabFragmentActivity {
    public static final String KEY_UUID = "uuid";
    public static final String KEY_BP_DATA = "bp_data";

    private static final String TAB_ID_LATEST = "Latest";
    private static final String TAB_ID_HISTORY = "History";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = new Bundle();
        args.putString(KEY_UUID, getIntent().getStringExtra(KEY_UUID));
        BPMData data = getIntent().getParcelableExtra(KEY_BP_DATA);
        args.putParcelable(KEY_BP_DATA, data);
        addTab(new TabContent(TAB_ID_LATEST, data == null ? "" : data.getFriendData().getNickName(),
                BPMLatestHistoryFragment.class, args));
        addTab(new TabContent(TAB_ID_HISTORY, getString(R.string.history), HistoryUsageFragment.class, args));
        setupTab();
        changeTabTitleTextSize(getResources().getDimension(R.dimen.tab_text_size) / getResources().getDisplayMetrics().density);
    }

    public void loadLatestHistoryFragment() {
        mTabHost.setCurrentTab(0);
    }
}
