/*
 * Response carrying an asset's name on top of base response fields; it crosses a Parcel as one
 * serialized object that CREATOR reads back.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response with the profile (name) of an asset.
 */
public class GetAssetProfileResPack extends BaseResPack {

    private static final long serialVersionUID = 7281574073434817715L;

    /**
     * Null until set; a null name is serialized and restored as null.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Parcelable.Creator<GetAssetProfileResPack> CREATOR = new Parcelable.Creator<GetAssetProfileResPack>() {
        @Override
        public GetAssetProfileResPack createFromParcel(Parcel in) {
            return (GetAssetProfileResPack) in.readSerializable();
        }

        @Override
        public GetAssetProfileResPack[] newArray(int size) {
            return new GetAssetProfileResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the base fields and the name together in one serialized object.
        out.writeSerializable(this);
    }
}
