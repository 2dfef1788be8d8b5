/*
 * Reports an IR pairing's integer progress and its final boolean outcome, each tagged with the
 * pairing info.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.ir.ApIRParingInfo;

public interface IRControllerCallback {
    public void onPairingProgress(ApIRParingInfo info, int progress);
    public void onPairingResult(ApIRParingInfo info, boolean result);
}
