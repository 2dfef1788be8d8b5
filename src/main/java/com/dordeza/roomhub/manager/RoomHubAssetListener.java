/*
 * Callback contract through which listeners learn of asset changes in a room hub: additions with
 * their source type, updates, single, full or cloud-only removals, list refreshes, and asset
 * command results.
 */
package com.dordeza.roomhub.manager;

import com.dordeza.sls.device.Asset;
import com.dordeza.sls.key.SourceType;

import java.util.ArrayList;

public interface RoomHubAssetListener {

	void addAssetDevice(Asset asset, RoomHubData room, SourceType sourceType);

	void updateAssetDevice(Asset asset, RoomHubData room);

	void removeAllAssetDevice(RoomHubData room);
	
	void removeAssetDevice(Asset asset, RoomHubData room);
	
	void removeOnlyCloudAsset(RoomHubData room_hub_data);
	
	void refreshAssets(ArrayList<Asset> assets, RoomHubData room);

    void onAssetResult(String assetuuid, String msg_id, int actionType, int errorCode);

}
