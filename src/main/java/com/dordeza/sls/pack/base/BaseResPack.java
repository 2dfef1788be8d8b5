/*
 * Root of the response packs, holding the status code that every subclass inherits. Because this
 * class is Serializable, status_code travels in each subclass's serialized form whenever a pack is
 * written to a Parcel.
 */
package com.dordeza.sls.pack.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of every response pack: the status code that the room hub or the cloud answered with.
 */
public class BaseResPack implements Parcelable, Serializable {
    /**
     * Changing this value makes serialized data written before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2468024680246802461L;

    /**
     * Defaults to 0, so a pack that was never filled reports 0.
     */
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public static final Parcelable.Creator<BaseResPack> CREATOR = new Parcelable.Creator<BaseResPack>() {
        @Override
        public BaseResPack createFromParcel(Parcel in) {
            return (BaseResPack) in.readSerializable();
        }

        @Override
        public BaseResPack[] newArray(int size) {
            return new BaseResPack[size];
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
