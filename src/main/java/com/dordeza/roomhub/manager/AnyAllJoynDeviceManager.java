/*
 * Keeps an in-memory table of AllJoyn devices keyed by uuid and fills it from broadcasts. The
 * receiver registered in startup only forwards add-device and network-change intents to a
 * dedicated HandlerThread, so map updates and listener calls run away from the thread that
 * delivered the broadcast. An add stores or replaces the device and then notifies every registered
 * listener. A network change empties the table without notifying anyone. The map is guarded by the
 * manager's monitor and the listener set by its own lock, and terminate undoes both the receiver
 * registration and the thread.
 */
package com.dordeza.roomhub.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.listener.AnyAllJyonDeviceListener;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.device.AnyAlljoynDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AnyAllJoynDeviceManager extends BaseManager{
    private final String TAG = AnyAllJoynDeviceManager.class.getSimpleName();

    private final int MESSAGE_ADD_DEVICE = 101;
    private final int MESSAGE_NETWORK_CHANGE = 102;

    /**
     * Holds the latest device per uuid, so a re-announced uuid overwrites the earlier entry.
     * Writes happen only under this manager's monitor.
     */
    private HashMap<String,AnyAlljoynDevice> mDevicesHashMap = new HashMap<String, AnyAlljoynDevice>();


    /**
     * Because this is a HashSet, registering the same listener twice keeps one entry, and that
     * listener is notified once per add.
     */
    private HashSet<AnyAllJyonDeviceListener> mDeviceListener = new HashSet<AnyAllJyonDeviceListener>();

    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    public AnyAllJoynDeviceManager(Context ctx) {
        super(ctx, 8);

        // The thread starts in the constructor, so the handler's looper exists before startup
        // registers the receiver.
        mBackgroundThread = new HandlerThread(AnyAllJoynDeviceManager.class.getSimpleName());
        mBackgroundThread.start();
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if(action.equals(AnyAlljoynDevice.ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE))
            {
                // The extras Bundle travels in msg.obj; the handler drops the message if it is
                // null.
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_ADD_DEVICE,intent.getExtras()));
            }
            else if (action.equals("android.intent.action.sticky_network_state_changed")) {

                // No payload is needed because the handler clears the whole table whatever
                // changed.
                mBackgroundHandler.sendEmptyMessage(MESSAGE_NETWORK_CHANGE);
            }
        }
    };

    @Override
    public void startup() {
        IntentFilter filter = new IntentFilter(AnyAlljoynDevice.ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE);
        filter.addAction("android.intent.action.sticky_network_state_changed");

        // Not exported: only this app (and the system) can send to it.
        Utils.registerReceiverNotExported(mContext,mReceiver,filter);

    }

    @Override
    public void terminate() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so terminate must follow startup. quit then discards any messages still
        // queued.
        mContext.unregisterReceiver(mReceiver);
        mBackgroundThread.quit();
    }

    /**
     * Returns null for an unknown uuid, including any device dropped by a network-change clear.
     */
    public synchronized AnyAlljoynDevice GetDeviceByUuid(String uuid)
    {
        return mDevicesHashMap.get(uuid);
    }

    public synchronized ArrayList<AnyAlljoynDevice> GetAllDevices()
    {
        // Returns a new list, so callers can iterate it without the lock and do not see later
        // changes; the device objects themselves are not copied.
        return  new ArrayList<AnyAlljoynDevice>(mDevicesHashMap.values());
    }

    public void RegisterDeviceListener(AnyAllJyonDeviceListener deviceListener)
    {
        synchronized(mDeviceListener) {
            mDeviceListener.add(deviceListener);
        }
    }

    public void UnregisterDeviceListener(AnyAllJyonDeviceListener deviceListener)
    {
        synchronized(mDeviceListener) {
            mDeviceListener.remove(deviceListener);
        }
    }

    private void handleAddDevice(Bundle bundle)
    {
        AnyAlljoynDevice device = bundle.getParcelable(AnyAlljoynDevice.KEY_OTHER_AJ_DEVICE_DATA);
        // The event source is used only in the log line.
        String from = bundle.getString(AnyAlljoynDevice.KEY_OTHER_AJ_EVENT_SOURCE);
        if(device == null)
        {
            log("handleAddDevice device is empty????");
            return;
        }
        log("handleAddDevice add device uuid=" + device.getUuid() + " from " + from);

        // Only the put is locked; listeners are notified after the monitor is released.
        synchronized(this) {
            mDevicesHashMap.put(device.getUuid(), device);
        }
        // Example: the count goes from 2 to 3 for a new uuid and stays at 2 when a known uuid is
        // re-added.
        log("handleAddDevice device num:"+mDevicesHashMap.size());
        notifyAddDevice(device);
    }

    private void handleNetworkChange()
    {
        log("handleNetworkChange clear all");
        synchronized(this) {
            // Listeners get no removal callback; each device reappears only on its next add
            // broadcast.
            mDevicesHashMap.clear();
        }
    }

    private void notifyAddDevice(AnyAlljoynDevice device)
    {

        // A listener must not register or unregister from inside onAddDevice, since changing this
        // HashSet during the loop throws ConcurrentModificationException.
        synchronized(mDeviceListener) {
            for(AnyAllJyonDeviceListener listener : mDeviceListener)
            {
                listener.onAddDevice(device);
            }
        }
    }

    private void log(String msg)
    {
        Log.d(TAG,msg);
    }

    /**
     * Runs on mBackgroundThread's looper, so adds and clears are handled one at a time in the
     * order they were posted.
     */
    private final class BackgroundHandler extends Handler {

        public BackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what) {
                case MESSAGE_ADD_DEVICE:
                    // Skips an add message that has no Bundle, which handleAddDevice could not
                    // read.
                    if (msg.obj != null) {
                        handleAddDevice((Bundle) msg.obj);
                    }
                    break;
                case MESSAGE_NETWORK_CHANGE:
                    handleNetworkChange();
                    break;
                default:
                    // Any other message code gets the base Handler behaviour.
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
