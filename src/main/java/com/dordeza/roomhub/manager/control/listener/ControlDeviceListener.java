/*
 * Receives control devices as they are added, removed or updated; updateType names what changed.
 */
package com.dordeza.roomhub.manager.control.listener;

import com.dordeza.roomhub.manager.control.data.ControlData;

public interface ControlDeviceListener {
	public void addDeivce(ControlData controlData);
	public void removeDevice(ControlData controlData);
	public void updateDevice(int updateType, ControlData controlData);
}
