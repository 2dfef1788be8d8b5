/*
 * Middleware events reach this class through the RoomHubDeviceListener and
 * HomeApplianceSignalListener callbacks, which only wrap the device or pack into a Message for
 * BackgroundHandler. handleMessage then dispatches each message to a RoomHubMgr_ method, and those
 * methods update the uuid map or the pending DFU reports before notifying the listener sets.
 * setLed and DFUAction from the app take the same queue, so they are ordered with the hub events.
 * Each listener set is locked by its own monitor, the map by its own, and the DFU listener lock
 * also guards mPendingDFUList. startup does nothing; terminate stops callbacks and the thread.
 */
package com.dordeza.roomhub.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.ui.MQTTStateWindow;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.DFUDef;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.Asset;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.ReasonType;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.listener.RoomHubDeviceListener;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.dfus.DFUBasePack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.AcFailRecoverResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.DeviceInfoChangePack;
import com.dordeza.sls.pack.homeAppliance.FirmwareUpdateStateResPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Keeps the room hubs that the middleware reports for the signed-in user, one RoomHubData per
 * hub uuid, and passes every change on: a new hub goes to the RoomHubChangeListeners and its
 * assets to the RoomHubAssetListeners (the asset categories), a removed hub the other way round.
 * Middleware callbacks are queued to one background thread, so changes are applied in arrival
 * order; the cloud state overlay is shown and dismissed on the main thread.
 */
public class RoomHubManager extends BaseManager implements RoomHubDeviceListener, HomeApplianceSignalListener
{
    private static final String TAG = RoomHubManager.class.getSimpleName();
    /**
     * Gates every call of log(); when false, nothing from this class reaches logcat.
     */
    private static boolean DEBUG = true;

    /**
     * eventType of RoomHubChangeListener.UpdateRoomHubData when the middleware reports a changed
     * hub (name, online state ...).
     */
    public static final int UPDATE_DEVICE = 1;

    /**
     * Bundle keys shared by the senders and handleMessage; a sender and its case must use the same
     * key or the handler reads null.
     */
    private static final String KEY_DEVICE = "device";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_LED_VALUES = "led_values";
    private static final String KEY_DFU_ACTION = "dfu_action";

    /**
     * Values of Message.what, each matched by one case in BackgroundHandler.handleMessage; a code
     * without a case falls to Handler's default, which does nothing.
     */
    private static final int MESSAGE_ADD_DEVICE = 101;
    private static final int MESSAGE_REMOVE_DEVICE = 102;
    private static final int MESSAGE_UPDATE_DEVICE = 103;
    private static final int MESSAGE_SET_LED = 104;
    private static final int MESSAGE_UPDATE_DFU = 105;
    private static final int MESSAGE_DFU_PROCESS_CHANGE = 106;
    private static final int MESSAGE_DFU_ACTION = 107;
    private static final int MESSAGE_ADD_DFU = 108;
    private static final int MESSAGE_DELETE_ALL_DFU = 109;

    private MiddlewareApi mApi;
    /**
     * Keyed by hub uuid, so a second announcement of the same hub replaces the device inside the
     * existing entry instead of adding another; insertion order is the order getRoomHubDataList
     * returns.
     */
    private LinkedHashMap<String, RoomHubData> mRoomHubDataMap = new LinkedHashMap<String, RoomHubData>();
    /**
     * Being sets, registering the same listener twice still notifies it once per event, in
     * registration order; each loop runs while holding the set's lock, so a callback must not
     * register or unregister on the same set.
     */
    private LinkedHashSet<RoomHubChangeListener> mRoomHubChangeListener = new LinkedHashSet<RoomHubChangeListener>();
    private LinkedHashSet<RoomHubAssetListener> mRoomHubAssetListener = new LinkedHashSet<RoomHubAssetListener>();
    private LinkedHashSet<DFUChangeListener> mDFUChangeListener = new LinkedHashSet<DFUChangeListener>();
    /** AddDFU reports that came while no DFUChangeListener was registered, by hub uuid. */
    private LinkedHashMap<String, DFUListPack> mPendingDFUList = new LinkedHashMap<String, DFUListPack>();

