/*
 * Answer to registering a device. It has no fields of its own, so the inherited status code is all
 * it carries, passed through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * The cloud's answer to AddDeviceReqPack.
 */
public class AddCloudDeviceResPack extends BaseResPack {
    private static final long serialVersionUID = -6907145164057095462L;

    public static final Parcelable.Creator<AddCloudDeviceResPack> CREATOR = new Parcelable.Creator<AddCloudDeviceResPack>() {
        public AddCloudDeviceResPack createFromParcel(Parcel in) {
            // Expects a parcel entry written by this class's writeToParcel; otherwise the cast
            // fails.
            return (AddCloudDeviceResPack) in.readSerializable();
        }

        public AddCloudDeviceResPack[] newArray(int size) {
            return new AddCloudDeviceResPack[size];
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
