/*
 * Tracks control devices reported by the middleware and passes their add, remove, rename and
 * policy changes to per-type sub-managers and to registered change listeners. The middleware
 * callbacks only pack the device or policy data into a Bundle and post it to a private
 * HandlerThread. As a result, every ControlDeviceMgr_* handler runs one at a time, in arrival
 * order, off the caller's thread. Sub-managers are keyed by app type and must be registered before
 * startup() so that they receive startup(). The device map is keyed by UUID and shared with the
 * public getters under this object's monitor. startup() must run before terminate(), because
 * terminate() uses the account manager that startup() obtains.
 */
package com.dordeza.roomhub.manager.control.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.listener.AccountLoginStateListener;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.BaseManager;
import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceChangeListener;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceUpdateType;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.device.ScanAsset;
import com.dordeza.sls.device.Schedule;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.ReasonType;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.listener.PolicyUpdateListener;
import com.dordeza.sls.listener.RoomHubDeviceListener;
import com.dordeza.sls.listener.RoomHubSignalListener;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.button.PolicyUpdateResPack;
import com.dordeza.sls.pack.device.AddCloudDeviceResPack;
import com.dordeza.sls.pack.device.AddDeviceReqPack;
import com.dordeza.sls.pack.device.DeleteDeviceReqPack;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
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
import com.dordeza.sls.pack.roomhub.AcOnOffStatusResPack;
import com.dordeza.sls.pack.roomhub.DeleteScheduleResPack;
import com.dordeza.sls.pack.roomhub.DeviceFirmwareUpdateStateResPack;
import com.dordeza.sls.pack.roomhub.DeviceInfoChangeResPack;
import com.dordeza.sls.pack.roomhub.LearningResultResPack;
import com.dordeza.sls.pack.roomhub.NameChangeResPack;
import com.dordeza.sls.pack.roomhub.NextScheduleResPack;
import com.dordeza.sls.pack.roomhub.RoomHubDataResPack;
import com.dordeza.sls.pack.roomhub.UpdateScheduleResPack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Implements five listener interfaces but acts only on the addDevice, removeDevice, updateDevice
 * and policyUpdate callbacks; every other override has an empty body.
 */
