package com.dordeza.roomhub.ble;

/**
 * Progress of the jobs that RoomHubBLEController runs, called on the controller's thread: a
 * start, one call per room hub in the job's list, in order, and a done.
 */
public interface RoomHubBleListener {
    void onLoadDeviceStart(RoomHubBLEController.JOB_TYPE workingType);

    void onLoadDevice(RoomHubBLEController.JOB_TYPE workingType, RoomHubBleDevice roomHubBleDevice, RoomHubBLEController.LOAD_DEVICE_STATUS status);

    void onLoadDeviceDone(RoomHubBLEController.JOB_TYPE workingType);
}
