package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.blepair.BLEControllerCallback;
import com.dordeza.roomhub.blepair.ScanAssetResult;
import com.dordeza.roomhub.manager.BaseCategory;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.AssetDef;
import com.dordeza.roomhub.utils.BLEPairDef;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.pack.base.BaseAssetResPack;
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
import com.dordeza.sls.pack.homeAppliance.SetAssetProfileReqPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Base of the managers of one asset type (plug, door, camera ...). The assets themselves live in
 * the type's category (AssetManager or SecurityManager), which creates them through newAssetData
 * and reports them here as an AssetListener; this manager loads their state from the room hub,
 * applies the hub's signals for its type, runs commands and tells its AssetChangeListeners.
 * Loads, commands and signals run one at a time on the command thread. The context must be the
 * RoomHubService, and its category must exist before a manager of that category is built.
 */
public class BaseAssetManager implements AssetListener, HomeApplianceSignalListener, Comparable<BaseAssetManager>
{
    /**
     * Bundle keys of the command thread's messages; a command's bundle is read by
     * BaseAsset_SendCommand under the first five.
     */
    protected static final String KEY_ROOMHUB_UUID = "uuid";
    protected static final String KEY_ASSET_UUID = "asset_uuid";
    protected static final String KEY_COMMAND_TYPE = "command_type";
    protected static final String KEY_COMMAND_VALUE = "command_value";
    protected static final String KEY_COMMAND_VALUE1 = "command_value1";
    private static final String KEY_NAME = "name";
    private static final String KEY_ASSET_DATA = "asset_data";
    private static final String KEY_ASSET_INFO = "asset_info";
    private static final String KEY_DEVICE_SETTING = "device_setting";
    private static final String KEY_SOURCE_TYPE = "source_type";

    private static final int MESSAGE_SEND_COMMAND = 101;
    private static final int MESSAGE_LOAD_ASSET_INFO = 102;
    private static final int MESSAGE_ASSET_INFO_CHANGE = 103;
    private static final int MESSAGE_SET_PROFILE_NAME = 104;
    private static final int MESSAGE_DEVICE_SETTING = 105;
    private static final int MESSAGE_PROFILE_CHANGE = 106;
    /**
     * Posted by subclasses with the thread id of a running request as a Long; when it fires
     * first, the request is reported as failed.
     */
    protected static final int MESSAGE_COMMAND_TIMEOUT = 107;

    private static boolean DEBUG = true;

    protected Context mContext;
    protected MiddlewareApi mApi;
    protected String mTag;
    protected int mAssetType;
    protected String mAssetName;
    protected int mAssetIcon;
    protected boolean mIsMultiple;
    protected BaseCategory mBaseMgr;
    protected RoomHubManager mRoomHubMgr;

    /**
     * Asset uuid of each request running on its own thread, keyed by the thread id.
     */
    protected Map<Long, String> mCmdResult = Collections.synchronizedMap(new HashMap<Long, String>());

    private HandlerThread mCommandThread;
    protected Handler mCommandHandler;

    private LinkedHashSet<AssetChangeListener> mAssetChangeListener = new LinkedHashSet<AssetChangeListener>();

    protected void log(String msg)
    {
        if (DEBUG)
        {
            Log.d(mTag, msg);
        }
    }

    /**
     * asset_name and asset_icon are the defaults of the type's new assets; connection_type and
     * is_profile_name are not used here.
     */
    public BaseAssetManager(Context context, MiddlewareApi api, String tag, int asset_type, String asset_name,
            int asset_icon, int connection_type, boolean multiple, boolean is_profile_name)
    {
        mContext = context;
        mApi = api;
        mTag = tag;
        mAssetType = asset_type;
        mAssetName = asset_name;
        mAssetIcon = asset_icon;
        mIsMultiple = multiple;

        mCommandThread = new HandlerThread(tag + "Command");
        mCommandThread.start();
        mCommandHandler = new CommandHandler(mCommandThread.getLooper());

        int category = DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(asset_type);
        RoomHubService service = (RoomHubService) mContext;
        mRoomHubMgr = service.getRoomHubManager();
        if (category == 3)
        {
            mBaseMgr = service.getSecurityManager();
        }
        else
        {
            mBaseMgr = service.getAssetManager();
        }
        mBaseMgr.registerAssetListener(this);
        mApi.registerHomeApplianceSignalListeners(category, this);
    }

