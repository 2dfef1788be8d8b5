package com.dordeza.roomhub.manager.asset.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;

import java.io.Serializable;

/**
 * One asset of a room hub as the app keeps it: type, uuid, name, online status and where it was
 * last reported from (source type 1 AllJoyn, 2 cloud). Subclasses add the type's state, loaded by
 * getAssetInfo and applied by setAssetInfo. Parcels carry the whole object as a Serializable.
 */
public class BaseAssetData implements AssetInfoData, Serializable, Parcelable, Comparable<BaseAssetData> {
    private static final long serialVersionUID = 1357913579135791357L;

    protected RoomHubData mRoomHubData;
    protected String mRoomHubUuid;
    protected int mAssetType;
    protected String mAssetUuid;
    protected String mAssetName;
    protected int mAssetIcon;
    protected String mName;
    protected int mOnlineStatus;
    protected int mSourceType;
    protected boolean mIsAssetInfo = false;
    protected boolean mIsAbility = false;

    public BaseAssetData(RoomHubData roomhub_data, int asset_type, String asset_name, int asset_icon) {
        mRoomHubData = roomhub_data;
        mRoomHubUuid = roomhub_data.getUuid();
        mAssetType = asset_type;
        mAssetName = asset_name;
        mAssetIcon = asset_icon;
    }

    @Override
    public int getAssetType() {
        return mAssetType;
    }

    @Override
    public String getAssetUuid() {
        return mAssetUuid;
    }

    public void setAssetUuid(String asset_uuid) {
        mAssetUuid = asset_uuid;
    }

    public String getRoomHubUuid() {
        return mRoomHubUuid;
    }

    public RoomHubData getRoomHubData() {
        return mRoomHubData;
    }

    public void setRoomHubData(RoomHubData roomhub_data) {
        mRoomHubData = roomhub_data;
    }

    /**
     * The name the user gave the asset, null until the room hub's profile is read.
     */
    public String getName() {
        return mName;
    }

    protected void setName(String name) {
        mName = name;
    }

    /**
     * The type's default name, shown while the asset has no name of its own.
     */
    public String getAssetName() {
        return mAssetName;
    }

    public int getAssetIcon() {
        return mAssetIcon;
    }

    /**
     * 1 when the room hub reports the asset online.
     */
    public int getOnlineStatus() {
        return mOnlineStatus;
    }

    public void setSourceType(int source_type) {
        mSourceType = source_type;
    }

    public boolean IsAlljoyn() {
        return mSourceType == 1;
    }

    /**
     * Reads the asset's state from the room hub: the base, for a type with no state of its own,
     * reads its online status.
     */
    protected int getAssetInfo() {
        CommonReqPack req_pack = new CommonReqPack();
        req_pack.setAssetType(mAssetType);
        req_pack.setUuid(mAssetUuid);
        BaseAssetResPack res_pack = mRoomHubData.getRoomHubDevice().getAssetInfo(req_pack);
        mIsAssetInfo = res_pack.getStatus_code() == ErrorKey.Success;
        if (mIsAssetInfo) {
            setAssetInfo(res_pack);
        }
        return res_pack.getStatus_code();
    }

    /**
     * asset_info is the type's Get*AssetInfoResPack; the base keeps its online status.
     */
    protected void setAssetInfo(Object asset_info) {
        mOnlineStatus = ((BaseAssetResPack) asset_info).getOnLineStatus();
    }

    /**
     * Orders by asset type; assets of one type keep their order.
     */
    @Override
    public int compareTo(BaseAssetData another) {
        return mAssetType - another.getAssetType();
    }

    public static final Parcelable.Creator<BaseAssetData> CREATOR = new Parcelable.Creator<BaseAssetData>() {
        @Override
        public BaseAssetData createFromParcel(Parcel in) {
            return (BaseAssetData) in.readSerializable();
        }

        @Override
        public BaseAssetData[] newArray(int size) {
            return new BaseAssetData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
