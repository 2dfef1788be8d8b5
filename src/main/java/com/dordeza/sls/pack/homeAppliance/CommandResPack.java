/*
 * Response to an asset command with no fields of its own; it travels through a Parcel as one
 * serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response to an asset command.
 */
public class CommandResPack extends BaseResPack {

    private static final long serialVersionUID = 3013323058308313736L;

    public static final Parcelable.Creator<CommandResPack> CREATOR = new Parcelable.Creator<CommandResPack>() {
        @Override
        public CommandResPack createFromParcel(Parcel in) {
            // Reads the next serialized object from the parcel, so the sender must have written a
            // CommandResPack at that position.
            return (CommandResPack) in.readSerializable();
        }

        @Override
        public CommandResPack[] newArray(int size) {
            return new CommandResPack[size];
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
