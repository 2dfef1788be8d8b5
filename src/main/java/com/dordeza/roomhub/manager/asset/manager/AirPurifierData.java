/*
 * Keeps an air purifier's auto-purify value as last read from its room hub. getAssetInfo sends a
 * CommonReqPack with the asset type and uuid. Only on a Success answer does it hand the pack to
 * setAssetInfo, which stores the base online status and then the auto-purify value. mIsAssetInfo
 * records whether the last read worked. Parcels carry the whole object through the inherited
 * writeToParcel and this CREATOR.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetAirPurifierAssetInfoResPack;

/**
 * Air purifier state as last read from the room hub: auto purify (1 on, 0 off), which follows the
 * PM2.5 sensor of the same room hub.
 */
public class AirPurifierData extends BaseAssetData {
    private static final long serialVersionUID = 2718281828459045235L;
    private static final String TAG = AirPurifierData.class.getSimpleName();
    private static final boolean DEBUG = true;

    private int mAutoPurifiy;

    public AirPurifierData(RoomHubData roomhub_data, String asset_name, int asset_icon) {
        // Type 4 must equal the AirPurifierManager's asset type, since that manager's lookups keep
        // only assets of its own type.
        super(roomhub_data, 4, asset_name, asset_icon);
    }

    public int getAutoPurifiy() {
        return mAutoPurifiy;
    }

    @Override
    protected int getAssetInfo() {
        RoomHubDevice roomhub_mw = mRoomHubData.getRoomHubDevice();
        CommonReqPack req_pack = new CommonReqPack();
        req_pack.setAssetType(mAssetType);
        req_pack.setUuid(mAssetUuid);
        GetAirPurifierAssetInfoResPack res_pack = roomhub_mw.getAirPurifierAssetInfo(req_pack);
        // No answer counts as a failure like any other code, and in either case mAutoPurifiy keeps
        // its previous value.
        if (res_pack != null && res_pack.getStatus_code() == ErrorKey.Success) {
            setAssetInfo(res_pack);
            mIsAssetInfo = true;
            return ErrorKey.Success;
        }
        log("GetAirPurifierAssetInfoResPack failed");
        mIsAssetInfo = false;
        return ErrorKey.AP_ASSET_INFO_INVAILD;
    }

    /**
     * asset_info must be a GetAirPurifierAssetInfoResPack.
     */
    @Override
    protected void setAssetInfo(Object asset_info) {
        // Done first so the online status, which the base compares to decide whether to report
        // page status, is updated too.
        super.setAssetInfo(asset_info);
        mAutoPurifiy = ((GetAirPurifierAssetInfoResPack) asset_info).getAutoPurifiy();
        log("setAssetInfo mAutoPurifiy=" + mAutoPurifiy);
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static final Parcelable.Creator<AirPurifierData> CREATOR = new Parcelable.Creator<AirPurifierData>() {
        @Override
        public AirPurifierData createFromParcel(Parcel in) {
            return (AirPurifierData) in.readSerializable();
        }

        @Override
        public AirPurifierData[] newArray(int size) {
            return new AirPurifierData[size];
        }
    };
}
