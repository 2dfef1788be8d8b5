package com.dordeza.roomhub.manager.asset.manager;

/**
 * What the AssetListeners are told of an asset: its type and uuid.
 */
public interface AssetInfoData {
    int getAssetType();

    String getAssetUuid();
}
