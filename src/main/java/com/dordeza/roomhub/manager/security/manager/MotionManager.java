/*
 * Manages motion sensor assets for a room hub. It creates MotionData entries, reads and writes the
 * sensor's notification setting through CloudApi, turns recent notification logs into SensorStatus
 * records, sends sensitivity commands to the hub device and starts BLE pairing. setNotify only
 * posts a message to a private HandlerThread. That thread's handler then starts a new worker
 * thread, which writes the setting, arms a timeout on mCommandHandler keyed by its thread id, and
 * reports the status through ProgressCmdResultCallback. The background thread is started in the
 * constructor and quit in terminate.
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
import com.dordeza.roomhub.utils.AssetDef;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.cloudapi.CloudApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.device.GetDeviceDefaultSettingResPack;
import com.dordeza.sls.pack.device.GetDeviceSettingResPack;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.CommandSensorReqPack;
import com.dordeza.sls.pack.homeAppliance.GetSensorAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.MotionDeviceSettingData;
import com.dordeza.sls.pack.homeAppliance.MotionDeviceSettingPack;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListResPack;

import java.util.ArrayList;

public class MotionManager extends BaseSecurityManager {
	
	private static final String TAG = MotionManager.class.getSimpleName();
	private static final int MESSAGE_MOTION_SET_NOTIFY = 200;
	private static final String KEY_MOTION_NOTIFY = "motion_notify";
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an int before it is widened to long.
	 */
	private static final long ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000;
	/**
	 * Key id that setSensitivity passes to sendCommandMessage together with the new value.
	 */
	private int KEY_ID_SENSITIVITY = 35;
	/**
	 * Assigned only when startBLEPairing runs; it stays null until then.
	 */
	private BLEPairController mBLEController;
	
	/**
	 * Carries MESSAGE_MOTION_SET_NOTIFY messages, so setNotify returns without waiting on the
	 * cloud call.
	 */
	private HandlerThread mMotionBackgroundThread = new HandlerThread("MotionMgrBackgroud");
	private MotionBackgroundHandler mMotionBackgroundHandler;

	public MotionManager(Context a_context, MiddlewareApi a_api) {
		super(a_context, a_api, TAG, 13,
				a_context.getString(R.string.electric_motion),
				R.drawable.motion_btn_selector,
				1,
				false,
				false);
		

		// getLooper only yields the looper of a thread that is already running, so start must come
		// before the handler is built.
		mMotionBackgroundThread.start();
		mMotionBackgroundHandler = new MotionBackgroundHandler(mMotionBackgroundThread.getLooper());
	}

	@Override
	public void startup() {
		super.startup();
	}

	@Override
	public void terminate() {
		super.terminate();
		// After quit, further setNotify messages are not handled.
		mMotionBackgroundThread.quit();
	}
	
	@Override
	public BaseSecurityData newAssetData(RoomHubData a_roomHubData)
	{
		return new MotionData(a_roomHubData,
				mContext.getString(R.string.electric_motion),
				R.drawable.btn_add_motionsensor);
	}
	
	/**
	 * Returns at once. The outcome arrives later through ProgressCmdResultCallback, keyed by the
	 * worker thread's id. The "uuid" and "asset_uuid" keys must match the ones MotionMgr_SetNotify
	 * reads.
	 */
	public void setNotify(String a_roomHubUuid, String a_assetUuid, int a_notify)
	{
		Message msg = new Message();
		msg.what = MESSAGE_MOTION_SET_NOTIFY;
		Bundle bun = new Bundle();
		bun.putString("uuid", a_roomHubUuid);
		bun.putString("asset_uuid", a_assetUuid);
		bun.putInt(KEY_MOTION_NOTIFY, a_notify);
		msg.setData(bun);
		mMotionBackgroundHandler.sendMessage(msg);
	}
	
	/**
	 * Makes two synchronous cloud calls: the type's default setting first, then the asset's stored
	 * part setting. It returns null when the asset is unknown, no default is available, or the
	 * part-setting reply is missing or not Success. Otherwise it returns the stored setting merged
	 * with the defaults, or the defaults alone when the stored JSON holds no setting.
	 */
	public MotionDeviceSettingData getNotify(String a_roomHubUuid,	String a_assetUuid) {
		MotionData motion_data = (MotionData)getAssetDataByUuid(a_roomHubUuid, a_assetUuid);
		if (motion_data != null) {
			MotionDeviceSettingData result = getDefaultSetting(motion_data.getAssetType());
			if (result != null) {
				Gson gson = new GsonBuilder().create(); 
				GetDeviceSettingResPack res_pack = CloudApi.getInstance().GetDevicePartSetting(a_assetUuid);
				if (res_pack != null
						&& res_pack.getStatus_code() == ErrorKey.Success) {
					MotionDeviceSettingPack pack = gson.fromJson(res_pack.getDeviceSetting(), MotionDeviceSettingPack.class);
					if (pack != null) {
						MotionDeviceSettingData setting_data = pack.getSetting();
						if (setting_data != null) {
							// The object returned is the stored setting. The defaults are passed
							// to its merge.
							setting_data.merge(result);
							result = setting_data;
						}
					}
					return result;
				}
			}
		}
		return null;
	}
	
	/**
	 * The response's status code is not checked here. It returns null only when there is no
	 * response or the JSON gives no pack.
	 */
	private MotionDeviceSettingData getDefaultSetting(int assetType)
	{
		GetDeviceDefaultSettingResPack default_res_pack = CloudApi.getInstance().GetDeviceDefaultSetting(assetType);
		if(default_res_pack != null) {
			Gson gson = new GsonBuilder().create(); 
			MotionDeviceSettingPack default_setting_pack = gson.fromJson(default_res_pack.getData(), MotionDeviceSettingPack.class);
			if (default_setting_pack != null) {
				return default_setting_pack.getSetting();
			}
		}
		
		return null;
	}
	
	/**
	 * Never returns null; an unknown asset or an empty log yields an empty list. For example,
	 * a_days = 7 gives startTs = endTs - 604,800,000. The product is computed in long because
	 * ONE_DAY_MILLISECOND is long.
	 */
	public ArrayList<SensorStatus> getMotionStatusList(String a_roomHubUuid, String a_assetUuid, int a_days) {
		ArrayList<SensorStatus> motion_status_list = new ArrayList<SensorStatus>();
		MotionData motion_data = (MotionData)getAssetDataByUuid(a_roomHubUuid, a_assetUuid);
		if (motion_data != null) {
			long endTs = System.currentTimeMillis();
			long startTs = endTs - (a_days * ONE_DAY_MILLISECOND);
			SensorHistoryListResPack resPack = CloudApi.getInstance().GetNativeNotificationLogs(a_assetUuid, startTs, endTs);
	        if (resPack != null) {
	        	ArrayList<SensorHistoryListData> record_list = resPack.getList();
	        	if (record_list != null && record_list.size() > 0) {
	        		for (SensorHistoryListData record : record_list) {
	        			ArrayList<SensorHistoryData> sensor_history_data_list = record.getSensorHistoryData();
	        			if (sensor_history_data_list != null && sensor_history_data_list.size() > 0) {
	        				// Only the first history entry of each record is turned into a status.
	        				// Records without entries are skipped.
	        				SensorHistoryData sensor_history_data = sensor_history_data_list.get(0);
	        				SensorStatus motion_status = new SensorStatus();
	        				motion_status.setOccurTime(sensor_history_data.getTimeStamp());
	        				motion_status_list.add(motion_status);
	        			}
	        		}
	        	}
	        }
		}
		
		return motion_status_list;
	}
	
	@Override
	protected BaseAssetResPack AssetInfoChangeStart(Object aResPack,BaseAssetData aAssetData) {
		GetSensorAssetInfoResPack res_pack = (GetSensorAssetInfoResPack)aResPack;
		GetSensorAssetInfoResPack asset_info = new GetSensorAssetInfoResPack();
		asset_info.setStatus(res_pack.getStatus());
		asset_info.setSensitivity(res_pack.getSensitivity());
		asset_info.setCapacity(res_pack.getCapacity());
		return asset_info;
	}
	
	public int setSensitivity(String a_roomHubUuid, String a_uuid, int a_value) {
		return sendCommandMessage(AssetDef.COMMAND_TYPE.KEY_ID, a_roomHubUuid,a_uuid,
				KEY_ID_SENSITIVITY, a_value);
	}
	
	@Override
	public int BaseAsset_SendCommand(Bundle bundle) {
		return setMotionCommand(bundle);
	}

	/**
	 * Returns MOTION_DATA_NOT_FOUND for an unknown asset. Otherwise it returns the device's status
	 * code, and ret_val stays Success when commandSensor returns null.
	 */
	private int setMotionCommand(Bundle bundle) {
		int ret_val;
		String uuid = bundle.getString(KEY_ROOMHUB_UUID);
		String asset_uuid = bundle.getString(KEY_ASSET_UUID);
		MotionData motion_data = (MotionData)getAssetDataByUuid(uuid, asset_uuid);
		if(motion_data == null) {
			log("setMotionCommand : not found device");
			ret_val = ErrorKey.MOTION_DATA_NOT_FOUND;
		} else {
			CommandSensorReqPack req_pack = new CommandSensorReqPack();
			req_pack.setAssetType(mAssetType);
			req_pack.setUuid(asset_uuid);
			
			AssetDef.COMMAND_TYPE cmd_type =
					(AssetDef.COMMAND_TYPE)bundle.getSerializable(KEY_COMMAND_TYPE);
			int cmd_value = bundle.getInt(KEY_COMMAND_VALUE);
			int cmd_value1 = bundle.getInt(KEY_COMMAND_VALUE1);
			RoomHubDevice device =
					motion_data.getRoomHubData().getRoomHubDevice();
			// Only KEY_ID fills in the key id and sensitivity. Any other type sends a pack
			// carrying just the asset type and uuid.
			switch(cmd_type) {
				case KEY_ID : {
					req_pack.setKeyId(cmd_value);
					req_pack.setSensitivity(cmd_value1);
					break;
				}
				default:
					break;
			}
			
			log("setMotionCommand uuid=" + uuid + " cmd_type=" + cmd_type + " cmd_value=" + cmd_value + " cmd_value1=" + cmd_value1);
			ret_val = ErrorKey.Success;
			CommandResPack res_pack = device.commandSensor(req_pack);
			if (res_pack != null) {
				ret_val = res_pack.getStatus_code();
			}
			
			// The ledControl call is made only after a command that reports Success.
			if (ret_val == ErrorKey.Success) {
				device.ledControl(2, 2, 1000, 0, 1);
			}
			log("setMotionCommand ret_val=" + ret_val);
		}
		
		return ret_val;
	}
	
	/**
	 * Each call gets its own thread. Its id maps to the asset uuid in mCmdResult and tags the
	 * timeout message, scheduled after config_send_command_timeout. ret stays
	 * MOTION_DATA_NOT_FOUND when the asset is unknown. A null cloud reply becomes
	 * MOTION_COMMAND_FAILURE.
	 */
	private void MotionMgr_SetNotify(final Bundle bundle) {
		new Thread() {
			@Override
			public void run() {
				String roomhub_uuid = bundle.getString("uuid");
				String uuid = bundle.getString("asset_uuid");
				int ret = ErrorKey.MOTION_DATA_NOT_FOUND;
				long thread_id = Thread.currentThread().getId();
				mCmdResult.put(thread_id, uuid);
				Long obj = Long.valueOf(thread_id);
		        mCommandHandler.sendMessageDelayed(mCommandHandler.obtainMessage(
		        		MESSAGE_COMMAND_TIMEOUT, obj),
		        		mContext.getResources().getInteger(
		        				R.integer.config_send_command_timeout));

				MotionData motion_data = (MotionData)getAssetDataByUuid(roomhub_uuid, uuid);
				if (motion_data != null) {
					MotionDeviceSettingPack setting_pack = new MotionDeviceSettingPack();
					// Only the asset type, room hub uuid and notify flag are set in the outgoing
					// setting.
					MotionDeviceSettingData setting = new MotionDeviceSettingData();
					setting.setAssetType(mAssetType);
					setting.setRoomHubUuid(roomhub_uuid);
					setting.setNotifyOpen(bundle.getInt(KEY_MOTION_NOTIFY));
					setting_pack.setSetting(setting);
					BaseResPack resPack = CloudApi.getInstance().SetDevicePartSetting(uuid, mAssetType, setting_pack);
					ret = resPack != null ? resPack.getStatus_code() : ErrorKey.MOTION_COMMAND_FAILURE;
					Log.d(TAG, "MotionMgr_SetNotify uuid=" + uuid + " ret=" + ret);
				}
				
				Log.d(TAG, "MotionMgr_SetNotify ret=" + ret);

		        // removeMessages matches the object by identity, so the same Long instance that
		        // tagged the timeout must be passed here.
		        mCommandHandler.removeMessages(MESSAGE_COMMAND_TIMEOUT, obj);
		        ProgressCmdResultCallback(thread_id, ret);
			}
		}.start();
	}
	
	/**
	 * The base handler runs first. Listeners are told of a change only when the JSON gives a pack
	 * that holds a setting.
	 */
	@Override
	public void BaseAsset_DeviceSettingNotification(
			int aAssetType,
			String aAssetKey,
			String aDeviceSetting,
			SourceType aSourceType) {
		super.BaseAsset_DeviceSettingNotification(aAssetType, aAssetKey, aDeviceSetting, aSourceType);
		Gson gson = new GsonBuilder().create(); 
		MotionDeviceSettingPack pack = gson.fromJson(aDeviceSetting, MotionDeviceSettingPack.class);
		if (pack != null) {
			MotionDeviceSettingData setting_data = pack.getSetting();
			if (setting_data != null) {
				NotifyDeviceSettingChange(aAssetType, aAssetKey, setting_data);
			}
		}
	}
	
	/**
	 * mContext must be a RoomHubService, because the cast fetches the shared BLE controller.
	 * Pairing values come from resources, and the callback is mBLECallback.
	 */
	@Override
	public void startBLEPairing(String a_roomHubUuid)
	{
		BLEPairReqPack req_pack = new BLEPairReqPack();
		req_pack.setRoomHubUuid(a_roomHubUuid);
		req_pack.setCatetory(DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(mAssetType));
		req_pack.setAssetType(mAssetType);
		req_pack.setPrefixName(mContext.getResources().getString(R.string.config_ble_pair_prefix_name));
		req_pack.setExpireTime(mContext.getResources().getInteger(R.integer.config_ble_pair_expire_time));
		req_pack.setCallback(mBLECallback);
		req_pack.setShowRename(false);
		req_pack.setAssetName(mContext.getString(R.string.electric_motion));
		req_pack.setAssetIcon(R.drawable.img_motionsensor_paring);
		req_pack.setBottomHint(mContext.getString(R.string.ble_pairing_motion_main_desc));
		req_pack.setUseDefault(true);
		req_pack.setShowDefaultUser(false);
		req_pack.setRenameHint(mContext.getString(R.string.door_rename_hint));
		
		mBLEController = ((RoomHubService)mContext).getBLEController();
        mBLEController.init(req_pack);
	}
	
	/**
	 * Runs on mMotionBackgroundThread's looper. Any message type other than
	 * MESSAGE_MOTION_SET_NOTIFY is ignored.
	 */
	private final class MotionBackgroundHandler extends Handler {
		public MotionBackgroundHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_MOTION_SET_NOTIFY: {
					MotionMgr_SetNotify(msg.getData());
					break;
				}
			}
		}
	}
}
