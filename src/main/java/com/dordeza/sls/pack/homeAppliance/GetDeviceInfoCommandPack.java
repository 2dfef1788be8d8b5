/*
 * Response pack with a GetDeviceInfoResPack as its data. It is parceled by serializing the pack
 * and payload together, then read back by deserializing and casting to this class.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetDeviceInfoCommandPack extends  BaseResPack {

    /**
     * Constant identity for serialization, so stored packs stay compatible.
     */
    private static final long serialVersionUID = -4862797757814618187L;

    private GetDeviceInfoResPack data;

    public GetDeviceInfoResPack getData() {
        return data;
    }

    public void setData(GetDeviceInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetDeviceInfoCommandPack> CREATOR = new Parcelable.Creator<GetDeviceInfoCommandPack>(){
        @Override
        public GetDeviceInfoCommandPack createFromParcel(Parcel in) {
            // Casts the deserialized object; a different class at this position throws
            // ClassCastException.
            return (GetDeviceInfoCommandPack)in.readSerializable();
        }
        @Override
        public GetDeviceInfoCommandPack[] newArray(int size) {
            return new GetDeviceInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds only serialized bytes and no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
