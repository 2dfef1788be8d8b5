/*
 * Holds one plug schedule: the inherited schedule fields plus keyId and timer. It can be built
 * empty or from a SignalUpdateSchedulePack. Building from a signal copies every schedule field of
 * the signal except its roomHubUUID. Parcelling Java-serializes the whole object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetScheduleData;

/**
 * A schedule of a plug: what it switches (key id 1 on, 2 off) and a timer.
 */
public class PlugScheduleData extends BaseAssetScheduleData {

    private static final long serialVersionUID = 2189960672479651460L;

    private int keyId;
    private int timer;

    /**
     * Leaves every field at its default (0 or null) so that the setters can fill it.
     */
    public PlugScheduleData() {
    }

    /**
     * signal must not be null, because the first getter call on it throws NullPointerException.
     * The inherited fields go through the base-class setters.
     */
    public PlugScheduleData(SignalUpdateSchedulePack signal) {
        setUuid(signal.getUuid());
        setAssetType(signal.getAssetType());
        setIndex(signal.getIndex());
        setStartTime(signal.getStartTime());
        setEndTime(signal.getEndTime());
        setRepeat(signal.getRepeat());
        setEnable(signal.getEnable());
        setWeek(signal.getWeek());
        // keyId and timer are declared in this class, so they are assigned directly rather than
        // through setters.
        keyId = signal.getKeyId();
        timer = signal.getTimer();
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

    public static final Parcelable.Creator<PlugScheduleData> CREATOR = new Parcelable.Creator<PlugScheduleData>() {
        @Override
        public PlugScheduleData createFromParcel(Parcel in) {
            return (PlugScheduleData) in.readSerializable();
        }

        @Override
        public PlugScheduleData[] newArray(int size) {
            return new PlugScheduleData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass fields are serialized together with keyId and timer in a single call.
        out.writeSerializable(this);
    }
}
