/*
 * Manages door sensor assets under room hubs: it reads and writes each door's notification
 * settings through the cloud API, builds open/close history from cloud notification logs, lists
 * doors by name and starts BLE pairing. Writes are asynchronous: setNotify posts a bundle to a
 * private HandlerThread, whose handler starts a worker thread that calls the cloud, guards the
 * call with a timeout message on the inherited command handler, and reports through
 * ProgressCmdResultCallback keyed by thread id. getNotify and getDoorStatusList block the caller
 * on cloud calls.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordeza.roomhub.R;
import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.blepair.BLEPairReqPack;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.cloudapi.CloudApi;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.device.GetDeviceDefaultSettingResPack;
import com.dordeza.sls.pack.device.GetDeviceSettingResPack;
import com.dordeza.sls.pack.homeAppliance.DoorDeviceSettingData;
import com.dordeza.sls.pack.homeAppliance.DoorDeviceSettingPack;
import com.dordeza.sls.pack.homeAppliance.GetDoorAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListResPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DoorManager extends BaseSecurityManager{
	private static final String TAG = DoorManager.class.getSimpleName();
    private BLEPairController mBLEController;
    /**
     * Multiplied by the day count in getDoorStatusList; being long, days * this stays in long
     * arithmetic, so 30 days gives 2,592,000,000 ms without int overflow.
     */
    private static final long ONE_DAY_MILLISECOND = 24*60*60*1000; // one day
    private final static String KEY_OPEN = "open";
    private final static String KEY_OPEN_BY_TIME = "open_by_time";
    private final static String KEY_TIME = "time";

    
	/**
	 * Started in the constructor and quit in terminate; its handler turns setNotify requests into
	 * cloud writes.
	 */
	private HandlerThread mDoorBackgroundThread;
	private DoorBackgroundHandler mDoorBackgroundHandler;
	private static final int MESSAGE_DOOR_SET_NOTIFY = 200;

	@Override
    public void startup() {
        super.startup();
	}

    @Override
    public void terminate() {
        super.terminate();
        // Quitting the looper drops queued setNotify requests, and any sent after this are not
        // delivered.
        mDoorBackgroundThread.quit();
    }
    
	public DoorManager(Context context, MiddlewareApi mwa) {
		super(context, mwa, TAG, 9, context.getString(R.string.electric_door), R.drawable.door_btn_selector, 1, true, true);
		// The thread must be started before getLooper is called, and the handler is bound to that
		// looper.
		mDoorBackgroundThread = new HandlerThread("DoorMgrBackgroud");
		mDoorBackgroundThread.start();
		mDoorBackgroundHandler = new DoorBackgroundHandler(mDoorBackgroundThread.getLooper());
	}
	
	@Override
	public BaseSecurityData newAssetData(RoomHubData roomhub_data) {
		return new DoorData(roomhub_data, mContext.getString(R.string.electric_door), R.drawable.btn_add_doorsensor);
	}

	@Override
	public int BaseAsset_SendCommand(Bundle bundle) {
		return 0;
	}
	
	/**
	 * Returns at once; the cloud write and its result callback happen later on a worker thread.
	 * The asset UUID goes under "asset_uuid" and the room hub UUID under "uuid".
	 */
	public void setNotify(String roomhub_uuid, String uuid, int open, int open_by_time, int time) {
		Message msg = new Message();
		msg.what = MESSAGE_DOOR_SET_NOTIFY;
		Bundle bundle = new Bundle();
        bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putInt(KEY_OPEN, open);
		bundle.putInt(KEY_OPEN_BY_TIME, open_by_time);
		bundle.putInt(KEY_TIME, time);
        msg.setData(bundle);
        mDoorBackgroundHandler.sendMessage(msg);
	}

	/**
	 * Blocks on two cloud calls: the default setting for the door's asset type, then the device's
	 * own part setting, which is merged with the defaults. Returns null if the door is unknown, no
	 * default exists, or the part-setting call fails or is not Success; returns the defaults alone
	 * when the stored setting parses to null.
	 */
	public DoorDeviceSettingData getNotify(String roomhub_uuid, String uuid) {
		DoorData door_data = (DoorData) getAssetDataByUuid(roomhub_uuid, uuid);
		if (door_data != null) {
			DoorDeviceSettingData default_notify_data = getDefaultSetting(door_data.getAssetType());
			if (default_notify_data != null) {
				Gson gson = new GsonBuilder().create();
				GetDeviceSettingResPack res_pack = CloudApi.getInstance().GetDevicePartSetting(uuid);
				if (res_pack != null && res_pack.getStatus_code() == ErrorKey.Success) {
					DoorDeviceSettingPack pack = gson.fromJson(res_pack.getDeviceSetting(), DoorDeviceSettingPack.class);
					if (pack != null) {
						DoorDeviceSettingData notify_data = pack.getSetting();
						if(notify_data == null){
							return default_notify_data;
						} else {
							notify_data.merge(default_notify_data);
							return notify_data;
						}
					} else {
						Log.d(TAG, "getNotify");
						return default_notify_data;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when the cloud gives no response or the data parses to null; the response
	 * status code is not checked here.
	 */
	private DoorDeviceSettingData getDefaultSetting(int asset_type) {
		GetDeviceDefaultSettingResPack default_res_pack = CloudApi.getInstance().GetDeviceDefaultSetting(asset_type);
		if (default_res_pack != null) {
			Gson gson = new GsonBuilder().create();
			DoorDeviceSettingPack default_setting_pack = gson.fromJson(default_res_pack.getData(), DoorDeviceSettingPack.class);
			if (default_setting_pack != null) {
				return default_setting_pack.getSetting();
			}
		}
		return null;
	}

	/**
	 * Fetches the last days of notification logs for one door and turns each record's first sensor
	 * entry into a DoorStatus, in list order. An open entry lasts until the entry read just before
	 * it, or until now for the first one: with [closed at 5000, open at 3000] the open entry gets
	 * 5000 - 3000 = 2000 ms. Unknown doors or empty logs give an empty list and leave the door's
	 * stored list unchanged.
	 */
	public ArrayList<DoorStatus> getDoorStatusList(String roomhub_uuid, String uuid, int days) {
		ArrayList<DoorStatus> door_status_list =  new ArrayList<DoorStatus>();
		DoorData door_data = (DoorData)getAssetDataByUuid(roomhub_uuid, uuid);
		if (door_data != null) {
			long endTs = System.currentTimeMillis();
			long startTs = endTs - (days * ONE_DAY_MILLISECOND);
			SensorHistoryListResPack resPack = CloudApi.getInstance().GetNativeNotificationLogs(uuid, startTs, endTs);
			if (resPack != null) {
				ArrayList<SensorHistoryListData> record_list = resPack.getList();
				if (record_list != null && record_list.size() > 0) {
		    		SensorHistoryData pre_sensor_history_data = null;
					for (SensorHistoryListData record : record_list) {
						// Records with no sensor entries are skipped and do not become the
						// previous entry; only entry 0 of each record is used.
						ArrayList<SensorHistoryData> sensor_history_data_list = record.getSensorHistoryData();
						if (sensor_history_data_list != null && sensor_history_data_list.size() > 0) {
							SensorHistoryData sensor_history_data = sensor_history_data_list.get(0);
							DoorStatus door_status = new DoorStatus();
							door_status.setOccurTime(sensor_history_data.getTimeStamp());
							door_status.setStatus(sensor_history_data.getStatus());
							// status 2: door open
							if (sensor_history_data.getStatus() == 2) {
								if (pre_sensor_history_data == null) {
									door_status.setContinuousOpenTime(System.currentTimeMillis() - sensor_history_data.getTimeStamp());
								} else {
									door_status.setContinuousOpenTime(pre_sensor_history_data.getTimeStamp() - sensor_history_data.getTimeStamp());
								}
							}
							door_status_list.add(door_status);
							// Updated for every used entry, open or not, so an open entry ends at
							// whatever event came before it in the list.
							pre_sensor_history_data = sensor_history_data;
						}
					}
					door_data.setStatusList(door_status_list);
				}
			}
		}
		return door_status_list;
	}

	/**
	 * Returns null if the room hub has no asset map, otherwise a new list sorted by name; the cast
	 * assumes every asset in the map is a DoorData.
	 */
	public List<DoorData> getDoorList(String roomHubUUID) {
		HashMap<String, BaseAssetData> door_data_list = getAssetListByRoomHubUuid(roomHubUUID);
		List<DoorData> list = null;
		if(door_data_list != null){
			list = new ArrayList<DoorData>();
			Iterator iter = door_data_list.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				DoorData door = (DoorData) entry.getValue();
				list.add(door);
			}
			Collections.sort(list, new Comparator<DoorData>() {
				@Override
				public int compare(DoorData lhs, DoorData rhs) {
					// A pair where either name is null compares as equal.
					if(lhs.getName() != null && rhs.getName() != null){
						return lhs.getName().compareTo(rhs.getName());
					} else {
						return 0;
					}
				}});
		}
		return list;
	}
    
    /**
     * Runs on the background handler thread but does the cloud work on a new thread, whose id keys
     * mCmdResult and the timeout message so the result can be matched to the asset UUID.
     */
    private void DoorMgr_SetNotify(final Bundle bundle){
        new Thread() {
    		@Override
    		public void run() {
                final String roomhub_uuid = bundle.getString("uuid");
                final String uuid = bundle.getString("asset_uuid");

                long thread_id = Thread.currentThread().getId();
                mCmdResult.put(thread_id, uuid);
                // The same Long instance is later passed to removeMessages, which matches by
                // object identity, so it must be reused rather than boxed again.
                Long obj = Long.valueOf(thread_id);
                mCommandHandler.sendMessageDelayed(mCommandHandler.obtainMessage(MESSAGE_COMMAND_TIMEOUT, obj),
                                                   mContext.getResources().getInteger(R.integer.config_send_command_timeout));
                // Stays DOOR_DATA_NOT_FOUND when the door is unknown; a null cloud response
                // becomes DOOR_COMMAND_FAILURE, otherwise the response's own status code is
                // reported.
                int ret = ErrorKey.DOOR_DATA_NOT_FOUND;
                DoorData door_data = (DoorData) getAssetDataByUuid(roomhub_uuid, uuid);
                if (door_data != null) {
                	DoorDeviceSettingPack setting_pack = new DoorDeviceSettingPack();
                	DoorDeviceSettingData setting = new DoorDeviceSettingData();
                	setting.setAssetType(mAssetType);
                	setting.setRoomHubUuid(roomhub_uuid);
                	setting.setNotifyOpen(bundle.getInt(KEY_OPEN));
                	setting.setNotifyOpenByTime(bundle.getInt(KEY_OPEN_BY_TIME));
                	setting.setNotifyTimen(bundle.getInt(KEY_TIME));
                	setting_pack.setSetting(setting);
    				BaseResPack res_pack = CloudApi.getInstance().SetDevicePartSetting(uuid, mAssetType, setting_pack);
    				ret = res_pack != null ? res_pack.getStatus_code() : ErrorKey.DOOR_COMMAND_FAILURE;
    				Log.d(TAG,"DoorMgr_SetNotify uuid="+uuid+" ret="+ret);
                }
                Log.d(TAG, "DoorMgr_SetNotify ret="+ret);
                mCommandHandler.removeMessages(MESSAGE_COMMAND_TIMEOUT, obj);
                ProgressCmdResultCallback(thread_id, ret);
    		}
    	}.start();
    }
	
    private final class DoorBackgroundHandler extends Handler {
		public DoorBackgroundHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_DOOR_SET_NOTIFY:{
				DoorMgr_SetNotify(msg.getData());
				break;
			}
			default:
				break;
			}
		}
	}
    
	@Override
	protected BaseAssetResPack AssetInfoChangeStart(Object pack, BaseAssetData data) {
		// The cast assumes a GetDoorAssetInfoResPack; only status, capacity and the three notify
		// fields are copied into the returned pack.
		GetDoorAssetInfoResPack res_pack = (GetDoorAssetInfoResPack)pack;
		GetDoorAssetInfoResPack asset_info = new GetDoorAssetInfoResPack();
		asset_info.setStatus(res_pack.getStatus());
		asset_info.setCapacity(res_pack.getCapacity());
		asset_info.setNotifyOpen(res_pack.getNotifyOpen());
		asset_info.setNotifyOpenByTime(res_pack.getNotifyOpenByTime());
		asset_info.setNotifyTime(res_pack.getNotifyTime());
		return asset_info;
	}

	@Override
	public void BaseAsset_DeviceSettingNotification(int device_type, String uuid, String device_setting, SourceType sourceType) {
		// The base class handles the notification first; the setting is then parsed as door
		// settings and forwarded only when both the pack and its setting are non-null.
		super.BaseAsset_DeviceSettingNotification(device_type, uuid, device_setting, sourceType);
        Gson gson = new GsonBuilder().create();
		DoorDeviceSettingPack pack=gson.fromJson(device_setting, DoorDeviceSettingPack.class);
		if(pack != null){
			DoorDeviceSettingData setting_data = pack.getSetting();
			if(setting_data != null){
				NotifyDeviceSettingChange(device_type, uuid, setting_data);
			}
		}
	}

    @Override
    public void startBLEPairing(String uuid){
        BLEPairReqPack req_pack = new BLEPairReqPack();
        req_pack.setRoomHubUuid(uuid);
        req_pack.setCatetory(DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(mAssetType));
        req_pack.setAssetType(mAssetType);
        req_pack.setPrefixName(mContext.getResources().getString(R.string.config_ble_pair_prefix_name));
        req_pack.setExpireTime(mContext.getResources().getInteger(R.integer.config_ble_pair_expire_time));
        req_pack.setCallback(mBLECallback);
        req_pack.setShowRename(true);
        req_pack.setAssetName(mContext.getString(R.string.electric_door));
        req_pack.setAssetIcon(R.drawable.img_doorsensor_paring);
        req_pack.setBottomHint(mContext.getString(R.string.ble_pairing_door_main_desc));
        req_pack.setUseDefault(true);
        req_pack.setShowDefaultUser(false);
        req_pack.setRenameHint(mContext.getString(R.string.door_rename_hint));

        mBLEController = ((RoomHubService)mContext).getBLEController();
        mBLEController.init(req_pack);
    }
}