    /**
     * Set to null by terminate so that a second terminate does not quit the thread again.
     */
    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;
    /**
     * Bound to the main looper because MQTTStateWindow is a UI window and must be shown and
     * dismissed on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private void log(String msg)
    {
        if (DEBUG)
        {
            Log.d(TAG, msg);
        }
    }

    /**
     * The thread is started before registering, since the middleware announces the hubs of an
     * account already signed in as soon as a listener registers.
     */
    public RoomHubManager(Context context, MiddlewareApi api)
    {
        super(context, 1);
        mApi = api;

        // getLooper waits until the started thread has prepared its looper, so the handler exists
        // before the listeners are registered below.
        mBackgroundThread = new HandlerThread("RoomHubManager");
        mBackgroundThread.start();
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());

        // Both registrations use CATEGORY_ROOMHUB; terminate undoes them with the listener alone.
        mApi.registerRoomHubDeviceListener(MiddlewareApi.CATEGORY_ROOMHUB, this);
        mApi.registerHomeApplianceSignalListeners(MiddlewareApi.CATEGORY_ROOMHUB, this);
    }

    @Override
    public void startup()
    {
    }

    @Override
    public void terminate()
    {
        // Unregistering first keeps new callbacks from queuing messages while the thread is
        // stopping.
        mApi.unregisterRoomHubDeviceListener(this);
        mApi.unregisterHomeApplianceSignalListeners(this);
        if (mBackgroundThread != null)
        {
            // quit drops the messages still queued, so events announced just before terminate are
            // not handled.
            mBackgroundThread.quit();
            mBackgroundThread = null;
        }
    }

    public void registerRoomHubChange(RoomHubChangeListener listener)
    {
        synchronized (mRoomHubChangeListener)
        {
            mRoomHubChangeListener.add(listener);
        }
    }

    public void unRegisterRoomHubChange(RoomHubChangeListener listener)
    {
        synchronized (mRoomHubChangeListener)
        {
            mRoomHubChangeListener.remove(listener);
        }
    }

    public void registerRoomHubAssetListener(RoomHubAssetListener listener)
    {
        synchronized (mRoomHubAssetListener)
        {
            mRoomHubAssetListener.add(listener);
        }
    }

    public void unRegisterRoomHubAssetListener(RoomHubAssetListener listener)
    {
        synchronized (mRoomHubAssetListener)
        {
            mRoomHubAssetListener.remove(listener);
        }
    }

    /**
     * The hubs report their pending updates (AddDFU) as soon as the account signs in, often before
     * a screen listens; such a report goes out again to the first listener that registers.
     */
    public void registerDFUChange(DFUChangeListener listener)
    {
        synchronized (mDFUChangeListener)
        {
            mDFUChangeListener.add(listener);
            // Replayed reports go through the background queue like live ones, so AddDFU reaches
            // the listeners on the background thread and not on the caller's; at that time every
            // registered listener receives them, not only this one.
            for (DFUListPack pack : mPendingDFUList.values())
            {
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_ADD_DFU, pack));
            }
            // Clearing under the same lock as RoomHubMgr_AddDFU means a report is either replayed
            // here or, once the set is non-empty, delivered directly, and is never both held and
            // delivered.
            mPendingDFUList.clear();
        }
    }

    public void unRegisterDFUChange(DFUChangeListener listener)
    {
        synchronized (mDFUChangeListener)
        {
            mDFUChangeListener.remove(listener);
        }
    }

    /**
     * Null when no hub with this uuid is known.
     */
    public RoomHubData getRoomHubDataByUuid(String uuid)
    {
        synchronized (mRoomHubDataMap)
        {
            return mRoomHubDataMap.get(uuid);
        }
    }

    /**
     * The known hubs, in the order they were announced.
     */
    public ArrayList<RoomHubData> getRoomHubDataList()
    {
        synchronized (mRoomHubDataMap)
        {
            // A copy taken under the lock, so later adds or removes do not change the returned
            // list; its RoomHubData objects are shared, so device replacements show through them.
            return new ArrayList<RoomHubData>(mRoomHubDataMap.values());
        }
    }

    /**
     * Lights the hub's LED from the background thread; an unknown hub is ignored.
     */
    public void setLed(String uuid, int pattern, int color, int duration, int delay, int repeat)
    {
        Message msg = new Message();
        msg.what = MESSAGE_SET_LED;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UUID, uuid);
        // The five values are read back by index in RoomHubMgr_SetLed: pattern 0, color 1,
        // duration 2, delay 3, repeat 4.
        bundle.putIntArray(KEY_LED_VALUES, new int[] {pattern, color, duration, delay, repeat});
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Firmware update of the hub's assets, on the background thread: ADD puts a DFUListPack's
     * entries on the hub's update list, MODIFY changes one entry (a DFUBasePack), REMOVE_ALL empties
     * the list. The hub's status goes to the DFUChangeListeners (onDFUResult), and the hub reports
     * its list and progress with DFU signals.
     */
    public void DFUAction(String uuid, DFUDef.DFU_ACTION action, Object dfu_pack)
    {
        log("DFUAction uuid=" + uuid + " action=" + action + " pack=" + dfu_pack);
        // The pack travels in msg.obj; its type must match the action, a DFUListPack for ADD and a
        // DFUBasePack for MODIFY, or the cast in RoomHubMgr_DFUAction fails on the background
        // thread; for any other action it is not read.
        Message msg = mBackgroundHandler.obtainMessage(MESSAGE_DFU_ACTION, dfu_pack);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UUID, uuid);
        // The action enum is Serializable, so it fits in the Bundle beside the uuid.
        bundle.putSerializable(KEY_DFU_ACTION, action);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * The asset's IFTTT rules are not removed from the hub here; the request is only logged.
     */
    public void removeIFTTTByUuid(String roomhub_uuid, String asset_uuid)
    {
        log("removeIFTTTByUuid roomhub_uuid=" + roomhub_uuid + " asset_uuid=" + asset_uuid);
    }

    private void sendDeviceMessage(int what, RoomHubDevice device)
    {
        Message msg = new Message();
        msg.what = what;
        Bundle bundle = new Bundle();
        // Each device event carries its RoomHubDevice in the Bundle under KEY_DEVICE, where
        // handleMessage reads it back for the three device cases.
        bundle.putParcelable(KEY_DEVICE, device);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    @Override
    public void addDevice(RoomHubDevice device, ReasonType reasonType)
    {
        log("addDevice uuid=" + device.getUuid() + " reason=" + reasonType);
        sendDeviceMessage(MESSAGE_ADD_DEVICE, device);
    }

    @Override
    public void removeDevice(RoomHubDevice device, ReasonType reasonType)
    {
        log("removeDevice uuid=" + device.getUuid() + " reason=" + reasonType);
        sendDeviceMessage(MESSAGE_REMOVE_DEVICE, device);
    }

    @Override
    public void updateDevice(RoomHubDevice device)
    {
        // Unlike add and remove, updates are not logged, since they can come often for each hub.
        sendDeviceMessage(MESSAGE_UPDATE_DEVICE, device);
    }

    /**
     * A lost cloud connection shows the overlay until the connection is back.
     */
    @Override
    public void switchNetwork(final boolean isConnect)
    {
        log("switchNetwork isConnect=" + isConnect);
        // The callback may come on any middleware thread, so the window calls are posted to the
        // main thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnect)
                {
                    MQTTStateWindow.getInstance(mContext).Dismiss();
                }
                else
                {
                    MQTTStateWindow.getInstance(mContext).Show();
                }
            }
        });
    }

    /**
     * A hub already known keeps its RoomHubData and gets the new device; only a new hub is
     * announced with addDevice. Either way its assets are reported afresh.
     */
    private void RoomHubMgr_AddDevice(RoomHubDevice device)
    {
        boolean bAdd = false;
        RoomHubData data;
        // getUserId waits while a sign-in is still running, so the owner check sees the account
        // that the hub was announced for.
        String user_id = ((RoomHubService) mContext).getAccountManager().getUserId();
        synchronized (mRoomHubDataMap)
        {
            data = mRoomHubDataMap.get(device.getUuid());
            if (data == null)
            {
                // Ownership is set once, when the hub is first seen: owner id "u1" with user "u1"
                // gives true, a null owner id gives false; a later announcement keeps the value
                // even if the owner changed.
                data = new RoomHubData(device, device.getOwnerId() != null && device.getOwnerId().equals(user_id));
                mRoomHubDataMap.put(device.getUuid(), data);
                bAdd = true;
            }
            else
            {
                // Replacing only the device keeps the same RoomHubData object, so listeners
                // holding it see the new name and state without a new addDevice.
                data.setRoomHubDevice(device);
            }
        }
        log("RoomHubMgr_AddDevice uuid=" + data.getUuid() + " name=" + data.getName() + " owner=" + data.IsOwner() + " new=" + bAdd);

        // Listeners are called after the map lock is released, so a listener reading the map from
        // its callback does not hold up other readers.
        if (bAdd)
        {
            synchronized (mRoomHubChangeListener)
            {
                for (RoomHubChangeListener listener : mRoomHubChangeListener)
                {
                    listener.addDevice(data);
                }
            }
        }
        // Assets go to the asset listeners on every announcement, repeated or new, with the
        // RoomHubData they belong to.
        ArrayList<Asset> assets = device.getAssets();
        synchronized (mRoomHubAssetListener)
        {
            for (RoomHubAssetListener listener : mRoomHubAssetListener)
            {
                listener.refreshAssets(assets, data);
            }
        }
    }

    /**
     * The assets leave before the hub does.
     */
    private void RoomHubMgr_RemoveDevice(RoomHubDevice device)
    {
        RoomHubData data;
        synchronized (mRoomHubDataMap)
        {
            data = mRoomHubDataMap.remove(device.getUuid());
        }
        // A hub never added, or already removed, is only logged; no listener hears about it.
        if (data == null)
        {
            log("RoomHubMgr_RemoveDevice unknown uuid=" + device.getUuid());
            return;
        }
        synchronized (mDFUChangeListener)
        {
            // A held AddDFU report of the removed hub is dropped, so a listener registering later
            // is not sent the update list of a hub that is gone.
            mPendingDFUList.remove(device.getUuid());
        }
        synchronized (mRoomHubAssetListener)
        {
            for (RoomHubAssetListener listener : mRoomHubAssetListener)
            {
                listener.removeAllAssetDevice(data);
            }
        }
        synchronized (mRoomHubChangeListener)
        {
            for (RoomHubChangeListener listener : mRoomHubChangeListener)
            {
                listener.removeDevice(data);
            }
        }
    }

    private void RoomHubMgr_UpdateDevice(RoomHubDevice device)
    {
        // An update for a hub not in the map is dropped; it does not add the hub, that needs
        // addDevice.
        RoomHubData data = getRoomHubDataByUuid(device.getUuid());
        if (data == null)
        {
            log("RoomHubMgr_UpdateDevice unknown uuid=" + device.getUuid());
            return;
        }
        // The device is swapped outside the map lock, on the same object that getRoomHubDataList
        // copies may hold; assets are not re-reported on an update.
        data.setRoomHubDevice(device);
        synchronized (mRoomHubChangeListener)
        {
            for (RoomHubChangeListener listener : mRoomHubChangeListener)
            {
                listener.UpdateRoomHubData(UPDATE_DEVICE, data);
            }
        }
    }

    private void RoomHubMgr_SetLed(String uuid, int[] values)
    {
        RoomHubData data = getRoomHubDataByUuid(uuid);
        if (data != null)
        {
            // An unknown uuid sends nothing to any hub and raises no error.
            data.getRoomHubDevice().ledControl(values[0], values[1], values[2], values[3], values[4]);
        }
    }

    private void RoomHubMgr_DFUAction(String uuid, DFUDef.DFU_ACTION action, Object dfu_pack)
    {
        // Listeners still get onDFUResult for an unknown hub, with this status in place of one
        // from the hub.
        int status = ErrorKey.ROOMHUB_DATA_NOT_FOUND;
        RoomHubData data = getRoomHubDataByUuid(uuid);
        if (data != null)
        {
            RoomHubDevice device = data.getRoomHubDevice();
            BaseResPack res;
            if (action == DFUDef.DFU_ACTION.ADD)
            {
                res = device.addDFU((DFUListPack) dfu_pack);
            }
            else if (action == DFUDef.DFU_ACTION.MODIFY)
            {
                res = device.modifyDFU((DFUBasePack) dfu_pack);
            }
            else
            {
                // Any action other than ADD and MODIFY empties the hub's update list.
                res = device.removeAllDFU();
            }
            // The status is the hub's reply to the request; the list changes themselves come later
            // as DFU signals.
            status = res.getStatus_code();
        }
        log("RoomHubMgr_DFUAction uuid=" + uuid + " action=" + action + " status=" + status);
        synchronized (mDFUChangeListener)
        {
            for (DFUChangeListener listener : mDFUChangeListener)
            {
                listener.onDFUResult(uuid, action, status);
            }
        }
    }

    private void RoomHubMgr_AddDFU(DFUListPack pack)
    {
        synchronized (mDFUChangeListener)
        {
            // With no listener the report is kept for registerDFUChange to replay; keyed by uuid,
            // a newer report of the same hub replaces the older, so two reports for hub A and one
            // for hub B leave two held reports.
            if (mDFUChangeListener.isEmpty())
            {
                mPendingDFUList.put(pack.getUuid(), pack);
            }
            for (DFUChangeListener listener : mDFUChangeListener)
            {
                listener.AddDFU(pack.getUuid(), pack);
            }
        }
    }

    private void RoomHubMgr_DeleteAllDFU(RemoveDFUPack pack)
    {
        synchronized (mDFUChangeListener)
        {
            // Removes a held report too, so a cleared list is not replayed to a later listener.
            mPendingDFUList.remove(pack.getUuid());
            for (DFUChangeListener listener : mDFUChangeListener)
            {
                listener.DeleteAllDFU(pack.getUuid(), pack);
            }
        }
    }

    private void RoomHubMgr_UpdateDFU(UpdateDFUResPack pack)
    {
        // Unlike AddDFU, list updates and progress are not kept when no listener is registered;
        // such events are lost.
        synchronized (mDFUChangeListener)
        {
            for (DFUChangeListener listener : mDFUChangeListener)
            {
                listener.UpdateDFU(pack.getUuid(), pack);
            }
        }
    }

    private void RoomHubMgr_DFUProcessChange(UpdateDFUResPack pack)
    {
        synchronized (mDFUChangeListener)
        {
            for (DFUChangeListener listener : mDFUChangeListener)
            {
                listener.DFUProcessChange(pack.getUuid(), pack.getProcess());
            }
        }
    }

    private final class BackgroundHandler extends Handler
    {
        public BackgroundHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Only the device, LED and DFUAction messages use the Bundle; the DFU signal messages
            // carry their pack in msg.obj.
            Bundle bundle = msg.getData();
            switch (msg.what)
            {
                case MESSAGE_ADD_DEVICE:
                    RoomHubMgr_AddDevice((RoomHubDevice) bundle.getParcelable(KEY_DEVICE));
                    break;
                case MESSAGE_REMOVE_DEVICE:
                    RoomHubMgr_RemoveDevice((RoomHubDevice) bundle.getParcelable(KEY_DEVICE));
                    break;
                case MESSAGE_UPDATE_DEVICE:
                    RoomHubMgr_UpdateDevice((RoomHubDevice) bundle.getParcelable(KEY_DEVICE));
                    break;
                case MESSAGE_SET_LED:
                    RoomHubMgr_SetLed(bundle.getString(KEY_UUID), bundle.getIntArray(KEY_LED_VALUES));
                    break;
                case MESSAGE_UPDATE_DFU:
                    RoomHubMgr_UpdateDFU((UpdateDFUResPack) msg.obj);
                    break;
                case MESSAGE_DFU_PROCESS_CHANGE:
                    RoomHubMgr_DFUProcessChange((UpdateDFUResPack) msg.obj);
                    break;
                case MESSAGE_DFU_ACTION:
                    // The uuid and action come from the Bundle, the pack from msg.obj, matching
                    // what DFUAction put in.
                    RoomHubMgr_DFUAction(bundle.getString(KEY_UUID), (DFUDef.DFU_ACTION) bundle.getSerializable(KEY_DFU_ACTION), msg.obj);
                    break;
                case MESSAGE_ADD_DFU:
                    RoomHubMgr_AddDFU((DFUListPack) msg.obj);
                    break;
                case MESSAGE_DELETE_ALL_DFU:
                    RoomHubMgr_DeleteAllDFU((RemoveDFUPack) msg.obj);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Of the hub signals only the DFU ones that the hubs raise (the list, its entries, its progress,
     * its removal) are used here; they name their room hub and reach the DFUChangeListeners.
     */
    @Override
    public void UpdateDFU(UpdateDFUResPack UpdateDFUPack, SourceType sourceType)
    {
        // The source type is not passed on; a listener cannot tell whether the signal came locally
        // or through the cloud.
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_UPDATE_DFU, UpdateDFUPack));
    }

    @Override
    public void DFUProcessChange(UpdateDFUResPack processPack, SourceType sourceType)
    {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_DFU_PROCESS_CHANGE, processPack));
    }

    /**
     * The asset, schedule, IFTTT and device setting signals below are accepted and ignored here.
     */
    @Override
    public void addAsset(AssetResPack assetResPack, SourceType sourceType)
    {
    }

    @Override
    public void removeAsset(AssetResPack assetResPack, SourceType sourceType)
    {
    }

    @Override
    public void updateAsset(AssetResPack assetResPack, SourceType sourceType)
    {
    }

    @Override
    public void AssetInfoChange(int assetType, Object assetDetailInfoResPack, SourceType sourceType)
    {
    }

    @Override
    public void FirmwareUpdateStateChange(FirmwareUpdateStateResPack firmwareUpdateStateResPack)
    {
    }

    @Override
    public void AcFailRecover(AcFailRecoverResPack failRecoverResPack, SourceType sourceType)
    {
    }

    @Override
    public void ScanAssetResult(ScanAssetResultResPack scanAssetResPack)
    {
    }

    @Override
    public void UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack, SourceType sourceType)
    {
    }

    @Override
    public void AssetProfileChange(AssetProfile profile, SourceType sourceType)
    {
    }

    @Override
    public void DeviceInfoChange(DeviceInfoChangePack deviceInfoChangePack, SourceType sourceType)
    {
    }

    @Override
    public void AddOrUpdateIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteAllIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType)
    {
    }

    @Override
    public void AddDFU(DFUListPack dfuListPack, SourceType sourceType)
    {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_ADD_DFU, dfuListPack));
    }

    /**
     * Removal of a single update entry is not passed on; only DeleteAllDFU reaches the listeners.
     */
    @Override
    public void DeleteDFU(RemoveDFUPack removeDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteAllDFU(RemoveDFUPack removeDFUPack, SourceType sourceType)
    {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_DELETE_ALL_DFU, removeDFUPack));
    }

    @Override
    public void StartAllDFU(StartAllDFUReqPack startAllDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, String deviceSetting, SourceType sourceType)
    {
    }
}
