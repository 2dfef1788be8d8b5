/*
 * Air conditioner ability limit response with no fields of its own beyond its base response; the
 * object crosses a Parcel as one serialized unit.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response with the ability limits of an air conditioner.
 */
public class GetAbilityLimitAcResPack extends BaseResPack {

    private static final long serialVersionUID = 7691837543905295158L;

    public static final Parcelable.Creator<GetAbilityLimitAcResPack> CREATOR = new Parcelable.Creator<GetAbilityLimitAcResPack>() {
        @Override
        public GetAbilityLimitAcResPack createFromParcel(Parcel in) {
            return (GetAbilityLimitAcResPack) in.readSerializable();
        }

        @Override
        public GetAbilityLimitAcResPack[] newArray(int size) {
            return new GetAbilityLimitAcResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the full object, base fields included, so those fields must be serializable
        // or this call throws.
        out.writeSerializable(this);
    }
}
