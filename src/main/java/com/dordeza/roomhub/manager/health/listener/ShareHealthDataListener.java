/*
 * Callbacks run when shared health data is added, removed or updated, each receiving the affected
 * HealthData.
 */
package com.dordeza.roomhub.manager.health.listener;

import com.dordeza.roomhub.manager.health.data.HealthData;

public interface ShareHealthDataListener {
	public void addShareHealthData(HealthData newShareHealthData);
	public void removeHealthData(HealthData shareHealthData);
	public void updateHealthData(HealthData share);

}
