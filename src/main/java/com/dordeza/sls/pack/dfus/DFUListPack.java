/*
 * Holds a room hub's uuid and its firmware update entries, and passes through an Android Parcel as
 * a single Java-serialized object: writeToParcel writes it whole and CREATOR reads it back, so
 * both must stay paired.
 */
package com.dordeza.sls.pack.dfus;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The firmware update entries of the room hub uuid.
 */
public class DFUListPack implements Serializable, Parcelable {
    private static final long serialVersionUID = 8628559007031691034L;

    public static final Parcelable.Creator<DFUListPack> CREATOR = new Parcelable.Creator<DFUListPack>() {
        public DFUListPack createFromParcel(Parcel in) {
            return (DFUListPack) in.readSerializable();
        }

        public DFUListPack[] newArray(int size) {
            return new DFUListPack[size];
        }
    };

    private String uuid;
    /**
     * Serialized along with the object, so each entry must itself be serializable; a null list is
     * written as null and read back as null.
     */
    private ArrayList<DFUBasePack> DFUs;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ArrayList<DFUBasePack> getDFUs() {
        return DFUs;
    }

    public void setDFUs(ArrayList<DFUBasePack> dFUs) {
        DFUs = dFUs;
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
