/*
 * Response pack wrapping a GetPlugAssetInfoResPack. It crosses a parcel as a single serialized
 * object written by writeToParcel and recovered by CREATOR through deserialization and a cast.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetPlugAssetInfoCommandPack extends  BaseResPack {

    /**
     * Fixed so that serialized instances keep matching this class after compatible edits.
     */
    private static final long serialVersionUID = -3491212192294322467L;

    private GetPlugAssetInfoResPack data;

    public GetPlugAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetPlugAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetPlugAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetPlugAssetInfoCommandPack>(){
        @Override
        public GetPlugAssetInfoCommandPack createFromParcel(Parcel in) {
            // Returns exactly the graph that was serialized; the cast fails if another class was
            // written.
            return (GetPlugAssetInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetPlugAssetInfoCommandPack[] newArray(int size) {
            return new GetPlugAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are involved, hence 0.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
