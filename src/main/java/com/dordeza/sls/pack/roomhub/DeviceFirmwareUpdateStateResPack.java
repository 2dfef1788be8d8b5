/*
 * Declares no fields of its own, so all of its data comes from BaseResPack. It is passed through a
 * Parcel as one Java-serialized object and restored with a cast.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: the firmware update state of a room hub changed.
 */
public class DeviceFirmwareUpdateStateResPack extends BaseResPack {
    /**
     * Keep this value stable so that serialized copies of this signal keep loading.
     */
    private static final long serialVersionUID = -6092709827777255353L;

    public static final Parcelable.Creator<DeviceFirmwareUpdateStateResPack> CREATOR = new Parcelable.Creator<DeviceFirmwareUpdateStateResPack>() {
        public DeviceFirmwareUpdateStateResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if another serializable type was written at this
            // position.
            return (DeviceFirmwareUpdateStateResPack) in.readSerializable();
        }

        public DeviceFirmwareUpdateStateResPack[] newArray(int size) {
            return new DeviceFirmwareUpdateStateResPack[size];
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
