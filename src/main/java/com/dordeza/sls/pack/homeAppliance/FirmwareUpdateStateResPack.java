/*
 * Firmware update state signal with no fields of its own beyond its base response; it passes
 * through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal of a firmware update state.
 */
public class FirmwareUpdateStateResPack extends BaseResPack {

    private static final long serialVersionUID = 8628559007031691034L;

    public static final Parcelable.Creator<FirmwareUpdateStateResPack> CREATOR = new Parcelable.Creator<FirmwareUpdateStateResPack>() {
        @Override
        public FirmwareUpdateStateResPack createFromParcel(Parcel in) {
            // Returns whatever object was serialized at this parcel position, cast to this class;
            // another type there throws ClassCastException.
            return (FirmwareUpdateStateResPack) in.readSerializable();
        }

        @Override
        public FirmwareUpdateStateResPack[] newArray(int size) {
            return new FirmwareUpdateStateResPack[size];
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
