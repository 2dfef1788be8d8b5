package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.manager.OnBoardee;

/**
 * Scan results arrive only at stop, as an array with an error code.
 */
public interface OnBoardingScanStateChangedListener {
    public void onScanStart();
    public void onScanStop(int errorCode,OnBoardee [] onboardees);
}
