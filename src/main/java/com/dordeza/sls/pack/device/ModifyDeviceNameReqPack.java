/*
 * Holds only the new name for a device, and no uuid field exists in this class. The pack moves
 * through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Renames a device in the cloud.
 */
public class ModifyDeviceNameReqPack extends BaseReqPack {
    private static final long serialVersionUID = -3828374679709590857L;

    public static final Parcelable.Creator<ModifyDeviceNameReqPack> CREATOR = new Parcelable.Creator<ModifyDeviceNameReqPack>() {
        public ModifyDeviceNameReqPack createFromParcel(Parcel in) {
            return (ModifyDeviceNameReqPack) in.readSerializable();
        }

        public ModifyDeviceNameReqPack[] newArray(int size) {
            return new ModifyDeviceNameReqPack[size];
        }
    };

    /**
     * Stored as given, with no trimming or length check; null until set.
     */
    private String deviceName;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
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