public class ControlDeviceManager extends BaseManager implements
        RoomHubDeviceListener,
        RoomHubSignalListener,
        AccountLoginStateListener,
        HomeApplianceSignalListener,
        PolicyUpdateListener {
    private final String TAG = ControlDeviceManager.class.getSimpleName();

    private MiddlewareApi mMiddlewareApi;
    /**
     * Assigned in startup(), not in the constructor, so it stays null until startup() has run.
     */
    private AccountManager mAccountMgr;

    private static final String KEY_DEVICE = "device";
    private static final String KEY_REASON_TYPE = "reason_type";
    private static final String KEY_UPDATE_PACK = "update_pack";

    /**
     * Single worker thread that serialises every device and policy event; it is started in the
     * constructor and quit in terminate().
     */
    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;
    /**
     * Message codes for BackgroundHandler; each of the four posting callbacks sends exactly one of
     * them, and handleMessage switches on them.
     */
    private final int MESSAGE_ADD_DEVICE = 101;
    private final int MESSAGE_REMOVE_DEVICE = 102;
    private final int MESSAGE_UPDATE_DEVICE = 103;
    private final int MESSAGE_UPDATE_POLICY = 104;

    /**
     * Sub-managers keyed by app type and kept in registration order; only
     * registerControlDeviceManager writes it, and reads from the worker thread and the public
     * getters take no lock.
     */
    private LinkedHashMap<Integer, ControlDeviceBaseManager> controlDeviceBaseManagerLinkedHashMap = new LinkedHashMap<>();

    /**
     * Known control devices keyed by UUID; entries are added in ControlDeviceMgr_AddDevice and
     * removed in ControlDeviceMgr_RemoveDevice, and these writes and the public list getters all
     * synchronize on this manager.
     */
    private LinkedHashMap<String, ControlData> controlDeviceLinkedHashMap = new LinkedHashMap<>();

    /**
     * Change listeners; because this is a HashSet, adding the same listener twice keeps a single
     * copy, and the order in which listeners are notified is unspecified.
     */
    private HashSet<ControlDeviceChangeListener> controlDeviceChangeListenerHashSet = new HashSet<>();

    /**
     * The worker thread and its handler are created before the middleware registrations, so
     * mBackgroundHandler already exists when the first callback tries to post to it.
     */
    public ControlDeviceManager(Context context, MiddlewareApi middlewareApi) {
        super(context, 16);

        mMiddlewareApi = middlewareApi;

        mBackgroundThread = new HandlerThread("ControlDeviceManager");
        mBackgroundThread.start();
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());

        mMiddlewareApi.registerRoomHubDeviceListener(5, this);
        mMiddlewareApi.registerRoomHubSignalListener(5, this);
        mMiddlewareApi.registerHomeApplianceSignalListeners(5, this);
        mMiddlewareApi.registerPolicyUpdateListener(5, this);

    }

    @Override
    public void startup() {

        // The Context passed to the constructor must be the RoomHubService; otherwise this cast
        // throws ClassCastException.
        mAccountMgr = ((RoomHubService) mContext).getAccountManager();
        mAccountMgr.registerForLoginState(this);

        // Only sub-managers registered before this call receive startup(); one registered later is
        // never started by this manager.
        for (ControlDeviceBaseManager controlDeviceBaseManager :
                controlDeviceBaseManagerLinkedHashMap.values()) {
            controlDeviceBaseManager.startup();
        }

    }

    @Override
    public void terminate() {
        // Middleware and login listeners are removed first, then sub-managers are terminated, and
        // finally the looper is quit, which drops any device or policy messages still queued and
        // not yet handled.
        mMiddlewareApi.unregisterRoomHubDeviceListener(this);
        mMiddlewareApi.unregisterRoomHubSignalListener(this);
        mMiddlewareApi.unregisterHomeApplianceSignalListeners(this);
        mAccountMgr.unRegisterForLoginState(this);
        for (ControlDeviceBaseManager controlDeviceBaseManager : controlDeviceBaseManagerLinkedHashMap.values()) {
            controlDeviceBaseManager.terminate();
        }
        mBackgroundThread.quit();
    }

    /**
     * Returns ErrorKey.Success, CONTROL_DEVICE_REGISTER_TYPE_ERROR for a type outside category 5,
     * or CONTROL_DEVICE_REGISTER_TYPE_DUPLICATE when the type already has a sub-manager; the first
     * registration for a type wins and is never replaced.
     */
    public int registerControlDeviceManager(ControlDeviceBaseManager controlDeviceBaseManager) {

        int ret_val = ErrorKey.Success;

        // Only control-box devices (category 5) may be registered here
        int deviceCategory = DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(controlDeviceBaseManager.getType());
        if(deviceCategory != 5){
            ret_val = ErrorKey.CONTROL_DEVICE_REGISTER_TYPE_ERROR;
        }else if(controlDeviceBaseManagerLinkedHashMap.get(controlDeviceBaseManager.getType()) != null){
            ret_val = ErrorKey.CONTROL_DEVICE_REGISTER_TYPE_DUPLICATE;
        }else{
            controlDeviceBaseManagerLinkedHashMap.put(controlDeviceBaseManager.getType(), controlDeviceBaseManager);
            ret_val = ErrorKey.Success;
        }


        return ret_val;
    }

    /**
     * Returns the registered app types in registration order, or an empty list when none are
     * registered.
     */
    public ArrayList<Integer> getSupportTypeNumbers(){
        ArrayList<Integer> supportTypeNumbers = new ArrayList<>();

        if(controlDeviceBaseManagerLinkedHashMap.size() > 0){
            for(int type : controlDeviceBaseManagerLinkedHashMap.keySet()){
                supportTypeNumbers.add(type);
            }
        }

        return supportTypeNumbers;
    }

    /**
     * Returns null when no sub-manager is registered for the type.
     */
    public ControlDeviceBaseManager getDeviceManager(int type){
        return controlDeviceBaseManagerLinkedHashMap.get(type);
    }

    /**
     * Filters the UUID map by type into a new list and sorts it by ControlData's natural ordering.
     * The caller owns the list, but its elements are the same ControlData objects held in the map.
     */
    public synchronized ArrayList<ControlData> getControlDeviceList(int type) {
        ArrayList<ControlData> controlDeviceList = new ArrayList<>();

        Collection<ControlData> controlDataList = controlDeviceLinkedHashMap.values();
        for (ControlData controlData :
                controlDataList) {
            if(controlData.getType() == type){
                controlDeviceList.add(controlData);
            }
        }

        Collections.sort(controlDeviceList);

        return controlDeviceList;
    }

    /**
     * Same as getControlDeviceList without the type filter; returns a new sorted list, which is
     * empty when no devices are known.
     */
    public synchronized ArrayList<ControlData> getAllControlDeviceList() {
        ArrayList<ControlData> controlDeviceList = null;

        if(controlDeviceLinkedHashMap != null){
            controlDeviceList = new ArrayList<>(controlDeviceLinkedHashMap.values());
            Collections.sort(controlDeviceList);
        }

        return controlDeviceList;
    }

    /**
     * Synchronized like the notify methods, so a listener added from another thread waits until
     * any notification loop that is running has finished.
     */
    public synchronized void registerControlDeviceChangeListener(ControlDeviceChangeListener controlDeviceChangeListener) {
        controlDeviceChangeListenerHashSet.add(controlDeviceChangeListener);
    }

    public synchronized void unregisterControlDeviceChangeListener(ControlDeviceChangeListener controlDeviceChangeListener) {
        controlDeviceChangeListenerHashSet.remove(controlDeviceChangeListener);
    }

    /**
     * Builds a category-5 add request from the scan result and returns the middleware's status
     * code synchronously. It does not touch the local device map, which changes only when a later
     * addDevice callback is handled.
     */
    public int regDeviceToCloud(String roomHubUUID, ScanAsset scanAsset) {

        AddDeviceReqPack addDeviceReqPack = new AddDeviceReqPack();
        addDeviceReqPack.setDeviceType(scanAsset.getAssetType());
        addDeviceReqPack.setCategory(5);
        addDeviceReqPack.setUuid(scanAsset.getUuid());
        addDeviceReqPack.setDevice_name(scanAsset.getDeviceName());
        addDeviceReqPack.setVersion("");
        addDeviceReqPack.setBrandName(scanAsset.getBrand());
        addDeviceReqPack.setModelName(scanAsset.getDevice());
        addDeviceReqPack.setRoomHubUUID(roomHubUUID);

        AddCloudDeviceResPack addCloudDeviceResPack = mMiddlewareApi.addDevice(addDeviceReqPack);
        int ret_val = addCloudDeviceResPack.getStatus_code();
        log("regDeviceToCloud ret_val=" + ret_val);

        return ret_val;
    }

    /**
     * Counterpart of regDeviceToCloud: sends a category-5 delete request and returns its status
     * code, and the local entry goes away only when a removeDevice callback is handled.
     */
    public int unRegDeviceToCloud(int deviceType, String deviceUUID) {

        DeleteDeviceReqPack reqPack = new DeleteDeviceReqPack();
        reqPack.setUuid(deviceUUID);
        reqPack.setDeviceType(deviceType);
        reqPack.setCategory(5);
        BaseResPack baseResPack = mMiddlewareApi.deleteDevice(reqPack);
        return baseResPack.getStatus_code();
    }

    private void log(String log) {
        Log.d(TAG, log);
    }

    // Only cloud-sourced devices of category 5 belong to this manager
    private boolean isMine(RoomHubDevice roomHubDevice) {
        boolean bRet = true;
        int nCategory = roomHubDevice.getCategory();
        SourceType source_type = roomHubDevice.getSourceType();

        // For example, a category-5 device whose source is not CLOUD, or a cloud device of any
        // other category, makes this return false, and the calling handler drops the event.
        if ((nCategory != 5)
                || (source_type != SourceType.CLOUD)) {
            log("category or source type is not matched!");
            bRet = false;
        }

        return bRet;
    }

    /**
     * Returns null when the UUID is not in the map.
     */
    private ControlData getControlData(String deviceUUID) {

        if (null == controlDeviceLinkedHashMap)
            return null;

        return controlDeviceLinkedHashMap.get(deviceUUID);
    }

    /**
     * Runs on the caller's thread while holding this manager's lock, and calls listeners
     * synchronously; a listener must not register or unregister from inside its callback, because
     * the set is being iterated.
     */
    private synchronized void notifyAddListeners(final ControlData controlData) {

        for (ControlDeviceChangeListener listener : controlDeviceChangeListenerHashSet) {
            listener.addDeivce(controlData);
        }
    }

    private synchronized void notifyRemoveListeners(ControlData controlData) {

        for (ControlDeviceChangeListener listener : controlDeviceChangeListenerHashSet) {
            listener.removeDevice(controlData);
        }
    }

    private synchronized void notifyUpdateListeners(final int updateType, final ControlData controlData) {

        for (ControlDeviceChangeListener listener : controlDeviceChangeListenerHashSet) {
            listener.updateDevice(updateType, controlData);
        }
    }

    /**
     * A device is added only if it passes isMine, its UUID is not already known, and a sub-manager
     * exists for its mapping type; otherwise the event is ignored, so a repeated add for the same
     * UUID changes nothing.
     */
    private void ControlDeviceMgr_AddDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {
        String deviceUUID = roomHubDevice.getUuid();
        SourceType source_type = roomHubDevice.getSourceType();
        int deviceType = roomHubDevice.getMappingType();
        int nCategory = roomHubDevice.getCategory();
        log("ControlDeviceMgr_AddDevice uuid=" + deviceUUID + " deviceType="
                + deviceType + " category=" + nCategory + " reason=" + reasonType + " source_type=" + source_type);
        if (!isMine(roomHubDevice)) {
            log("category or source type is not matched!");
        } else {

            ControlData existed_controlData = getControlData(deviceUUID);
            if (null == existed_controlData) {
                ControlDeviceBaseManager controlDeviceBaseManager =
                        controlDeviceBaseManagerLinkedHashMap.get(deviceType);
                if (controlDeviceBaseManager != null) {
                    final ControlData new_controlData =
                            controlDeviceBaseManager.newControlData(roomHubDevice);
                    if (null != new_controlData) {
                        synchronized (this) {
                            // The entry is stored before the sub-manager's addDevice runs, so the
                            // getters already return the device even if the callback below has not
                            // fired yet.
                            controlDeviceLinkedHashMap.put(deviceUUID, new_controlData);
                        }
                        // Listeners learn of the new device only through this callback, using the
                        // ControlData the sub-manager passes back; the status argument is not
                        // checked before they are notified.
                        controlDeviceBaseManager.addDevice(new_controlData, new ControlDeviceBaseManager.NotifyCallback() {
                            @Override
                            public void onResult(int status, ControlData controlData) {
                                notifyAddListeners(controlData);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Removes only a known device that passes isMine and whose type has a sub-manager; a UUID
     * missing from the map is just logged.
     */
    private void ControlDeviceMgr_RemoveDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {

        String deviceUUID = roomHubDevice.getUuid();
        int deviceType = roomHubDevice.getMappingType();
        int nCategory = roomHubDevice.getCategory();
        log("ControlDeviceMgr_RemoveDevice uuid=" + roomHubDevice.getUuid() + " deviceType=" + deviceType +
                " category=" + nCategory + " type=" + roomHubDevice.getSourceType());

        if (!isMine(roomHubDevice)) {
            log("category or source type is not matched!");
        } else {

            ControlData controlData = getControlData(deviceUUID);
            if (null != controlData) {

                ControlDeviceBaseManager controlDeviceBaseManager =
                        controlDeviceBaseManagerLinkedHashMap.get(deviceType);
                if (controlDeviceBaseManager != null) {

                    boolean bNeedRemove = true;

                    if(bNeedRemove){
                        // Listeners are told first, while the device is still in the map and still
                        // held by the sub-manager; then the sub-manager drops it, and finally the
                        // map entry is removed.
                        notifyRemoveListeners(controlData);

                        controlDeviceBaseManager.removeDevice(controlData);
                        synchronized (this) {
                            controlDeviceLinkedHashMap.remove(deviceUUID);
                        }
                    }
                }
            } else {
                log("ControlDeviceMgr_RemoveDevice device not found!");
            }
        }
    }

    /**
     * Only a device-name change is acted on: isUpdateDeviceName compares the stored ControlData
     * with the incoming device, and any other difference is ignored.
     */
    private void ControlDeviceMgr_UpdateDevice(RoomHubDevice roomHubDevice) {

        String deviceUUID = roomHubDevice.getUuid();
        int deviceType = roomHubDevice.getMappingType();
        int nCategory = roomHubDevice.getCategory();
        log("ControlDeviceMgr_UpdateDevice uuid=" + roomHubDevice.getUuid() + " deviceType=" + deviceType +
                " category=" + nCategory + " type=" + roomHubDevice.getSourceType());

        if (!isMine(roomHubDevice)) {
            log("category or source type is not matched!");
        } else {

            ControlData controlData = getControlData(deviceUUID);
            if (null != controlData) {

                ControlDeviceBaseManager controlDeviceBaseManager =
                        controlDeviceBaseManagerLinkedHashMap.get(deviceType);
                if (controlDeviceBaseManager != null) {

                    boolean bNeedUpdate = controlData.isUpdateDeviceName(roomHubDevice);

                    if (bNeedUpdate) {
                        // A new name is a DEVICE_NAME update. The sub-manager applies it before
                        // listeners are told, so listeners read the updated state.
                        controlDeviceBaseManager.updateDevice(ControlDeviceUpdateType.DEVICE_NAME, controlData);
                        notifyUpdateListeners(ControlDeviceUpdateType.DEVICE_NAME, controlData);
                    }
                }
            } else {
                log("ControlDeviceMgr_UpdateDevice device not found!");
            }
        }
    }

    /**
     * A policy update goes to every registered sub-manager as DEVICE_POLICY, with no specific
     * device. Each sub-manager picks the ControlData it reports back in its callback.
     */
    private void ControlDeviceMgr_UpdatePolicy(PolicyUpdateResPack updateButtonPolicyResPack) {

        // With no sub-managers registered, nothing happens and no listener is notified. Otherwise
        // each sub-manager receives the same pack in registration order, and each callback it
        // fires produces one DEVICE_POLICY notification, so one policy update can yield several
        // notifications.
        if (controlDeviceBaseManagerLinkedHashMap.size() > 0) {

            for (int type : controlDeviceBaseManagerLinkedHashMap.keySet()) {
                ControlDeviceBaseManager controlDeviceBaseManager = controlDeviceBaseManagerLinkedHashMap.get(type);
                if (controlDeviceBaseManager != null) {
                    controlDeviceBaseManager.updateDevice(ControlDeviceUpdateType.DEVICE_POLICY, null, updateButtonPolicyResPack,
                            new ControlDeviceBaseManager.NotifyCallback() {
                                @Override
                                public void onResult(int status, ControlData controlData) {
                                    notifyUpdateListeners(ControlDeviceUpdateType.DEVICE_POLICY, controlData);
                                }
                            });
                }
            }
        }
    }

    /**
     * Login state changes are received through the account manager but not acted on.
     */
    @Override
    public void onLogin() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onSkipLogin() {
    }

    /**
     * The home-appliance asset, schedule, IFTTT and DFU signals are accepted but ignored, as are
     * the room-hub signals further down; only the four device and policy callbacks post work to
     * the background thread.
     */
    @Override
    public void addAsset(AssetResPack assetResPack, SourceType sourceType) {

    }

    @Override
    public void removeAsset(AssetResPack assetResPack, SourceType sourceType) {

    }

    @Override
    public void updateAsset(AssetResPack assetResPack, SourceType sourceType) {

    }

    @Override
    public void AssetInfoChange(int type, Object pack, SourceType sourceType) {

    }

    @Override
    public void FirmwareUpdateStateChange(FirmwareUpdateStateResPack firmwareUpdateStateResPack) {

    }

    @Override
    public void AcFailRecover(AcFailRecoverResPack failRecoverResPack, SourceType sourceType) {

    }

    @Override
    public void ScanAssetResult(ScanAssetResultResPack scanAssetResPack) {

    }

    @Override
    public void UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack, SourceType sourceType) {

    }

    @Override
    public void DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack, SourceType sourceType) {

    }

    @Override
    public void AssetProfileChange(AssetProfile assetProfile, SourceType sourceType) {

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

    @Override
    public void addDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {
        // Only wraps the event in a Message and returns; the real work happens later on the worker
        // thread, so the middleware never waits for sub-managers or listeners.
        Message msg = new Message();
        msg.what = MESSAGE_ADD_DEVICE;

        Bundle data = new Bundle();
        data.putParcelable(KEY_DEVICE, roomHubDevice);
        data.putSerializable(KEY_REASON_TYPE, reasonType);
        msg.setData(data);

        mBackgroundHandler.sendMessage(msg);
    }

    @Override
    public void removeDevice(RoomHubDevice roomHubDevice, ReasonType reasonType) {
        Message msg = new Message();
        msg.what = MESSAGE_REMOVE_DEVICE;

        Bundle data = new Bundle();
        data.putParcelable(KEY_DEVICE, roomHubDevice);
        data.putSerializable(KEY_REASON_TYPE, reasonType);
        msg.setData(data);

        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Carries no reason type, unlike add and remove, because ControlDeviceMgr_UpdateDevice takes
     * none.
     */
    @Override
    public void updateDevice(RoomHubDevice roomHubDevice) {
        Message msg = new Message();
        msg.what = MESSAGE_UPDATE_DEVICE;

        Bundle data = new Bundle();
        data.putParcelable(KEY_DEVICE, roomHubDevice);
        msg.setData(data);

        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * The policy pack travels under its own key, KEY_UPDATE_PACK, which handleMessage uses to read
     * it back.
     */
    @Override
    public void policyUpdate(PolicyUpdateResPack updateButtonPolicyResPack) {
        Message msg = new Message();
        msg.what = MESSAGE_UPDATE_POLICY;

        Bundle data = new Bundle();
        data.putParcelable(KEY_UPDATE_PACK, updateButtonPolicyResPack);
        msg.setData(data);

        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Network-state and room-hub status signals are not used by this manager.
     */
    @Override
    public void switchNetwork(boolean isConnect) {

    }

    @Override
    public void RoomHubDataUpdate(RoomHubDataResPack RoomHubDataResPack, SourceType sourceType) {

    }

    @Override
    public void RoomHubLearningResultUpdate(LearningResultResPack learningResultResPack) {

    }

    @Override
    public void RoomHubDeviceInfoChangeUpdate(DeviceInfoChangeResPack deviceInfoChangeResPack, SourceType sourceType) {

    }

    @Override
    public void RoomHubNameChangeUpdate(NameChangeResPack nameResPack) {

    }

    @Override
    public void RoomHubSyncTime() {

    }

    @Override
    public void RoomHubAcOnOffStatusUpdate(AcOnOffStatusResPack statusResPack) {

    }

    @Override
    public void RoomHubUpdateSchedule(UpdateScheduleResPack updateScheduleResPack) {

    }

    @Override
    public void RoomHubUpdateAllSchedule(String RoomHubUUID, ArrayList<Schedule> scheduleArrayList) {

    }

    @Override
    public void RoomHubDeleteSchedule(DeleteScheduleResPack deleteScheduleResPack) {

    }

    @Override
    public void RoomHubNextSchedule(NextScheduleResPack nextScheduleResPack) {

    }

    @Override
    public void RoomHubOTAUpgradeStateChangeUpdate(DeviceFirmwareUpdateStateResPack stateChangeResPack) {

    }

    /**
     * Bound to mBackgroundThread's looper, so the four ControlDeviceMgr_* handlers never run
     * concurrently with each other and see events in the order they were posted.
     */
    private final class BackgroundHandler extends Handler {
        public BackgroundHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_ADD_DEVICE:

                    // roomHubDevice and reasonType are declared in this first case and reused by
                    // the next two, because all cases of the switch share one scope.
                    RoomHubDevice roomHubDevice = msg.getData().getParcelable(KEY_DEVICE);
                    ReasonType reasonType = (ReasonType) msg.getData().getSerializable(KEY_REASON_TYPE);
                    ControlDeviceMgr_AddDevice(roomHubDevice, reasonType);
                    break;

                case MESSAGE_REMOVE_DEVICE:
                    roomHubDevice = msg.getData().getParcelable(KEY_DEVICE);
                    reasonType = (ReasonType) msg.getData().getSerializable(KEY_REASON_TYPE);
                    ControlDeviceMgr_RemoveDevice(roomHubDevice, reasonType);
                    break;

                case MESSAGE_UPDATE_DEVICE:
                    roomHubDevice = msg.getData().getParcelable(KEY_DEVICE);
                    ControlDeviceMgr_UpdateDevice(roomHubDevice);
                    break;

                case MESSAGE_UPDATE_POLICY:
                    PolicyUpdateResPack policyUpdateResPack = msg.getData().getParcelable(KEY_UPDATE_PACK);
                    ControlDeviceMgr_UpdatePolicy(policyUpdateResPack);
                    break;

                // Unknown codes go to Handler's default handleMessage, which does nothing.
                default:
                    super.handleMessage(msg);
            }
        }

    }
}
