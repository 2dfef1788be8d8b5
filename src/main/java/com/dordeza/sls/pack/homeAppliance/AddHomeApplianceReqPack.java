/*
 * Request carrying the asset to add (its uuid, type and connection type) on top of its base
 * request fields; the whole object is written to and read from a Parcel through Java
 * serialization.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Adds an asset to a room hub.
 */
public class AddHomeApplianceReqPack extends BaseReqPack {

    private static final long serialVersionUID = -460589307238722493L;

    private String assetUuid;
    /**
     * Plain int codes; nothing here checks their range, so any value that is set is sent as is.
     */
    private int assetType;
    private int connectionType;

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Unparceling rebuilds the object from its serialized bytes, not through the setters, so no
     * setter logic runs on that path.
     */
    public static final Parcelable.Creator<AddHomeApplianceReqPack> CREATOR = new Parcelable.Creator<AddHomeApplianceReqPack>() {
        @Override
        public AddHomeApplianceReqPack createFromParcel(Parcel in) {
            return (AddHomeApplianceReqPack) in.readSerializable();
        }

        @Override
        public AddHomeApplianceReqPack[] newArray(int size) {
            return new AddHomeApplianceReqPack[size];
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
