/*
 * Air conditioner asset info that adds no fields of its own to its base asset response; it passes
 * through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of an air conditioner.
 */
public class GetAcAssetInfoResPack extends BaseAssetResPack {

    /**
     * Kept fixed so that data serialized earlier still reads; changing it stops that data from
     * reading.
     */
    private static final long serialVersionUID = -3034391345327088156L;

    public static final Parcelable.Creator<GetAcAssetInfoResPack> CREATOR = new Parcelable.Creator<GetAcAssetInfoResPack>() {
        @Override
        public GetAcAssetInfoResPack createFromParcel(Parcel in) {
            return (GetAcAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetAcAssetInfoResPack[] newArray(int size) {
            return new GetAcAssetInfoResPack[size];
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
