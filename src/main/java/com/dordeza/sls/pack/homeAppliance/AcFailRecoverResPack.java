/*
 * A response-type signal with no fields of its own; it moves through a Parcel as one serialized
 * object, so whatever its base class holds travels with it.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal that an air conditioner recovered from a failure.
 */
public class AcFailRecoverResPack extends BaseResPack {

    private static final long serialVersionUID = -6318204861421624996L;

    public static final Parcelable.Creator<AcFailRecoverResPack> CREATOR = new Parcelable.Creator<AcFailRecoverResPack>() {
        @Override
        public AcFailRecoverResPack createFromParcel(Parcel in) {
            return (AcFailRecoverResPack) in.readSerializable();
        }

        @Override
        public AcFailRecoverResPack[] newArray(int size) {
            return new AcFailRecoverResPack[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the serialized payload holds no file descriptors that the Parcel would
        // need to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
