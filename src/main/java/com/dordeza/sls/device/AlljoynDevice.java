package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A device on the AllJoyn bus: its uuid (the announced DeviceId) and its name. Parcelled as one
 * serialized object, so a subclass comes back as itself.
 */
public class AlljoynDevice implements Serializable, Parcelable {
    private static final long serialVersionUID = 7913579135791357913L;

    protected String uuid;
    protected String name;

    public AlljoynDevice() {
    }

    public String getUuid() {
        return uuid;
    }

    public static final Parcelable.Creator<AlljoynDevice> CREATOR = new Parcelable.Creator<AlljoynDevice>() {
        @Override
        public AlljoynDevice createFromParcel(Parcel in) {
            return (AlljoynDevice) in.readSerializable();
        }

        @Override
        public AlljoynDevice[] newArray(int size) {
            return new AlljoynDevice[size];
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
