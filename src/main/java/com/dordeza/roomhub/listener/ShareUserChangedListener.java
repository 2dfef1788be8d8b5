/*
 * Sharing callbacks that deliver either a full shared-data response or a single device share entry
 * that was added or removed.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.sls.device.CloudDevice;
import com.dordeza.sls.pack.account.UserSharedDataResPack;

public interface ShareUserChangedListener {
    void UserSharedData(UserSharedDataResPack sharedData);
    void AddShareUser(CloudDevice deviceShareData);
    void RemoveShareUser(CloudDevice deviceShareData);
}
