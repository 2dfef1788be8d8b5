/*
 * Names by uuid the remote-controlled asset a command targets, adding it to the base request
 * fields, and crosses a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Command to a remote-controlled asset; read from JSON by Gson.
 */
public class CommandRemoteControlReqPack extends BaseReqPack {

    private static final long serialVersionUID = 158092847045414605L;

    /**
     * Null until set; a null uuid is still serialized and read back as null, since nothing here
     * rejects it.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static final Parcelable.Creator<CommandRemoteControlReqPack> CREATOR = new Parcelable.Creator<CommandRemoteControlReqPack>() {
        @Override
        public CommandRemoteControlReqPack createFromParcel(Parcel in) {
            return (CommandRemoteControlReqPack) in.readSerializable();
        }

        @Override
        public CommandRemoteControlReqPack[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new CommandRemoteControlReqPack[size];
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
