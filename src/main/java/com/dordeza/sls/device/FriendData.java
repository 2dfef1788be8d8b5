/*
 * Holds a friend's user id and nickname, set and read through accessors. It is parcelled by
 * serializing the object, as the other device classes do.
 */
package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A friend of the signed-in user: the friend's user id and nickname.
 */
public class FriendData implements Serializable, Parcelable {
    private static final long serialVersionUID = 1470258136914702581L;

    private String userId;
    /**
     * BPMHistoryActivity uses the nickname as the title of its first tab.
     */
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public static final Parcelable.Creator<FriendData> CREATOR = new Parcelable.Creator<FriendData>() {
        @Override
        public FriendData createFromParcel(Parcel in) {
            // The cast holds because writeToParcel writes this object.
            return (FriendData) in.readSerializable();
        }

        @Override
        public FriendData[] newArray(int size) {
            return new FriendData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is ignored; both strings travel inside the serialized object.
        out.writeSerializable(this);
    }
}
