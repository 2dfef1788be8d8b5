/*
 * Holds one asset's schedule: the index and the start and end times come from BaseSchedule, and
 * this class adds the asset, the repeat and enable flags and the week days. Because BaseSchedule
 * is Serializable, writeSerializable carries the inherited fields along with these, and
 * createFromParcel restores them together.
 */
package com.dordeza.sls.pack.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A schedule of one asset: the asset's uuid and type, whether it repeats, whether it is on, and
 * the week days it runs on.
 */
public class BaseAssetScheduleData extends BaseSchedule implements Parcelable {
    private static final long serialVersionUID = 4680246802468024681L;

    private String uuid;
    private int assetType;
    private boolean repeat;
    private boolean enable;
    /**
     * The setter stores the caller's array and the getter returns the same reference, so changing
     * the returned array changes this schedule. It is null until set.
     */
    private int[] week;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public boolean getRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int[] getWeek() {
        return week;
    }

    public void setWeek(int[] week) {
        this.week = week;
    }

    public static final Parcelable.Creator<BaseAssetScheduleData> CREATOR = new Parcelable.Creator<BaseAssetScheduleData>() {
        @Override
        public BaseAssetScheduleData createFromParcel(Parcel in) {
            // The cast works only if the parcel entry was written by writeToParcel of this class
            // or of a subclass.
            return (BaseAssetScheduleData) in.readSerializable();
        }

        @Override
        public BaseAssetScheduleData[] newArray(int size) {
            return new BaseAssetScheduleData[size];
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
