/*
 * Builds a request from a uuid and an int mode. Both have setters but no getters. Both still reach
 * the Parcel, because writeToParcel Java-serializes the whole object, BaseReqPack fields included.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Asks a room hub for the Wi-Fi network it is connected to.
 */
public class GetCurrentConnectedWiFiReqPack extends BaseReqPack {
    private static final long serialVersionUID = -6613374596017638074L;

    public static final Parcelable.Creator<GetCurrentConnectedWiFiReqPack> CREATOR = new Parcelable.Creator<GetCurrentConnectedWiFiReqPack>() {
        public GetCurrentConnectedWiFiReqPack createFromParcel(Parcel in) {
            return (GetCurrentConnectedWiFiReqPack) in.readSerializable();
        }

        public GetCurrentConnectedWiFiReqPack[] newArray(int size) {
            return new GetCurrentConnectedWiFiReqPack[size];
        }
    };

    /**
     * There is no null check: an unset or null uuid is serialized as null.
     */
    private String uuid;
    /**
     * Stays 0 unless setMode is called, and any int value is accepted.
     */
    private int mode;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serialization writes private fields as well, so uuid and mode are sent even though this
        // class has no getters for them.
        out.writeSerializable(this);
    }
}
