/*
 * Callback contract for assets on a room hub: a per-asset command result, plus update, add and
 * remove notices carrying the asset with its hub data; adds also carry a result and source type.
 */
package com.dordeza.roomhub.manager.asset.listener;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.sls.key.SourceType;

public interface AssetListener {
    void onAssetResult(final String roomhubUuid, final String assetUuid, final int result);

    void updateAssetDevice(final AssetInfoData assetDevice, final RoomHubData roomHubData);

    void addAssetDevice(final AssetInfoData newAssetDevice, final RoomHubData roomHubData, final int result, final SourceType sourceType);

    void removeAssetDevice(final AssetInfoData assetDevice, final RoomHubData roomHubData);
}
