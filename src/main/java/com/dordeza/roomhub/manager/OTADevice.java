package com.dordeza.roomhub.manager;

/**
 * A device whose firmware can be upgraded over the air.
 */
public class OTADevice {

    /**
     * The newer firmware found by a version check.
     */
    public static class NewVersionInfo {
    }
}
