/*
 * Keeps a per-room-hub registry of home appliance assets for one category and keeps it in step
 * with room hub and middleware events. It tells registered AssetListener objects about each add,
 * update, removal and command result. Caller add and remove requests are packed into Bundles and
 * run one at a time on a "CategoryCommand" thread, which calls the room hub device and reports
 * only the status code. This class changes the registry only on a second "CategoryManager" thread,
 * which applies incoming asset signals, refreshes and bulk removals in the order they were posted.
 * Both threads share mAssetList, locked on itself, and the listener set, locked on itself.
 * getDeviceManager returns null here, so no asset type is accepted unless that method is
 * overridden.
 */
package com.dordeza.roomhub.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.Asset;
import com.dordeza.sls.device.CloudDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.AcFailRecoverResPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceReqPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.DeviceInfoChangePack;
import com.dordeza.sls.pack.homeAppliance.FirmwareUpdateStateResPack;
import com.dordeza.sls.pack.homeAppliance.RemoveHomeApplianceReqPack;
import com.dordeza.sls.pack.homeAppliance.RemoveHomeApplianceResPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Most callbacks of the three interfaces are empty. Only addAssetDevice, refreshAssets,
 * removeAllAssetDevice, removeOnlyCloudAsset, addAsset, removeAsset and updateAsset do work, and
 * each of them only queues a message for the background thread.
 */
public class BaseCategory extends BaseManager implements RoomHubChangeListener, RoomHubAssetListener, HomeApplianceSignalListener
{
    /**
     * Message codes read only by CommandHandler; the MESSAGE_ codes below are read only by
     * BackgroundHandler.
     */
    private static final int CMD_ADD_ASSET = 200;
    private static final int CMD_REMOVE_ASSET = 201;

    /**
     * These strings are Bundle keys for handler messages and also the keys of each hub entry in
     * mAssetList. KEY_ASSET_DATA holds an Asset, an AssetResPack or an ArrayList of Asset
     * depending on the message, and an ArrayList of BaseAssetData inside a hub entry.
     */
    public static final String KEY_ROOMHUB_UUID = "roomhub_uuid";
    public static final String KEY_ROOMHUB_DATA = "roomhub_data";
    public static final String KEY_ASSET_DATA = "asset_data";
    public static final String KEY_ASSET_UUID = "asset_uuid";
    public static final String KEY_ASSET_TYPE = "asset_type";
    public static final String KEY_CONNECTION_TYPE = "connection_type";
    public static final String KEY_SOURCE_TYPE = "source_type";

    /**
     * Each of these codes leads to exactly one BaseCategory_ method on the background thread.
     */
    private static final int MESSAGE_ADD_ASSET_FROM_ROOMHUB = 100;
    private static final int MESSAGE_ADD_ASSET = 101;
    private static final int MESSAGE_REMOVE_ASSET = 102;
    private static final int MESSAGE_REMOVE_ALL_ASSET = 103;
    private static final int MESSAGE_REMOVE_ONLY_CLOUD_ASSET = 104;
    private static final int MESSAGE_UPDATE_ASSET = 105;
    private static final int MESSAGE_REFRESH_ASSETS = 106;

    private int mCategory;
    private RoomHubManager mRoomHubMgr;
    /**
     * One map per room hub, holding its uuid, its RoomHubData and its ArrayList of BaseAssetData.
     * An entry is created when a hub's first accepted asset arrives. It is dropped when a removal
     * empties its list or when all its assets are removed. Every read or change of this outer list
     * is made inside synchronized (mAssetList).
     */
    private List<HashMap<String, Object>> mAssetList = new ArrayList<HashMap<String, Object>>();
    /**
     * LinkedHashSet keeps listeners in registration order and ignores a second registration of the
     * same object. The set is also the lock for registration and for every dispatch loop.
     */
    private LinkedHashSet<AssetListener> mAssetListener = new LinkedHashSet<AssetListener>();
    private MiddlewareApi mApi;
    private String mTag;

    /**
     * Each handler is bound to its thread's looper, so its messages are handled one at a time, in
     * posting order, off the caller's thread.
     */
    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;
    private HandlerThread mCommandThread;
    private CommandHandler mCommandHandler;

    /**
     * Static and shared by every instance; while true, log writes debug lines under each
     * instance's own tag.
     */
    private static boolean DEBUG = true;

    private void log(String msg)
    {
        if (DEBUG)
        {
			Log.d(mTag, msg);
        }
    }
	
	/**
	 * mContext, inherited from BaseManager, is cast to RoomHubService, so the context passed in
	 * must be one or construction fails. Both handler threads are started and their handlers built
	 * before this object registers with the room hub manager and the middleware. A callback
	 * arriving right after registration therefore already has a handler to post to.
	 */
	public BaseCategory(Context context, MiddlewareApi api, String tag, int category, int id)
    {
        super(context, id);
        mApi = api;
        mTag = tag;
        mCategory = category;

        mCommandThread = new HandlerThread("CategoryCommand");
        // getLooper waits until the started thread has prepared its looper, so the handler on the
        // next line is built on a live looper.
        mCommandThread.start();
        mCommandHandler = new CommandHandler(mCommandThread.getLooper());

        mBackgroundThread = new HandlerThread("CategoryManager");
        mBackgroundThread.start();
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());

