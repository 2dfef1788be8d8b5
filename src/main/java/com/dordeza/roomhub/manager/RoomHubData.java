package com.dordeza.roomhub.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.device.RoomHubDevice;

import java.io.Serializable;

/**
 * A room hub of the signed-in user as the app shows it: the middleware's RoomHubDevice, and
 * whether the user owns the hub or has it shared. Name, owner and state are read from the device,
 * which RoomHubManager replaces when the hub reports a change.
 */
public class RoomHubData implements Parcelable, Serializable, Comparable<RoomHubData> {
    private static final long serialVersionUID = 4702581369147025813L;

    private RoomHubDevice mRoomHubDevice;
    private boolean mIsOwner;

    public RoomHubData(RoomHubDevice device, boolean is_owner) {
        mRoomHubDevice = device;
        mIsOwner = is_owner;
    }

    public RoomHubDevice getRoomHubDevice() {
        return mRoomHubDevice;
    }

    void setRoomHubDevice(RoomHubDevice device) {
        mRoomHubDevice = device;
    }

    public String getUuid() {
        return mRoomHubDevice.getUuid();
    }

    public String getName() {
        return mRoomHubDevice.getName();
    }

    public String getOwnerId() {
        return mRoomHubDevice.getOwnerId();
    }

    public boolean IsOwner() {
        return mIsOwner;
    }

    public boolean IsOnLine() {
        return mRoomHubDevice.isOnline();
    }

    /**
     * True when the hub is reached on the local network, false when only through the cloud.
     */
    public boolean IsAlljoyn() {
        return mRoomHubDevice.isAlljoyn();
    }

    /**
     * Orders by name, ignoring case; a hub without a name comes first.
     */
    @Override
    public int compareTo(RoomHubData another) {
        String name = getName() == null ? "" : getName();
        String another_name = another.getName() == null ? "" : another.getName();
        return name.compareToIgnoreCase(another_name);
    }

    public static final Parcelable.Creator<RoomHubData> CREATOR = new Parcelable.Creator<RoomHubData>() {
        @Override
        public RoomHubData createFromParcel(Parcel in) {
            return (RoomHubData) in.readSerializable();
        }

        @Override
        public RoomHubData[] newArray(int size) {
            return new RoomHubData[size];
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
