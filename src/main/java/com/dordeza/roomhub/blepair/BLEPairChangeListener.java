package com.dordeza.roomhub.blepair;

import com.dordeza.roomhub.utils.BLEPairDef;

import java.util.ArrayList;

/**
 * What a pairing screen is told, on the controller's thread: the assets found so far (ret
 * BLE_PAIR_SCAN_TIME_OUT when the scan ended with none), the result of each step of the chosen
 * asset, and the end of its pairing.
 */
public interface BLEPairChangeListener {
    void onScanAssetResult(ArrayList<ScanAssetResult> list, int ret);

    void onAddStep(BLEPairDef.ADD_STEP step, ScanAssetResult asset, int ret);

    void onAddResult(ScanAssetResult asset, int ret);
}
