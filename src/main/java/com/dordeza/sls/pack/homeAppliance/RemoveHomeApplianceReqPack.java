/*
 * Builds a request that names an asset by uuid and asset type. It is parcelled by Java-serializing
 * the whole object, including its BaseReqPack fields.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Removes an asset from a room hub.
 */
public class RemoveHomeApplianceReqPack extends BaseReqPack {

    private static final long serialVersionUID = -6907145164057095462L;

    /**
     * Stays 0 if it is never set, and 0 is sent exactly like any other type value.
     */
    private int assetType;
    /**
     * There is no null or empty check here: a null uuid is stored and serialized as null.
     */
    private String uuid;

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static final Parcelable.Creator<RemoveHomeApplianceReqPack> CREATOR = new Parcelable.Creator<RemoveHomeApplianceReqPack>() {
        @Override
        public RemoveHomeApplianceReqPack createFromParcel(Parcel in) {
            return (RemoveHomeApplianceReqPack) in.readSerializable();
        }

        @Override
        public RemoveHomeApplianceReqPack[] newArray(int size) {
            return new RemoveHomeApplianceReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // createFromParcel must read the same position back, because the object is written as one
        // serialized blob.
        out.writeSerializable(this);
    }
}
