/*
 * Response pack whose data field holds a GetPMAssetInfoResPack. Pack and payload are parceled
 * together through Java serialization and read back by a cast in CREATOR.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetPMAssetInfoCommandPack extends  BaseResPack {

    /**
     * A stable value keeps already serialized packs compatible with this class.
     */
    private static final long serialVersionUID = -5501334604421385412L;

    private GetPMAssetInfoResPack data;

    public GetPMAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetPMAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetPMAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetPMAssetInfoCommandPack>(){
        @Override
        public GetPMAssetInfoCommandPack createFromParcel(Parcel in) {
            // Reverses writeToParcel; a different class at this parcel position makes the cast
            // throw.
            return (GetPMAssetInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetPMAssetInfoCommandPack[] newArray(int size) {
            return new GetPMAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The payload is serialized with the pack, so it must be Serializable.
        out.writeSerializable(this);
    }
}
