/*
 * Holds one vibration device's open-notification setting, tagged with an asset type and a room hub
 * UUID, and passes through Android Parcels as a single Serializable. It mirrors
 * MotionDeviceSettingData but has only the notifyOpen field.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VibrationDeviceSettingData implements Serializable, Parcelable {
    private static final long serialVersionUID = 5145697561723439969L;

    private int assetType;
    private String roomhubUUID;
    /**
     * -1 marks the value as unset so merge can replace it; 0 and every other value count as chosen
     * and are kept.
     */
    private int notifyOpen = -1;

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

    /**
     * defaultSetting must not be null. Example: notifyOpen -1 merged with a default of 1 becomes
     * 1, while notifyOpen 0 stays 0.
     */
    public void merge(VibrationDeviceSettingData defaultSetting) {
        if (this.notifyOpen == -1) {
            this.notifyOpen = defaultSetting.notifyOpen;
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

    public static final Creator<VibrationDeviceSettingData> CREATOR = new Creator<VibrationDeviceSettingData>() {

        @Override
        public VibrationDeviceSettingData createFromParcel(Parcel source) {
            return (VibrationDeviceSettingData) source.readSerializable();
        }

        @Override
        public VibrationDeviceSettingData[] newArray(int size) {
            return new VibrationDeviceSettingData[size];
        }

    };
}
