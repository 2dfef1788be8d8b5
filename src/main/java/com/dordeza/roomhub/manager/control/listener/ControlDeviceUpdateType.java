/*
 * Codes for the updateType argument: a name, function type or policy change.
 */
package com.dordeza.roomhub.manager.control.listener;

public interface ControlDeviceUpdateType {
	public static final int DEVICE_NAME = 0;
	public static final int DEVICE_FUNCTION_TYPE = 1;
	public static final int DEVICE_POLICY = 2;
}
