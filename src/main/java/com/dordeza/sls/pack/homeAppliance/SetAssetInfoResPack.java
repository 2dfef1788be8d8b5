/*
 * Declares no fields of its own and takes all of its data from BaseResPack. It is sent through a
 * Parcel as one Java-serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response to SetAssetInfoReqPack.
 */
public class SetAssetInfoResPack extends BaseResPack {

    /**
     * Keep this value stable so that stored or in-flight copies still deserialize.
     */
    private static final long serialVersionUID = -7546942363919820996L;

    public static final Parcelable.Creator<SetAssetInfoResPack> CREATOR = new Parcelable.Creator<SetAssetInfoResPack>() {
        @Override
        public SetAssetInfoResPack createFromParcel(Parcel in) {
            // The result keeps every field inherited from BaseResPack.
            return (SetAssetInfoResPack) in.readSerializable();
        }

        @Override
        public SetAssetInfoResPack[] newArray(int size) {
            return new SetAssetInfoResPack[size];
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
