/*
 * Callback contract for room hub events: command results, hubs added or removed, updates by event
 * type, shared users, IFTTT changes and upgrade status.
 */
package com.dordeza.roomhub.manager;

import com.dordeza.sls.device.CloudDevice;

public interface RoomHubChangeListener {

	void onResult(String msg_id, int error_code);
	
	void addDevice(RoomHubData device);
	
	void removeDevice(RoomHubData device);
	
	void UpdateRoomHubData(int eventType, RoomHubData room);
	
	void UpdateDeviceShareUser(CloudDevice room);
	
	void IFTTTChange(String method, String json_str);
	
	void UpgradeStatus(String id, boolean status);
}
