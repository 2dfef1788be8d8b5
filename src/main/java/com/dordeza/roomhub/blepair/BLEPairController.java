/*
 * Each public call (init, cancel, choose, rename) and each hub report (ScanAssetResult, addAsset,
 * onAssetResult) only posts a message, and handleMessage runs the matching step on the looper, so
 * the pairing state fields are changed by one thread. mBLEPairData marks a running pairing: init
 * sets it, cancel clears it, and every step returns early while it is null. The scan fills
 * mScanAssetList until the expire time or a choice, then the chosen asset moves through
 * doAddAsset, handleAddAsset, doRename and doRegister. Listeners hear of progress only through
 * ScanAssetResultListener, AddStepListener and AddAssetListener.
 */
package com.dordeza.roomhub.blepair;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.roomhub.ui.BLEPairingActivity;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.BLEPairDef;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.ScanAsset;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.pack.device.ScanAssetReqPack;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.AcFailRecoverResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.DeviceInfoChangePack;
import com.dordeza.sls.pack.homeAppliance.FirmwareUpdateStateResPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Pairs a BLE asset through the room hubs. init has the request's room hub (without one, every
 * room hub the user owns) scan for assets of the request's type and name prefix until its expire
 * time, and lists what the hubs report. choose runs the request callback's steps for one of them
 * in BLEPairDef's order: ADD_ASSET (done when the hub reports the new asset), SET_NAME with the
 * name given to rename when the request shows rename, REG_TO_CLOUD, SET_DEFAULT_USER when the
 * request shows it. All the work runs on this handler's looper, one message at a time.
 */
public class BLEPairController extends Handler implements HomeApplianceSignalListener, AssetListener {

    private final String TAG = BLEPairController.class.getSimpleName();
    private boolean DEBUG = true;

    /**
     * Volatile because getBLEPairData may read it on a caller's thread while init and cancel write
     * it; null means no pairing is running.
     */
    private volatile BLEPairReqPack mBLEPairData;
    private Context mContext;
    private MiddlewareApi mApi;

    /**
     * Keeps listeners in registration order and drops duplicates. The notifiers iterate it
     * directly while holding its lock, so a listener must not register or unregister from inside a
     * callback.
     */
    private LinkedHashSet<BLEPairChangeListener> mListener = new LinkedHashSet<BLEPairChangeListener>();
    /**
     * The hubs whose scan request returned ErrorKey.Success; scan reports from any other hub are
     * ignored.
     */
    private ArrayList<RoomHubData> mRoomHubDataList = new ArrayList<RoomHubData>();
    /**
     * Guarded by its own lock because getScanAssetList copies it on callers' threads.
     */
    private ArrayList<ScanAssetResult> mScanAssetList = new ArrayList<ScanAssetResult>();
    /**
     * The asset being paired; while it is set, another choose is ignored, and AddAssetListener
     * clears it.
     */
    private ScanAssetResult mAddAsset;
    /**
     * True once no more scan reports are taken: at the expire time, when no hub could scan, or
     * once an asset is chosen. doScanAsset resets it.
     */
    private boolean mScanTimeout = false;
    /**
     * Set when an asset is chosen and cleared by the first add report or timeout for it, so only
     * one of them counts.
     */
    private boolean mWaitAdd = false;
    /**
     * Set after a successful ADD_ASSET when the request shows rename; doRename acts only while it
     * is set.
     */
    private boolean mWaitRename = false;

    private static final int MESSAGE_SCAN_ASSET = 100;
    private static final int MESSAGE_SCAN_ASSET_RESULT = 101;
    /**
     * The hub's answer to the add: status in arg1, asset uuid in obj.
     */
    private static final int MESSAGE_ADD_ASSET = 102;
    /**
     * Posted with a delay of the request's expire time in seconds.
     */
    private static final int MESSAGE_SCAN_TIMEOUT = 103;
    /**
     * Posted after a successful ADD_ASSET call and removed when the hub answers first.
     */
    private static final int MESSAGE_ADD_ASSET_TIMEOUT = 104;
    private static final int MESSAGE_CHOOSE = 105;
    private static final int MESSAGE_RENAME = 106;
    private static final int MESSAGE_FINISH = 107;

