/*
 * Request pack that carries a single UUID string and passes through a Parcel as its
 * Java-serialized self.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class IFTTTRoomHubUUIDReqPack extends BaseReqPack {

    private static final long serialVersionUID = -8550022709826178016L;
    public static final Parcelable.Creator<IFTTTRoomHubUUIDReqPack> CREATOR = new Parcelable.Creator<IFTTTRoomHubUUIDReqPack>() {
        public IFTTTRoomHubUUIDReqPack createFromParcel(Parcel in) {
            return (IFTTTRoomHubUUIDReqPack) in.readSerializable();
        }

        public IFTTTRoomHubUUIDReqPack[] newArray(int size) {
            return new IFTTTRoomHubUUIDReqPack[size];
        }
    };

    /**
     * Serialized data stores values by field name, so renaming this capitalised field would leave
     * it null when older data is read, even though the accessor names would not change.
     */
    private String RoomhubUUID;

    public String getRoomhubUUID() {
        return RoomhubUUID;
    }

    public void setRoomhubUUID(String roomhubUUID) {
        RoomhubUUID = roomhubUUID;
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
