/*
 * Base fragment that keeps a hub uuid, a current uuid and a BPMData reference for subclasses.
 * refreshHistory does nothing at this level, and launchDeviceList returns the user to
 * RoomHubMainPage.
 */
package com.dordeza.roomhub.ui.bpm;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dordeza.roomhub.manager.health.bpm.BPMData;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.roomhub.ui.RoomHubMainPage;

public class BPMHistoryFragment extends Fragment {
	
    protected String mRoomHubUuid;
	protected String mCurrentUuid;
	protected BPMData mBPMData;
    
    protected void refreshHistory(HealthData healthData) {
    }
    
    protected void setBPMData(BPMData data) {
    	// Only the first non-null value is stored, so later calls leave mBPMData unchanged even
    	// when they pass different data.
    	if( mBPMData==null && data != null ) {
    		mBPMData = data;
    	}	
    }
    
    protected void launchDeviceList() {
		Intent intent = new Intent();
		// NEW_TASK plus CLEAR_TOP brings an existing RoomHubMainPage forward and closes the
		// activities above it in its task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(getActivity(), RoomHubMainPage.class);
		startActivity(intent);
	}
}
