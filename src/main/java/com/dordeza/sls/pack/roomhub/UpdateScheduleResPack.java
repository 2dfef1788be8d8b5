/*
 * Moves the signal for an added or changed schedule through a Parcel by Java-serializing the whole
 * pack, then reading it back with CREATOR.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: a schedule of a room hub was added or changed.
 */
public class UpdateScheduleResPack extends BaseResPack {
    private static final long serialVersionUID = -4862331405374978759L;

    public static final Parcelable.Creator<UpdateScheduleResPack> CREATOR = new Parcelable.Creator<UpdateScheduleResPack>() {
        public UpdateScheduleResPack createFromParcel(Parcel in) {
            return (UpdateScheduleResPack) in.readSerializable();
        }

        public UpdateScheduleResPack[] newArray(int size) {
            // The Creator contract requires this so Parcel can build typed arrays of this pack;
            // the entries start null.
            return new UpdateScheduleResPack[size];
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
