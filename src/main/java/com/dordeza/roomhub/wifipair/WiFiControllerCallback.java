package com.dordeza.roomhub.wifipair;

import com.dordeza.roomhub.utils.WiFiPairDef;

/**
 * The asset type's own part of a Wi-Fi pairing: each add step, rename and removal, answered with
 * an ErrorKey code.
 */
public interface WiFiControllerCallback {
    public int onAdd(WiFiPairDef.ADD_STEP step, ScanWiFiAssetResult asset);
    public int onRename(String roomhubUuid, String uuid, String newName);
    public int onRemove(String roomhubUuid, String assetUuid, int assetType);
}
