/*
 * Gives activities a shared base for finding RoomHub devices over Bluetooth LE and running
 * controller jobs on them, while the abstract ble_ hooks leave the screen logic to subclasses.
 * ble_startup binds BluetoothLeService. When the service connects, or when the user enables
 * Bluetooth, a timed scan fills the device list and hands it to ble_scanStop. Controller callbacks
 * and the do... requests are posted as messages to one Handler, so their work runs in order on the
 * thread that created the activity. After an AP transfer or onboarding, doVerifyResult starts a
 * polling loop that re-checks pending devices every ten seconds until none remain or the poll
 * count runs out, then splits mTransferList into pass and fail lists.
 */
package com.dordeza.roomhub.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.view.WindowManager;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ble.RoomHubBLEController;
import com.dordeza.roomhub.ble.RoomHubBleDevice;
import com.dordeza.roomhub.ble.RoomHubBleListener;

import java.util.ArrayList;

/**
 * Subclasses supply the name filter, the scan and job callbacks and the exit handling; this class
 * owns the scan state, the wake lock, the service binding and the verify loop.
 */
abstract class BaseBLEControlActivity extends AbstractRoomHubActivity implements RoomHubBleListener {

    protected BluetoothAdapter mBluetoothAdapter;

    private final String TAG = BaseBLEControlActivity.class.getSimpleName();

    private boolean DEBUG_SCAN = false;
    private boolean mScanning = false;
    /**
     * Counts MESSAGE_VERIFY_RESULT messages handled; it is reset to 0 when an AP transfer or BLE
     * onboarding is dispatched, not by doVerifyResult.
     */
    private int mVerifyTimes = 0;
    /**
     * With the check ++mVerifyTimes > 9, messages one to nine run baseVerifyResult and the tenth
     * ends the loop with MESSAGE_VERIFY_RESULT_DONE.
     */
    private final int VERIFY_POLLING_TIMES = 9;
    /**
     * Delay in milliseconds between a VERIFY_RESULT job finishing and the next poll.
     */
    private final int VERIFY_POLLING_PERIOD = 10000;

    private BluetoothLeScanner mLeScanner;

    /**
     * Devices found in the current scan, kept unique by Bluetooth address compared without case;
     * cleared at each scan start and handed as this same list object to ble_scanStop.
     */
    private final ArrayList<RoomHubBleDevice> mRoomHubBleDeviceArrayList = new ArrayList<RoomHubBleDevice>();
    /**
     * Holds the devices given to doVerifyResult; each poll reads per-device results from it, and
     * baseVerifyResultDone splits it into pass and fail lists.
     */
    private final ArrayList<RoomHubBleDevice> mTransferList = new ArrayList<RoomHubBleDevice>();

    /**
     * Bundle keys that carry job data from the listener callbacks and the do... methods into
     * mHandler.
     */
    private final String KEY_JOB_TYPE = "JobType";
    private final String KEY_DEVICE = "device";
    private final String KEY_LOAD_STATUS = "load_status";
    private final String KEY_DEVICE_LIST = "deviceList";

    /**
     * Request codes for startActivityForResult; this class's onActivityResult acts only on
     * REQUEST_ENABLE_BT.
     */
    protected final int REQUEST_CODE_SETUP_HOME_WIFI_DONE = 901;
    protected final int REQUEST_ENABLE_BT = 902;
    protected final int REQUEST_REG_DONE = 903;

    /**
     * Message codes for mHandler: 1xx for the scan, 2xx for load progress from the controller, 3xx
     * for jobs requested by subclasses and for the verify loop.
     */
    private final int MESSAGE_SCAN_START = 100;
    private final int MESSAGE_SCAN_STOP = 101;
    private final int MESSAGE_LOAD_START = 201;
    private final int MESSAGE_ONLOAD_DEVICE = 202;
    private final int MESSAGE_LOAD_DONE = 203;
    private final int MESSAGE_LOAD_DEVICE_UUID = 301;
    private final int MESSAGE_AP_TRANSFER = 302;
    private final int MESSAGE_BLE_ONBOARDING = 303;
    private final int MESSAGE_VERIFY_RESULT = 304;
    private final int MESSAGE_VERIFY_RESULT_DONE = 305;

