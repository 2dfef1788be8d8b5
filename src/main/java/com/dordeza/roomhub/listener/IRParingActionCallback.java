/*
 * Actions a pairing flow can request: start pairing with a controller callback for progress and
 * results, test a button code on a device, or learn a custom-named button with a result callback.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.ir.ApIRParingInfo;

public interface IRParingActionCallback {
    public void onStart(ApIRParingInfo info, IRControllerCallback cb);
    public void onTest(String apPairingAlljoynDeviceUUid, String buttonKeyOrCodeValue);
    public void onLearning(String apPairingAlljoynDeviceUUid, String customButtonNameForCurrentIR, IRLearningResultCallback cb);
}