    public void startup()
    {
    }

    public void terminate()
    {
        mBaseMgr.unRegisterAssetListener(this);
        mApi.unregisterHomeApplianceSignalListeners(this);
        if (mCommandThread != null)
        {
            mCommandThread.quit();
            mCommandThread = null;
        }
    }

    public int getAssetType()
    {
        return mAssetType;
    }

    /**
     * True when a room hub may hold more than one asset of this type.
     */
    public boolean isMultiple()
    {
        return mIsMultiple;
    }

    /**
     * Orders by asset type.
     */
    @Override
    public int compareTo(BaseAssetManager another)
    {
        return mAssetType - another.getAssetType();
    }

    /**
     * The data object of a new asset of this type; subclasses return their own kind.
     */
    public BaseAssetData newAssetData(RoomHubData roomhub_data)
    {
        return new BaseAssetData(roomhub_data, mAssetType, mAssetName, mAssetIcon);
    }

    public void registerAssetsChange(AssetChangeListener listener)
    {
        synchronized (mAssetChangeListener)
        {
            mAssetChangeListener.add(listener);
        }
    }

    public void unRegisterAssetsChange(AssetChangeListener listener)
    {
        synchronized (mAssetChangeListener)
        {
            mAssetChangeListener.remove(listener);
        }
    }

    /**
     * The asset of this type with that uuid on that room hub, or null.
     */
    public BaseAssetData getAssetDataByUuid(String roomhub_uuid, String asset_uuid)
    {
        ArrayList<BaseAssetData> asset_data_list = mBaseMgr.getAssetList(roomhub_uuid);
        if (asset_data_list != null)
        {
            for (BaseAssetData asset_data : asset_data_list)
            {
                if (asset_data.getAssetType() == mAssetType && asset_data.getAssetUuid().equalsIgnoreCase(asset_uuid))
                {
                    return asset_data;
                }
            }
        }
        return null;
    }

    /**
     * The room hub's assets of this type keyed by asset uuid: null when the category holds no
     * entry for the room hub, empty when it holds none of this type.
     */
    public HashMap<String, BaseAssetData> getAssetListByRoomHubUuid(String roomhub_uuid)
    {
        ArrayList<BaseAssetData> asset_data_list = mBaseMgr.getAssetList(roomhub_uuid);
        if (asset_data_list == null)
        {
            return null;
        }
        HashMap<String, BaseAssetData> asset_map = new HashMap<String, BaseAssetData>();
        for (BaseAssetData asset_data : asset_data_list)
        {
            if (asset_data.getAssetType() == mAssetType)
            {
                asset_map.put(asset_data.getAssetUuid(), asset_data);
            }
        }
        return asset_map;
    }

