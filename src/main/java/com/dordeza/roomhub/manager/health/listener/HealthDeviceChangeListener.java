/*
 * Callback contract for health device changes: a device added, removed, or updated with an int
 * code saying what changed.
 */
package com.dordeza.roomhub.manager.health.listener;

import com.dordeza.roomhub.manager.health.data.HealthData;

public interface HealthDeviceChangeListener {
	public void addDeivce(HealthData device);
	public void removeDevice(HealthData device);
	public void updateDevice(int updateType, HealthData device);
}
