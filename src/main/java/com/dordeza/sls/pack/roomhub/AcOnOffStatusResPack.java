/*
 * Declares no fields and carries only what BaseResPack holds. It is sent through a Parcel as one
 * Java-serialized object.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: the air conditioner of a room hub was switched on or off.
 */
public class AcOnOffStatusResPack extends BaseResPack {
    /**
     * Keep this value stable so that stored copies keep deserializing.
     */
    private static final long serialVersionUID = 5207602715383977941L;

    public static final Parcelable.Creator<AcOnOffStatusResPack> CREATOR = new Parcelable.Creator<AcOnOffStatusResPack>() {
        public AcOnOffStatusResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if another serializable type was written here.
            return (AcOnOffStatusResPack) in.readSerializable();
        }

        public AcOnOffStatusResPack[] newArray(int size) {
            return new AcOnOffStatusResPack[size];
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
