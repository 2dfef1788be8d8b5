package com.dordeza.roomhub.manager.health.data;

import com.dordeza.sls.device.FriendData;

/**
 * A health device (e.g. a blood-pressure meter) of a room hub: its uuid and name, its room hub,
 * and the friend whose data it measures.
 */
public class HealthData {
    private String mUuid;
    private String mRoomHubUuid;
    private String mDeviceName;
    private FriendData mFriendData;

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getRoomHubUuid() {
        return mRoomHubUuid;
    }

    public void setRoomHubUuid(String roomHubUuid) {
        mRoomHubUuid = roomHubUuid;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public FriendData getFriendData() {
        return mFriendData;
    }

    public void setFriendData(FriendData friendData) {
        mFriendData = friendData;
    }
}
