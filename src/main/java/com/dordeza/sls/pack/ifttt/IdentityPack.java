/*
 * Holds an owner id and an asset uuid. It implements Serializable and Parcelable directly instead
 * of through a base pack, and it writes itself to a Parcel as one serialized object that CREATOR
 * casts back.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Identity action of a policy: the owner and the asset uuid.
 */
public class IdentityPack implements Serializable, Parcelable {
    private static final long serialVersionUID = -879256201626450366L;

    public static final Parcelable.Creator<IdentityPack> CREATOR = new Parcelable.Creator<IdentityPack>() {
        public IdentityPack createFromParcel(Parcel in) {
            return (IdentityPack) in.readSerializable();
        }

        public IdentityPack[] newArray(int size) {
            return new IdentityPack[size];
        }
    };

    /**
     * Stored as given, with no null or empty check.
     */
    private String ownerID;
    /**
     * Kept separate from ownerID, and serialized next to it.
     */
    private String uuid;

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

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
        // Only these two fields are written, because this class has no superclass fields.
        out.writeSerializable(this);
    }
}
