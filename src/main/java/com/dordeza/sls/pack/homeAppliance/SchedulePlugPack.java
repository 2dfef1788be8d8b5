/*
 * Schedule data that adds three integer fields to BaseAssetScheduleData and moves through Android
 * Parcels by Java-serializing the whole object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetScheduleData;

public class SchedulePlugPack extends BaseAssetScheduleData {

    /**
     * action, keyId and timer default to 0 when never set, and the code checks no range on them.
     */
    private int action;
    private int keyId;
    private int timer;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel gets one serialized blob rather than field-by-field writes, so adding a field
        // needs no change here.
        out.writeSerializable(this);
    }

    public static final Parcelable.Creator<SchedulePlugPack> CREATOR = new Parcelable.Creator<SchedulePlugPack>() {

        @Override
        public SchedulePlugPack createFromParcel(Parcel source) {
            return (SchedulePlugPack) source.readSerializable();
        }

        @Override
        public SchedulePlugPack[] newArray(int size) {
            return new SchedulePlugPack[size];
        }

    };
    /**
     * Must stay unchanged for readSerializable to accept data written by this class; a different
     * value makes reading fail.
     */
    private static final long serialVersionUID = -8171590082867791011L;

}