    /**
     * Runs all queued work on the looper of the thread that builds the activity, so listener
     * callbacks reach the ble_ hooks in order on that thread, whichever thread made them.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SCAN_START:
                    baseScanStart();
                    break;
                case MESSAGE_SCAN_STOP:
                    baseScanStop();
                    break;
                case MESSAGE_LOAD_START: {
                    RoomHubBLEController.JOB_TYPE job_type = (RoomHubBLEController.JOB_TYPE) msg.getData().getSerializable(KEY_JOB_TYPE);
                    baseOnLoadStart(job_type);
                }
                break;
                case MESSAGE_ONLOAD_DEVICE: {
                    baseOnLoadDevice(msg.getData());
                }
                break;
                case MESSAGE_LOAD_DONE:
                    RoomHubBLEController.JOB_TYPE job_type = (RoomHubBLEController.JOB_TYPE) msg.getData().getSerializable(KEY_JOB_TYPE);
                    baseOnLoadDone(job_type);
                    break;
                case MESSAGE_LOAD_DEVICE_UUID: {
                    Bundle data = msg.getData();
                    ArrayList<RoomHubBleDevice> deviceList = data.getParcelableArrayList(KEY_DEVICE_LIST);
                    mRoomHubBLEController.loadDeviceUuid(deviceList);
                }
                break;
                case MESSAGE_AP_TRANSFER: {
                    Bundle data = msg.getData();
                    ArrayList<RoomHubBleDevice> deviceList = data.getParcelableArrayList(KEY_DEVICE_LIST);
                    // Resets the poll counter so a verify loop that follows this transfer gets its
                    // full nine polls.
                    mVerifyTimes = 0;
                    mRoomHubBLEController.doAPTransfer(deviceList);
                }
                break;
                case MESSAGE_BLE_ONBOARDING: {
                    Bundle data = msg.getData();
                    ArrayList<RoomHubBleDevice> deviceList = data.getParcelableArrayList(KEY_DEVICE_LIST);
                    mVerifyTimes = 0;
                    mRoomHubBLEController.doBLEOnboarding(deviceList);
                }
                break;
                case MESSAGE_VERIFY_RESULT:
                    log("--- MESSAGE_VERIFY_RESULT mVerifyTimes=" + mVerifyTimes + "---");
                    // Pre-increment: on the tenth message the counter goes from 9 to 10, which is
                    // greater than 9, so the loop ends instead of polling again.
                    if (++mVerifyTimes > VERIFY_POLLING_TIMES) {
                        log("verify result timeout!");
                        mHandler.sendEmptyMessage(MESSAGE_VERIFY_RESULT_DONE);
                    }
                    else {
                        baseVerifyResult();
                    }
                    break;
                case MESSAGE_VERIFY_RESULT_DONE:
                    log("--- MESSAGE_VERIFY_RESULT_DONE ---");
                    baseVerifyResultDone();
                    break;

                default:
                    // Unknown codes fall through to Handler's default handleMessage, which does
                    // nothing.
                    super.handleMessage(msg);
            }
        }
    };

    protected RoomHubBLEController mRoomHubBLEController;
    /**
     * Set when the service connects, and back to null on disconnect; null before the first
     * connection.
     */
    protected BluetoothLeService mBluetoothLeService;

    protected Context mContext;

    /**
     * Keeps the pending scan timeout so forceExit and onDestroy can remove it from mHandler when
     * the scan must end early.
     */
    private Runnable mScanRunnable;
    /**
     * True only if bindService succeeded, so onDestroy unbinds only a binding that exists.
     */
    private boolean mServiceBound = false;
    /**
     * Scan window in milliseconds, set in onCreate from a resource value given in seconds.
     */
    private int mScanDuration;
    private PowerManager.WakeLock mWakeLock;

