/*
 * Carries the three parameters of an asset scan: the asset type code, the name prefix and the
 * duration. writeToParcel writes these three as one serialized object, since BaseReqPack adds no
 * fields, and CREATOR restores them.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Has a room hub scan for BLE assets of a type whose name starts with a prefix, for expireTime
 * seconds.
 */
public class ScanAssetReqPack extends BaseReqPack {
    private static final long serialVersionUID = -2215879375190683620L;

    private int assetType;
    /**
     * No check is made here, and the value is null if never set.
     */
    private String prefixName;
    /**
     * Seconds, per the class comment. There is no range check, so 0 or a negative value is passed
     * through unchanged.
     */
    private int expireTime;

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public static final Parcelable.Creator<ScanAssetReqPack> CREATOR = new Parcelable.Creator<ScanAssetReqPack>() {
        @Override
        public ScanAssetReqPack createFromParcel(Parcel in) {
            return (ScanAssetReqPack) in.readSerializable();
        }

        @Override
        public ScanAssetReqPack[] newArray(int size) {
            return new ScanAssetReqPack[size];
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
