/*
 * Holds one room hub asset as plain fields set and read through accessors, with no checks on any
 * value. It is parcelled by writing the whole object as a Serializable, so Parcel and Java
 * serialization share one form.
 */
package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One asset of a room hub as the room hub reports it: the room hub's uuid, the asset's type and
 * the asset's uuid.
 */
public class Asset implements Serializable, Parcelable {
    private static final long serialVersionUID = 8024680246802468021L;

    /**
     * uuid is the room hub's uuid; the asset's own uuid is assetUuid.
     */
    private String uuid;
    private int assetType;
    private String assetUuid;
    /**
     * name is serialized with the other fields.
     */
    private String name;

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

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Parcelable.Creator<Asset> CREATOR = new Parcelable.Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            // The cast holds because writeToParcel writes the whole Asset.
            return (Asset) in.readSerializable();
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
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
