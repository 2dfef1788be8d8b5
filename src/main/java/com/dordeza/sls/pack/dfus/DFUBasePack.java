/*
 * Describes one firmware update of an asset: when it started, which asset, the new version, where
 * the image is and its MD5, plus state and enable codes. It is a standalone Serializable and
 * Parcelable, not a BaseResPack, so it has no status code. All eight fields are serialized when it
 * is written to a Parcel, including startTime and enable, which have setters but no getters.
 */
package com.dordeza.sls.pack.dfus;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Firmware update entry of one asset of a room hub.
 */
public class DFUBasePack implements Serializable, Parcelable {
    private static final long serialVersionUID = -6318204861421624996L;

    public static final Parcelable.Creator<DFUBasePack> CREATOR = new Parcelable.Creator<DFUBasePack>() {
        public DFUBasePack createFromParcel(Parcel in) {
            return (DFUBasePack) in.readSerializable();
        }

        public DFUBasePack[] newArray(int size) {
            return new DFUBasePack[size];
        }
    };

    /**
     * A long, unlike the string times of BaseSchedule; this class does not fix its unit.
     */
    private long startTime;
    private int assetType;
    private String assetUuid;
    private String newFwVersion;
    private String imageURL;
    /**
     * The setter's parameter is spelled mD5 and is assigned without "this.", which works because
     * the two names differ in case.
     */
    private String MD5;
    /**
     * state and enable are int codes with no range check, and both default to 0.
     */
    private int state;
    private int enable;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public String getNewFwVersion() {
        return newFwVersion;
    }

    public void setNewFwVersion(String newFwVersion) {
        this.newFwVersion = newFwVersion;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getMD5() {
        return MD5;
    }

    public void setMD5(String mD5) {
        MD5 = mD5;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEnable(int enable) {
        this.enable = enable;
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
