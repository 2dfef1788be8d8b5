/*
 * Describes an asset that a room hub's scan found, before it is added. Every field is a plain
 * value set through setters, with no checks. The object is parcelled by writing it whole with Java
 * serialization, so it can be nested inside ScanWiFiAssetResult, which serializes it again as one
 * of its own fields.
 */
package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An asset found by a room hub's scan, not added yet: its type, uuid, device (network) name,
 * brand and model, and how it is to be added.
 */
public class ScanAsset implements Serializable, Parcelable {
    /**
     * A serialVersionUID that no longer matches stops readSerializable from rebuilding copies
     * written with the older value.
     */
    private static final long serialVersionUID = 2581470369258147036L;

    /**
     * assetType uses the same numbers DeviceTypeConvertApi maps to categories, for example 20 for
     * a blood-pressure meter.
     */
    private int assetType;
    private String uuid;
    private String deviceName;
    private String brand;
    private int brandId;
    private String device;
    private int connectionType;
    /**
     * defaultUserId is serialized with the rest of the fields.
     */
    private String defaultUserId;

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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public String getDefaultUserId() {
        return defaultUserId;
    }

    public void setDefaultUserId(String defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public static final Parcelable.Creator<ScanAsset> CREATOR = new Parcelable.Creator<ScanAsset>() {
        @Override
        public ScanAsset createFromParcel(Parcel in) {
            // The cast holds because writeToParcel writes this whole object.
            return (ScanAsset) in.readSerializable();
        }

        @Override
        public ScanAsset[] newArray(int size) {
            return new ScanAsset[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is ignored.
        out.writeSerializable(this);
    }
}
