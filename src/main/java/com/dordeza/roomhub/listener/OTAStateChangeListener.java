/*
 * Start and done callbacks for a version check, where done carries new-version info, plus integer
 * upgrade-state changes and a timeout variant.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.manager.OTADevice;

public interface OTAStateChangeListener {
    public void checkVersionStart();
    public void checkVersionDone(OTADevice.NewVersionInfo info);

    public void upgradeStateChange(int state);
    public void upgradeStateChangeTimeout(int state);
}
