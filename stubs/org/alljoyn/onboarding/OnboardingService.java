/*
 * Stand-in for the AllJoyn onboarding service's org.alljoyn.onboarding.OnboardingService, which no
 * registry serves: called members only.
 */
package org.alljoyn.onboarding;

/**
 * The onboarding service of a device that waits to join a Wi-Fi network.
 */
public interface OnboardingService {

    /** How a Wi-Fi network authenticates. */
    enum AuthType {
        WPA2_AUTO,
        WPA_AUTO,
        ANY,
        OPEN,
        WEP
    }
}
