/*
 * Names by uuid the bulb a command targets, adding it to the base request fields; it moves through
 * a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Command to a bulb; read from JSON by Gson.
 */
public class CommandBulbReqPack extends BaseReqPack {

    private static final long serialVersionUID = -6253438417090454437L;

    /**
     * Renaming this field while keeping serialVersionUID makes data serialized earlier lose its
     * value silently, leaving it null.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static final Parcelable.Creator<CommandBulbReqPack> CREATOR = new Parcelable.Creator<CommandBulbReqPack>() {
        @Override
        public CommandBulbReqPack createFromParcel(Parcel in) {
            return (CommandBulbReqPack) in.readSerializable();
        }

        @Override
        public CommandBulbReqPack[] newArray(int size) {
            return new CommandBulbReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the whole object, base fields included.
        out.writeSerializable(this);
    }
}
