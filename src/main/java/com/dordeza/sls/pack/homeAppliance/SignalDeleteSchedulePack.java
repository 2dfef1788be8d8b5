/*
 * Carries a signal of three values: a room hub uuid, an asset uuid and a schedule index. It
 * extends BaseResPack, so the response fields inherited from that class travel with it. It is
 * parcelled by Java-serializing the whole object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal that a schedule of an asset (uuid) on a room hub was deleted.
 */
public class SignalDeleteSchedulePack extends BaseResPack {

    private static final long serialVersionUID = 1922585342192892046L;

    /**
     * Kept separate from uuid, so a receiver can tell the hub apart from the asset.
     */
    private String roomHubUUID;
    private String uuid;
    /**
     * An int with no range check. It is 0 if never set.
     */
    private int index;

    public String getRoomHubUUID() {
        return roomHubUUID;
    }

    public void setRoomHubUUID(String roomHubUUID) {
        this.roomHubUUID = roomHubUUID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static final Parcelable.Creator<SignalDeleteSchedulePack> CREATOR = new Parcelable.Creator<SignalDeleteSchedulePack>() {
        @Override
        public SignalDeleteSchedulePack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if a different serializable type sits at this
            // position.
            return (SignalDeleteSchedulePack) in.readSerializable();
        }

        @Override
        public SignalDeleteSchedulePack[] newArray(int size) {
            return new SignalDeleteSchedulePack[size];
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
