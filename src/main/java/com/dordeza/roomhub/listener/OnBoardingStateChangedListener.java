/*
 * Onboarding session callbacks for start, stop and per-onboardee integer progress, plus client
 * connect, join and join-end events. Connect and join carry an error code, and join also carries
 * the onboarding SDK's error type.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.manager.OnBoardee;

import org.alljoyn.onboarding.sdk.OnboardingManager;

public interface OnBoardingStateChangedListener {
    public void onBoardingStart();
    public void onBoardingProgress(OnBoardee onBoardee, int state);
    public void onBoardingStop();

    public void onClientConnect(int errorCode,OnBoardee onBoardee);
    public void onClientJoined(int errorCode,OnboardingManager.OnboardingErrorType errorType,OnBoardee onBoardee);
    public void onClientJoinedEnd(OnBoardee onBoardee);
}
