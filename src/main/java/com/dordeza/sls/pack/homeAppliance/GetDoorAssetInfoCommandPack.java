/*
 * Response pack wrapping a GetDoorAssetInfoResPack. The whole pack is written to a parcel as one
 * Serializable, and CREATOR restores it by reading and casting that object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetDoorAssetInfoCommandPack extends  BaseResPack {

    /**
     * Fixed value that keeps serialized packs readable across compatible class changes.
     */
    private static final long serialVersionUID = -8518569158225051993L;

    private GetDoorAssetInfoResPack data;

    public GetDoorAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetDoorAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetDoorAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetDoorAssetInfoCommandPack>(){
        @Override
        public GetDoorAssetInfoCommandPack createFromParcel(Parcel in) {
            // Mirrors writeToParcel; the cast fails if another class was stored here.
            return (GetDoorAssetInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetDoorAssetInfoCommandPack[] newArray(int size) {
            return new GetDoorAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the data payload along with the pack, so it must be Serializable.
        out.writeSerializable(this);
    }
}
