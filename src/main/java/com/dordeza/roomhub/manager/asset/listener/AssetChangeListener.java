/*
 * Callback contract for asset observers, each call tagged with a device type: page status, data
 * refreshes, command results by uuid and error code, device add/remove events and setting
 * notifications.
 */
package com.dordeza.roomhub.manager.asset.listener;

public interface AssetChangeListener {
	public void UpdatePageStatus(final int deviceType, final boolean status, Object pack);

	public void UpdateAssetData(final int deviceType, Object pack);

	public void onCommandResult(final int deviceType, final String uuid,
			final int error);
	
	public void addDevice(final int deviceType, final Object device);//for event
	public void removeDevice(final int deviceType, final Object device);//for event
	
	public void DeviceSettingNotification(final int deviceType,
			final String uuid, final Object obj);//for event
}
