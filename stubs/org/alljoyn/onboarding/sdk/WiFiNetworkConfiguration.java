/*
 * Stand-in for the AllJoyn onboarding SDK's org.alljoyn.onboarding.sdk.WiFiNetworkConfiguration,
 * which no registry serves: called members only.
 */
package org.alljoyn.onboarding.sdk;

import org.alljoyn.onboarding.OnboardingService.AuthType;

/**
 * A Wi-Fi network to connect to: its SSID, authentication and password.
 */
public class WiFiNetworkConfiguration {
    private final String mSSID;
    private final AuthType mAuthType;
    private final String mPassword;

    public WiFiNetworkConfiguration(String ssid, AuthType authType, String password) {
        mSSID = ssid;
        mAuthType = authType;
        mPassword = password;
    }

    public String getSSID() {
        return mSSID;
    }

    public AuthType getAuthType() {
        return mAuthType;
    }

    public String getPassword() {
        return mPassword;
    }
}
