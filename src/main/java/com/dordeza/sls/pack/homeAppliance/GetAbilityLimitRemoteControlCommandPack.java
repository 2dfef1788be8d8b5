/*
 * Response pack wrapping a GetAbilityLimitRemoteControlResPack in its data field. Parceling goes
 * through Java serialization of the whole pack, so the payload travels inside the same stream
 * rather than through its own parcel methods.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAbilityLimitRemoteControlCommandPack extends  BaseResPack {

    private static final long serialVersionUID = 1949106980173783997L;

    /**
     * Null until setData runs; it is serialized together with the pack.
     */
    private GetAbilityLimitRemoteControlResPack data;

    public GetAbilityLimitRemoteControlResPack getData() {
        return data;
    }

    public void setData(GetAbilityLimitRemoteControlResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetAbilityLimitRemoteControlCommandPack> CREATOR = new Parcelable.Creator<GetAbilityLimitRemoteControlCommandPack>(){
        @Override
        public GetAbilityLimitRemoteControlCommandPack createFromParcel(Parcel in) {
            // Restores the object graph written by writeToParcel; the cast fails if another class
            // was written here.
            return (GetAbilityLimitRemoteControlCommandPack)in.readSerializable();
        }
        @Override
        public GetAbilityLimitRemoteControlCommandPack[] newArray(int size) {
            return new GetAbilityLimitRemoteControlCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is correct.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
