/*
 * Offers the same add, remove and update callbacks as HealthDeviceChangeListener, plus
 * contentChange, which delivers a BaseResPack together with the HealthData it belongs to.
 */
package com.dordeza.roomhub.manager.health.listener;

import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.sls.pack.base.BaseResPack;

public interface HealthDeviceListener {
	public void addDeivce(HealthData device);
	public void removeDevice(HealthData device);
	public void updateDevice(int updateType, HealthData device);
	public void contentChange(HealthData data, BaseResPack content);
}
