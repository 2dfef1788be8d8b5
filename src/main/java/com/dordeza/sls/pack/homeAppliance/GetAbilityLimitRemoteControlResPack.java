/*
 * Ability limit response for a remote-controlled asset, with no fields of its own beyond its base
 * response; the object crosses a Parcel as one serialized unit.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response with the ability limits of a remote-controlled asset.
 */
public class GetAbilityLimitRemoteControlResPack extends BaseResPack {

    private static final long serialVersionUID = -1393478119729560025L;

    /**
     * Rebuilds instances from the serialized form written by writeToParcel, so no constructor or
     * setter of this class runs.
     */
    public static final Parcelable.Creator<GetAbilityLimitRemoteControlResPack> CREATOR = new Parcelable.Creator<GetAbilityLimitRemoteControlResPack>() {
        @Override
        public GetAbilityLimitRemoteControlResPack createFromParcel(Parcel in) {
            return (GetAbilityLimitRemoteControlResPack) in.readSerializable();
        }

        // Needed for arrays of this type; every slot starts as null.
        @Override
        public GetAbilityLimitRemoteControlResPack[] newArray(int size) {
            return new GetAbilityLimitRemoteControlResPack[size];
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
