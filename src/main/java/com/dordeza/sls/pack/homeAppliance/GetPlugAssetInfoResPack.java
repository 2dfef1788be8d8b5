/*
 * Holds one plug's readings in plain fields with a getter and setter for each, and moves them
 * between Android components by Java-serializing the whole object into a Parcel. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: one writes this object with writeSerializable, and
 * the other reads it back with readSerializable and casts it. As a result, every field travels as
 * one unit, including those inherited from BaseAssetResPack.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of a plug: power (1 on, 2 off), timer seconds and usage.
 */
public class GetPlugAssetInfoResPack extends BaseAssetResPack {

    /**
     * Fixed stream version. If it stays the same when fields are added or removed, older
     * serialized copies still load, and any missing fields get their defaults. If it changes,
     * those copies fail to deserialize.
     */
    private static final long serialVersionUID = 9181404862076339930L;

    private int power;
    private int timer;
    private float currentPower;
    private long startTime;
    private int useTime;
    /**
     * Like the other numeric fields, this stays 0 until set, so a reader cannot tell an unset
     * value from a real 0.
     */
    private float totalPower;

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public float getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(float currentPower) {
        this.currentPower = currentPower;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public float getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(float totalPower) {
        this.totalPower = totalPower;
    }

    public static final Parcelable.Creator<GetPlugAssetInfoResPack> CREATOR = new Parcelable.Creator<GetPlugAssetInfoResPack>() {
        @Override
        public GetPlugAssetInfoResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if the parcel at this position holds a different
            // serializable type.
            return (GetPlugAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetPlugAssetInfoResPack[] newArray(int size) {
            return new GetPlugAssetInfoResPack[size];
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