    /**
     * Queues a command and returns Success at once; the command thread hands the bundle to
     * BaseAsset_SendCommand and reports its result through onCommandResult.
     */
    protected int sendCommandMessage(AssetDef.COMMAND_TYPE command_type, String roomhub_uuid, String asset_uuid, int value, int value1)
    {
        Message msg = new Message();
        msg.what = MESSAGE_SEND_COMMAND;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMHUB_UUID, roomhub_uuid);
        bundle.putString(KEY_ASSET_UUID, asset_uuid);
        bundle.putSerializable(KEY_COMMAND_TYPE, command_type);
        bundle.putInt(KEY_COMMAND_VALUE, value);
        bundle.putInt(KEY_COMMAND_VALUE1, value1);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
        return ErrorKey.Success;
    }

    /**
     * Runs a command on the command thread and returns its ErrorKey code; the type has none by
     * default.
     */
    public int BaseAsset_SendCommand(Bundle bundle)
    {
        return ErrorKey.FUNCTION_NOT_SUPPORTED;
    }

    /**
     * Renames an asset on its room hub; the result comes through onCommandResult, the new name
     * with the hub's AssetProfileChange.
     */
    public void setProfileName(String roomhub_uuid, String asset_uuid, String name)
    {
        Message msg = new Message();
        msg.what = MESSAGE_SET_PROFILE_NAME;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMHUB_UUID, roomhub_uuid);
        bundle.putString(KEY_ASSET_UUID, asset_uuid);
        bundle.putString(KEY_NAME, name);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
    }

    public void startBLEPairing(String roomhub_uuid)
    {
    }

    public void startWiFiPairing(String roomhub_uuid)
    {
    }

    /**
     * Turns an AssetInfoChange pack into the pack applied to the asset's data; subclasses copy
     * their type's fields, the base passes the pack on.
     */
    protected BaseAssetResPack AssetInfoChangeStart(Object res_pack, BaseAssetData asset_data)
    {
        return (BaseAssetResPack) res_pack;
    }

    /**
     * A setting of one of this type's assets changed; subclasses parse it and call
     * NotifyDeviceSettingChange.
     */
    public void BaseAsset_DeviceSettingNotification(int asset_type, String asset_uuid, String device_setting, SourceType sourceType)
    {
        log("BaseAsset_DeviceSettingNotification asset_uuid=" + asset_uuid + " source=" + sourceType);
    }

    protected void NotifyDeviceSettingChange(int asset_type, String asset_uuid, Object setting)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.DeviceSettingNotification(asset_type, asset_uuid, setting);
            }
        }
    }

    protected void onCommandResult(int asset_type, String asset_uuid, int result)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.onCommandResult(asset_type, asset_uuid, result);
            }
        }
    }

    /**
     * Reports the request of a thread once: the first of the request's end and its timeout wins.
     */
    protected void ProgressCmdResultCallback(long thread_id, int result)
    {
        String asset_uuid = mCmdResult.remove(thread_id);
        if (asset_uuid != null)
        {
            onCommandResult(mAssetType, asset_uuid, result);
        }
    }

    private void NotifyAddDevice(BaseAssetData asset_data)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.addDevice(mAssetType, asset_data);
            }
        }
    }

    private void NotifyRemoveDevice(BaseAssetData asset_data)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.removeDevice(mAssetType, asset_data);
            }
        }
    }

    private void NotifyUpdateAssetData(BaseAssetData asset_data)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.UpdateAssetData(mAssetType, asset_data);
            }
        }
    }

    private void NotifyUpdatePageStatus(BaseAssetData asset_data)
    {
        synchronized (mAssetChangeListener)
        {
            for (AssetChangeListener listener : mAssetChangeListener)
            {
                listener.UpdatePageStatus(mAssetType, asset_data.getOnlineStatus() == 1, asset_data);
            }
        }
    }

    private void sendLoadAssetInfo(BaseAssetData asset_data)
    {
        Message msg = new Message();
        msg.what = MESSAGE_LOAD_ASSET_INFO;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ASSET_DATA, asset_data);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
    }

    private void BaseAsset_LoadAssetInfo(BaseAssetData asset_data)
    {
        int ret = asset_data.getAssetInfo();
        log("BaseAsset_LoadAssetInfo asset_uuid=" + asset_data.getAssetUuid() + " ret=" + ret);
        NotifyUpdateAssetData(asset_data);
    }

    /**
     * A change of online status is also reported as a page status.
     */
    private void BaseAsset_AssetInfoChange(BaseAssetData asset_data, BaseAssetResPack asset_info)
    {
        int online_status = asset_data.getOnlineStatus();
        asset_data.setAssetInfo(asset_info);
        NotifyUpdateAssetData(asset_data);
        if (online_status != asset_data.getOnlineStatus())
        {
            NotifyUpdatePageStatus(asset_data);
        }
    }

    private void BaseAsset_ProfileChange(BaseAssetData asset_data, String name)
    {
        asset_data.setName(name);
        NotifyUpdateAssetData(asset_data);
    }

    private void BaseAsset_SetProfileName(String roomhub_uuid, String asset_uuid, String name)
    {
        int ret = ErrorKey.ASSET_RENAME_FAILURE;
        BaseAssetData asset_data = getAssetDataByUuid(roomhub_uuid, asset_uuid);
        if (asset_data != null)
        {
            ret = setAssetProfile(asset_data.getRoomHubData(), asset_uuid, name);
        }
        log("BaseAsset_SetProfileName asset_uuid=" + asset_uuid + " ret=" + ret);
        onCommandResult(mAssetType, asset_uuid, ret);
    }

    /**
     * Blocks on the room hub; ASSET_RENAME_FAILURE without an answer.
     */
    private int setAssetProfile(RoomHubData roomhub_data, String asset_uuid, String name)
    {
        int ret = ErrorKey.ASSET_RENAME_FAILURE;
        SetAssetProfileReqPack req_pack = new SetAssetProfileReqPack();
        req_pack.setUuid(asset_uuid);
        req_pack.setName(name);
        req_pack.setAssetType(mAssetType);
        CommandResPack res_pack = roomhub_data.getRoomHubDevice().setAssetProfile(req_pack);
        if (res_pack != null)
        {
            ret = res_pack.getStatus_code();
        }
        return ret;
    }

    /**
     * The steps of a BLE pairing of this type (startBLEPairing): the asset is added through the
     * category, so the add is done when the room hub reports it; the rename goes to the room hub
     * at once, since the new asset may not be listed yet. Nothing else is needed for this type.
     */
    protected BLEControllerCallback mBLECallback = new BLEControllerCallback()
    {
        @Override
        public int onAdd(BLEPairDef.ADD_STEP step, ScanAssetResult result)
        {
            int ret = ErrorKey.Success;
            if (step == BLEPairDef.ADD_STEP.ADD_ASSET)
            {
                ret = mBaseMgr.AddAsset(result.getRoomHubUuid(), result.getScanAsset().getUuid(), mAssetType, 1);
            }
            return ret;
        }

        @Override
        public int onRename(String roomhub_uuid, String asset_uuid, String new_name)
        {
            int ret = ErrorKey.BLE_PAIR_RENAME_FAILURE;
            RoomHubData roomhub_data = mRoomHubMgr.getRoomHubDataByUuid(roomhub_uuid);
            if (roomhub_data != null)
            {
                ret = setAssetProfile(roomhub_data, asset_uuid, new_name);
            }
            return ret;
        }

        @Override
        public int onRemove(String roomhub_uuid, String asset_uuid, int asset_type)
        {
            return mBaseMgr.RemoveAsset(roomhub_uuid, asset_uuid, asset_type);
        }
    };

    private final class CommandHandler extends Handler
    {
        public CommandHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            Bundle bundle = msg.getData();
            switch (msg.what)
            {
                case MESSAGE_SEND_COMMAND:
                {
                    int ret = BaseAsset_SendCommand(bundle);
                    onCommandResult(mAssetType, bundle.getString(KEY_ASSET_UUID), ret);
                    break;
                }
                case MESSAGE_LOAD_ASSET_INFO:
                    BaseAsset_LoadAssetInfo((BaseAssetData) bundle.getParcelable(KEY_ASSET_DATA));
                    break;
                case MESSAGE_ASSET_INFO_CHANGE:
                    BaseAsset_AssetInfoChange((BaseAssetData) bundle.getParcelable(KEY_ASSET_DATA), (BaseAssetResPack) bundle.getParcelable(KEY_ASSET_INFO));
                    break;
                case MESSAGE_SET_PROFILE_NAME:
                    BaseAsset_SetProfileName(bundle.getString(KEY_ROOMHUB_UUID), bundle.getString(KEY_ASSET_UUID), bundle.getString(KEY_NAME));
                    break;
                case MESSAGE_DEVICE_SETTING:
                    BaseAsset_DeviceSettingNotification(mAssetType, bundle.getString(KEY_ASSET_UUID), bundle.getString(KEY_DEVICE_SETTING), (SourceType) bundle.getSerializable(KEY_SOURCE_TYPE));
                    break;
                case MESSAGE_PROFILE_CHANGE:
                    BaseAsset_ProfileChange((BaseAssetData) bundle.getParcelable(KEY_ASSET_DATA), bundle.getString(KEY_NAME));
                    break;
                case MESSAGE_COMMAND_TIMEOUT:
                    ProgressCmdResultCallback((Long) msg.obj, ErrorKey.ConnectionError);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * A new asset of this type is announced at once and its state loaded on the command thread;
     * failed adds are left to the category's other listeners.
     */
    @Override
    public void addAssetDevice(AssetInfoData newAssetDevice, RoomHubData roomHubData, int result, SourceType sourceType)
    {
        if (newAssetDevice.getAssetType() == mAssetType && result == ErrorKey.Success)
        {
            NotifyAddDevice((BaseAssetData) newAssetDevice);
            sendLoadAssetInfo((BaseAssetData) newAssetDevice);
        }
    }

    @Override
    public void updateAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData)
    {
        if (assetDevice.getAssetType() == mAssetType)
        {
            sendLoadAssetInfo((BaseAssetData) assetDevice);
        }
    }

    @Override
    public void removeAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData)
    {
        if (assetDevice.getAssetType() == mAssetType)
        {
            NotifyRemoveDevice((BaseAssetData) assetDevice);
        }
    }

    @Override
    public void onAssetResult(String roomhubUuid, String assetUuid, int result)
    {
    }

    /**
     * The pack names the room hub (uuid) and the asset (asset uuid). A cloud report of an asset
     * reached over AllJoyn is dropped, as the category does.
     */
    @Override
    public void AssetInfoChange(int assetType, Object assetDetailInfoResPack, SourceType sourceType)
    {
        if (assetType != mAssetType)
        {
            return;
        }
        BaseAssetResPack res_pack = (BaseAssetResPack) assetDetailInfoResPack;
        BaseAssetData asset_data = getAssetDataByUuid(res_pack.getUuid(), res_pack.getAssetUuid());
        if (asset_data == null || (asset_data.IsAlljoyn() && sourceType == SourceType.CLOUD))
        {
            return;
        }
        BaseAssetResPack asset_info = AssetInfoChangeStart(assetDetailInfoResPack, asset_data);
        asset_info.setStatus_code(res_pack.getStatus_code());
        asset_info.setUuid(res_pack.getUuid());
        asset_info.setAssetType(res_pack.getAssetType());
        asset_info.setAssetUuid(res_pack.getAssetUuid());
        asset_info.setOnLineStatus(res_pack.getOnLineStatus());

        Message msg = new Message();
        msg.what = MESSAGE_ASSET_INFO_CHANGE;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ASSET_DATA, asset_data);
        bundle.putParcelable(KEY_ASSET_INFO, asset_info);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
    }

    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, String deviceSetting, SourceType sourceType)
    {
        if (deviceType == mAssetType)
        {
            Message msg = new Message();
            msg.what = MESSAGE_DEVICE_SETTING;
            Bundle bundle = new Bundle();
            bundle.putString(KEY_ASSET_UUID, uuid);
            bundle.putString(KEY_DEVICE_SETTING, deviceSetting);
            bundle.putSerializable(KEY_SOURCE_TYPE, sourceType);
            msg.setData(bundle);
            mCommandHandler.sendMessage(msg);
        }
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

    /**
     * An asset was renamed on its room hub.
     */
    @Override
    public void AssetProfileChange(AssetProfile profile, SourceType sourceType)
    {
        if (profile.getAssetType() != mAssetType)
        {
            return;
        }
        BaseAssetData asset_data = getAssetDataByUuid(profile.getRoomHubUUID(), profile.getUuid());
        if (asset_data == null || (asset_data.IsAlljoyn() && sourceType == SourceType.CLOUD))
        {
            return;
        }
        Message msg = new Message();
        msg.what = MESSAGE_PROFILE_CHANGE;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ASSET_DATA, asset_data);
        bundle.putString(KEY_NAME, profile.getName());
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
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
    }

    @Override
    public void UpdateDFU(UpdateDFUResPack UpdateDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteDFU(RemoveDFUPack removeDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void DeleteAllDFU(RemoveDFUPack removeDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void StartAllDFU(StartAllDFUReqPack startAllDFUPack, SourceType sourceType)
    {
    }

    @Override
    public void DFUProcessChange(UpdateDFUResPack processPack, SourceType sourceType)
    {
    }
}
