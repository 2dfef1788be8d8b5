/*
 * Response to a schedule command with no fields of its own, so only the inherited status code
 * carries a result. The pack moves through a Parcel as a single serialized object.
 */
package com.dordeza.sls.pack.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response of a schedule command (add, modify, remove, remove all).
 */
public class BaseScheduleResPack extends BaseResPack {
    private static final long serialVersionUID = 5791357913579135791L;

    public static final Parcelable.Creator<BaseScheduleResPack> CREATOR = new Parcelable.Creator<BaseScheduleResPack>() {
        @Override
        public BaseScheduleResPack createFromParcel(Parcel in) {
            return (BaseScheduleResPack) in.readSerializable();
        }

        @Override
        public BaseScheduleResPack[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for Parcel to fill.
            return new BaseScheduleResPack[size];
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
