/*
 * Holds door-device notification settings in which -1 marks an int not yet set. merge fills those
 * gaps from a defaults object, leaving values that are already set as they are. Like the packs, it
 * is parceled by serializing itself, which is also what lets DoorDeviceSettingPack serialize it as
 * a field.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DoorDeviceSettingData implements Serializable, Parcelable{
    private static final long serialVersionUID = 2291615463094027170L;

    /**
     * assetType and roomhubUUID have no unset marker, and merge never copies them.
     */
    private int assetType;//AssetType
    private String roomhubUUID;//RoomHubUuid
    /**
     * The -1 start value is what merge tests for, so a real setting of -1 cannot be told apart
     * from an unset one.
     */
    private int notifyOpen = -1;//NotifyOpen
    private int notifyOpenBytime = -1;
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

    public void setRoomHubUuid(String uuid) {
        this.roomhubUUID = uuid;
    }

    public int getNotifyOpen() {
        return notifyOpen;
    }

    public void setNotifyOpen(int notifyOpen) {
        this.notifyOpen = notifyOpen;
    }

    public int getNotifyOpenByTime() {
        return notifyOpenBytime;
    }

    public void setNotifyOpenByTime(int notifyOpenBytime) {
        this.notifyOpenBytime = notifyOpenBytime;
    }

    public int getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTimen(int notifyTime) {
        this.notifyTime = notifyTime;
    }

    // Fills values still unset (-1) from the given defaults
    public void merge(DoorDeviceSettingData defaultSetting){
        // Each field is checked on its own. For example, notifyOpen 1 and notifyTime -1 merged
        // with defaults of 0 and 30 give notifyOpen 1 and notifyTime 30. A default of -1 leaves
        // the field unset. defaultSetting is read only when some field is -1, so a null argument
        // throws only in that case.
        if (notifyOpen == -1)
            notifyOpen = defaultSetting.notifyOpen;
        if (notifyOpenBytime == -1)
            notifyOpenBytime = defaultSetting.notifyOpenBytime;
        if (notifyTime == -1)
            notifyTime = defaultSetting.notifyTime;
    }

    public static final Parcelable.Creator<DoorDeviceSettingData> CREATOR = new Parcelable.Creator<DoorDeviceSettingData>(){
        @Override
        public DoorDeviceSettingData createFromParcel(Parcel in) {
            return (DoorDeviceSettingData)in.readSerializable();
        }
        @Override
        public DoorDeviceSettingData[] newArray(int size) {
            return new DoorDeviceSettingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the whole object with Java serialization, so unset -1 markers survive the round
        // trip.
        out.writeSerializable(this);
    }
}
