/*
 * Carries one found asset together with the uuid of the room hub that found it, across Binder by
 * Java serialization. writeToParcel writes the whole object as one Serializable and CREATOR reads
 * it back with a cast, so a non-null ScanAsset must itself be Serializable for either step to
 * succeed.
 */
package com.dordeza.roomhub.blepair;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.device.ScanAsset;

import java.io.Serializable;

/**
 * An asset that a room hub (room hub uuid) found on its BLE scan.
 */
public class ScanAssetResult implements Serializable, Parcelable {
    /**
     * Fixed so that streams written before a compatible change to the class still read back;
     * changing it makes those older streams fail to deserialize.
     */
    private static final long serialVersionUID = 4711693527840186025L;

    private String roomHubUuid;
    private ScanAsset scanAsset;

    public String getRoomHubUuid() {
        return roomHubUuid;
    }

    public void setRoomHubUuid(String roomHubUuid) {
        this.roomHubUuid = roomHubUuid;
    }

    public ScanAsset getScanAsset() {
        return scanAsset;
    }

    public void setScanAsset(ScanAsset scanAsset) {
        this.scanAsset = scanAsset;
    }

    public static final Parcelable.Creator<ScanAssetResult> CREATOR = new Parcelable.Creator<ScanAssetResult>() {
        @Override
        public ScanAssetResult createFromParcel(Parcel in) {
            return (ScanAssetResult) in.readSerializable();
        }

        @Override
        public ScanAssetResult[] newArray(int size) {
            return new ScanAssetResult[size];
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
