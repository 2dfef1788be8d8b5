package com.dordeza.roomhub.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.ui.BluetoothLeService;
import com.dordeza.roomhub.utils.GlobalDef;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Runs the set-up jobs on room hubs in set-up mode over BLE, one job and one hub at a time, on its
 * own thread: for each hub of the job's list it connects through BluetoothLeService, discovers the
 * set-up service, reads or writes one characteristic and closes, then tells the listeners.
 *
 * The room hub's set-up protocol (all of it is here):
 * - A hub in set-up mode advertises a name that starts with ROOMHUB_BLE_NAME_PREFIX and serves
 *   the GATT service SERVICE_UUID with three characteristics.
 * - CHARACTERISTIC_UUID (read): the hub's uuid, UTF-8.
 * - CHARACTERISTIC_WIFI (write): the home Wi-Fi, in bytes:
 *   [command][PskType][n][n bytes SSID][m][m bytes password]
 *   command is COMMAND_AP_TRANSFER (a hub of the user's moves to this network) or
 *   COMMAND_BLE_ONBOARDING (a new hub joins it); PskType is GlobalDef.PskType's ordinal; n and m
 *   are the byte lengths (0..255) of the UTF-8 SSID and password that follow. A value longer
 *   than the link's MTU goes as a long write, which Android's GATT does by itself.
 * - CHARACTERISTIC_RESULT (read): how the hub's last Wi-Fi write went, UTF-8: RESULT_START while
 *   it joins the network, then RESULT_SUCCESS or RESULT_FAIL.
 */
public class RoomHubBLEController {
    private static final String TAG = RoomHubBLEController.class.getSimpleName();
    private static boolean DEBUG = true;

    public static final String ROOMHUB_BLE_NAME_PREFIX = "RoomHub";
    public static final UUID SERVICE_UUID = UUID.fromString("6a59a000-8665-4908-ab28-21b3fd5230b5");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("6a59a001-8665-4908-ab28-21b3fd5230b5");
    public static final UUID CHARACTERISTIC_WIFI = UUID.fromString("6a59a002-8665-4908-ab28-21b3fd5230b5");
    public static final UUID CHARACTERISTIC_RESULT = UUID.fromString("6a59a003-8665-4908-ab28-21b3fd5230b5");
    public static final byte COMMAND_AP_TRANSFER = 1;
    public static final byte COMMAND_BLE_ONBOARDING = 2;
    public static final String RESULT_START = "start";
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * A hub that does not answer a step (connect, discover, read or write) within this time
     * fails the job.
     */
    private static final int GATT_TIMEOUT = 10000;

    public enum JOB_TYPE {
        LOAD_DEVICE_UUID,
        AP_TRANSFER,
        BLE_ONBOARDING,
        VERIFY_RESULT
    }

    public enum LOAD_DEVICE_STATUS {
        SUCCESS,
        FAIL
    }

    private static final int MESSAGE_START_JOB = 100;
    private static final int MESSAGE_TERMINATE = 101;
    private static final int MESSAGE_GATT_TIMEOUT = 102;
    private static final int MESSAGE_CONNECTION_STATE = 200;
    private static final int MESSAGE_SERVICES_DISCOVERED = 201;
    private static final int MESSAGE_CHARACTERISTIC_READ = 202;
    private static final int MESSAGE_CHARACTERISTIC_WRITE = 203;
    private static final String KEY_JOB_TYPE = "JobType";
    private static final String KEY_DEVICE_LIST = "deviceList";
    private static final String KEY_VALUE = "value";

    private static RoomHubBLEController mInstance;

    private final ArrayList<RoomHubBleListener> mListeners = new ArrayList<RoomHubBleListener>();
    private volatile BluetoothLeService mBluetoothLeService;

    private String mSSID = "";
    private String mPassword = "";
    private GlobalDef.PskType mPskType = GlobalDef.PskType.UNKNOWN;

    // Touched on the controller's thread only, except mCurrentJobType, which is only read
    // elsewhere.
    private volatile JOB_TYPE mCurrentJobType;
    private ArrayList<RoomHubBleDevice> mJobList;
    private int mJobIndex;
    private RoomHubBleDevice mCurrentDevice;
    private byte[] mWiFiValue;

    private HandlerThread mThread;
    private Handler mHandler;

    public static void log(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static synchronized RoomHubBLEController getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RoomHubBLEController();
        }
        return mInstance;
    }

    private RoomHubBLEController() {
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MESSAGE_START_JOB: {
                        Bundle data = msg.getData();
                        ArrayList<RoomHubBleDevice> deviceList = data.getParcelableArrayList(KEY_DEVICE_LIST);
                        startJob((JOB_TYPE) data.getSerializable(KEY_JOB_TYPE), deviceList);
                    }
                    break;
                    case MESSAGE_TERMINATE:
                        closeCurrent();
                        mJobList = null;
                        break;
                    case MESSAGE_GATT_TIMEOUT:
                        log(TAG, "timeout " + mCurrentDevice);
                        finishDevice(false);
                        break;
                    default:
                        onGattEvent(msg);
                }
            }
        };
    }

    public void registerBLEListener(RoomHubBleListener listener) {
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void unregisterBLEListener(RoomHubBleListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * The connection to use; null while there is none, which fails every hub of a job.
     */
    public void setBluetoothLeService(BluetoothLeService service) {
        mBluetoothLeService = service;
    }

    /**
     * The home Wi-Fi that doAPTransfer and doBLEOnboarding hand to the hubs.
     */
    public void setHomeWiFi(String ssid, String password, GlobalDef.PskType pskType) {
        mSSID = ssid;
        mPassword = password;
        mPskType = pskType;
    }

    /**
     * The job last started, which stays after it ends; null before the first.
     */
    public JOB_TYPE getCurrentJobType() {
        return mCurrentJobType;
    }

    public void loadDeviceUuid(ArrayList<RoomHubBleDevice> deviceList) {
        postJob(JOB_TYPE.LOAD_DEVICE_UUID, deviceList);
    }

    public void doAPTransfer(ArrayList<RoomHubBleDevice> deviceList) {
        postJob(JOB_TYPE.AP_TRANSFER, deviceList);
    }

    public void doBLEOnboarding(ArrayList<RoomHubBleDevice> deviceList) {
        postJob(JOB_TYPE.BLE_ONBOARDING, deviceList);
    }

    /**
     * Reads each hub's result into it (setApTransferResult); a hub that cannot be read keeps
     * what it had.
     */
    public void verifyAPTransferResult(ArrayList<RoomHubBleDevice> deviceList) {
        postJob(JOB_TYPE.VERIFY_RESULT, deviceList);
    }

    /**
     * Drops the job in progress and the jobs asked for, without telling the listeners.
     */
    public void terminate() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(MESSAGE_TERMINATE);
    }

    /**
     * Ends the controller; the next getInstance makes a new one.
     */
    public void destroy() {
        synchronized (RoomHubBLEController.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
        terminate();
        mThread.quitSafely();
    }

    private void postJob(JOB_TYPE jobType, ArrayList<RoomHubBleDevice> deviceList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_JOB_TYPE, jobType);
        // The list is copied, the hubs are not: the jobs write into the caller's hubs.
        bundle.putParcelableArrayList(KEY_DEVICE_LIST, new ArrayList<RoomHubBleDevice>(deviceList));
        Message message = mHandler.obtainMessage(MESSAGE_START_JOB);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    private void startJob(JOB_TYPE jobType, ArrayList<RoomHubBleDevice> deviceList) {
        closeCurrent();
        log(TAG, "startJob " + jobType + " size=" + deviceList.size());
        mCurrentJobType = jobType;
        mJobList = deviceList;
        mJobIndex = -1;
        if (jobType == JOB_TYPE.AP_TRANSFER || jobType == JOB_TYPE.BLE_ONBOARDING) {
            mWiFiValue = wifiValue(jobType == JOB_TYPE.AP_TRANSFER ? COMMAND_AP_TRANSFER : COMMAND_BLE_ONBOARDING);
        }
        for (RoomHubBleListener listener : listeners()) {
            listener.onLoadDeviceStart(jobType);
        }
        nextDevice();
    }

    private void nextDevice() {
        if (++mJobIndex >= mJobList.size()) {
            JOB_TYPE jobType = mCurrentJobType;
            mJobList = null;
            for (RoomHubBleListener listener : listeners()) {
                listener.onLoadDeviceDone(jobType);
            }
            return;
        }
        mCurrentDevice = mJobList.get(mJobIndex);
        mHandler.sendEmptyMessageDelayed(MESSAGE_GATT_TIMEOUT, GATT_TIMEOUT);
        BluetoothLeService service = mBluetoothLeService;
        if (service == null || !service.connect(mCurrentDevice.getBluetoothAddress(), mGattCallback)) {
            finishDevice(false);
        }
    }

    private void onGattEvent(Message msg) {
        BluetoothGatt gatt = (BluetoothGatt) msg.obj;
        // Events of a hub that is no longer being worked on are dropped.
        if (mCurrentDevice == null || !gatt.getDevice().getAddress().equalsIgnoreCase(mCurrentDevice.getBluetoothAddress())) {
            return;
        }
        BluetoothLeService service = mBluetoothLeService;
        if (service == null) {
            finishDevice(false);
            return;
        }
        boolean ok = msg.arg1 == BluetoothGatt.GATT_SUCCESS;
        switch (msg.what) {
            case MESSAGE_CONNECTION_STATE:
                if (ok && msg.arg2 == BluetoothProfile.STATE_CONNECTED) {
                    rearmTimeout();
                    if (!service.discoverServices()) {
                        finishDevice(false);
                    }
                } else {
                    finishDevice(false);
                }
                break;
            case MESSAGE_SERVICES_DISCOVERED:
                rearmTimeout();
                if (ok) {
                    if (mCurrentJobType == JOB_TYPE.LOAD_DEVICE_UUID) {
                        ok = service.readCharacteristic(SERVICE_UUID, CHARACTERISTIC_UUID);
                    } else if (mCurrentJobType == JOB_TYPE.VERIFY_RESULT) {
                        ok = service.readCharacteristic(SERVICE_UUID, CHARACTERISTIC_RESULT);
                    } else {
                        ok = service.writeCharacteristic(SERVICE_UUID, CHARACTERISTIC_WIFI, mWiFiValue);
                    }
                }
                if (!ok) {
                    finishDevice(false);
                }
                break;
            case MESSAGE_CHARACTERISTIC_READ:
                if (ok) {
                    String value = new String(msg.getData().getByteArray(KEY_VALUE), UTF8);
                    if (mCurrentJobType == JOB_TYPE.LOAD_DEVICE_UUID) {
                        mCurrentDevice.setRoomHubUuid(value);
                    } else {
                        mCurrentDevice.setApTransferResult(value);
                    }
                }
                finishDevice(ok);
                break;
            case MESSAGE_CHARACTERISTIC_WRITE:
                finishDevice(ok);
                break;
        }
    }

    private void rearmTimeout() {
        mHandler.removeMessages(MESSAGE_GATT_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MESSAGE_GATT_TIMEOUT, GATT_TIMEOUT);
    }

    private void closeCurrent() {
        mHandler.removeMessages(MESSAGE_GATT_TIMEOUT);
        mCurrentDevice = null;
        BluetoothLeService service = mBluetoothLeService;
        if (service != null) {
            service.close();
        }
    }

    private void finishDevice(boolean ok) {
        RoomHubBleDevice device = mCurrentDevice;
        if (device == null || mJobList == null) {
            return;
        }
        closeCurrent();
        log(TAG, "finishDevice " + mCurrentJobType + " " + device + " ok=" + ok);
        for (RoomHubBleListener listener : listeners()) {
            listener.onLoadDevice(mCurrentJobType, device, ok ? LOAD_DEVICE_STATUS.SUCCESS : LOAD_DEVICE_STATUS.FAIL);
        }
        nextDevice();
    }

    private byte[] wifiValue(byte command) {
        byte[] ssid = mSSID.getBytes(UTF8);
        byte[] password = mPassword.getBytes(UTF8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(command);
        out.write(mPskType.ordinal());
        out.write(ssid.length);
        out.write(ssid, 0, ssid.length);
        out.write(password.length);
        out.write(password, 0, password.length);
        return out.toByteArray();
    }

    private ArrayList<RoomHubBleListener> listeners() {
        synchronized (mListeners) {
            return new ArrayList<RoomHubBleListener>(mListeners);
        }
    }

    // Called on a thread of the Bluetooth stack (or inside the GATT call); each event goes to
    // the controller's thread.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mHandler.obtainMessage(MESSAGE_CONNECTION_STATE, status, newState, gatt).sendToTarget();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mHandler.obtainMessage(MESSAGE_SERVICES_DISCOVERED, status, 0, gatt).sendToTarget();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Message msg = mHandler.obtainMessage(MESSAGE_CHARACTERISTIC_READ, status, 0, gatt);
            byte[] value = characteristic.getValue();
            msg.getData().putByteArray(KEY_VALUE, value == null ? new byte[0] : value.clone());
            msg.sendToTarget();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mHandler.obtainMessage(MESSAGE_CHARACTERISTIC_WRITE, status, 0, gatt).sendToTarget();
        }
    };
}
