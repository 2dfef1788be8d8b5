/*
 * Base for control device managers. It stores the context, middleware API, type, and title and
 * drawable resource ids, and it starts a background HandlerThread named after the tag during
 * construction. Lifecycle, data creation and device callbacks are empty hooks here. The protected
 * add and update methods only remember the callback that results are reported through.
 */
package com.dordeza.roomhub.manager.control.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceListener;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.pack.base.BaseResPack;

public class ControlDeviceBaseManager implements ControlDeviceListener {
    private final String TAG = ControlDeviceBaseManager.class.getSimpleName();
    protected Context mContext;
    protected Handler mBackgroundHandler;
    protected HandlerThread mBackgroundThread;
    protected MiddlewareApi mMiddlewareApi;

    /**
     * Reports the outcome of an add or update as an error code plus the affected data.
     */
    protected interface NotifyCallback{

        void onResult(int errorCode, ControlData controlData);
    }
    private String mTag;
    protected int mType;
    protected int mTitleStringResourceId;
    protected int mDrawableResourceId;
    protected NotifyCallback mAddNotifyCallback;
    protected NotifyCallback mUpdateNotifyCallback;

    public ControlDeviceBaseManager(Context context, MiddlewareApi api, int type, String tag, int title_string_resource, int drawable_resource){
        this.mContext = context;
        this.mMiddlewareApi = api;
        this.mType = type;
        this.mTag = tag;
        this.mTitleStringResourceId = title_string_resource;
        this.mDrawableResourceId = drawable_resource;
        // Started during construction, so a handler can be attached to its looper.
        mBackgroundThread = new HandlerThread(mTag);
        mBackgroundThread.start();
    }

    protected void startup() {
    }

    protected void terminate() {

    }

    /**
     * Returns null in this class; callers get no data unless a subclass overrides it.
     */
    protected ControlData newControlData(RoomHubDevice roomHubDevice){
        return null;
    }

    public int getType() {
        return mType;
    }
    
	public void setType(int mType) {
		this.mType = mType;
	}

	protected void addDevice(ControlData cd, NotifyCallback callback) {

        // Only the latest callback is kept, so a second add before results arrive replaces the
        // first.
        mAddNotifyCallback = callback;
    }

    @Override
    public void addDeivce(ControlData controlData) {

    }

    @Override
    public void removeDevice(ControlData controlData) {

    }

    protected void updateDevice(final int updateType, final ControlData cd, BaseResPack resPack, NotifyCallback callback) {

        mUpdateNotifyCallback = callback;
    }

    @Override
    public void updateDevice(int updateType, ControlData controlData) {

    }
}
