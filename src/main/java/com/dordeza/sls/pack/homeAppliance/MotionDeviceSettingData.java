/*
 * Holds one motion device's notification settings, tagged with an asset type and a room hub UUID,
 * and passes them through Android Parcels by writing the whole object as a single Serializable.
 * Both notification fields start at -1, and merge copies a default only into the fields still at
 * -1, so values set before merging are kept.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MotionDeviceSettingData implements Serializable, Parcelable {
    private static final long serialVersionUID = 8801107343493967339L;

    private int assetType;
    private String roomhubUUID;
    /**
     * -1 marks the value as unset, so merge can tell it apart from any value a caller chose,
     * including 0.
     */
    private int notifyOpen = -1;
    /**
     * -1 means "not set"; like notifyOpen, it survives the serialized round trip.
     */
    private int notifyTime = -1;

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getRoomHubUuid() {
        return roomhubUUID;
    }

    public void setRoomHubUuid(String roomhubUuid) {
        this.roomhubUUID = roomhubUuid;
    }

    public int getNotifyOpen() {
        return notifyOpen;
    }

    public void setNotifyOpen(int notifyOpen) {
        this.notifyOpen = notifyOpen;
    }

    public int getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTimen(int notifyTime) {
        this.notifyTime = notifyTime;
    }

    /**
     * defaultSetting must not be null, since its fields are read directly. Example: notifyOpen -1
     * and notifyTime 30, merged with a default of 1 and 60, gives notifyOpen 1 and notifyTime 30.
     */
    public void merge(MotionDeviceSettingData defaultSetting) {
        if (this.notifyOpen == -1) {
            this.notifyOpen = defaultSetting.notifyOpen;
        }
        if (this.notifyTime == -1) {
            this.notifyTime = defaultSetting.notifyTime;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }

    public static final Creator<MotionDeviceSettingData> CREATOR = new Creator<MotionDeviceSettingData>() {

        @Override
        public MotionDeviceSettingData createFromParcel(Parcel source) {
            return (MotionDeviceSettingData) source.readSerializable();
        }

        @Override
        public MotionDeviceSettingData[] newArray(int size) {
            return new MotionDeviceSettingData[size];
        }

    };
}
