package com.dordeza.roomhub.manager;

import android.content.Context;

/**
 * Base of the managers that RoomHubService builds: each holds the service as its Context and an
 * id, and is started and stopped with the service.
 */
public abstract class BaseManager {
    protected Context mContext;
    protected int mId;

    public BaseManager(Context context, int id) {
        mContext = context;
        mId = id;
    }

    public abstract void startup();

    public abstract void terminate();
}
