/*
 * A request pack with three plain settings: an asset type, a room hub UUID and an
 * open-notification value. It is parceled as a single serialized object through writeToParcel and
 * CREATOR.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class CommonDeviceSettingReqPack extends  BaseReqPack {

    private static final long serialVersionUID = 4182507873034517251L;

    /**
     * The ints start at 0 and roomhubUUID at null until their setters run, and serialization
     * carries those defaults unchanged.
     */
    private int assetType;//AssetType
    private String roomhubUUID;//RoomHubUuid
    private int notifyOpen;//NotifyOpen

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getRoomhubUUID() {
        return roomhubUUID;
    }

    public void setRoomhubUUID(String roomhubUUID) {
        this.roomhubUUID = roomhubUUID;
    }

    public int getNotifyOpen() {
        return notifyOpen;
    }

    public void setNotifyOpen(int notifyOpen) {
        this.notifyOpen = notifyOpen;
    }

    public static final Parcelable.Creator<CommonDeviceSettingReqPack> CREATOR = new Parcelable.Creator<CommonDeviceSettingReqPack>(){
        @Override
        public CommonDeviceSettingReqPack createFromParcel(Parcel in) {
            // Yields the exact object graph written by writeToParcel; a different class at this
            // parcel position fails the cast.
            return (CommonDeviceSettingReqPack)in.readSerializable();
        }
        @Override
        public CommonDeviceSettingReqPack[] newArray(int size) {
            return new CommonDeviceSettingReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors, which holds because only serialized bytes are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
