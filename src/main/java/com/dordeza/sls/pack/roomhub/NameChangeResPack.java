/*
 * Passes the rename signal between Android components in a Parcel. writeToParcel stores the object
 * as one serialized value, and CREATOR reads it back with the matching call.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: a room hub was renamed.
 */
public class NameChangeResPack extends BaseResPack {
    private static final long serialVersionUID = 7719751610558938745L;

    public static final Parcelable.Creator<NameChangeResPack> CREATOR = new Parcelable.Creator<NameChangeResPack>() {
        public NameChangeResPack createFromParcel(Parcel in) {
            // Throws ClassCastException if the parcel's serializable value is of another type, so
            // use it only on parcels this class wrote.
            return (NameChangeResPack) in.readSerializable();
        }

        public NameChangeResPack[] newArray(int size) {
            return new NameChangeResPack[size];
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
