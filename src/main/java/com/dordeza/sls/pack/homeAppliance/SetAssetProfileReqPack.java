/*
 * Builds a request that carries an asset's uuid and asset type with a new name string. The whole
 * object is Java-serialized into a Parcel and cast back on read.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Renames an asset.
 */
public class SetAssetProfileReqPack extends BaseReqPack {

    private static final long serialVersionUID = 1150839691789098209L;

    private String uuid;
    /**
     * Stored exactly as passed, with no trimming or length check. A null is serialized as null.
     */
    private String name;
    /**
     * Stays 0 unless set, and is sent unchanged.
     */
    private int assetType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public static final Parcelable.Creator<SetAssetProfileReqPack> CREATOR = new Parcelable.Creator<SetAssetProfileReqPack>() {
        @Override
        public SetAssetProfileReqPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if the parcel holds a different serializable type
            // here.
            return (SetAssetProfileReqPack) in.readSerializable();
        }

        @Override
        public SetAssetProfileReqPack[] newArray(int size) {
            return new SetAssetProfileReqPack[size];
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
