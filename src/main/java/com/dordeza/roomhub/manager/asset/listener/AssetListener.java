package com.dordeza.roomhub.manager.asset.listener;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.sls.key.SourceType;

/**
 * Reports command results per asset id and the adding, update and removal of asset devices, each
 * passed with a RoomHubData.
 */
public interface AssetListener {
    void onAssetResult(final String strAssetId, final String strCommand, final int iResult);

    void updateAssetDevice(final AssetInfoData connectedAssetDevice, final RoomHubData roomHubData);

    void addAssetDevice(final AssetInfoData newAssetDevice, final RoomHubData roomHubData, final int appType, final SourceType sourceType);

    void removeAssetDevice(final AssetInfoData newAssetDevice, final RoomHubData roomHubData);
}
