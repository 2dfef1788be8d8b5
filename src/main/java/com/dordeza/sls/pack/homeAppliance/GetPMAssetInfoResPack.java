/*
 * PM2.5 sensor asset info that adds no fields of its own to the base asset response; it crosses a
 * Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of a PM2.5 sensor.
 */
public class GetPMAssetInfoResPack extends BaseAssetResPack {

    private static final long serialVersionUID = -6613374596017638074L;

    public static final Parcelable.Creator<GetPMAssetInfoResPack> CREATOR = new Parcelable.Creator<GetPMAssetInfoResPack>() {
        @Override
        public GetPMAssetInfoResPack createFromParcel(Parcel in) {
            return (GetPMAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetPMAssetInfoResPack[] newArray(int size) {
            return new GetPMAssetInfoResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the whole object, base asset fields included; those fields must be
        // serializable or this call throws.
        out.writeSerializable(this);
    }
}
