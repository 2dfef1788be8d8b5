/*
 * Builds a request that carries an asset's uuid and asset type together with brand, device, sub
 * type and connection type. Every field has a plain getter and setter with no checks. The whole
 * object, including its BaseReqPack fields, is Java-serialized into a Parcel and read back by
 * createFromParcel.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Sets the brand, device and connection of an asset.
 */
public class SetAssetInfoReqPack extends BaseReqPack {

    private static final long serialVersionUID = 5550002303837182850L;

    /**
     * A null or empty uuid is accepted and serialized as is.
     */
    private String uuid;
    private int assetType;
    /**
     * brand and device may be null. Nothing here trims them or limits their length.
     */
    private String brand;
    private String device;
    /**
     * An unset int stays 0 and is sent as 0, so 0 cannot be told apart from "not set".
     */
    private int subType;
    /**
     * Same default rule as subType: 0 until set.
     */
    private int connectionType;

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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public static final Parcelable.Creator<SetAssetInfoReqPack> CREATOR = new Parcelable.Creator<SetAssetInfoReqPack>() {
        @Override
        public SetAssetInfoReqPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if another serializable type was written at this
            // position.
            return (SetAssetInfoReqPack) in.readSerializable();
        }

        @Override
        public SetAssetInfoReqPack[] newArray(int size) {
            return new SetAssetInfoReqPack[size];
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
