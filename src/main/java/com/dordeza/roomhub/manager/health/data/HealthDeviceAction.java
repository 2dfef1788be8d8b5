/*
 * Declares renaming a health device and updating it with new data, each returning an int.
 */
package com.dordeza.roomhub.manager.health.data;

public interface HealthDeviceAction {
	public int rename(String newName);
	public int update(HealthData newData);
}
