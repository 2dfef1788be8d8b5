/*
 * Describes a device to register: its type and category codes, uuid, name, version, brand, model
 * and the uuid of its room hub. The fields are filled through setters and only four have getters.
 * Java serialization writes every non-transient field, so all eight still reach the Parcel in
 * writeToParcel and are restored by CREATOR.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Registers a device with the cloud.
 */
public class AddDeviceReqPack extends BaseReqPack {
    private static final long serialVersionUID = 5550002303837182850L;

    public static final Parcelable.Creator<AddDeviceReqPack> CREATOR = new Parcelable.Creator<AddDeviceReqPack>() {
        public AddDeviceReqPack createFromParcel(Parcel in) {
            return (AddDeviceReqPack) in.readSerializable();
        }

        public AddDeviceReqPack[] newArray(int size) {
            return new AddDeviceReqPack[size];
        }
    };

    /**
     * deviceType and category are plain ints with no range check here, and an unset one stays 0.
     */
    private int deviceType;
    private int category;
    private String uuid;
    private String device_name;
    private String version;
    private String brandName;
    private String modelName;
    /**
     * Links the device to its hub by uuid; null if never set.
     */
    private String roomHubUUID;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setRoomHubUUID(String roomHubUUID) {
        this.roomHubUUID = roomHubUUID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getRoomHubUUID() {
        return roomHubUUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
