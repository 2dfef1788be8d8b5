/*
 * Declares no fields of its own, so all of its data lives in BaseResPack. It is passed through a
 * Parcel as a Java-serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response to RemoveHomeApplianceReqPack.
 */
public class RemoveHomeApplianceResPack extends BaseResPack {

    /**
     * Keep this value stable so that serialized copies of this response keep loading.
     */
    private static final long serialVersionUID = -3828374679709590857L;

    public static final Parcelable.Creator<RemoveHomeApplianceResPack> CREATOR = new Parcelable.Creator<RemoveHomeApplianceResPack>() {
        @Override
        public RemoveHomeApplianceResPack createFromParcel(Parcel in) {
            // readSerializable rebuilds the object and the cast restores its type. A different
            // type at this position throws ClassCastException.
            return (RemoveHomeApplianceResPack) in.readSerializable();
        }

        @Override
        public RemoveHomeApplianceResPack[] newArray(int size) {
            return new RemoveHomeApplianceResPack[size];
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
