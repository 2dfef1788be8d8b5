/*
 * Callback contract for asset schedule actions: setting a schedule from a Bundle, and applying
 * update and delete schedule packs.
 */
package com.dordeza.roomhub.manager.asset.listener;

import android.os.Bundle;

import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;

public interface AssetScheduleListener {
	public void BaseAsset_SetSchedule(Bundle bundle);

	public void BaseAsset_UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack);
	
	public void BaseAsset_DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack);
	
}
