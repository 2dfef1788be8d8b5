/*
 * Names the room hub whose firmware update entries are to be removed, and crosses a Parcel as one
 * serialized object that CREATOR casts back to this class.
 */
package com.dordeza.sls.pack.dfus;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Removal of firmware update entries of the room hub uuid.
 */
public class RemoveDFUPack implements Serializable, Parcelable {
    /**
     * Kept fixed so that bytes written before a field edit still deserialize; a new value makes
     * reading data written earlier fail.
     */
    private static final long serialVersionUID = -6890707648131396650L;

    public static final Parcelable.Creator<RemoveDFUPack> CREATOR = new Parcelable.Creator<RemoveDFUPack>() {
        public RemoveDFUPack createFromParcel(Parcel in) {
            return (RemoveDFUPack) in.readSerializable();
        }

        public RemoveDFUPack[] newArray(int size) {
            return new RemoveDFUPack[size];
        }
    };

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
