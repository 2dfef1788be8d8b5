/*
 * Stand-in for the AllJoyn onboarding SDK's org.alljoyn.onboarding.sdk.OnboardingManager, which
 * no registry serves: called members only.
 */
package org.alljoyn.onboarding.sdk;

/**
 * Moves a device from its soft access point onto the home Wi-Fi.
 */
public class OnboardingManager {

    /**
     * Why onboarding a device failed.
     */
    public enum OnboardingErrorType {
    }
}
