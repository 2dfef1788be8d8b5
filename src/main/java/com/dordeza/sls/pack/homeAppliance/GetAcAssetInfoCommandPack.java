/*
 * Response pack that wraps a GetAcAssetInfoResPack. writeToParcel writes the pack as one
 * Serializable and CREATOR reads it back, so the two must stay in step.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAcAssetInfoCommandPack extends  BaseResPack {

    /**
     * Fixed so that serialized packs stay readable across compatible class edits.
     */
    private static final long serialVersionUID = -1199553594465256662L;

    private GetAcAssetInfoResPack data;

    public GetAcAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetAcAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetAcAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetAcAssetInfoCommandPack>(){
        @Override
        public GetAcAssetInfoCommandPack createFromParcel(Parcel in) {
            // Undoes writeToParcel; the cast throws if the stored object is of another class.
            return (GetAcAssetInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetAcAssetInfoCommandPack[] newArray(int size) {
            return new GetAcAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the payload too, so it must be Serializable or the write throws.
        out.writeSerializable(this);
    }
}