        mRoomHubMgr = ((RoomHubService)mContext).getRoomHubManager();
        mRoomHubMgr.registerRoomHubChange(this);
        mRoomHubMgr.registerRoomHubAssetListener(this);
        mApi.registerHomeApplianceSignalListeners(category, this);
    }

	/**
	 * All setup happens in the constructor, so startup has nothing left to do.
	 */
	@Override
    public void startup()
    {
    }

	/**
	 * HandlerThread.quit discards messages still waiting in the queue, so requests and events not
	 * yet handled are dropped and no onAssetResult is sent for them. The null checks make a second
	 * call skip the threads.
	 */
	@Override
    public void terminate()
    {
        if (mBackgroundThread != null)
        {
            mBackgroundThread.quit();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }

        if (mCommandThread != null)
        {
            mCommandThread.quit();
            mCommandThread = null;
            mCommandHandler = null;
        }
        mRoomHubMgr.unRegisterRoomHubChange(this);
        mRoomHubMgr.unRegisterRoomHubAssetListener(this);
        mApi.unregisterHomeApplianceSignalListeners(this);
    }
	
    /**
     * Listeners are called back on the command or background thread, not on the thread that
     * registered them.
     */
    public void registerAssetListener(AssetListener listener)
    {
        synchronized (mAssetListener)
        {
            mAssetListener.add(listener);
        }
    }

    public void unRegisterAssetListener(AssetListener listener)
    {
        synchronized (mAssetListener)
        {
            mAssetListener.remove(listener);
        }
    }

    /**
     * Success here only means the request was queued. The real outcome reaches listeners later
     * through onAssetResult, sent from the command thread: the device's status code,
     * APPLIANCES_ALREADY_EXISTS, or ADD_APPLIANCES_FAILURE. A type without a manager fails at once
     * with ADD_APPLIANCES_FAILURE; nothing is queued, so no onAssetResult follows.
     */
    public int AddAsset(String roomhubUuid, String asset_uuid, int type, int connection_type)
    {
        int retval = ErrorKey.Success;
        BaseAssetManager base_mgr = getDeviceManager(type);

        if (base_mgr == null)
        {
            log("AddAsset no register roomhub_uuid=" + roomhubUuid + " type=" + type + " asset_uuid=" + asset_uuid);
            retval = ErrorKey.ADD_APPLIANCES_FAILURE;
            return retval;
        }

        // The arguments travel in a Bundle because the work runs on the command thread, and
        // CommandHandler reads them back under the same keys.
        Message msg = new Message();
        msg.what = CMD_ADD_ASSET;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMHUB_UUID, roomhubUuid);
        bundle.putString(KEY_ASSET_UUID, asset_uuid);
        bundle.putInt(KEY_ASSET_TYPE, type);
        bundle.putInt(KEY_CONNECTION_TYPE, connection_type);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);

        return retval;
    }

    /**
     * Follows the same pattern as AddAsset. A null asset_uuid is allowed; the command thread then
     * removes the first stored asset of the given type.
     */
    public int RemoveAsset(String roomhub_uuid, String asset_uuid, int type)
    {
        int retval = ErrorKey.Success;
        BaseAssetManager base_mgr = getDeviceManager(type);

        if (base_mgr == null)
        {
            log("RemoveAsset no register roomhub_uuid=" + roomhub_uuid + " type=" + type + " asset_uuid=" + asset_uuid);
            retval = ErrorKey.DELETE_APPLIANCES_FAILURE;
            return retval;
        }

        Message msg = new Message();
        msg.what = CMD_REMOVE_ASSET;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMHUB_UUID, roomhub_uuid);
        bundle.putString(KEY_ASSET_UUID, asset_uuid);
        bundle.putInt(KEY_ASSET_TYPE, type);
        msg.setData(bundle);
        mCommandHandler.sendMessage(msg);
        return retval;
    }

    /**
     * Counts assets of one type in one hub, and returns 0 when the hub has no entry or no list.
     */
    public int getAssetCountByType(String roomhub_uuid, int asset_type)
    {
        int count = 0;
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            // The unchecked cast relies on hub entries only ever holding an ArrayList of
            // BaseAssetData under KEY_ASSET_DATA, as the add paths put it.
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    if (asset_data.getAssetType() == asset_type)
                    {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns the first asset of the type in the hub's list order, which is the order set by
     * Collections.sort in the add paths. Returns null when the hub or the type is absent.
     */
    public BaseAssetData getAssetDataByType(String roomhub_uuid, int asset_type)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);

        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    if (asset_data.getAssetType() == asset_type)
                    {
                        return asset_data;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps only the first asset of each type, in list order. For stored types [1, 1, 2] it
     * returns the first type-1 asset and the type-2 asset. The returned list is new, but its
     * elements are the stored objects.
     */
    public ArrayList<BaseAssetData> getAssetListNoSameType(String roomhub_uuid)
    {
        boolean bSameType = false;
        ArrayList<BaseAssetData> asset_list = new ArrayList<BaseAssetData>();

        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    bSameType = false;
                    for (AssetInfoData listed_data : asset_list)
                    {
                        if (asset_data.getAssetType() == listed_data.getAssetType())
                        {
                            bSameType = true;
                        }
                    }
                    if (bSameType == false)
                    {
                        asset_list.add(asset_data);
                    }
                }
            }
        }
        return asset_list;
    }

    /**
     * Works like the one-argument form, except that every asset of skip_asset_type is kept:
     * bSameType stays false for it, so it is always added. With stored types [1, 1, 2, 2] and
     * skip_asset_type 1, the result holds both type-1 assets and one type-2 asset.
     */
    public ArrayList<BaseAssetData> getAssetListNoSameType(String roomhub_uuid, int skip_asset_type)
    {
        boolean bSameType = false;
        ArrayList<BaseAssetData> asset_list = new ArrayList<BaseAssetData>();

        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    bSameType = false;

                    if (asset_data.getAssetType() != skip_asset_type)
                    {
                        for (AssetInfoData listed_data : asset_list)
                        {
                            if (asset_data.getAssetType() == listed_data.getAssetType())
                            {
                                bSameType = true;
                            }
                        }
                    }
                    if (bSameType == false)
                    {
                        asset_list.add(asset_data);
                    }
                }
            }
        }
        return asset_list;
    }

    /**
     * Returns the stored list itself, not a copy, so callers see later changes made on the
     * background thread. Returns null when the hub has no entry or its list is not yet set.
     */
    public ArrayList<BaseAssetData> getAssetList(String roomhub_uuid)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                return asset_data_list;
            }
        }
        return null;
    }

    /**
     * Each hub appears at most once, in mAssetList order, because the inner loop stops at its
     * first asset of the type.
     */
    public ArrayList<RoomHubData> getRoomHubDataListByType(int asset_type)
    {
        RoomHubData roomhub_data = null;
        ArrayList<RoomHubData> roomhubdata_list = new ArrayList<RoomHubData>();

        synchronized (mAssetList)
        {
            for (int i = 0; i < mAssetList.size(); i++)
            {
                HashMap<String, Object> obj = mAssetList.get(i);
                roomhub_data = (RoomHubData) obj.get(KEY_ROOMHUB_DATA);

                ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) obj.get(KEY_ASSET_DATA);
                if (asset_data_list != null)
                {
                    for (BaseAssetData asset_data : asset_data_list)
                    {
                        if (asset_data.getAssetType() == asset_type)
                        {
                            roomhubdata_list.add(roomhub_data);
                            break;
                        }
                    }
                }
            }
        }
        return roomhubdata_list;
    }

    /**
     * Collections.sort uses RoomHubData's natural ordering. The returned RoomHubData objects are
     * the same ones held in mAssetList.
     */
    public ArrayList<RoomHubData> getRoomHubDataList()
    {
        RoomHubData roomhub_data = null;
        ArrayList<RoomHubData> roomhubdata_list = new ArrayList<RoomHubData>();

        synchronized (mAssetList)
        {
            for (int i = 0; i < mAssetList.size(); i++)
            {
                HashMap<String, Object> obj = mAssetList.get(i);
                roomhub_data = (RoomHubData) obj.get(KEY_ROOMHUB_DATA);
                roomhubdata_list.add(roomhub_data);
            }
        }
        Collections.sort(roomhubdata_list);
        return roomhubdata_list;
    }

    /**
     * Returns null in this class, and every caller treats null as an unregistered type: requests
     * fail, events are logged and dropped, and nothing is stored. The returned manager is what
     * builds asset objects through newAssetData and what decides, through isMultiple, whether a
     * hub may hold more than one asset of the type.
     */
    public BaseAssetManager getDeviceManager(int asset_type)
    {
        return null;
    }

    /**
     * Matches the hub uuid ignoring case and returns the first matching entry. A null roomhubUuid
     * matches nothing, because equalsIgnoreCase(null) is false. The lock covers only the search,
     * so callers use the returned map after releasing it.
     */
    protected HashMap<String, Object> getObjectByRoomHubUuid(String roomhubUuid)
    {
        synchronized (mAssetList)
        {
            for (int i = 0; i < mAssetList.size(); i++)
            {
                HashMap<String, Object> map = mAssetList.get(i);

                String roomhub_uuid = (String) map.get(KEY_ROOMHUB_UUID);
                if (roomhub_uuid.equalsIgnoreCase(roomhubUuid))
                {
                    return map;
                }
            }
            return null;
        }
    }

    /**
     * An asset counts as online when getOnlineStatus returns 1. The method returns false when the
     * hub, its list or any asset of the type is missing.
     */
    public boolean isAnyOnlineWhenMultiple(String roomhub_uuid, int asset_type)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    if (asset_data.getAssetType() == asset_type)
                    {
                        if (asset_data.getOnlineStatus() == 1)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handles single-asset add events on the background thread. A negative ret only reports
     * failure: a temporary asset object carrying the uuid goes to addAssetDevice with that code,
     * and nothing is stored. Otherwise the hub entry is created if needed. A known asset uuid is
     * refreshed and reported as an update. A new uuid is stored, sorted and reported as an add,
     * unless its type is single-instance and the hub already has one.
     */
    private void AddAssetToList(RoomHubData room_hub_data, int asset_type, String asset_uuid, SourceType sourceType, int ret)
    {
        boolean bAdd = false;
        BaseAssetManager base_mgr = getDeviceManager(asset_type);
        log("AddAssetToList roomhub_uuid=" + room_hub_data.getUuid() + " type=" + asset_type + " asset_uuid=" + asset_uuid + " ret=" + ret);

        if (base_mgr != null)
        {
            // Codes below ErrorKey.Success are treated as failures; anything from Success up is
            // accepted.
            if (ret < ErrorKey.Success)
            {
                BaseAssetData asset_data = base_mgr.newAssetData(room_hub_data);
                asset_data.setAssetUuid(asset_uuid);
                AddAssetListener(asset_data, room_hub_data, ret, sourceType);
            }
            else
            {
                String roomhub_uuid = room_hub_data.getUuid();
                HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
                ArrayList<BaseAssetData> asset_data_list = null;
                BaseAssetData asset_data = null;
                if (map == null)
                {
                    // The new entry is put into mAssetList before KEY_ASSET_DATA is set further
                    // down, so another thread can briefly find an entry with no asset list. The
                    // getters' null checks on the list cover that case.
                    map = new HashMap<String, Object>();
                    map.put(KEY_ROOMHUB_UUID, roomhub_uuid);
                    map.put(KEY_ROOMHUB_DATA, room_hub_data);
                    synchronized (mAssetList)
                    {
                        mAssetList.add(map);
                    }
                    asset_data_list = new ArrayList<BaseAssetData>();
                    bAdd = true;
                }
                else
                {
                    asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
                    asset_data = getAssetDataByAssetUuid(asset_data_list, asset_uuid);

                    if (asset_data == null)
                    {
                        // A single-instance type already present in this room hub is not added again
                        if ((base_mgr.isMultiple() == false) && (getAssetCountByType(roomhub_uuid, asset_type) > 0))
                        {
                            return;
                        }
                        bAdd = true;
                    }
                    else
                    {
                        // The hub data from the event replaces the stored one, both on the entry
                        // and on the asset.
                        map.put(KEY_ROOMHUB_DATA, room_hub_data);
                        // ALLJOYN events store source type 1; every other source stores 2.
                        if (sourceType == SourceType.ALLJOYN)
                        {
                            asset_data.setSourceType(1);
                        }
                        else
                        {
                            asset_data.setSourceType(2);
                        }
                        asset_data.setRoomHubData(room_hub_data);
                        UpdateAssetListener(asset_data, room_hub_data);
                    }
                }

                log("AddAssetToList bAdd=" + bAdd);
                if (bAdd)
                {
                    asset_data = base_mgr.newAssetData(room_hub_data);
                    if (sourceType == SourceType.ALLJOYN)
                    {
                        asset_data.setSourceType(1);
                    }
                    else
                    {
                        asset_data.setSourceType(2);
                    }
                    asset_data.setAssetUuid(asset_uuid);
                    asset_data.setRoomHubData(room_hub_data);
                    asset_data_list.add(asset_data);
                    map.put(KEY_ASSET_DATA, asset_data_list);
                    // Listeners are told before the list is sorted, so a listener that reads the
                    // list during the call sees the new asset at the end.
                    AddAssetListener(asset_data, room_hub_data, ErrorKey.Success, sourceType);

                    if (asset_data_list.size() > 0)
                    {
                        Collections.sort(asset_data_list);
                    }

                    log("AddAssetToList roomhub_uuid=" + roomhub_uuid + " type=" + asset_type + " asset_uuid=" + asset_uuid + " source_type=" + sourceType);
                }
            }
        }
    }

    /**
     * Runs on the command thread and only asks the room hub device to add the appliance;
     * mAssetList is not changed here. Stored entries are added only by the background paths such
     * as AddAssetToList. Exactly one onAssetResult is sent. Its code is ADD_APPLIANCES_FAILURE by
     * default, APPLIANCES_ALREADY_EXISTS for a known uuid of a single-instance type, or the
     * device's status code.
     */
    private void BaseCategory_CmdAddAsset(String roomhubUuid, String asset_uuid, int type, int connection_type)
    {
        int retval = ErrorKey.ADD_APPLIANCES_FAILURE;
        RoomHubData roomhub_data;
        boolean bAddAsset = false;
        BaseAssetManager base_mgr = getDeviceManager(type);

        if (base_mgr != null)
        {
            HashMap<String, Object> map = getObjectByRoomHubUuid(roomhubUuid);
            // A hub with no entry in this category is looked up in RoomHubManager to reach its
            // device.
            if (map == null)
            {
                roomhub_data = mRoomHubMgr.getRoomHubDataByUuid(roomhubUuid);
                bAddAsset = true;
            }
            else
            {
                roomhub_data = (RoomHubData) map.get(KEY_ROOMHUB_DATA);
                ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
                BaseAssetData asset_data = getAssetDataByAssetUuid(asset_data_list, asset_uuid);
                // A null asset_uuid never matches a stored uuid, so it always leads to a request,
                // and that request carries no asset uuid.
                if (asset_data == null)
                {
                    bAddAsset = true;
                }
                else
                {
                    // A uuid that is already stored is sent again only when the type's manager
                    // allows several assets of that type per hub.
                    if (base_mgr.isMultiple() == true)
                    {
                        bAddAsset = true;
                    }
                    else
                    {
                        retval = ErrorKey.APPLIANCES_ALREADY_EXISTS;
                    }
                }
            }

            if (bAddAsset)
            {
                AddHomeApplianceReqPack req_pack = new AddHomeApplianceReqPack();

                if (asset_uuid != null)
                {
                    req_pack.setAssetUuid(asset_uuid);
                }
                req_pack.setAssetType(type);
                req_pack.setConnectionType(connection_type);

                // The device call runs directly on the command thread, so commands queued behind
                // this one wait until it returns. A null response leaves the failure code in
                // place.
                AddHomeApplianceResPack res_pack = roomhub_data.getRoomHubDevice().addHomeAppliance(req_pack);
                if (res_pack != null)
                {
                    retval = res_pack.getStatus_code();
                }
            }
        }
        log("BaseCategory_CmdAddAsset type=" + type + " roomhubUuid=" + roomhubUuid + " asset_uuid=" + asset_uuid + " connection_type=" + connection_type + " retval=" + retval);
        AssetResultListener(roomhubUuid, asset_uuid, retval);
    }

    /**
     * Resolves the asset uuid, asks the room hub device to remove that asset, and sends one
     * onAssetResult carrying the resolved uuid; the uuid stays null when nothing of the type was
     * found. The local list is left alone here. Example: with asset_uuid null, type 3 and stored
     * types [2, 3, 3], the first type-3 asset is chosen.
     */
    private void BaseCategory_CmdRemoveAsset(String roomhubUuid, String asset_uuid, int type)
    {
        String remove_asset_uuid = asset_uuid;

        int retval = ErrorKey.DELETE_APPLIANCES_FAILURE;
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhubUuid);

        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);

            if (remove_asset_uuid == null)
            {
                for (BaseAssetData asset_data : asset_data_list)
                {
                    if (asset_data.getAssetType() == type)
                    {
                        remove_asset_uuid = asset_data.getAssetUuid();
                        break;
                    }
                }
            }

            if (remove_asset_uuid != null)
            {
                RoomHubData roomhub_data = (RoomHubData) map.get(KEY_ROOMHUB_DATA);
                RemoveHomeApplianceReqPack req_pack = new RemoveHomeApplianceReqPack();
                req_pack.setAssetType(type);
                req_pack.setUuid(remove_asset_uuid);
                RemoveHomeApplianceResPack res_pack = roomhub_data.getRoomHubDevice().removeHomeAppliance(req_pack);
                if (res_pack != null)
                {
                    retval = res_pack.getStatus_code();
                    if (retval == ErrorKey.Success)
                    {
                        // After a successful removal, the room hub manager drops its IFTTT entries
                        // for this hub uuid and asset uuid.
                        mRoomHubMgr.removeIFTTTByUuid(roomhubUuid, remove_asset_uuid);
                    }
                }
                log("BaseCategory_CmdRemoveAsset type=" + type + " asset_uuid=" + remove_asset_uuid + " retval=" + retval);
            }
        }
        AssetResultListener(roomhubUuid, remove_asset_uuid, retval);
    }

    /**
     * Compares uuids ignoring case and returns the first match. A null asset_uuid matches nothing.
     */
    private BaseAssetData getAssetDataByAssetUuid(ArrayList<BaseAssetData> asset_data_list, String asset_uuid)
    {
        for (BaseAssetData data : asset_data_list)
        {
            if (data.getAssetUuid().equalsIgnoreCase(asset_uuid))
            {
                return data;
            }
        }
        return null;
    }

    /**
     * Asset events from the room hub carry no status, so they always go through the success path
     * of AddAssetToList.
     */
    private void BaseCategory_AddAssetFromRoomHub(Asset asset, RoomHubData room_hub, SourceType sourceType)
    {
        AddAssetToList(room_hub, asset.getAssetType(), asset.getAssetUuid(), sourceType, ErrorKey.Success);
    }

    /**
     * Drops the event when RoomHubManager does not know the hub, or when the hub is AllJoyn and
     * the event came from the cloud. An AllJoyn hub thus takes add events only from non-cloud
     * sources, while a non-AllJoyn hub takes them from any source.
     */
    private void BaseCategory_AddAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        RoomHubData roomhub_data = mRoomHubMgr.getRoomHubDataByUuid(assetResPack.getUuid());
        if ((roomhub_data != null) && ((roomhub_data.IsAlljoyn() == false) || (sourceType != SourceType.CLOUD)))
        {
            AddAssetToList(roomhub_data, assetResPack.getAssetType(), assetResPack.getAssetUuid(), sourceType, assetResPack.getStatus_code());
        }
    }

    /**
     * A failure code reaches listeners only through onAssetResult and changes nothing. A success
     * passes the same AllJoyn/cloud filter as adding and then removes the matching asset. What is
     * left is sorted, or the whole hub entry is dropped when the list becomes empty. Listeners are
     * told through removeAssetDevice; a successful removal sends no onAssetResult.
     */
    private void BaseCategory_RemoveAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        String roomhub_uuid = assetResPack.getUuid();
        String asset_uuid = assetResPack.getAssetUuid();
        int asset_type = assetResPack.getAssetType();
        int retval = assetResPack.getStatus_code();

        if (retval < ErrorKey.Success)
        {
            AssetResultListener(roomhub_uuid, asset_uuid, retval);
        }
        else
        {
            HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
            if (map != null)
            {
                RoomHubData data = (RoomHubData) map.get(KEY_ROOMHUB_DATA);
                if (data != null)
                {
                    if ((data.IsAlljoyn() == false) || (sourceType != SourceType.CLOUD))
                    {
                        ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
                        if (asset_data_list != null)
                        {
                            BaseAssetData asset_data = getAssetDataByAssetUuid(asset_data_list, asset_uuid);
                            if (asset_data != null)
                            {
                                synchronized (mAssetList)
                                {
                                    asset_data_list.remove(asset_data);
                                    if (asset_data_list.size() > 0)
                                    {
                                        Collections.sort(asset_data_list);
                                    }
                                    else
                                    {
                                        // The entry is dropped together with its last asset, so a
                                        // later add for this hub builds a fresh entry in
                                        // AddAssetToList.
                                        mAssetList.remove(map);
                                    }
                                    RemoveAssetListener(asset_data, data);

                                    log("BaseCategory_RemoveAsset roomhub_uuid=" + roomhub_uuid + " type=" + asset_type + " asset_uuid=" + asset_uuid + " source_type=" + sourceType);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells listeners about each asset just before it leaves the list, then drops the hub's entry.
     * A hub with no entry is ignored.
     */
    private void BaseCategory_RemoveAllAsset(RoomHubData data)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(data.getUuid());
        if (map != null)
        {
            BaseAssetData asset_data;
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            synchronized (mAssetList)
            {
                // Iterator.remove empties the list during the walk without a
                // ConcurrentModificationException.
                Iterator<BaseAssetData> it = asset_data_list.iterator();
                while (it.hasNext())
                {
                    asset_data = it.next();
                    RemoveAssetListener(asset_data, data);
                    it.remove();
                }
                mAssetList.remove(map);
            }
        }
    }
	
    /**
     * Removes only assets whose IsAlljoyn is false and notifies listeners for each one. AllJoyn
     * assets stay, and the hub entry stays even if its list becomes empty.
     */
    private void BaseCategory_RemoveOnlyCloudAsset(RoomHubData data)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(data.getUuid());
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                BaseAssetData asset_data;
                Iterator<BaseAssetData> it = asset_data_list.iterator();

                while (it.hasNext())
                {
                    asset_data = it.next();
                    if (asset_data.IsAlljoyn() == false)
                    {
                        log("RemoveOnlyCloudAsset uuid=" + asset_data.getAssetUuid());
                        RemoveAssetListener(asset_data, data);
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Only notifies. A successful update for a stored asset that passes the AllJoyn/cloud filter
     * reaches updateAssetDevice with the stored objects, and nothing in mAssetList changes. The
     * hub is looked up by getRoomHubUUID, while the add and remove events use getUuid.
     */
    private void BaseCategory_UpdateAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        if (assetResPack.getStatus_code() >= ErrorKey.Success)
        {
            HashMap<String, Object> map = getObjectByRoomHubUuid(assetResPack.getRoomHubUUID());
            if (map != null)
            {
                RoomHubData data = (RoomHubData) map.get(KEY_ROOMHUB_DATA);

                if (data != null)
                {
                    if ((data.IsAlljoyn() == false) || (sourceType != SourceType.CLOUD))
                    {
                        String asset_uuid = assetResPack.getAssetUuid();
                        int asset_type = assetResPack.getAssetType();
                        ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
                        if (asset_data_list != null)
                        {
                            BaseAssetData asset_data = getAssetDataByAssetUuid(asset_data_list, asset_uuid);
                            if (asset_data != null)
                            {
                                log("BaseCategory_UpdateAsset uuid=" + data.getUuid() + " type=" + asset_type + " asset_uuid=" + asset_uuid);
                                UpdateAssetListener(asset_data, data);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reconciles a hub's stored assets with a full list reported for it. A copy of the stored list
     * tracks the assets not yet matched. A reported uuid found in the copy is marked source type
     * 2, reported as an update and struck from the copy. A reported uuid not found is added if its
     * type has a manager. Whatever is left in the copy is removed. Example: stored A, B and
     * reported B, C give an update for B, an add for C and a removal of A.
     */
    private void BaseCategory_RefreshAssets(ArrayList<Asset> assets, RoomHubData data)
    {
        String roomhub_uuid = data.getUuid();
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);

        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            // The clone is shallow, so matched assets are changed through the same objects the
            // stored list holds.
            ArrayList<BaseAssetData> temporaryAssetList = (ArrayList<BaseAssetData>) asset_data_list.clone();

            log("BaseCategory_RefreshAssets old size=" + temporaryAssetList.size() + " new size=" + assets.size());
            if (assets.size() > 0)
            {
                for (Asset new_asset : assets)
                {
                    boolean bAdd = true;
                    Iterator<BaseAssetData> it = temporaryAssetList.iterator();

                    while (it.hasNext())
                    {
                        BaseAssetData old_asset = it.next();
                        if (new_asset.getAssetUuid().equalsIgnoreCase(old_asset.getAssetUuid()))
                        {
                            old_asset.setSourceType(2);
                            UpdateAssetListener(old_asset, data);
                            it.remove();
                            bAdd = false;
                            break;
                        }
                    }

                    if (bAdd)
                    {
                        BaseAssetManager base_mgr = getDeviceManager(new_asset.getAssetType());
                        if (base_mgr != null)
                        {
                            int asset_type = new_asset.getAssetType();
                            String asset_uuid = new_asset.getAssetUuid();

                            BaseAssetData asset_data = base_mgr.newAssetData(data);
                            asset_data.setSourceType(2);
                            asset_data.setAssetUuid(asset_uuid);
                            asset_data.setRoomHubData(data);
                            asset_data_list.add(asset_data);
                            map.put(KEY_ASSET_DATA, asset_data_list);
                            // Refresh additions are reported as CLOUD with source type 2, and no
                            // single-instance check is made here, unlike in AddAssetToList.
                            AddAssetListener(asset_data, data, ErrorKey.Success, SourceType.CLOUD);
                            log("BaseCategory_RefreshAssets add roomhub_uuid=" + roomhub_uuid + " type=" + asset_type + " asset_uuid=" + asset_uuid);
                        }
                    }
                }
            }

            // Whatever is left was not reported by the refresh and is removed
            Iterator<BaseAssetData> it = temporaryAssetList.iterator();
            while (it.hasNext())
            {
                BaseAssetData asset_data = it.next();
                RemoveAssetListener(asset_data, data);
                log("BaseCategory_RefreshAssets remove asset_uuid=" + asset_data.getAssetUuid());
                asset_data_list.remove(asset_data);
            }
            // An empty reported list leaves every stored asset in the copy, so all of them are
            // removed, but the hub entry itself stays in mAssetList.
            if (asset_data_list.size() > 0)
            {
                Collections.sort(asset_data_list);
            }
        }
        else
        {
            // With no entry yet, one is created only when the first reported asset with a manager
            // is seen, so a refresh holding none of this category's types creates nothing. This
            // branch does not sort the new list.
            if (map == null)
            {
                ArrayList<BaseAssetData> asset_data_list = new ArrayList<BaseAssetData>();
                map = new HashMap<String, Object>();
                boolean bAdd = false;

                for (Asset new_asset : assets)
                {
                    BaseAssetManager base_mgr = getDeviceManager(new_asset.getAssetType());
                    if (base_mgr != null)
                    {
                        if (bAdd == false)
                        {
                            map.put(KEY_ROOMHUB_UUID, roomhub_uuid);
                            map.put(KEY_ROOMHUB_DATA, data);
                            synchronized (mAssetList)
                            {
                                mAssetList.add(map);
                            }
                            bAdd = true;
                        }

                        BaseAssetData asset_data = base_mgr.newAssetData(data);
                        asset_data.setSourceType(2);
                        asset_data.setAssetUuid(new_asset.getAssetUuid());
                        asset_data.setRoomHubData(data);
                        asset_data_list.add(asset_data);
                        map.put(KEY_ASSET_DATA, asset_data_list);
                        AddAssetListener(asset_data, data, ErrorKey.Success, SourceType.CLOUD);
                    }
                }
            }
        }
    }

    /**
     * Looks up one asset by hub uuid and asset uuid, both compared ignoring case, and returns null
     * if either is missing.
     */
    private BaseAssetData AssetIsExist(String roomhub_uuid, String asset_uuid)
    {
        HashMap<String, Object> map = getObjectByRoomHubUuid(roomhub_uuid);
        if (map != null)
        {
            ArrayList<BaseAssetData> asset_data_list = (ArrayList<BaseAssetData>) map.get(KEY_ASSET_DATA);
            if (asset_data_list != null)
            {
                return getAssetDataByAssetUuid(asset_data_list, asset_uuid);
            }
        }
        return null;
    }

    /**
     * Calls every listener in registration order, on the current command or background thread,
     * while holding the listener lock. Register and unregister calls from other threads wait until
     * the dispatch ends.
     */
    private void AddAssetListener(AssetInfoData asset_info_data, RoomHubData data, int result, SourceType sourceType)
    {
        if (mAssetListener != null)
        {
            synchronized (mAssetListener)
            {
                for (Iterator<AssetListener> listener_it = mAssetListener.iterator(); listener_it.hasNext();)
                {
                    AssetListener listener = listener_it.next();
                    listener.addAssetDevice(asset_info_data, data, result, sourceType);
                }
            }
        }
    }

    /**
     * Called by each removal path before or after the asset leaves the list, always with the
     * stored asset object.
     */
    private void RemoveAssetListener(AssetInfoData asset_info_data, RoomHubData data)
    {
        if (mAssetListener != null)
        {
            synchronized (mAssetListener)
            {
                for (Iterator<AssetListener> listener_it = mAssetListener.iterator(); listener_it.hasNext();)
                {
                    AssetListener listener = listener_it.next();
                    listener.removeAssetDevice(asset_info_data, data);
                }
            }
        }
    }

    /**
     * Used for refreshed known assets, including in refresh matches and AddAssetToList.
     */
    private void UpdateAssetListener(AssetInfoData asset_info_data, RoomHubData data)
    {
        if (mAssetListener != null)
        {
            synchronized (mAssetListener)
            {
                for (Iterator<AssetListener> listener_it = mAssetListener.iterator(); listener_it.hasNext();)
                {
                    AssetListener listener = listener_it.next();
                    listener.updateAssetDevice(asset_info_data, data);
                }
            }
        }
    }

    /**
     * Both threads use this to report a command outcome or a failed remove signal. asset_uuid may
     * be null when a remove request found nothing to remove.
     */
    private void AssetResultListener(String roomhubUuid, String asset_uuid, int retval)
    {
        if (mAssetListener != null)
        {
            synchronized (mAssetListener)
            {
                for (Iterator<AssetListener> it = mAssetListener.iterator(); it.hasNext();)
                {
                    AssetListener listener = it.next();
                    listener.onAssetResult(roomhubUuid, asset_uuid, retval);
                }
            }
        }
    }

    /**
     * Runs on the CategoryCommand thread. Device calls happen here, so a slow request delays only
     * later commands, not the registry events handled on the background thread.
     */
    private final class CommandHandler extends Handler
    {
        public CommandHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            String roomhubUuid;
            String asset_uuid;
            int type;
            int connection_type;

            log("message what=" + msg.what);
            Bundle bundle = msg.getData();

            // Only the two CMD_ codes are posted to this handler, and any other code falls through
            // without effect.
            switch (msg.what)
            {
                case CMD_ADD_ASSET:
                    roomhubUuid = bundle.getString(KEY_ROOMHUB_UUID);
                    asset_uuid = bundle.getString(KEY_ASSET_UUID);
                    type = bundle.getInt(KEY_ASSET_TYPE);
                    connection_type = bundle.getInt(KEY_CONNECTION_TYPE);
                    BaseCategory_CmdAddAsset(roomhubUuid, asset_uuid, type, connection_type);
                    break;

                case CMD_REMOVE_ASSET:
                    roomhubUuid = bundle.getString(KEY_ROOMHUB_UUID);
                    asset_uuid = bundle.getString(KEY_ASSET_UUID);
                    type = bundle.getInt(KEY_ASSET_TYPE);
                    BaseCategory_CmdRemoveAsset(roomhubUuid, asset_uuid, type);
                    break;
            }
        }
    }

    /**
     * Runs on the CategoryManager thread. Every change this class makes to mAssetList happens in
     * methods called from here, so events are applied in the order they were posted.
     */
    private final class BackgroundHandler extends Handler
    {
        public BackgroundHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            log("message what=" + msg.what);
            Bundle bundle = msg.getData();

            switch (msg.what)
            {
                case MESSAGE_ADD_ASSET_FROM_ROOMHUB:
                    // Each case reads back the objects its posting method put into the Bundle
                    // under the same keys. For example, KEY_ASSET_DATA is an Asset here but an
                    // AssetResPack for MESSAGE_ADD_ASSET.
                    BaseCategory_AddAssetFromRoomHub((Asset) bundle.getParcelable(KEY_ASSET_DATA), (RoomHubData) bundle.getParcelable(KEY_ROOMHUB_DATA), (SourceType) bundle.getSerializable(KEY_SOURCE_TYPE));
                    break;

                case MESSAGE_ADD_ASSET:
                    BaseCategory_AddAsset((AssetResPack) bundle.getParcelable(KEY_ASSET_DATA), (SourceType) bundle.getSerializable(KEY_SOURCE_TYPE));
                    break;

                case MESSAGE_REMOVE_ASSET:
                    BaseCategory_RemoveAsset((AssetResPack) bundle.getParcelable(KEY_ASSET_DATA), (SourceType) bundle.getSerializable(KEY_SOURCE_TYPE));
                    break;
					
                case MESSAGE_REMOVE_ALL_ASSET:
                    BaseCategory_RemoveAllAsset((RoomHubData) bundle.getParcelable(KEY_ROOMHUB_DATA));
                    break;
					
                case MESSAGE_REMOVE_ONLY_CLOUD_ASSET:
                    BaseCategory_RemoveOnlyCloudAsset((RoomHubData) bundle.getParcelable(KEY_ROOMHUB_DATA));
                    break;
					
                case MESSAGE_UPDATE_ASSET:
                    BaseCategory_UpdateAsset((AssetResPack) bundle.getParcelable(KEY_ASSET_DATA), (SourceType) bundle.getSerializable(KEY_SOURCE_TYPE));
                    break;

                case MESSAGE_REFRESH_ASSETS:
                    // The list comes back as posted by refreshAssets, and each asset's type is
                    // checked inside BaseCategory_RefreshAssets.
                    ArrayList<Asset> assets = bundle.getParcelableArrayList(KEY_ASSET_DATA);
                    BaseCategory_RefreshAssets(assets, (RoomHubData) bundle.getParcelable(KEY_ROOMHUB_DATA));
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    }

	/**
	 * Adding or removing a room hub is not acted on here. A hub's stored assets go away only
	 * through removal events, removeAllAssetDevice or removeOnlyCloudAsset.
	 */
	@Override
	public void addDevice(RoomHubData data) {
	}
	
	@Override
    public void removeDevice(RoomHubData data)
    {

    }

    /**
     * The room hub change callbacks from here to IFTTTChange do nothing in this class.
     */
    @Override
    public void UpdateRoomHubData(int type, RoomHubData data)
    {
    }

    @Override
    public void UpdateDeviceShareUser(CloudDevice device)
    {
    }

    @Override
    public void UpgradeStatus(String uuid, boolean is_upgrade)
    {
    }

    @Override
	public void onResult(String uuid, int result) {
	}

    @Override
    public void IFTTTChange(String uuid, String name)
    {
    }

    /**
     * Filters out types without a manager on the caller's thread, then queues the event so that
     * the stored list is changed only on the background thread.
     */
    @Override
    public void addAssetDevice(Asset asset, RoomHubData data, SourceType sourceType)
    {
        BaseAssetManager base_mgr = getDeviceManager(asset.getAssetType());
        if (base_mgr == null)
        {
            log("addAssetDevice no register roomhub_uuid=" + asset.getUuid() + " type=" + asset.getAssetType() + " asset_uuid=" + asset.getAssetUuid());
        }
        else
        {
            Message msg = new Message();
            msg.what = MESSAGE_ADD_ASSET_FROM_ROOMHUB;
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ASSET_DATA, asset);
            bundle.putParcelable(KEY_ROOMHUB_DATA, data);
            bundle.putSerializable(KEY_SOURCE_TYPE, sourceType);
            msg.setData(bundle);
            mBackgroundHandler.sendMessage(msg);
        }
    }

    /**
     * Single-asset removals and updates from this listener are ignored; the stored list reacts to
     * the removeAsset and updateAsset signals below.
     */
    @Override
    public void removeAssetDevice(Asset asset, RoomHubData data)
    {
    }

    @Override
    public void updateAssetDevice(Asset asset, RoomHubData data)
    {
    }

    @Override
	public void onAssetResult(String uuid, String asset_uuid, int asset_type, int result) {
	}

    /**
     * Queued without a type check, because BaseCategory_RefreshAssets checks each reported asset's
     * type itself.
     */
    @Override
    public void refreshAssets(ArrayList<Asset> assets, RoomHubData data)
    {
        Message msg = new Message();
        msg.what = MESSAGE_REFRESH_ASSETS;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_ASSET_DATA, assets);
        bundle.putParcelable(KEY_ROOMHUB_DATA, data);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Queued for the background thread, which notifies listeners for every stored asset of the hub
     * and then drops its entry.
     */
    @Override
    public void removeAllAssetDevice(RoomHubData data)
    {
        Message msg = new Message();
        msg.what = MESSAGE_REMOVE_ALL_ASSET;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ROOMHUB_DATA, data);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }
	
    /**
     * Queued for the background thread, which removes only the hub's non-AllJoyn assets.
     */
    @Override
    public void removeOnlyCloudAsset(RoomHubData data)
    {
        Message msg = new Message();
        msg.what = MESSAGE_REMOVE_ONLY_CLOUD_ASSET;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ROOMHUB_DATA, data);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Signal from the middleware. Unregistered types are dropped here, so only this category's
     * assets reach the background thread. The source type decides later whether an AllJoyn hub
     * accepts the event.
     */
    @Override
    public void addAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        BaseAssetManager base_mgr = getDeviceManager(assetResPack.getAssetType());

        if (base_mgr == null)
        {
            log("addAsset no register roomhub_uuid=" + assetResPack.getUuid() + " type=" + assetResPack.getAssetType() + " asset_uuid=" + assetResPack.getAssetUuid());
        }
        else
        {
            Message msg = new Message();
            msg.what = MESSAGE_ADD_ASSET;
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ASSET_DATA, assetResPack);
            bundle.putSerializable(KEY_SOURCE_TYPE, sourceType);
            msg.setData(bundle);
            mBackgroundHandler.sendMessage(msg);
        }
    }

    /**
     * Type filtering happens here too; the status code and source type are judged later in
     * BaseCategory_RemoveAsset.
     */
    @Override
    public void removeAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        BaseAssetManager base_mgr = getDeviceManager(assetResPack.getAssetType());

        if (base_mgr == null)
        {
            log("removeAsset no register roomhub_uuid=" + assetResPack.getUuid() + " type=" + assetResPack.getAssetType() + " asset_uuid=" + assetResPack.getAssetUuid());
        }
        else
        {
            Message msg = new Message();
            msg.what = MESSAGE_REMOVE_ASSET;
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ASSET_DATA, assetResPack);
            bundle.putSerializable(KEY_SOURCE_TYPE, sourceType);
            msg.setData(bundle);
            mBackgroundHandler.sendMessage(msg);
        }
    }

    /**
     * Only a type check happens here; BaseCategory_UpdateAsset later ignores failure codes and
     * unknown assets.
     */
    @Override
    public void updateAsset(AssetResPack assetResPack, SourceType sourceType)
    {
        BaseAssetManager base_mgr = getDeviceManager(assetResPack.getAssetType());

        if (base_mgr == null)
        {
            log("updateAsset no register roomhub_uuid=" + assetResPack.getUuid() + " type=" + assetResPack.getAssetType() + " asset_uuid=" + assetResPack.getAssetUuid());
        }
        else
        {
            Message msg = new Message();
            msg.what = MESSAGE_UPDATE_ASSET;
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ASSET_DATA, assetResPack);
            bundle.putSerializable(KEY_SOURCE_TYPE, sourceType);
            msg.setData(bundle);
            mBackgroundHandler.sendMessage(msg);
        }
    }

    /**
     * The remaining signal callbacks are empty in this class.
     */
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

    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, String deviceSetting, SourceType sourceType)
    {
    }
}
