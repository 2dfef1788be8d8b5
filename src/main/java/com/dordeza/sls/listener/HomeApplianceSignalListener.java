/*
 * Lists the 21 asset signals a room hub can raise, one method each, so an implementer must supply
 * all of them. Every method except FirmwareUpdateStateChange and ScanAssetResult also receives a
 * SourceType. The signals fall into groups: asset add, remove and update; asset details and
 * profile; schedules; IFTTT rules; and firmware updates (DFU), whose list changes and progress
 * arrive as separate calls.
 */
package com.dordeza.sls.listener;

import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.AcFailRecoverResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.DeviceInfoChangePack;
import com.dordeza.sls.pack.homeAppliance.FirmwareUpdateStateResPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;

/**
 * Signals that a room hub raises about its assets (appliances, sensors, cameras), delivered by
 * MiddlewareApi to the listeners registered for the asset's category.
 */
public interface HomeApplianceSignalListener {
    void addAsset(AssetResPack assetResPack, SourceType sourceType);

    void removeAsset(AssetResPack assetResPack, SourceType sourceType);

    void updateAsset(AssetResPack assetResPack, SourceType sourceType);

    /**
     * The details come as a plain Object, so the implementer casts it to the detail pack that
     * matches assetType.
     */
    void AssetInfoChange(int assetType, Object assetDetailInfoResPack, SourceType sourceType);

    /**
     * No SourceType is passed with this signal.
     */
    void FirmwareUpdateStateChange(FirmwareUpdateStateResPack firmwareUpdateStateResPack);

    void AcFailRecover(AcFailRecoverResPack failRecoverResPack, SourceType sourceType);

    /**
     * No SourceType is passed with scan results either.
     */
    void ScanAssetResult(ScanAssetResultResPack scanAssetResPack);

    void UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack, SourceType sourceType);

    void DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack, SourceType sourceType);

    void AssetProfileChange(AssetProfile profile, SourceType sourceType);

    void DeviceInfoChange(DeviceInfoChangePack deviceInfoChangePack, SourceType sourceType);

    void AddOrUpdateIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType);

    void DeleteIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType);

    /**
     * Deleting all IFTTT rules still receives an IFTTTPackWithIndex, the same pack type as a
     * single delete.
     */
    void DeleteAllIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType);

    void AddDFU(DFUListPack dfuListPack, SourceType sourceType);

    void UpdateDFU(UpdateDFUResPack updateDFUResPack, SourceType sourceType);

    void DeleteDFU(RemoveDFUPack removeDFUPack, SourceType sourceType);

    /**
     * Removing all DFU entries reuses RemoveDFUPack, the same pack as a single removal.
     */
    void DeleteAllDFU(RemoveDFUPack removeDFUPack, SourceType sourceType);

    void StartAllDFU(StartAllDFUReqPack startAllDFUPack, SourceType sourceType);

    /**
     * Progress arrives as an UpdateDFUResPack, the same pack type as UpdateDFU.
     */
    void DFUProcessChange(UpdateDFUResPack processPack, SourceType sourceType);

    /**
     * The setting comes as a raw string together with the device type and uuid, and the listener
     * has to parse it.
     */
    void DeviceSettingNotification(int deviceType, String uuid, String deviceSetting, SourceType sourceType);
}
