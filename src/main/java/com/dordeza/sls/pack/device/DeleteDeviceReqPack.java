/*
 * Names a device to remove by its uuid, type code and category code. deviceType has a setter but
 * no getter, yet it is serialized with the other two fields when the pack is written to a Parcel,
 * so a receiver that deserializes the pack gets all three.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Removes a device from the cloud.
 */
public class DeleteDeviceReqPack extends BaseReqPack {
    private static final long serialVersionUID = 1150839691789098209L;

    public static final Parcelable.Creator<DeleteDeviceReqPack> CREATOR = new Parcelable.Creator<DeleteDeviceReqPack>() {
        public DeleteDeviceReqPack createFromParcel(Parcel in) {
            return (DeleteDeviceReqPack) in.readSerializable();
        }

        public DeleteDeviceReqPack[] newArray(int size) {
            return new DeleteDeviceReqPack[size];
        }
    };

    private String uuid;
    /**
     * Defaults to 0 if setDeviceType is never called.
     */
    private int deviceType;
    private int category;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getUuid() {
        return uuid;
    }

    public int getCategory() {
        return category;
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
