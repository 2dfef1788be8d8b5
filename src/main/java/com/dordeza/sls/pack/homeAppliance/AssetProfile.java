/*
 * Carries an asset's profile change: the owning room hub's uuid and the asset's uuid, type and
 * name, on top of base response fields. It passes through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal that an asset's profile changed.
 */
public class AssetProfile extends BaseResPack {

    /**
     * Changing this makes data serialized earlier fail to read; keeping it while adding a field
     * leaves that field null or 0 when old data is read.
     */
    private static final long serialVersionUID = -6890707648131396650L;

    /**
     * The hub that owns the asset, kept apart from uuid, which identifies the asset itself.
     */
    private String roomHubUUID;
    /** The asset's uuid. */
    private String uuid;
    private int assetType;
    private String name;

    public static final Parcelable.Creator<AssetProfile> CREATOR = new Parcelable.Creator<AssetProfile>() {
        @Override
        public AssetProfile createFromParcel(Parcel in) {
            return (AssetProfile) in.readSerializable();
        }

        @Override
        public AssetProfile[] newArray(int size) {
            return new AssetProfile[size];
        }
    };

    public String getRoomHubUUID() {
        return roomHubUUID;
    }

    public void setRoomHubUUID(String roomHubUUID) {
        this.roomHubUUID = roomHubUUID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
