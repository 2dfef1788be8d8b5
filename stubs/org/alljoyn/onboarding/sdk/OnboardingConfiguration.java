/*
 * Stand-in for the AllJoyn onboarding SDK's org.alljoyn.onboarding.sdk.OnboardingConfiguration,
 * which no registry serves: called members only.
 */
package org.alljoyn.onboarding.sdk;

/**
 * One onboarding: the device's own access point (the onboardee) and the network it is to join
 * (the target), each with the time allowed to connect to it, in ms.
 */
public class OnboardingConfiguration {
    private final WiFiNetworkConfiguration mOnboardee;
    private final WiFiNetworkConfiguration mTarget;

    public OnboardingConfiguration(WiFiNetworkConfiguration onboardee, long onboardeeConnectionTimeout,
            WiFiNetworkConfiguration target, long targetConnectionTimeout) {
        // the devices of the stand-in network answer at once, so the timeouts are never reached
        mOnboardee = onboardee;
        mTarget = target;
    }

    public WiFiNetworkConfiguration getOnboardee() {
        return mOnboardee;
    }

    public WiFiNetworkConfiguration getTarget() {
        return mTarget;
    }
}
