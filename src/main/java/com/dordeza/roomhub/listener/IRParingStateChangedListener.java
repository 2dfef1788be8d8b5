/*
 * Lifecycle observer for one pairing: start, test, progress and done with a boolean result, each
 * receiving the same pairing-info type.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.ir.ApIRParingInfo;

public interface IRParingStateChangedListener {
    public void onPairingStart(ApIRParingInfo info);
    public void onPairingTest(ApIRParingInfo info);
    public void onPairingDone(ApIRParingInfo info, boolean result);
    public void onPairingProgress(ApIRParingInfo info, int progress);
}
