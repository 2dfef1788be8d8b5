/*
 * Command to one plug, naming it by asset type and uuid along with the key id and timer to apply;
 * the object crosses a Parcel as one Java-serialized unit that CREATOR reads back.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Command to a plug: a key id (1 on, 2 off) and, for the timer, its seconds.
 */
public class CommandPlugReqPack extends BaseReqPack {

    private static final long serialVersionUID = 7459671235719589202L;

    private int assetType;
    private String uuid;
    /**
     * Not checked against the on and off ids; any int is stored and sent.
     */
    private int keyId;
    /**
     * Stays 0 when never set, so a command without a timer carries 0 seconds.
     */
    private int timer;

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public static final Parcelable.Creator<CommandPlugReqPack> CREATOR = new Parcelable.Creator<CommandPlugReqPack>() {
        @Override
        public CommandPlugReqPack createFromParcel(Parcel in) {
            // Rebuilds the object from the bytes written by writeToParcel; a parcel holding
            // another type fails the cast.
            return (CommandPlugReqPack) in.readSerializable();
        }

        @Override
        public CommandPlugReqPack[] newArray(int size) {
            return new CommandPlugReqPack[size];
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
