/*
 * A signal that a room hub's device info changed, carrying no fields of its own; it crosses a
 * Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal that a room hub's device info changed.
 */
public class DeviceInfoChangePack extends BaseResPack {

    /**
     * Kept fixed so that data written earlier still reads back; changing it makes those bytes fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6556446689746009462L;

    public static final Parcelable.Creator<DeviceInfoChangePack> CREATOR = new Parcelable.Creator<DeviceInfoChangePack>() {
        @Override
        public DeviceInfoChangePack createFromParcel(Parcel in) {
            return (DeviceInfoChangePack) in.readSerializable();
        }

        @Override
        public DeviceInfoChangePack[] newArray(int size) {
            return new DeviceInfoChangePack[size];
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
