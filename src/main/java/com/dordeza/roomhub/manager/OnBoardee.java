package com.dordeza.roomhub.manager;

/**
 * A device found on its own soft access point, waiting to be onboarded onto the home Wi-Fi.
 */
public class OnBoardee {
    private String mSsid;

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }
}
