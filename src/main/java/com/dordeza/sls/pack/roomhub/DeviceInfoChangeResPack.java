/*
 * Declares no fields and keeps every value in BaseResPack. It moves through a Parcel as one
 * Java-serialized object.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: the device information of a room hub changed.
 */
public class DeviceInfoChangeResPack extends BaseResPack {
    /**
     * Keep this value stable so that earlier serialized copies still deserialize.
     */
    private static final long serialVersionUID = -7153092950211698374L;

    public static final Parcelable.Creator<DeviceInfoChangeResPack> CREATOR = new Parcelable.Creator<DeviceInfoChangeResPack>() {
        public DeviceInfoChangeResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if the parcel holds a different type here.
            return (DeviceInfoChangeResPack) in.readSerializable();
        }

        public DeviceInfoChangeResPack[] newArray(int size) {
            return new DeviceInfoChangeResPack[size];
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
