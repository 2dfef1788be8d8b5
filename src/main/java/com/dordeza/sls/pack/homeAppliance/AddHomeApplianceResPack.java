/*
 * Response to an add-asset request with no fields of its own; it crosses a Parcel as one
 * serialized object that CREATOR reads back.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response to AddHomeApplianceReqPack.
 */
public class AddHomeApplianceResPack extends BaseResPack {

    private static final long serialVersionUID = -2765670983550582840L;

    public static final Parcelable.Creator<AddHomeApplianceResPack> CREATOR = new Parcelable.Creator<AddHomeApplianceResPack>() {
        @Override
        public AddHomeApplianceResPack createFromParcel(Parcel in) {
            return (AddHomeApplianceResPack) in.readSerializable();
        }

        @Override
        public AddHomeApplianceResPack[] newArray(int size) {
            return new AddHomeApplianceResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes this object together with its base response fields, so each of those fields
        // must be serializable or writing throws.
        out.writeSerializable(this);
    }
}
