/*
 * Stand-in for the AllJoyn onboarding SDK's org.alljoyn.onboarding.sdk.WiFiNetwork, which no
 * registry serves: called members only.
 */
package org.alljoyn.onboarding.sdk;

import org.alljoyn.onboarding.OnboardingService.AuthType;

/**
 * A Wi-Fi network found by a scan.
 */
public class WiFiNetwork {
    private final String mSSID;
    private final AuthType mAuthType;

    WiFiNetwork(String ssid, AuthType authType) {
        mSSID = ssid;
        mAuthType = authType;
    }

    public String getSSID() {
        return mSSID;
    }

    public AuthType getAuthType() {
        return mAuthType;
    }
}
