/*
 * Single callback, which AnyAllJoynDeviceManager invokes on its background thread after storing
 * each added device.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.sls.device.AnyAlljoynDevice;

public interface AnyAllJyonDeviceListener {
    public void onAddDevice(AnyAlljoynDevice device);
}