    /**
     * mContext is cast to RoomHubService in doScanAsset and doFinish, so the context given here
     * has to be one.
     */
    public BLEPairController(Looper looper, Context context, MiddlewareApi api) {
        super(looper);
        mContext = context;
        mApi = api;
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        log("message what=" + msg.what);
        switch (msg.what) {
            case MESSAGE_SCAN_ASSET:
                doScanAsset();
                break;
            case MESSAGE_SCAN_ASSET_RESULT:
                handleScanAssetResult((ScanAssetResultResPack) msg.obj);
                break;
            case MESSAGE_SCAN_TIMEOUT:
                mScanTimeout = true;
                // The list is sent once more at the end; an empty list gives
                // BLE_PAIR_SCAN_TIME_OUT so the screen knows nothing was found.
                ScanAssetResultListener(mScanAssetList.size() == 0 ? ErrorKey.BLE_PAIR_SCAN_TIME_OUT : ErrorKey.Success);
                break;
            case MESSAGE_CHOOSE:
                doAddAsset((ScanAssetResult) msg.obj);
                break;
            case MESSAGE_ADD_ASSET:
                handleAddAsset((String) msg.obj, msg.arg1);
                break;
            case MESSAGE_ADD_ASSET_TIMEOUT:
                // Posted only while mAddAsset is set, and given that asset's uuid so the uuid
                // check in handleAddAsset passes and the add ends as a failure.
                handleAddAsset(mAddAsset.getScanAsset().getUuid(), ErrorKey.BLE_PAIR_ADD_ASSET_FAILURE);
                break;
            case MESSAGE_RENAME:
                doRename((String) msg.obj);
                break;
            case MESSAGE_FINISH:
                doFinish();
                break;
            default:
                super.handleMessage(msg);
        }
    }

