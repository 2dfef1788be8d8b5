/*
 * Shows whose blood-pressure readings these are and on which meter. onCreate reads the meter uuid
 * and the BPMData from the arguments BPMHistoryActivity set, using state kept by
 * BPMHistoryFragment. Each onResume searches the health device list again, so a meter removed
 * while the screen was away is noticed on return.
 */
package com.dordeza.roomhub.ui.bpm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.roomhub.ui.AbstractRoomHubActivity;

/**
 * The first tab of BPMHistoryActivity: whose blood pressure it is and on which meter. When the
 * meter is no longer the account's, it goes back to the device list.
 */
public class BPMLatestHistoryFragment extends BPMHistoryFragment {
    private TextView mUserName;
    private TextView mDeviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentUuid = getArguments().getString(BPMHistoryActivity.KEY_UUID);
        // setBPMData, mCurrentUuid, mBPMData and launchDeviceList all belong to
        // BPMHistoryFragment.
        setBPMData(getArguments().getParcelable(BPMHistoryActivity.KEY_BP_DATA));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bpm_history_latest, container, false);
        mUserName = (TextView) view.findViewById(R.id.txt_healthcare);
        mDeviceName = (TextView) view.findViewById(R.id.healthcare_dev_name);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 20 is the one DeviceTypeConvertApi lists as a blood-pressure meter, so only meters
        // are searched.
        for (HealthData meter : ((AbstractRoomHubActivity) getActivity()).getHealthDeviceManager().getHealthDeviceList(20)) {
            // When mBPMData is null nothing can match, so the loop ends and the screen falls
            // through to the device list. The return skips launchDeviceList once the meter is
            // found.
            if (mBPMData != null && meter.getUuid().equals(mCurrentUuid)) {
                mUserName.setText(mBPMData.getFriendData().getNickName());
                mDeviceName.setText(meter.getDeviceName());
                return;
            }
        }
        launchDeviceList();
    }
}
