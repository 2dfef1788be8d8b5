/*
 * Room hub device info response with no fields of its own beyond the base response; it passes
 * through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response with a room hub's device info.
 */
public class GetDeviceInfoResPack extends BaseResPack {

    /**
     * Kept fixed so that data written earlier stays readable.
     */
    private static final long serialVersionUID = -506061546871245222L;

    public static final Parcelable.Creator<GetDeviceInfoResPack> CREATOR = new Parcelable.Creator<GetDeviceInfoResPack>() {
        @Override
        public GetDeviceInfoResPack createFromParcel(Parcel in) {
            // Casts the next serialized object in the parcel; another type there throws
            // ClassCastException.
            return (GetDeviceInfoResPack) in.readSerializable();
        }

        @Override
        public GetDeviceInfoResPack[] newArray(int size) {
            return new GetDeviceInfoResPack[size];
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