    protected void log(String item, String msg) {
        RoomHubBLEController.log(item, msg);
    }

    protected void log(String msg) {
        RoomHubBLEController.log(TAG, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep screen awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // Every scan start and stop uses this adapter, so it must be set before ble_startup or any
        // scan.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // The controller comes from getInstance; registering this activity routes its load
        // callbacks into the onLoadDevice... methods below.
        mRoomHubBLEController = RoomHubBLEController.getInstance(this);
        mRoomHubBLEController.registerBLEListener(this);

        // Example: a configured value of 10 gives 10 * 1000 = 10000 ms of scanning.
        mScanDuration = this.getResources().getInteger(R.integer.config_search_devices_duration)*1000;
        // A partial wake lock keeps the CPU running for the activity's lifetime; onDestroy
        // releases it.
        acquireWakeLock();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT) {
            // Bluetooth turned on by the user starts the scan here, because onServiceConnected
            // scans only when the adapter was already enabled; if Bluetooth is still off, the
            // activity closes.
            if (mBluetoothAdapter.isEnabled()) {
                mHandler.sendEmptyMessage(MESSAGE_SCAN_START);
            } else
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
        // A queued verify poll would otherwise fire after teardown; it is removed only when the
        // controller's current job is VERIFY_RESULT.
        if (mRoomHubBLEController.getCurrentJobType() == RoomHubBLEController.JOB_TYPE.VERIFY_RESULT) {
            mHandler.removeMessages(MESSAGE_VERIFY_RESULT);
        }
        // Stops a scan still in its window, and its timeout, which would call ble_scanStop.
        if (mScanning) {
            mHandler.removeCallbacks(mScanRunnable);
            scanLeDevice(false);
        }
        // Stops load callbacks to this activity before the controller is destroyed.
        mRoomHubBLEController.unregisterBLEListener(this);
        if (mServiceBound) {
            unbindService(mServiceConnection);
        }
        mRoomHubBLEController.destroy();
    }

    @Override
    public void onLoadDeviceDone(RoomHubBLEController.JOB_TYPE workingType) {
        // Wraps the job type in a Bundle and posts MESSAGE_LOAD_DONE, so baseOnLoadDone runs on
        // the Handler's thread.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_JOB_TYPE, workingType);
        Message message = mHandler.obtainMessage(MESSAGE_LOAD_DONE);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public void onLoadDeviceStart(RoomHubBLEController.JOB_TYPE workingType) {
        // Same pattern as onLoadDeviceDone, posting MESSAGE_LOAD_START.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_JOB_TYPE, workingType);
        Message message = mHandler.obtainMessage(MESSAGE_LOAD_START);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public void onLoadDevice(RoomHubBLEController.JOB_TYPE workingType, RoomHubBleDevice roomHubBleDevice, RoomHubBLEController.LOAD_DEVICE_STATUS status) {
        // All three values travel in one bundle, and baseOnLoadDevice reads them back with the
        // same keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_JOB_TYPE, workingType);
        bundle.putParcelable(KEY_DEVICE, roomHubBleDevice);
        bundle.putSerializable(KEY_LOAD_STATUS, status);
        Message message = mHandler.obtainMessage(MESSAGE_ONLOAD_DEVICE);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    protected void ble_startup() {
        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE creates the service when needed; the scan then starts from
        // onServiceConnected.
        mServiceBound = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

        // When Bluetooth is off, the scan waits instead for the REQUEST_ENABLE_BT result in
        // onActivityResult.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

    }

    /**
     * Returns true for device names that belong in the scan list; BluetoothDevice.getName can pass
     * null here.
     */
    abstract boolean ble_scanFilter(String scanDeviceName);
    abstract void ble_scanStart();
    /**
     * Receives the scan list itself once the scan window ends.
     */
    abstract void ble_scanStop(ArrayList<RoomHubBleDevice> deviceArrayList);
    abstract void ble_onLoadStart(RoomHubBLEController.JOB_TYPE job_type);
    abstract void ble_onLoadDevice(RoomHubBLEController.JOB_TYPE job_type, RoomHubBleDevice roomHubBleDevice, RoomHubBLEController.LOAD_DEVICE_STATUS status);
    abstract void ble_onLoadDone(RoomHubBLEController.JOB_TYPE job_type);
    /**
     * Receives every device in mTransferList, split by isAPTransferPass.
     */
    abstract void ble_verifyResultDone(ArrayList<RoomHubBleDevice> passList, ArrayList<RoomHubBleDevice> failList);
    /**
     * Called last by forceExit, after the scan timeout, any queued verify poll and the controller
     * have been stopped.
     */
    abstract void ble_forceExit();

    protected void reScan() {
        mHandler.sendEmptyMessage(MESSAGE_SCAN_START);
    }

    /**
     * Like doAPTransfer and doBLEOnboarding, this only posts the list to mHandler; the matching
     * controller call runs when the message is handled.
     */
    protected void doLoadDevicesUuid(ArrayList<RoomHubBleDevice> roomHubBleDeviceArrayList) {
        Message message = new Message();
        message.what = MESSAGE_LOAD_DEVICE_UUID;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DEVICE_LIST, roomHubBleDeviceArrayList);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    protected void doAPTransfer(ArrayList<RoomHubBleDevice> roomHubBleDeviceArrayList) {
        Message message = new Message();
        message.what = MESSAGE_AP_TRANSFER;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DEVICE_LIST, roomHubBleDeviceArrayList);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    protected void doBLEOnboarding(ArrayList<RoomHubBleDevice> roomHubBleDeviceArrayList) {
        Message message = new Message();
        message.what = MESSAGE_BLE_ONBOARDING;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DEVICE_LIST, roomHubBleDeviceArrayList);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Ignores a null or empty list. Otherwise it copies the devices into mTransferList and posts
     * the first poll at once; baseOnLoadDone posts the later ones.
     */
    protected void doVerifyResult(ArrayList<RoomHubBleDevice> deviceList) {
        if (deviceList == null || deviceList.size() <= 0) return;
        mTransferList.clear();
        for (RoomHubBleDevice roomHubBleDevice : deviceList) {
            mTransferList.add(roomHubBleDevice);
        }

        Message message = new Message();
        message.what = MESSAGE_VERIFY_RESULT;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DEVICE_LIST, mTransferList);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    protected void forceExit() {
        // Removing the timeout keeps it from posting MESSAGE_SCAN_STOP and calling ble_scanStop
        // after the exit.
        if(mScanning) {
            mHandler.removeCallbacks(mScanRunnable);
            mScanning = false;
        }
        // Drops a verify poll still waiting, so the terminated controller gets no new job.
        mHandler.removeMessages(MESSAGE_VERIFY_RESULT);
        // Calls stopLeScan whether or not a scan was running.
        scanLeDevice(false);
        if(mRoomHubBLEController != null) {
            mRoomHubBLEController.terminate();
        }
        ble_forceExit();
    }

    private void baseScanStart() {
        // Clearing before the scan starts means each scan reports only the devices seen in its own
        // window.
        mRoomHubBleDeviceArrayList.clear();
        scanLeDevice(true);
        ble_scanStart();
    }

    private void baseScanStop() {
        if (mRoomHubBleDeviceArrayList.size() == 0) {
        }

        // Passes the field itself, so the next baseScanStart clears the same list object the
        // subclass received.
        ble_scanStop(mRoomHubBleDeviceArrayList);
    }

    private void baseOnLoadStart(RoomHubBLEController.JOB_TYPE job_type) {
        log("baseOnLoadStart job_type=" + job_type);
        ble_onLoadStart(job_type);
    }

    private void baseOnLoadDevice(Bundle data) {
        RoomHubBLEController.JOB_TYPE job_type = (RoomHubBLEController.JOB_TYPE) data.getSerializable(KEY_JOB_TYPE);
        RoomHubBleDevice roomHubBleDevice = data.getParcelable(KEY_DEVICE);
        RoomHubBLEController.LOAD_DEVICE_STATUS status = (RoomHubBLEController.LOAD_DEVICE_STATUS) data.getSerializable(KEY_LOAD_STATUS);
        log("baseOnLoadDevice job_type=" + job_type + ",roomHubBleDevice=" + roomHubBleDevice + ",status=" + status);
        ble_onLoadDevice(job_type, roomHubBleDevice, status);
    }

    private void baseOnLoadDone(RoomHubBLEController.JOB_TYPE job_type) {
        log("baseOnLoadDone job_type=" + job_type);
        // Poll the verify result again after a delay.
        if (job_type == RoomHubBLEController.JOB_TYPE.VERIFY_RESULT) {
            // Each finished VERIFY_RESULT job adds one poll 10000 ms later, and the counter in
            // mHandler caps the total; other job types do not re-arm the loop.
            mHandler.sendEmptyMessageDelayed(MESSAGE_VERIFY_RESULT, VERIFY_POLLING_PERIOD);
        }

        ble_onLoadDone(job_type);
    }

    // Device scan callback.
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (DEBUG_SCAN) {
                log(TAG, "onLeScan device:" + device.getName() + ",address:" + device.getAddress());
            }
            // Filters on the device's own name; the raw scanRecord bytes are not parsed.
            addRoomHubBleDevice(device);
        }
    };

    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(mScanRunnable = new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    mHandler.sendEmptyMessage(MESSAGE_SCAN_STOP);
                }
            }, mScanDuration);

