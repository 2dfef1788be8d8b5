/*
 * Manages vibration sensors attached to a room hub: it builds per-asset data, reads and writes
 * each sensor's notify setting through the cloud, lists recent vibration events, sends sensitivity
 * commands to the hub device and starts BLE pairing. Notify writes pass through a HandlerThread
 * created in the constructor, whose handler spawns one worker thread per request; that worker arms
 * a timeout on mCommandHandler, calls the cloud, cancels the timeout and reports through
 * ProgressCmdResultCallback. Reads such as getNotify and getVibrationStatusList call the cloud
 * synchronously on the caller's thread. After terminate quits the background looper, later
 * setNotify messages are no longer handled.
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
import com.dordeza.sls.pack.homeAppliance.VibrationDeviceSettingData;
import com.dordeza.sls.pack.homeAppliance.VibrationDeviceSettingPack;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListData;
import com.dordeza.sls.pack.homeAppliance.sensor.SensorHistoryListResPack;

import java.util.ArrayList;

public class VibrationManager extends BaseSecurityManager
{
	private static final String TAG = VibrationManager.class.getSimpleName();

	/**
	 * Key id that setSensitivity passes to sendCommandMessage; setVibrationCommand later copies it
	 * into the request pack's key id.
	 */
	private int KEY_ID_SENSITIVITY = 35;

	private BLEPairController mBLEController;

	private static final int MESSAGE_VIBRATION_SET_NOTIFY = 200;

	private static final String KEY_VIBRATION_NOTIFY = "open";

	/**
	 * Evaluates to 86,400,000 ms, which still fits in an int, but the field is a long, so days *
	 * ONE_DAY_MILLISECOND is computed in long arithmetic.
	 */
	private static final long ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000;

	private HandlerThread mVibrationBackgroundThread;
	private VibrationBackgroundHandler mVibrationBackgroundHandler;

	public VibrationManager(Context context, MiddlewareApi mw_api)
	{
		super(context, mw_api, TAG, 12, context.getString(R.string.electric_vibration), R.drawable.vibration_btn_selector, 1,
				false, false);

		mVibrationBackgroundThread = new HandlerThread("VibrationMgrBackgroud");
		// The thread must be started before getLooper is called, because its looper only exists
		// once the thread runs.
		mVibrationBackgroundThread.start();

		mVibrationBackgroundHandler = new VibrationBackgroundHandler(mVibrationBackgroundThread.getLooper());
	}

	public void startup()
	{
		super.startup();
	}

	public void terminate()
	{
		super.terminate();
		// Quitting the looper drops any notify requests still queued and not yet handled.
		mVibrationBackgroundThread.quit();
	}

	@Override
	public BaseSecurityData newAssetData(RoomHubData roomhub_data)
	{
		return new VibrationData(roomhub_data, mContext.getString(R.string.electric_vibration), R.drawable.btn_add_shocksensor);
	}

	/**
	 * Returns at once without a status; the outcome arrives later through
	 * ProgressCmdResultCallback. The bundle keys written here must match the keys
	 * VibrationMgr_SetNotify reads back.
	 */
	public void setNotify(String roomhub_uuid, String uuid, int vibration_notify)
	{
		Message msg = new Message();

		msg.what = MESSAGE_VIBRATION_SET_NOTIFY;

		Bundle bundle = new Bundle();

		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putInt(KEY_VIBRATION_NOTIFY, vibration_notify);

		msg.setData(bundle);

		mVibrationBackgroundHandler.sendMessage(msg);
	}

	/**
	 * Returns null when the asset is unknown, when no default setting can be loaded, or when the
	 * device-setting request fails or returns a non-success code. If the device JSON holds no
	 * setting, the defaults are returned unchanged; otherwise the device setting is merged with
	 * the defaults and returned.
	 */
	public VibrationDeviceSettingData getNotify(String roomhub_uuid, String uuid)
	{
		VibrationDeviceSettingData vibration_setting_data = null;

		VibrationData vibration_data = (VibrationData) getAssetDataByUuid(roomhub_uuid, uuid);

		if (vibration_data != null)
		{
			vibration_setting_data = getDefaultSetting(vibration_data.getAssetType());

			if (vibration_setting_data != null)
			{
				Gson gson = new GsonBuilder().create();

				// Blocking cloud request, so the caller waits until it finishes.
				GetDeviceSettingResPack res_pack = CloudApi.getInstance().GetDevicePartSetting(uuid);

				if (res_pack != null && res_pack.getStatus_code() == ErrorKey.Success)
				{
					VibrationDeviceSettingPack pack = gson.fromJson(res_pack.getDeviceSetting(), VibrationDeviceSettingPack.class);

					if (pack != null)
					{
						VibrationDeviceSettingData setting_data = pack.getSetting();

						if (setting_data == null)
						{
							setting_data = vibration_setting_data;
						} else
						{
							setting_data.merge(vibration_setting_data);

							vibration_setting_data = setting_data;
						}
					}
				} else
				{
					vibration_setting_data = null;
				}
			}
		}

		return vibration_setting_data;
	}

	/**
	 * Yields null when the cloud returns no pack or when the JSON parses to nothing.
	 */
	private VibrationDeviceSettingData getDefaultSetting(int asset_type)
	{
		VibrationDeviceSettingData setting_data = null;

		GetDeviceDefaultSettingResPack default_res_pack = CloudApi.getInstance().GetDeviceDefaultSetting(asset_type);

		if (default_res_pack != null)
		{
			Gson gson = new GsonBuilder().create();

			VibrationDeviceSettingPack default_setting_pack = gson.fromJson(default_res_pack.getData(), VibrationDeviceSettingPack.class);

			if (default_setting_pack != null)
			{
				setting_data = default_setting_pack.getSetting();
			}
		}

		return setting_data;
	}
	
	/**
	 * Never returns null; an unknown asset, a null response or an empty log all give an empty
	 * list.
	 */
	public ArrayList<SensorStatus> getVibrationStatusList(String roomhub_uuid, String uuid, int days)
	{
		ArrayList<SensorStatus> vibration_status_list = new ArrayList<SensorStatus>();

		VibrationData vibration_data = (VibrationData) getAssetDataByUuid(roomhub_uuid, uuid);

		if (vibration_data != null)
		{
			long endTs = System.currentTimeMillis();
			// For days = 3 the window starts 259,200,000 ms before now and ends now.
			long startTs = endTs - (days * ONE_DAY_MILLISECOND);

			SensorHistoryListResPack resPack = CloudApi.getInstance().GetNativeNotificationLogs(uuid, startTs, endTs);

			if (resPack != null)
			{
				ArrayList<SensorHistoryListData> record_list = resPack.getList();

				if (record_list != null && record_list.size() > 0)
				{
					for (SensorHistoryListData record : record_list)
					{
						ArrayList<SensorHistoryData> sensor_history_data_list = record.getSensorHistoryData();

						if (sensor_history_data_list != null && sensor_history_data_list.size() > 0)
						{
							// Only the first history entry of each record is examined.
							SensorHistoryData sensor_history_data = sensor_history_data_list.get(0);

							// Only entries whose status is 2 become a SensorStatus, and just their
							// timestamp is kept.
							if (sensor_history_data.getStatus() == 2)
							{
								SensorStatus vibration_status = new SensorStatus();

								vibration_status.setOccurTime(sensor_history_data.getTimeStamp());

								vibration_status_list.add(vibration_status);
							}
						}
					}
				}
			}
		}

		return vibration_status_list;
	}

	@Override
	protected BaseAssetResPack AssetInfoChangeStart(Object pack, BaseAssetData asset_data) {
		// pack must be a GetSensorAssetInfoResPack or this cast throws; only status,
		// sensitivity and capacity are carried into the new pack.
		GetSensorAssetInfoResPack res_pack = (GetSensorAssetInfoResPack)pack;

		GetSensorAssetInfoResPack asset_info = new GetSensorAssetInfoResPack();

		asset_info.setStatus(res_pack.getStatus());
		asset_info.setSensitivity(res_pack.getSensitivity());
		asset_info.setCapacity(res_pack.getCapacity());

		return asset_info;
	}
	
	public int setSensitivity(String roomhub_uuid, String uuid, int value)
	{
		// The status code comes from sendCommandMessage.
		return sendCommandMessage(AssetDef.COMMAND_TYPE.KEY_ID, roomhub_uuid, uuid, KEY_ID_SENSITIVITY, value);
	}
	
	@Override
	public int BaseAsset_SendCommand(Bundle bundle) {
		return setVibrationCommand(bundle);
	}
	
	private int setVibrationCommand(Bundle bundle)
	{
		int ret_val;
				
		String uuid = bundle.getString(KEY_ROOMHUB_UUID);
		String asset_uuid = bundle.getString(KEY_ASSET_UUID);
		// Both uuids come from the bundle, and the asset must already be known to this manager.
		VibrationData vibration_data = (VibrationData)getAssetDataByUuid(uuid, asset_uuid);

		if (vibration_data == null)
		{
			log("setVibrationCommand : not found device");
			ret_val = ErrorKey.VIBRATION_DATA_NOT_FOUND;
		}
		else
		{			
			CommandSensorReqPack req_pack = new CommandSensorReqPack();
			
			req_pack.setAssetType(mAssetType);
			req_pack.setUuid(asset_uuid);
			
			AssetDef.COMMAND_TYPE cmd_type = (AssetDef.COMMAND_TYPE)bundle.getSerializable(KEY_COMMAND_TYPE);
			int cmd_value  = bundle.getInt(KEY_COMMAND_VALUE);
			int cmd_value1 = bundle.getInt(KEY_COMMAND_VALUE1);

			RoomHubDevice device = vibration_data.getRoomHubData().getRoomHubDevice();
			
			// The bundle must carry a command type, because switching on a null enum throws. Only
			// KEY_ID fills the key id (cmd_value) and sensitivity (cmd_value1); other types send a
			// pack that holds just the asset type and uuid.
			switch (cmd_type)
			{
			case KEY_ID:
				req_pack.setKeyId(cmd_value);
				req_pack.setSensitivity(cmd_value1);
				break;
			}
		
			log("setVibrationCommand uuid="+uuid+" cmd_type="+cmd_type+" cmd_value="+cmd_value+" cmd_value1="+cmd_value1);
			
			// A null response from commandSensor leaves this Success value in place, so the LED
			// step below still runs.
			ret_val = ErrorKey.Success;
			
			CommandResPack res_pack = device.commandSensor(req_pack);
			
			if (res_pack != null)
				ret_val = res_pack.getStatus_code();
			
			if (ret_val == ErrorKey.Success)
			{
				// Runs only when the resulting code is Success.
				device.ledControl(2, 2, 1000, 0, 1);
			}
			
			log("setVibrationCommand ret_val="+ret_val);
		}
		
		return ret_val;
	}
	
	/**
	 * The cloud call runs on a fresh thread, so the background looper is not held up by it. The
	 * thread id keys mCmdResult so the timeout path and ProgressCmdResultCallback can find the
	 * asset uuid.
	 */
	private void VibrationMgr_SetNotify(final Bundle bundle)
	{
		new Thread()
		{
			public void run()
			{
				String roomhub_uuid = bundle.getString("uuid");
				String uuid = bundle.getString("asset_uuid");
				long thread_id = Thread.currentThread().getId();
				
				mCmdResult.put(thread_id, uuid);
				
				// The same Long instance is used later in removeMessages, which matches the object
				// by identity, so it must not be re-boxed.
				Long obj = Long.valueOf(thread_id);
				
				// timeout message, removed once the setting request finishes
				mCommandHandler.sendMessageDelayed(mCommandHandler.obtainMessage(MESSAGE_COMMAND_TIMEOUT, obj), mContext.getResources().getInteger(R.integer.config_send_command_timeout));
				
				// Stays at this code when the asset cannot be found, and in that case no cloud
				// request is sent.
				int ret = ErrorKey.VIBRATION_DATA_NOT_FOUND;
				
				VibrationData vibration_data = (VibrationData) getAssetDataByUuid(roomhub_uuid, uuid);
				
				if (vibration_data != null)
				{
					VibrationDeviceSettingPack setting_pack = new VibrationDeviceSettingPack();
					VibrationDeviceSettingData setting = new VibrationDeviceSettingData();
	
					setting.setAssetType(mAssetType);
					setting.setRoomHubUuid(roomhub_uuid);
					// Only the notify flag, asset type and hub uuid are sent, as a partial device
					// setting.
					setting.setNotifyOpen(bundle.getInt(KEY_VIBRATION_NOTIFY));

					setting_pack.setSetting(setting);
					BaseResPack resPack = CloudApi.getInstance().SetDevicePartSetting(uuid, mAssetType, setting_pack);
					// A null response is reported as VIBRATION_COMMAND_FAILURE.
					ret = resPack != null ? resPack.getStatus_code() : ErrorKey.VIBRATION_COMMAND_FAILURE;
					
					Log.d(TAG, "VibrationMgr_SetNotify uuid=" + uuid + " ret=" + ret); 
				}
				
				Log.d(TAG, "VibrationMgr_SetNotify ret=" + ret);
				
				// The pending timeout is cancelled before the result is delivered.
				mCommandHandler.removeMessages(MESSAGE_COMMAND_TIMEOUT, obj);
				
				ProgressCmdResultCallback(thread_id, ret);
			}
		}.start();
	}
	
	@Override
	public void BaseAsset_DeviceSettingNotification(int device_type, String uuid, String device_setting, SourceType sourceType)
	{
		// The parent class handles the notification first; this override then parses the JSON and
		// forwards only a non-null setting to NotifyDeviceSettingChange.
		super.BaseAsset_DeviceSettingNotification(device_type, uuid, device_setting, sourceType);
		
		Gson gson = new GsonBuilder().create();
					
		VibrationDeviceSettingPack pack = gson.fromJson(device_setting, VibrationDeviceSettingPack.class);				
					
		if (pack != null)
		{
			VibrationDeviceSettingData setting_data = pack.getSetting();
		
			if (setting_data != null)
				NotifyDeviceSettingChange(device_type, uuid, setting_data); 
		}
	}
	
	/**
	 * The uuid is stored as the room hub uuid of the pairing request. mContext must be a
	 * RoomHubService, or the cast throws.
	 */
	public void startBLEPairing(String uuid)
	{
		BLEPairReqPack req_pack = new BLEPairReqPack();

		req_pack.setRoomHubUuid(uuid);
		req_pack.setCatetory(DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(mAssetType));
		req_pack.setAssetType(mAssetType);
		req_pack.setPrefixName(mContext.getResources().getString(R.string.config_ble_pair_prefix_name));
		req_pack.setExpireTime(mContext.getResources().getInteger(R.integer.config_ble_pair_expire_time));
		req_pack.setCallback(mBLECallback);
		req_pack.setShowRename(false);
		req_pack.setAssetName(mContext.getString(R.string.electric_vibration));
		req_pack.setAssetIcon(R.drawable.img_shocksensor_paring);
		req_pack.setBottomHint(mContext.getString(R.string.ble_pairing_vibration_main_desc));

		req_pack.setUseDefault(true);
		req_pack.setShowDefaultUser(false);

		// The controller is fetched again on every call and kept in mBLEController.
		mBLEController = ((RoomHubService) mContext).getBLEController();
		mBLEController.init(req_pack);
	}
	
	/**
	 * Runs on mVibrationBackgroundThread's looper and handles only MESSAGE_VIBRATION_SET_NOTIFY;
	 * any other message is ignored.
	 */
	private final class VibrationBackgroundHandler extends Handler
	{
		public VibrationBackgroundHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case MESSAGE_VIBRATION_SET_NOTIFY:
				VibrationMgr_SetNotify(msg.getData());
				break;
			}
		}
	}
}
