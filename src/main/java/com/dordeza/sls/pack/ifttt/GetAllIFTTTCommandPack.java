/*
 * Wraps an AllIFTTTPack as the data of a response pack. writeToParcel serializes this object
 * together with the nested pack, and the creator reads both back in one readSerializable call.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAllIFTTTCommandPack extends BaseResPack {

    private static final long serialVersionUID = 7710483667700197113L;
    public static final Parcelable.Creator<GetAllIFTTTCommandPack> CREATOR = new Parcelable.Creator<GetAllIFTTTCommandPack>() {
        public GetAllIFTTTCommandPack createFromParcel(Parcel in) {
            // The cast assumes the parcel was filled by this class's writeToParcel; any other
            // serialized type throws ClassCastException.
            return (GetAllIFTTTCommandPack) in.readSerializable();
        }

        public GetAllIFTTTCommandPack[] newArray(int size) {
            return new GetAllIFTTTCommandPack[size];
        }
    };

    private AllIFTTTPack data;

    public AllIFTTTPack getData() {
        return data;
    }

    public void setData(AllIFTTTPack data) {
        this.data = data;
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
