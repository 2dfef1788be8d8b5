/*
 * Builds a request that names an asset by uuid and asset type, and a schedule of it by an int
 * index. The object is Java-serialized whole into a Parcel, and createFromParcel restores it with
 * a cast.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Removes the schedule with the given index from an asset.
 */
public class RemoveScheduleReqPack extends BaseReqPack {

    private static final long serialVersionUID = 5481407794407684823L;

    /**
     * Stored as given, with no null or empty check.
     */
    private String uuid;
    private int assetType;
    /**
     * There is no range check, so negative values are kept and sent unchanged. If never set, the
     * index stays 0.
     */
    private int index;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static final Parcelable.Creator<RemoveScheduleReqPack> CREATOR = new Parcelable.Creator<RemoveScheduleReqPack>() {
        @Override
        public RemoveScheduleReqPack createFromParcel(Parcel in) {
            return (RemoveScheduleReqPack) in.readSerializable();
        }

        @Override
        public RemoveScheduleReqPack[] newArray(int size) {
            return new RemoveScheduleReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the inherited BaseReqPack fields along with uuid, assetType and index.
        out.writeSerializable(this);
    }
}
