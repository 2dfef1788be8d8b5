/*
 * Declares no fields of its own. IFTTTPackWithIndex extends it, and it is parcelled by
 * Java-serializing the whole object, BaseReqPack fields included.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Base of the IFTTT request packs that name a policy by its index.
 */
public class IFTTTBaseWithIndexReqPack extends BaseReqPack {
    /**
     * Keep this value stable so that serialized copies still deserialize.
     */
    private static final long serialVersionUID = -506061546871245222L;

    public static final Parcelable.Creator<IFTTTBaseWithIndexReqPack> CREATOR = new Parcelable.Creator<IFTTTBaseWithIndexReqPack>() {
        public IFTTTBaseWithIndexReqPack createFromParcel(Parcel in) {
            // Returns the parcelled object with every inherited field restored.
            return (IFTTTBaseWithIndexReqPack) in.readSerializable();
        }

        public IFTTTBaseWithIndexReqPack[] newArray(int size) {
            return new IFTTTBaseWithIndexReqPack[size];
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
