/*
 * Root of the request packs. It has no fields and sets the pattern every subclass follows: a
 * Parcelable that writes itself to a Parcel as one Java serialized object and reads itself back
 * with readSerializable.
 */
package com.dordeza.sls.pack.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of every request pack sent to a room hub or the cloud.
 */
public class BaseReqPack implements Parcelable, Serializable {
    private static final long serialVersionUID = 1357913579135791351L;

    public static final Parcelable.Creator<BaseReqPack> CREATOR = new Parcelable.Creator<BaseReqPack>() {
        @Override
        public BaseReqPack createFromParcel(Parcel in) {
            return (BaseReqPack) in.readSerializable();
        }

        @Override
        public BaseReqPack[] newArray(int size) {
            return new BaseReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the serialized form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
