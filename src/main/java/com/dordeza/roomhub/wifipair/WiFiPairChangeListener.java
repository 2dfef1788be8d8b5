package com.dordeza.roomhub.wifipair;

import java.util.ArrayList;

/**
 * Told of a Wi-Fi pairing's scan and add results, with an ErrorKey code; the asset of a failed
 * add may be null.
 */
public interface WiFiPairChangeListener {
    public void onScanAssetResult(ArrayList<ScanWiFiAssetResult> list, int ret);
    public void onAddResult(ScanWiFiAssetResult asset, int ret);
}
