/*
 * Command to one sensor, naming it by asset type and uuid with a key id and a sensitivity; the
 * whole object, base request fields included, goes through a Parcel via Java serialization.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Command to a motion or vibration sensor: a key id and a sensitivity.
 */
public class CommandSensorReqPack extends BaseReqPack {

    /**
     * Kept fixed so that bytes written before a field edit still read back; adding a field keeps
     * old data readable and leaves the new field at its default.
     */
    private static final long serialVersionUID = -6624625754411290495L;

    private int assetType;
    private String uuid;
    /**
     * Key id and sensitivity are plain ints with no range checks; whatever values are set are sent
     * unchanged.
     */
    private int keyId;
    private int sensitivity;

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

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public static final Parcelable.Creator<CommandSensorReqPack> CREATOR = new Parcelable.Creator<CommandSensorReqPack>() {
        @Override
        public CommandSensorReqPack createFromParcel(Parcel in) {
            return (CommandSensorReqPack) in.readSerializable();
        }

        @Override
        public CommandSensorReqPack[] newArray(int size) {
            return new CommandSensorReqPack[size];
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
