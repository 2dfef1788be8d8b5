/*
 * Int codes naming which part of a health device changed: name, online status, content, or user.
 */
package com.dordeza.roomhub.manager.health.listener;

public interface HealthDeviceUpdateType {
	public final static int DEVICE_NAME=0x0000;
	public final static int ONLINE_STATUS=0x0001;
	public final static int CONTENT_CHANGE=0x0002;
	public final static int DEVICE_USER_CHANGE=0x0003;
}
