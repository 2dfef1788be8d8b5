/*
 * Carries a full schedule as a BaseAssetScheduleData subclass, together with roomHubUUID, keyId
 * and timer. The PlugScheduleData constructor copies everything from it except roomHubUUID. It is
 * parcelled by Java-serializing the whole object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetScheduleData;

/**
 * Signal that a schedule of an asset (uuid) on a room hub was added or changed; it carries the schedule.
 */
public class SignalUpdateSchedulePack extends BaseAssetScheduleData {

    private static final long serialVersionUID = 7719751610558938745L;

    /**
     * This is the only field of the signal that PlugScheduleData(SignalUpdateSchedulePack) does
     * not copy.
     */
    private String roomHubUUID;
    /**
     * Copied directly into PlugScheduleData.keyId.
     */
    private int keyId;
    /**
     * Copied directly into PlugScheduleData.timer.
     */
    private int timer;

    public String getRoomHubUUID() {
        return roomHubUUID;
    }

    public void setRoomHubUUID(String roomHubUUID) {
        this.roomHubUUID = roomHubUUID;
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

    public static final Parcelable.Creator<SignalUpdateSchedulePack> CREATOR = new Parcelable.Creator<SignalUpdateSchedulePack>() {
        @Override
        public SignalUpdateSchedulePack createFromParcel(Parcel in) {
            return (SignalUpdateSchedulePack) in.readSerializable();
        }

        @Override
        public SignalUpdateSchedulePack[] newArray(int size) {
            return new SignalUpdateSchedulePack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the inherited schedule fields along with the three fields declared here.
        out.writeSerializable(this);
    }
}
