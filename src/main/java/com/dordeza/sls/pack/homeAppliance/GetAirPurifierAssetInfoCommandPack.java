/*
 * Response pack holding a GetAirPurifierAssetInfoResPack as its data. The entire pack, payload
 * included, is written to a parcel by Java serialization and recovered by deserializing and
 * casting.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAirPurifierAssetInfoCommandPack extends  BaseResPack {

    /**
     * Must stay constant so that already serialized instances still match this class.
     */
    private static final long serialVersionUID = -910792457329869409L;

    private GetAirPurifierAssetInfoResPack data;

    public GetAirPurifierAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetAirPurifierAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetAirPurifierAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetAirPurifierAssetInfoCommandPack>(){
        @Override
        public GetAirPurifierAssetInfoCommandPack createFromParcel(Parcel in) {
            // Returns the deserialized pack. If the parcel position holds a different class, the
            // cast fails with ClassCastException.
            return (GetAirPurifierAssetInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetAirPurifierAssetInfoCommandPack[] newArray(int size) {
            return new GetAirPurifierAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels the pack through Java serialization instead of per-field writes.
        out.writeSerializable(this);
    }
}
