/*
 * Keeps an in-memory index of the health devices the middleware reports, grouped by each device's
 * mapping type. The listener callbacks addDevice and removeDevice only post the device to a
 * private HandlerThread, and BackgroundHandler then adds or drops its HealthData there, so changes
 * are applied one at a time in arrival order. The map is locked on itself, so getHealthDeviceList
 * can copy it from any thread while the background thread writes. The constructor registers the
 * listener and starts the thread; terminate undoes both.
 */
package com.dordeza.roomhub.manager.health.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.manager.BaseManager;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.FriendData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ReasonType;
import com.dordeza.sls.listener.RoomHubDeviceListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps the health devices (category 2: blood-pressure meters, type 20) that the middleware
 * announces for the signed-in account, by app type. Device events are handled in order on the
 * background thread; each device measures its owner, who is its HealthData's friend.
 */
public class HealthDeviceManager extends BaseManager implements RoomHubDeviceListener {
    private final String TAG = HealthDeviceManager.class.getSimpleName();
    private static boolean DEBUG = true;

    /**
     * Message codes that route a posted device to the add or the remove step in BackgroundHandler.
     */
    private final int MESSAGE_ADD_DEVICE = 101;
    private final int MESSAGE_REMOVE_DEVICE = 102;

    private MiddlewareApi mMiddlewareApi;
    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;

    /**
     * Key is a device's mapping type; each value holds that type's devices in the order they were
     * added. Every read and write synchronizes on this map, because the background thread writes
     * it while callers on other threads read it.
     */
    private final LinkedHashMap<Integer, ArrayList<HealthData>> mHealthDeviceMap = new LinkedHashMap<>();

    public HealthDeviceManager(Context context, MiddlewareApi middlewareApi) {
        super(context, 15);
        mMiddlewareApi = middlewareApi;

        mBackgroundThread = new HandlerThread("HealthDeviceManager");
        mBackgroundThread.start();
        // The handler is bound to the new thread's looper, so every posted device is handled on
        // that thread and not on the thread that delivered the callback.
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());

        // Registration comes after the handler exists, because addDevice and removeDevice post to
        // mBackgroundHandler and would fail if it were still null.
        mMiddlewareApi.registerRoomHubDeviceListener(2, this);
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    public void startup() {
    }

    @Override
    public void terminate() {
        // The listener is removed before the thread quits, so no new event is posted to a looper
        // that is shutting down; once quit, any event still queued is not handled.
        mMiddlewareApi.unregisterRoomHubDeviceListener(this);
        mBackgroundThread.quit();
    }

    /**
     * A new list of the health devices of the type; empty when there are none.
     */
    public ArrayList<HealthData> getHealthDeviceList(int type) {
        synchronized (mHealthDeviceMap) {
            ArrayList<HealthData> list = mHealthDeviceMap.get(type);
            // Returns a copy, so a caller can iterate while the background thread changes the
            // stored list. The copy is shallow: the HealthData objects are the stored ones.
            return list == null ? new ArrayList<HealthData>() : new ArrayList<HealthData>(list);
        }
    }

    private HealthData getHealthData(ArrayList<HealthData> list, String uuid) {
        for (HealthData data : list) {
            // Uuids match without regard to case, so "AB12" and "ab12" are the same device. Both
            // callers hold the map lock while this runs.
            if (data.getUuid().equalsIgnoreCase(uuid)) {
                return data;
            }
        }
        return null;
    }

    private void HealthDeviceMgr_AddDevice(RoomHubDevice device) {
        log("HealthDeviceMgr_AddDevice uuid=" + device.getUuid() + " type=" + device.getMappingType());
        // The HealthData is built before the lock is taken, so only the lookup and the insert hold
        // it. The friend gets only a user id, taken from the device's owner id.
        HealthData data = new HealthData();
        data.setUuid(device.getUuid());
        data.setRoomHubUuid(device.getExtraInfo().getRoomHubUUID());
        data.setDeviceName(device.getExtraInfo().getDevice_name());
        FriendData friend = new FriendData();
        friend.setUserId(device.getOwnerId());
        data.setFriendData(friend);

        synchronized (mHealthDeviceMap) {
            ArrayList<HealthData> list = mHealthDeviceMap.get(device.getMappingType());
            if (list == null) {
                list = new ArrayList<HealthData>();
                mHealthDeviceMap.put(device.getMappingType(), list);
            }
            // A second add with a uuid already listed keeps the first entry, and the new name and
            // room hub uuid are dropped.
            if (getHealthData(list, device.getUuid()) == null) {
                list.add(data);
            }
        }
    }

    private void HealthDeviceMgr_RemoveDevice(RoomHubDevice device) {
        log("HealthDeviceMgr_RemoveDevice uuid=" + device.getUuid());
        synchronized (mHealthDeviceMap) {
            ArrayList<HealthData> list = mHealthDeviceMap.get(device.getMappingType());
            if (list != null) {
                // An unknown uuid makes getHealthData return null, and remove(null) changes
                // nothing because no null entry is ever added. A list that becomes empty stays in
                // the map under its type.
                list.remove(getHealthData(list, device.getUuid()));
            }
        }
    }

    @Override
    public void addDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {
        // The reason type is not passed on; only the device travels in the message, as obj.
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_ADD_DEVICE, roomHubDevice));
    }

    @Override
    public void removeDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_REMOVE_DEVICE, roomHubDevice));
    }

    @Override
    public void updateDevice(RoomHubDevice roomHubDevice) {
    }

    @Override
    public void switchNetwork(boolean isConnect) {
    }

    /**
     * Runs on mBackgroundThread and applies each device message in the order it was posted.
     */
    private final class BackgroundHandler extends Handler {
        public BackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ADD_DEVICE:
                    HealthDeviceMgr_AddDevice((RoomHubDevice) msg.obj);
                    break;
                case MESSAGE_REMOVE_DEVICE:
                    HealthDeviceMgr_RemoveDevice((RoomHubDevice) msg.obj);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
