/*
 * Bulb schedules response with no fields of its own beyond its base response; it goes through a
 * Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response with the schedules of a bulb.
 */
public class GetAllScheduleBulbResPack extends BaseResPack {

    /**
     * Changing this stops data serialized earlier from reading back as this class.
     */
    private static final long serialVersionUID = -2572024171614735723L;

    public static final Parcelable.Creator<GetAllScheduleBulbResPack> CREATOR = new Parcelable.Creator<GetAllScheduleBulbResPack>() {
        @Override
        public GetAllScheduleBulbResPack createFromParcel(Parcel in) {
            return (GetAllScheduleBulbResPack) in.readSerializable();
        }

        @Override
        public GetAllScheduleBulbResPack[] newArray(int size) {
            return new GetAllScheduleBulbResPack[size];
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
