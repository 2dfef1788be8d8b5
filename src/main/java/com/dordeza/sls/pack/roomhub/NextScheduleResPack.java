/*
 * Moves the next-schedule signal through a Parcel as a single Java-serialized object. Its fields
 * and those of BaseResPack go as one value, which CREATOR reads back and casts.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: the next schedule of a room hub.
 */
public class NextScheduleResPack extends BaseResPack {
    private static final long serialVersionUID = 2189960672479651460L;

    public static final Parcelable.Creator<NextScheduleResPack> CREATOR = new Parcelable.Creator<NextScheduleResPack>() {
        public NextScheduleResPack createFromParcel(Parcel in) {
            return (NextScheduleResPack) in.readSerializable();
        }

        public NextScheduleResPack[] newArray(int size) {
            return new NextScheduleResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every field, including the superclass's, must itself be serializable, or the write
        // fails.
        out.writeSerializable(this);
    }
}
