/*
 * Adds a uuid field to BaseReqPack and parcels the whole object through Java serialization.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Base of the IFTTT request packs: the room hub uuid.
 */
public class IFTTTBaseReqPack extends BaseReqPack {
    /**
     * Keep this value stable so that serialized copies of subclasses' parent fields still load.
     */
    private static final long serialVersionUID = 7691837543905295158L;

    public static final Parcelable.Creator<IFTTTBaseReqPack> CREATOR = new Parcelable.Creator<IFTTTBaseReqPack>() {
        public IFTTTBaseReqPack createFromParcel(Parcel in) {
            return (IFTTTBaseReqPack) in.readSerializable();
        }

        public IFTTTBaseReqPack[] newArray(int size) {
            return new IFTTTBaseReqPack[size];
        }
    };

    /**
     * Has a setter but no getter here. It is still parcelled, because serialization writes every
     * non-transient field.
     */
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the BaseReqPack fields together with uuid.
        out.writeSerializable(this);
    }
}
