/*
 * Sends the room hub data-change signal in a Parcel by serializing the whole pack. CREATOR undoes
 * the same single writeSerializable call.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: the data of a room hub changed.
 */
public class RoomHubDataResPack extends BaseResPack {
    private static final long serialVersionUID = -3314765778792488965L;

    public static final Parcelable.Creator<RoomHubDataResPack> CREATOR = new Parcelable.Creator<RoomHubDataResPack>() {
        public RoomHubDataResPack createFromParcel(Parcel in) {
            return (RoomHubDataResPack) in.readSerializable();
        }

        public RoomHubDataResPack[] newArray(int size) {
            return new RoomHubDataResPack[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
