package com.dordeza.roomhub.blepair;

import com.dordeza.roomhub.utils.BLEPairDef;

/**
 * The steps of a pairing, done by the manager of the asset's type; each returns an ErrorKey code.
 */
public interface BLEControllerCallback {
    int onAdd(BLEPairDef.ADD_STEP step, ScanAssetResult result);

    int onRename(String roomhub_uuid, String asset_uuid, String new_name);

    int onRemove(String roomhub_uuid, String asset_uuid, int asset_type);
}
