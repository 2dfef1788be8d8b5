/*
 * Carries one person's blood-pressure record, tied to a FriendData, across a Parcel by plain Java
 * serialization. writeToParcel writes the whole object as a single Serializable, and CREATOR reads
 * it back and casts it, so every field that is not transient, FriendData included, has to be
 * serializable for the round trip to work.
 */
package com.dordeza.roomhub.manager.health.bpm;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.device.FriendData;

import java.io.Serializable;

/**
 * The blood-pressure data of one person (the user, or the friend whose data the meter measures).
 */
public class BPMData implements Serializable, Parcelable {
    private static final long serialVersionUID = 1618033988749894848L;

    private FriendData mFriendData;

    public FriendData getFriendData() {
        return mFriendData;
    }

    public void setFriendData(FriendData friendData) {
        mFriendData = friendData;
    }

    public static final Parcelable.Creator<BPMData> CREATOR = new Parcelable.Creator<BPMData>() {
        @Override
        public BPMData createFromParcel(Parcel in) {
            // The cast matches writeToParcel, which writes this object as the parcel's only value;
            // any other serialized object at this position would throw ClassCastException.
            return (BPMData) in.readSerializable();
        }

        @Override
        public BPMData[] newArray(int size) {
            return new BPMData[size];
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
