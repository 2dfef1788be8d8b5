/*
 * Holds a GetAllSchedulePlugResPack payload as a BaseResPack. The object is parceled by writing
 * itself as one Serializable and read back by casting the deserialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class AllSchedulePlugResPack extends  BaseResPack {

    /**
     * Must stay unchanged for serialized copies of this pack to keep deserializing.
     */
    private static final long serialVersionUID = -4751228343049649167L;

    private GetAllSchedulePlugResPack data;

    public GetAllSchedulePlugResPack getData() {
        return data;
    }

    public void setData(GetAllSchedulePlugResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<AllSchedulePlugResPack> CREATOR = new Parcelable.Creator<AllSchedulePlugResPack>(){
        @Override
        public AllSchedulePlugResPack createFromParcel(Parcel in) {
            return (AllSchedulePlugResPack)in.readSerializable();
        }
        @Override
        public AllSchedulePlugResPack[] newArray(int size) {
            return new AllSchedulePlugResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serializes the pack and the data payload it references, so that payload must be
        // Serializable or the write throws.
        out.writeSerializable(this);
    }
}
