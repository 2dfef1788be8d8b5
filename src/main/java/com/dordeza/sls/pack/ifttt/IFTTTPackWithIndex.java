/*
 * Adds a list of IFTTTAction to IFTTTBaseWithIndexReqPack. The list has a getter but no setter,
 * and the object is parcelled by Java serialization together with its inherited fields.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An IFTTT policy as stored under its index.
 */
public class IFTTTPackWithIndex extends IFTTTBaseWithIndexReqPack {
    private static final long serialVersionUID = -3034391345327088156L;

    public static final Parcelable.Creator<IFTTTPackWithIndex> CREATOR = new Parcelable.Creator<IFTTTPackWithIndex>() {
        public IFTTTPackWithIndex createFromParcel(Parcel in) {
            return (IFTTTPackWithIndex) in.readSerializable();
        }

        public IFTTTPackWithIndex[] newArray(int size) {
            return new IFTTTPackWithIndex[size];
        }
    };

    /**
     * There is no setter in this class. A newly constructed object keeps this field null, so it
     * gets a value only when it is filled in during deserialization.
     */
    private ArrayList<IFTTTAction> action;

    /**
     * Returns the list object itself, not a copy, so changes made to it by a caller show up in
     * this object.
     */
    public ArrayList<IFTTTAction> getAction() {
        return action;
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
