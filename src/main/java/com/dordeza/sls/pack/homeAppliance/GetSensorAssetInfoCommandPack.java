/*
 * Response pack holding a GetSensorAssetInfoResPack in its data field. Parceling serializes pack
 * and payload as one object, and CREATOR deserializes and casts it back, so both sides must agree
 * on this class.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetSensorAssetInfoCommandPack extends  BaseResPack {

    /**
     * Constant so that stored serialized packs stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 1454736716189653708L;

    private GetSensorAssetInfoResPack data;

    public GetSensorAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetSensorAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetSensorAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetSensorAssetInfoCommandPack>()
    {
        @Override
        public GetSensorAssetInfoCommandPack createFromParcel(Parcel in)
        {
            // Undoes writeToParcel; if a different class sits at this parcel position, the cast
            // throws ClassCastException.
            return (GetSensorAssetInfoCommandPack)in.readSerializable();
        }

        @Override
        public GetSensorAssetInfoCommandPack[] newArray(int size) {
            return new GetSensorAssetInfoCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the pack with its data payload, so the payload must be Serializable.
        out.writeSerializable(this);
    }
}