    /**
     * Ends a pairing still running and starts this one; opens the pairing screen (BLEPairingActivity)
     * when the request uses the default one.
     */
    public void init(BLEPairReqPack req_pack) {
        // cancel queues MESSAGE_FINISH ahead of the MESSAGE_SCAN_ASSET sent below, so the old
        // pairing's listeners and lists are cleared before the new scan registers and fills them.
        cancel();
        mBLEPairData = req_pack;
        log("init roomHubUuid=" + req_pack.getRoomHubUuid() + " catetory=" + req_pack.getCatetory() + " assetType=" + req_pack.getAssetType()
                + " prefixName=" + req_pack.getPrefixName() + " expireTime=" + req_pack.getExpireTime() + " showRename=" + req_pack.IsShowRename());
        if (req_pack.IsUseDefault()) {
            Intent intent = new Intent(mContext, BLEPairingActivity.class);
            // A Service context can start an activity only as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        // The scan itself runs on the looper.
        sendEmptyMessage(MESSAGE_SCAN_ASSET);
    }

    /**
     * Ends the pairing: what is queued is dropped and the steps stop where they are.
     */
    public void cancel() {
        // Cleared first so a step already running on the looper stops at its null check.
        mBLEPairData = null;
        // Drops pending timeouts, chooses and renames, including those of the pairing that init is
        // about to start if called again.
        removeCallbacksAndMessages(null);
        // The cleanup runs on the looper rather than on the caller's thread, since the lists and
        // flags belong to it.
        sendEmptyMessage(MESSAGE_FINISH);
    }

    public void choose(ScanAssetResult asset) {
        // Ignored on the looper unless a pairing is running and no other asset is being added.
        sendMessage(obtainMessage(MESSAGE_CHOOSE, asset));
    }

    /**
     * The name of the asset being paired when the request shows rename; null or empty keeps the
     * hub's name.
     */
    public void rename(String new_name) {
        sendMessage(obtainMessage(MESSAGE_RENAME, new_name));
    }

    public BLEPairReqPack getBLEPairData() {
        return mBLEPairData;
    }

    public ArrayList<ScanAssetResult> getScanAssetList() {
        // Callers get a snapshot, so later scan reports do not change a list they hold.
        synchronized (mScanAssetList) {
            return new ArrayList<ScanAssetResult>(mScanAssetList);
        }
    }

    public void registerBLEPairChange(BLEPairChangeListener listener) {
        synchronized (mListener) {
            mListener.add(listener);
        }
    }

    public void unRegisterBLEPairChange(BLEPairChangeListener listener) {
        synchronized (mListener) {
            mListener.remove(listener);
        }
    }

    private void doFinish() {
        log("finish");
        // Undoes the three registrations made in doScanAsset.
        mApi.unregisterHomeApplianceSignalListeners(this);
        ((RoomHubService) mContext).getAssetManager().unRegisterAssetListener(this);
        ((RoomHubService) mContext).getSecurityManager().unRegisterAssetListener(this);
        synchronized (mScanAssetList) {
            mScanAssetList.clear();
        }
        mRoomHubDataList.clear();
        mAddAsset = null;
        mWaitAdd = false;
        mWaitRename = false;
    }

    /**
     * A hub that cannot start the scan is left out; when none can, the scan ends at once with the
     * last hub's status.
     */
    private void doScanAsset() {
        BLEPairReqPack req_pack = mBLEPairData;
        if (req_pack == null) {
            return;
        }
        mScanTimeout = false;
        // Through these registrations the scan reports and add results of the request's category
        // reach this handler.
        mApi.registerHomeApplianceSignalListeners(req_pack.getCatetory(), this);
        ((RoomHubService) mContext).getAssetManager().registerAssetListener(this);
        ((RoomHubService) mContext).getSecurityManager().registerAssetListener(this);

        ArrayList<RoomHubData> roomhub_list = new ArrayList<RoomHubData>();
        // A uuid with no known hub leaves the list empty, and the scan ends at once with
        // SCAN_ASSET_FAILURE.
        if (req_pack.getRoomHubUuid() != null) {
            RoomHubData data = ((RoomHubService) mContext).getRoomHubManager().getRoomHubDataByUuid(req_pack.getRoomHubUuid());
            if (data != null) {
                roomhub_list.add(data);
            }
        } else {
            // Without a hub in the request, only hubs the user owns are asked.
            for (RoomHubData data : ((RoomHubService) mContext).getRoomHubManager().getRoomHubDataList()) {
                if (data.IsOwner()) {
                    roomhub_list.add(data);
                }
            }
        }

        ScanAssetReqPack scan_pack = new ScanAssetReqPack();
        scan_pack.setAssetType(req_pack.getAssetType());
        scan_pack.setPrefixName(req_pack.getPrefixName());
        scan_pack.setExpireTime(req_pack.getExpireTime());
        // Starts as a failure so that an empty hub list is reported as SCAN_ASSET_FAILURE.
        int ret = ErrorKey.SCAN_ASSET_FAILURE;
        for (RoomHubData data : roomhub_list) {
            // A null answer counts as a failure of that hub.
            CommandResPack res_pack = data.getRoomHubDevice().scanAsset(scan_pack);
            ret = res_pack == null ? ErrorKey.SCAN_ASSET_FAILURE : res_pack.getStatus_code();
            log("doScanAsset roomhub_uuid=" + data.getUuid() + " ret=" + ret);
            if (ret == ErrorKey.Success) {
                mRoomHubDataList.add(data);
            }
        }
        // With no hub scanning, mScanTimeout stops any late report and listeners get the last
        // status tried; for two hubs failing in turn, the second hub's code is the one reported.
        if (mRoomHubDataList.size() == 0) {
            mScanTimeout = true;
            ScanAssetResultListener(ret);
        } else {
            // Seconds to milliseconds: an expire time of 30 waits 30000 ms.
            sendEmptyMessageDelayed(MESSAGE_SCAN_TIMEOUT, req_pack.getExpireTime() * 1000L);
        }
    }

    /**
     * Only hubs that scan for this pairing count, and only until the expire time.
     */
    private void handleScanAssetResult(ScanAssetResultResPack scanAssetResPack) {
        // Reports after the scan ended or an asset was chosen, failed reports and reports without
        // a list are dropped.
        if (mScanTimeout || scanAssetResPack.getStatus_code() != ErrorKey.Success || scanAssetResPack.getScanAssetList() == null) {
            return;
        }
        String uuid = scanAssetResPack.getUuid();
        boolean is_scanning = false;
        // Hub uuids are compared ignoring case.
        for (RoomHubData data : mRoomHubDataList) {
            if (data.getUuid().equalsIgnoreCase(uuid)) {
                is_scanning = true;
            }
        }
        if (!is_scanning) {
            return;
        }
        boolean add = false;
        for (ScanAsset new_asset : scanAssetResPack.getScanAssetList()) {
            // The non-short-circuit or keeps adding every asset of the report after the first new
            // one.
            add |= addToScanList(uuid, new_asset);
        }
        // Listeners are told only when something new came, and they get the whole list, not just
        // the new assets.
        if (add) {
            ScanAssetResultListener(ErrorKey.Success);
        }
    }

    /**
     * Assets are told apart by uuid, ignoring case; the first hub that reports one keeps it.
     */
    private boolean addToScanList(String roomhub_uuid, ScanAsset new_asset) {
        synchronized (mScanAssetList) {
            for (ScanAssetResult old_asset : mScanAssetList) {
                if (old_asset.getScanAsset().getUuid().equalsIgnoreCase(new_asset.getUuid())) {
                    return false;
                }
            }
            log("addToScanList roomhub_uuid=" + roomhub_uuid + " asset_uuid=" + new_asset.getUuid() + " device_name=" + new_asset.getDeviceName());
            ScanAssetResult scan_asset_result = new ScanAssetResult();
            scan_asset_result.setRoomHubUuid(roomhub_uuid);
            scan_asset_result.setScanAsset(new_asset);
            mScanAssetList.add(scan_asset_result);
            return true;
        }
    }

    /**
     * Choosing ends the scan. One asset is paired at a time; the add is done when the hub reports
     * it (or its failure), or fails at the expire time.
     */
    private void doAddAsset(ScanAssetResult asset) {
        BLEPairReqPack req_pack = mBLEPairData;
        // A second choose while an asset is being added, or any choose after cancel, does nothing.
        if (req_pack == null || mAddAsset != null) {
            return;
        }
        // Choosing ends the scan: later reports are dropped and the scan timeout no longer fires.
        mScanTimeout = true;
        removeMessages(MESSAGE_SCAN_TIMEOUT);
        mAddAsset = asset;
        mWaitAdd = true;
        // The callback returns a code at once; on success the real outcome arrives later as
        // MESSAGE_ADD_ASSET from addAsset or onAssetResult.
        int ret = req_pack.getCallback().onAdd(BLEPairDef.ADD_STEP.ADD_ASSET, asset);
        log("doAddAsset asset_uuid=" + asset.getScanAsset().getUuid() + " ret=" + ret);
        if (ret == ErrorKey.Success) {
            // Waits up to the request's expire time for the hub's report.
            sendEmptyMessageDelayed(MESSAGE_ADD_ASSET_TIMEOUT, req_pack.getExpireTime() * 1000L);
        } else {
            // An immediate failure goes the same way as a reported one, so listeners still get the
            // ADD_ASSET step and the result.
            handleAddAsset(asset.getScanAsset().getUuid(), ret);
        }
    }

    private void handleAddAsset(String asset_uuid, int ret) {
        BLEPairReqPack req_pack = mBLEPairData;
        // Reports for another asset, reports after the first and reports after cancel are ignored;
        // mWaitAdd makes the hub report and the timeout exclusive.
        if (req_pack == null || !mWaitAdd || !mAddAsset.getScanAsset().getUuid().equalsIgnoreCase(asset_uuid)) {
            return;
        }
        mWaitAdd = false;
        // Removed so the timeout cannot fire after the hub has answered.
        removeMessages(MESSAGE_ADD_ASSET_TIMEOUT);
        AddStepListener(BLEPairDef.ADD_STEP.ADD_ASSET, ret);
        if (ret != ErrorKey.Success) {
            AddAssetListener(ret);
        } else if (req_pack.IsShowRename()) {
            // Waits for rename() with no timeout; the pairing stays here until rename or cancel.
            mWaitRename = true;
        } else {
            doRegister(req_pack);
        }
    }

    /**
     * A failed rename is reported and the pairing goes on with the hub's name.
     */
    private void doRename(String new_name) {
        BLEPairReqPack req_pack = mBLEPairData;
        if (req_pack == null || !mWaitRename) {
            return;
        }
        mWaitRename = false;
        // A null or empty name skips the step, and no SET_NAME step is reported.
        if (new_name != null && new_name.length() > 0) {
            int ret = req_pack.getCallback().onRename(mAddAsset.getRoomHubUuid(), mAddAsset.getScanAsset().getUuid(), new_name);
            AddStepListener(BLEPairDef.ADD_STEP.SET_NAME, ret);
        }
        doRegister(req_pack);
    }

    /**
     * A failed registration takes the asset off the hub again.
     */
    private void doRegister(BLEPairReqPack req_pack) {
        // The remaining steps call the callback on the looper and wait for each code in turn.
        int ret = req_pack.getCallback().onAdd(BLEPairDef.ADD_STEP.REG_TO_CLOUD, mAddAsset);
        AddStepListener(BLEPairDef.ADD_STEP.REG_TO_CLOUD, ret);
        if (ret != ErrorKey.Success) {
            // The removal's code is not reported; the final result stays the registration failure.
            req_pack.getCallback().onRemove(mAddAsset.getRoomHubUuid(), mAddAsset.getScanAsset().getUuid(), mAddAsset.getScanAsset().getAssetType());
        } else if (req_pack.IsShowDefaultUser()) {
            // When this step runs, its code becomes the pairing's final result.
            ret = req_pack.getCallback().onAdd(BLEPairDef.ADD_STEP.SET_DEFAULT_USER, mAddAsset);
            AddStepListener(BLEPairDef.ADD_STEP.SET_DEFAULT_USER, ret);
        }
        // The final result is the code of the last step run.
        AddAssetListener(ret);
    }

    private void ScanAssetResultListener(int ret) {
        ArrayList<ScanAssetResult> scan_asset_list = getScanAssetList();
        log("ScanAssetResultListener size=" + scan_asset_list.size() + " ret=" + ret);
        // Callbacks run on the looper while the set's lock is held.
        synchronized (mListener) {
            for (BLEPairChangeListener listener : mListener) {
                listener.onScanAssetResult(scan_asset_list, ret);
            }
        }
    }

    private void AddStepListener(BLEPairDef.ADD_STEP step, int ret) {
        log("AddStepListener step=" + step + " ret=" + ret);
        synchronized (mListener) {
            for (BLEPairChangeListener listener : mListener) {
                listener.onAddStep(step, mAddAsset, ret);
            }
        }
    }

    /**
     * The end of the chosen asset's pairing; another one may be chosen after it.
     */
    private void AddAssetListener(int ret) {
        // Cleared before the listeners are called, so a listener can choose the next asset from
        // its callback.
        ScanAssetResult add_asset = mAddAsset;
        mAddAsset = null;
        synchronized (mListener) {
            for (BLEPairChangeListener listener : mListener) {
                listener.onAddResult(add_asset, ret);
            }
        }
    }

    /**
     * The hub's report of an added asset of the request's category.
     */
    @Override
    public void addAsset(AssetResPack assetResPack, SourceType sourceType) {
        // Every add of the category is posted; handleAddAsset keeps only the chosen asset's.
        sendMessage(obtainMessage(MESSAGE_ADD_ASSET, assetResPack.getStatus_code(), 0, assetResPack.getAssetUuid()));
    }

    /**
     * A failed add (or remove) of the categories; the add's success comes from the hub.
     */
    @Override
    public void onAssetResult(String roomhub_uuid, String asset_uuid, int result) {
        // Only failures, codes below ErrorKey.Success, are posted; a success here is ignored and
        // the hub's own add report ends the add.
        if (result < ErrorKey.Success && asset_uuid != null) {
            sendMessage(obtainMessage(MESSAGE_ADD_ASSET, result, 0, asset_uuid));
        }
    }

    @Override
    public void ScanAssetResult(ScanAssetResultResPack scanAssetResPack) {
        // Handled on the looper, where mScanTimeout and the hub list are checked.
        sendMessage(obtainMessage(MESSAGE_SCAN_ASSET_RESULT, scanAssetResPack));
    }

    /**
     * This and the other empty methods below ignore their events; pairing uses only scan reports,
     * the hub's add reports and failed asset results.
     */
    @Override
    public void addAssetDevice(AssetInfoData newAssetDevice, RoomHubData roomHubData, int result, SourceType sourceType) {
    }

    @Override
    public void updateAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData) {
    }

