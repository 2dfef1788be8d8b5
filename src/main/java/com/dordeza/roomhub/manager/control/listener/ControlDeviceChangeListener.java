/*
 * Callback contract for control device additions, removals and typed updates, each carrying the
 * affected ControlData.
 */
package com.dordeza.roomhub.manager.control.listener;

import com.dordeza.roomhub.manager.control.data.ControlData;

public interface ControlDeviceChangeListener {
	public void addDeivce(ControlData controlData);
	public void removeDevice(ControlData controlData);
	public void updateDevice(int updateType, ControlData controlData);
}
