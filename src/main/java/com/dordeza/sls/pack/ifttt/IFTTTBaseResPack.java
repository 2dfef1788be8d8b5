/*
 * Declares no fields and keeps all of its data in BaseResPack. It is moved through a Parcel as one
 * Java-serialized object, and createFromParcel casts the result back.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Base of the IFTTT response packs.
 */
public class IFTTTBaseResPack extends BaseResPack {
    private static final long serialVersionUID = -1393478119729560025L;

    public static final Parcelable.Creator<IFTTTBaseResPack> CREATOR = new Parcelable.Creator<IFTTTBaseResPack>() {
        public IFTTTBaseResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if a different serializable type was written at
            // this position.
            return (IFTTTBaseResPack) in.readSerializable();
        }

        public IFTTTBaseResPack[] newArray(int size) {
            return new IFTTTBaseResPack[size];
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
