/*
 * Friend callbacks, each passing one friend record that was updated, added or removed.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.sls.device.FriendData;

public interface UserFriendChangedListener {
    void UpdateFriend(FriendData friendData);
    void AddFriend(FriendData friendData);
    void RemoveFriend(FriendData friendData);
}