            // mScanning stays true until the timeout runs, forceExit runs, or scanLeDevice(false)
            // is called.
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * Duplicate check: a linear pass over the current list that compares Bluetooth addresses
     * without case.
     */
    private boolean isExist(BluetoothDevice bluetoothDevice) {
        for (RoomHubBleDevice roomHubBleDevice : mRoomHubBleDeviceArrayList) {
            if (roomHubBleDevice.getBluetoothAddress().equalsIgnoreCase(bluetoothDevice.getAddress()))
                return true;
        }
        return false;
    }

    /**
     * Same check, taking the address as a string.
     */
    private boolean isExist(String bluetoothAddress) {
        for (RoomHubBleDevice roomHubBleDevice : mRoomHubBleDeviceArrayList) {
            if (roomHubBleDevice.getBluetoothAddress().equalsIgnoreCase(bluetoothAddress))
                return true;
        }
        return false;
    }

    /**
     * Filters on the name advertised in the scan record; with a null record the device is never
     * added.
     */
    private void addRoomHubBleDevice(BluetoothDevice bluetoothDevice, ScanRecord scanRecord) {
        boolean bAdd = false;
        if (scanRecord != null) {
            bAdd = ble_scanFilter(scanRecord.getDeviceName());
        }

        if (bAdd) {
            if (!isExist(bluetoothDevice.getAddress())) {
                log("addRoomHubBleDevice", "add to list: " + scanRecord.getDeviceName() + " [" + bluetoothDevice.getAddress() + "]");
                mRoomHubBleDeviceArrayList.add(new RoomHubBleDevice(bluetoothDevice, scanRecord.getDeviceName()));
            }
        }
    }

