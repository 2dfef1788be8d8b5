package com.dordeza.sls.pack.dfus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Changed firmware update entry of an asset of the room hub uuid; in DFUProcessChange, the hub's
 * update process (1 while it runs its update list).
 */
public class UpdateDFUResPack extends DFUBasePack {
    private static final long serialVersionUID = 6556446689746009462L;

    public static final Parcelable.Creator<UpdateDFUResPack> CREATOR = new Parcelable.Creator<UpdateDFUResPack>() {
        public UpdateDFUResPack createFromParcel(Parcel in) {
            return (UpdateDFUResPack) in.readSerializable();
        }

        public UpdateDFUResPack[] newArray(int size) {
            return new UpdateDFUResPack[size];
        }
    };

    private String uuid;
    private int process;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
