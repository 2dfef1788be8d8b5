/*
 * A request with no fields of its own beyond its base class, carried through a Parcel by Java
 * serialization of the whole object, base fields included.
 */
package com.dordeza.sls.pack.dfus;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Starts every pending firmware update of a room hub.
 */
public class StartAllDFUReqPack extends BaseReqPack {
    private static final long serialVersionUID = -2572024171614735723L;

    public static final Parcelable.Creator<StartAllDFUReqPack> CREATOR = new Parcelable.Creator<StartAllDFUReqPack>() {
        public StartAllDFUReqPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if the parcel holds another serialized type at
            // this position.
            return (StartAllDFUReqPack) in.readSerializable();
        }

        public StartAllDFUReqPack[] newArray(int size) {
            return new StartAllDFUReqPack[size];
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