    /**
     * A device already listed under its address is skipped, so repeated advertisements during one
     * scan add it only once.
     */
    private void addRoomHubBleDevice(BluetoothDevice bluetoothDevice) {
        if (ble_scanFilter(bluetoothDevice.getName()) && !isExist(bluetoothDevice)) {
            log("addRoomHubBleDevice", "add to list: " + bluetoothDevice.toString());
            mRoomHubBleDeviceArrayList.add(new RoomHubBleDevice(bluetoothDevice));
        }
    }

    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            log("onServiceConnected", "enter");
            // If initialize fails, the controller does not get the service and no scan starts.
            if (!mBluetoothLeService.initialize()) {
                log("onServiceConnected", "Unable to initialize BluetoothLeService");
                return;
            }
            mRoomHubBLEController.setBluetoothLeService(mBluetoothLeService);

            // Start scanning once the service is ready and Bluetooth is on.
            if(mBluetoothAdapter.isEnabled()) {
                mHandler.sendEmptyMessage(MESSAGE_SCAN_START);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBluetoothLeService = null;
            log("onServiceDisconnected", "enter");
            // Passing null makes the controller drop the service too.
            mRoomHubBLEController.setBluetoothLeService(null);
        }
    };

    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Keeps a lock that is already held instead of creating a second one.
        if(mWakeLock!=null) {
            if(mWakeLock.isHeld()) {
                log("acquireWakeLock wakelock is held!");
                return;
            }
        }

        // Acquired without a timeout, so it stays held until releaseWakeLock.
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BLEOnboardingWakelock");
        mWakeLock.acquire();
    }

    /**
     * The isHeld check skips release when the lock was never acquired or is already released.
     */
    private void releaseWakeLock() {
        if(mWakeLock!=null) {
            if(mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    /**
     * Devices to check on the current poll. It starts null, so the first poll checks all of
     * mTransferList, and later polls rebuild it.
     */
    private ArrayList<RoomHubBleDevice> mVerifyList;
    private void baseVerifyResult() {

        if (mVerifyList == null) {
            mVerifyList = mTransferList;
        } else {
            // TODO: need update mTransferList?
            mVerifyList = new ArrayList<RoomHubBleDevice>();
            // Check status
            for (RoomHubBleDevice roomHubBleDevice : mTransferList) {
                String result = roomHubBleDevice.getApTransferResult();
                log("baseVerifyResult: " + roomHubBleDevice.getRoomHubUuid() + ",result=" + result);

                // A device with a final result stays in the list only if that result contains
                // RESULT_START; a device without a final result is always checked again.
                if (roomHubBleDevice.getResultDone()) {
                    if (result.contains(RoomHubBLEController.RESULT_START)) {
                        mVerifyList.add(roomHubBleDevice);
                    }
                } else {
                    mVerifyList.add(roomHubBleDevice);
                }
            }
        }

        log("baseVerifyResult: verifyList size=" + mVerifyList.size());
        // An empty list ends the loop early, before the poll limit is reached.
        if (mVerifyList.size() == 0) {
            mHandler.sendEmptyMessage(MESSAGE_VERIFY_RESULT_DONE);
        } else {
            // Polling continues only if the controller later reports a finished VERIFY_RESULT
            // load.
            mRoomHubBLEController.verifyAPTransferResult(mVerifyList);
        }
    }

    /**
     * Classifies every device in mTransferList, not just the last verify list, so devices dropped
     * from polling still land in the pass or fail list.
     */
    private void baseVerifyResultDone() {
        ArrayList<RoomHubBleDevice> passList = new ArrayList<RoomHubBleDevice>();
        ArrayList<RoomHubBleDevice> failList = new ArrayList<RoomHubBleDevice>();
        if (mTransferList.size() > 0) {
            for (RoomHubBleDevice roomHubBleDevice : mTransferList) {
                if (roomHubBleDevice.isAPTransferPass()) {
                    passList.add(roomHubBleDevice);
                } else {
                    failList.add(roomHubBleDevice);
                }
            }
            log("baseVerifyResultDone passList size=" + passList.size() + ",failList size=" + failList.size());
        }

        // Called even when mTransferList is empty, in which case both lists are empty.
        ble_verifyResultDone(passList, failList);
    }

}
