/*
 * Door sensor asset info that adds status, battery capacity and three notification settings to the
 * base asset response. The object, base fields included, crosses a Parcel as one Java-serialized
 * unit that CREATOR casts back.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of a door sensor: status, battery capacity and notification settings.
 */
public class GetDoorAssetInfoResPack extends BaseAssetResPack {

    /**
     * Kept fixed so that adding a field still lets older data read back, with the new field left
     * at 0.
     */
    private static final long serialVersionUID = -6092709827777255353L;

    /**
     * All five fields are raw ints with no range checks here; each stays 0 until it is set or read
     * back from the stream.
     */
    private int status;
    private int capacity;
    private int notifyOpen;
    private int notifyOpenByTime;
    private int notifyTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getNotifyOpen() {
        return notifyOpen;
    }

    public void setNotifyOpen(int notifyOpen) {
        this.notifyOpen = notifyOpen;
    }

    public int getNotifyOpenByTime() {
        return notifyOpenByTime;
    }

    public void setNotifyOpenByTime(int notifyOpenByTime) {
        this.notifyOpenByTime = notifyOpenByTime;
    }

    public int getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(int notifyTime) {
        this.notifyTime = notifyTime;
    }

    public static final Parcelable.Creator<GetDoorAssetInfoResPack> CREATOR = new Parcelable.Creator<GetDoorAssetInfoResPack>() {
        @Override
        public GetDoorAssetInfoResPack createFromParcel(Parcel in) {
            // Deserializes without running this class's constructor or setters, so values arrive
            // exactly as they were written.
            return (GetDoorAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetDoorAssetInfoResPack[] newArray(int size) {
            return new GetDoorAssetInfoResPack[size];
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
