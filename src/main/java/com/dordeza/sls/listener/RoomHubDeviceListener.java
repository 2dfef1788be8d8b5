package com.dordeza.sls.listener;

import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ReasonType;

/**
 * Devices that appear on, change on or leave the room hub network, and switches of that network.
 */
public interface RoomHubDeviceListener {
    void addDevice(RoomHubDevice roomHubDevice, ReasonType reasonType);

    void removeDevice(RoomHubDevice roomHubDevice, ReasonType reasonType);

    void updateDevice(RoomHubDevice roomHubDevice);

    void switchNetwork(boolean isConnect);
}
