/*
 * Reports what a room hub found on a scan: its uuid, a list of ScanAsset entries and the inherited
 * status code. writeToParcel serializes the list along with the pack, so every ScanAsset in it
 * must itself be serializable or writing fails.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.device.ScanAsset;

import java.util.ArrayList;

/**
 * Assets that a room hub (uuid) found on a scan.
 */
public class ScanAssetResultResPack extends BaseResPack {
    private static final long serialVersionUID = -7546942363919820996L;

    public static final Parcelable.Creator<ScanAssetResultResPack> CREATOR = new Parcelable.Creator<ScanAssetResultResPack>() {
        public ScanAssetResultResPack createFromParcel(Parcel in) {
            return (ScanAssetResultResPack) in.readSerializable();
        }

        public ScanAssetResultResPack[] newArray(int size) {
            return new ScanAssetResultResPack[size];
        }
    };

    private String uuid;
    /**
     * Null until set. The setter keeps the caller's list itself, so later changes to that list
     * show up here.
     */
    private ArrayList<ScanAsset> scanAssetList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ArrayList<ScanAsset> getScanAssetList() {
        return scanAssetList;
    }

    public void setScanAssetList(ArrayList<ScanAsset> scanAssetList) {
        this.scanAssetList = scanAssetList;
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
