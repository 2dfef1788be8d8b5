/*
 * Stand-in for the maker's middleware SDK class com.dordeza.sls.api.MiddlewareApi: the room hub
 * network kept in memory, loaded from stubs/roomhub-network.json (the system property
 * roomhub.network may name another file; see com.dordeza.sls.device.RoomHubNetwork). Called members
 * only: listeners register here, and the network's devices and signals reach them on the calling
 * thread.
 */
package com.dordeza.sls.api;

import android.content.Context;
import android.util.Log;

import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.listener.PolicyUpdateListener;
import com.dordeza.sls.listener.RoomHubDeviceListener;
import com.dordeza.sls.listener.RoomHubSignalListener;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.device.AddCloudDeviceResPack;
import com.dordeza.sls.pack.device.AddDeviceReqPack;
import com.dordeza.sls.pack.device.DeleteDeviceReqPack;

/**
 * The app's entry to the room hub network. A listener registered under a category gets only the
 * devices and signals of that category (room hubs: CATEGORY_ROOMHUB; assets and cloud devices: the
 * category of their type, DeviceTypeConvertApi). The devices appear when an account signs in
 * (CloudApi) and leave when it signs out.
 */
public class MiddlewareApi {
    private static final String TAG = "MiddlewareApi";
    private static final boolean DEBUG = true;

    /** The category of a room hub itself. */
    public static final int CATEGORY_ROOMHUB = 0;

    private final RoomHubNetwork mNet;

    /** Loads the network afresh from the settings file. */
    public MiddlewareApi(Context context) {
        mNet = RoomHubNetwork.load();
    }

    private void log(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    /** Tells the device listeners whether the cloud is connected. */
    public void startup() {
        log("startup cloudConnected=" + mNet.cloudConnected);
        mNet.raise(mNet.deviceListeners, null, l -> l.switchNetwork(mNet.cloudConnected));
    }

    /** Drops every listener and stops the room hubs' firmware updates. */
    public void terminate() {
        log("terminate");
        mNet.quitDFU();
        synchronized (mNet) {
            mNet.deviceListeners.clear();
            mNet.signalListeners.clear();
            mNet.applianceListeners.clear();
            mNet.policyListeners.clear();
        }
    }

    /** While an account is signed in, the listener gets addDevice at once for the devices already there. */
    public void registerRoomHubDeviceListener(int category, RoomHubDeviceListener listener) {
        synchronized (mNet) {
            mNet.register(mNet.deviceListeners, category, listener);
            for (RoomHubDevice device : mNet.visibleDevices()) {
                if (device.getCategory() == category) {
                    listener.addDevice(device, null);
                }
            }
        }
    }

    public void unregisterRoomHubDeviceListener(RoomHubDeviceListener listener) {
        mNet.unregister(mNet.deviceListeners, listener);
    }

    public void registerRoomHubSignalListener(int category, RoomHubSignalListener listener) {
        mNet.register(mNet.signalListeners, category, listener);
    }

    public void unregisterRoomHubSignalListener(RoomHubSignalListener listener) {
        mNet.unregister(mNet.signalListeners, listener);
    }

    public void registerHomeApplianceSignalListeners(int category, HomeApplianceSignalListener listener) {
        mNet.register(mNet.applianceListeners, category, listener);
    }

    public void unregisterHomeApplianceSignalListeners(HomeApplianceSignalListener listener) {
        mNet.unregister(mNet.applianceListeners, listener);
    }

    public void registerPolicyUpdateListener(int category, PolicyUpdateListener listener) {
        mNet.register(mNet.policyListeners, category, listener);
    }

    /** Registers a cloud device (e.g. a smart button) to the signed-in account and announces it. */
    public AddCloudDeviceResPack addDevice(AddDeviceReqPack req) {
        AddCloudDeviceResPack res = new AddCloudDeviceResPack();
        synchronized (mNet) {
            res.setStatus_code(mNet.cloudStatus());
            if (res.getStatus_code() == ErrorKey.Success) {
                if (mNet.find(req.getUuid()) != null) {
                    res.setStatus_code(ErrorKey.DeviceHasOwnerAlready);
                } else {
                    RoomHubNetwork.Device device = new RoomHubNetwork.Device();
                    device.uuid = req.getUuid();
                    device.name = req.getDevice_name();
                    device.ownerId = mNet.signedIn.userId;
                    device.type = req.getDeviceType();
                    device.roomHubUuid = req.getRoomHubUUID();
                    mNet.cloudDevices.add(device);
                    mNet.announce(device, true);
                }
            }
        }
        log("addDevice " + req.getUuid() + " type=" + req.getDeviceType() + " status=" + res.getStatus_code());
        return res;
    }

    /** Removes a cloud device of the signed-in account and withdraws it; another account's is refused, and one asked for under
     * another category than its own is not found. */
    public BaseResPack deleteDevice(DeleteDeviceReqPack req) {
        BaseResPack res = new BaseResPack();
        synchronized (mNet) {
            res.setStatus_code(mNet.cloudStatus());
            RoomHubNetwork.Device device = mNet.find(req.getUuid());
            if (res.getStatus_code() == ErrorKey.Success) {
                if (device == null || !mNet.cloudDevices.contains(device)
                        || req.getCategory() != DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(device.type)) {
                    res.setStatus_code(ErrorKey.NoDeviceInfo);
                } else if (!mNet.signedIn.userId.equals(device.ownerId)) {
                    res.setStatus_code(ErrorKey.NoPermission);
                } else {
                    mNet.cloudDevices.remove(device);
                    mNet.announce(device, false);
                }
            }
        }
        log("deleteDevice " + req.getUuid() + " status=" + res.getStatus_code());
        return res;
    }

    /** Connects or cuts the cloud link; the device listeners get switchNetwork. */
    public void setCloudConnected(boolean connected) {
        log("setCloudConnected " + connected);
        mNet.cloudConnected = connected;
        mNet.raise(mNet.deviceListeners, null, l -> l.switchNetwork(connected));
    }

    public boolean isCloudConnected() {
        return mNet.cloudConnected;
    }
}