    @Override
    public void removeAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData) {
    }

    @Override
    public void removeAsset(AssetResPack assetResPack, SourceType sourceType) {
    }

    @Override
    public void updateAsset(AssetResPack assetResPack, SourceType sourceType) {
    }

    @Override
    public void AssetInfoChange(int assetType, Object assetDetailInfoResPack, SourceType sourceType) {
    }

    @Override
    public void FirmwareUpdateStateChange(FirmwareUpdateStateResPack firmwareUpdateStateResPack) {
    }

    @Override
    public void AcFailRecover(AcFailRecoverResPack failRecoverResPack, SourceType sourceType) {
    }

    @Override
    public void UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack, SourceType sourceType) {
    }

    @Override
    public void DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack, SourceType sourceType) {
    }

    @Override
    public void AssetProfileChange(AssetProfile profile, SourceType sourceType) {
    }

    @Override
    public void DeviceInfoChange(DeviceInfoChangePack deviceInfoChangePack, SourceType sourceType) {
    }

    @Override
    public void AddOrUpdateIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType) {
    }

    @Override
    public void DeleteIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType) {
    }

    @Override
    public void DeleteAllIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType) {
    }

    @Override
    public void AddDFU(DFUListPack dfuListPack, SourceType sourceType) {
    }

    @Override
    public void UpdateDFU(UpdateDFUResPack UpdateDFUPack, SourceType sourceType) {
    }

    @Override
    public void DeleteDFU(RemoveDFUPack removeDFUPack, SourceType sourceType) {
    }

    @Override
    public void DeleteAllDFU(RemoveDFUPack removeDFUPack, SourceType sourceType) {
    }

    @Override
    public void StartAllDFU(StartAllDFUReqPack startAllDFUPack, SourceType sourceType) {
    }

    @Override
    public void DFUProcessChange(UpdateDFUResPack processPack, SourceType sourceType) {
    }

    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, String deviceSetting, SourceType sourceType) {
    }
}
