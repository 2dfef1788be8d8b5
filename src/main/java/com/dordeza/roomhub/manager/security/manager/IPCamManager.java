/*
 * Manages camera assets attached to a room hub: pairing, removal, copying asset info, and changes
 * to notification settings. startWiFiPairing builds a request for the controller that
 * RoomHubService supplies, and the controller drives mWiFiCallback through its add steps.
 * setNotify posts a message to a background HandlerThread. That handler starts a worker thread,
 * which updates the IPCamData, arms a command timeout on mCommandHandler, and reports through
 * ProgressCmdResultCallback keyed by its thread id. The background thread starts in the
 * constructor, so setNotify works as soon as the object exists.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.WiFiPairDef;
import com.dordeza.roomhub.wifipair.ScanWiFiAssetResult;
import com.dordeza.roomhub.wifipair.WiFiControllerCallback;
import com.dordeza.roomhub.wifipair.WiFiPairController;
import com.dordeza.roomhub.wifipair.WiFiPairReqPack;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.homeAppliance.GetIPCamAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoReqPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoResPack;

public class IPCamManager extends BaseSecurityManager {
	private static final String TAG = IPCamManager.class.getSimpleName();
	private static final String KEY_MOTION_DETECTION = "motion_detection";
	private static final String KEY_MOTION_DETECTION_RECORD_TIME = "motion_detection_record_time";
	private static final String KEY_DOOR_OPEN = "door_open";
	private static final String KEY_DOOR_OPEN_RECORD_TIME = "door_sensor_record_time";
	
	/**
	 * Message code sent by setNotify; it is the only code IPCamBackgroundHandler acts on.
	 */
	private static final int MESSAGE_IPCAM_SET_NOTIFY = 200;
	/**
	 * Started in the constructor; its looper backs mIPCamBackgroundHandler.
	 */
	private HandlerThread mIPCamBackgroundThread = new HandlerThread("IPCamMgrBackgroud");
	private IPCamBackgroundHandler mIPCamBackgroundHandler;
	
	private WiFiPairController mWiFiController;
	/**
	 * Handed to the pairing controller on every startWiFiPairing call through the request pack.
	 */
	private WiFiControllerCallback mWiFiCallback = new WiFiControllerCallback() {

		// ADD_ASSET registers the scanned asset with the base manager. SET_ASSET_INFO sends the
		// asset's info to the room hub device. Any other step returns Success untouched.
		@Override
		public int onAdd(WiFiPairDef.ADD_STEP step, ScanWiFiAssetResult scanResult) {
			int ret = ErrorKey.Success;

			switch (step) {
				case ADD_ASSET:
					ret = mBaseMgr.AddAsset(scanResult.getRoomHubUuid(), scanResult
							.getScanAsset().getUuid(), 8, 2);
					break;
				case SET_ASSET_INFO:
					RoomHubData data = mRoomHubMgr.getRoomHubDataByUuid(scanResult
							.getRoomHubUuid());
					// If the room hub is not known, no info is sent and Success is returned.
					if (data != null) {
						RoomHubDevice roomhub_device = data.getRoomHubDevice();
						SetAssetInfoReqPack reqPack = new SetAssetInfoReqPack();
						// The asset SSID from the scan is used here, while ADD_ASSET uses the
						// scanned asset's uuid.
						reqPack.setUuid(scanResult.getAssetSSID());
						reqPack.setAssetType(8);
						reqPack.setBrand(scanResult.getScanAsset().getBrand());
						reqPack.setDevice(scanResult.getScanAsset().getDevice());
						reqPack.setSubType(0);
						reqPack.setConnectionType(2);
						Log.d(TAG, "onAdd SET_ASSETIN_INFO uuid="
								+ reqPack.getUuid() + " asset_type="
								+ reqPack.getAssetType() + " brand="
								+ reqPack.getBrand() + " device="
								+ reqPack.getDevice() + " connection_type="
								+ reqPack.getConnectionType());
						SetAssetInfoResPack resPack = roomhub_device
								.setAssetInfo(reqPack);

						// A null response leaves ret at Success, so only a returned status code
						// can report failure.
						if (resPack != null) {
							ret = resPack.getStatus_code();
						}
						Log.d(TAG, "onAdd SET_ASSETIN_INFO ret=" + ret);
					}
					break;
			}
			return ret;
		}

		@Override
		public int onRename(String roomhub_uuid, String uuid, String new_name) {
			return ErrorKey.Success;
		}

		@Override
		public int onRemove(String roomhub_uuid, String asset_uuid, int asset_type) {
			// Removal goes to the base manager only when asset data exists for this hub; otherwise
			// Success is returned without a call.
			int ret = ErrorKey.Success;
			IPCamData data = (IPCamData) getAssetDataByUuid(roomhub_uuid, asset_uuid);

			if (data != null) {
				ret = mBaseMgr.RemoveAsset(roomhub_uuid, asset_uuid, asset_type);
			}
			return ret;
		}

	};

	public IPCamManager(Context context, MiddlewareApi api) {
		super(context, api, TAG, 8,
				context.getString(R.string.electric_camera),
				R.drawable.ipcam_btn_selector,
				2,true,true);
		// The thread must be started before getLooper, which returns null for a thread that has
		// not started.
		mIPCamBackgroundThread.start();
		mIPCamBackgroundHandler = new IPCamBackgroundHandler(mIPCamBackgroundThread.getLooper());
	}

	@Override
	public void startup() {
		super.startup();
	}

	@Override
	public void terminate() {

	}

	@Override
	protected BaseAssetResPack AssetInfoChangeStart(Object pack,
			BaseAssetData asset_data) {
		// Only the status and the four notify fields are copied into a fresh pack; the caller must
		// pass a GetIPCamAssetInfoResPack.
		GetIPCamAssetInfoResPack res_pack = (GetIPCamAssetInfoResPack) pack;
		GetIPCamAssetInfoResPack asset_info = new GetIPCamAssetInfoResPack();
		asset_info.setStatus(res_pack.getStatus());
		asset_info.setNotifyMotionDetection(res_pack.getNotifyMotionDetection());
		asset_info.setNotifyMotionDetectionRecordTime(res_pack.getNotifyMotionDetectionRecordTime());
		asset_info.setNotifyDoorOpen(res_pack.getNotifyDoorOpen());
		asset_info.setNotifyDoorSensorRecordTime(res_pack.getNotifyDoorSensorRecordTime());
		return asset_info;
	}

	@Override
	public int BaseAsset_SendCommand(Bundle bundle) {
		return 0;
	}
	

	@Override
	public void startWiFiPairing(String asset_uuid) {

		WiFiPairReqPack req_pack = new WiFiPairReqPack();
		// The asset_uuid argument is stored as the room hub uuid of the pairing request.
		req_pack.setRoomHubUuid(asset_uuid);
		req_pack.setCatetory(DeviceTypeConvertApi
				.ConvertType_GetCategoryByAppType(mAssetType));
		req_pack.setAssetType(mAssetType);
		req_pack.setPrefixName(mContext.getResources().getString(R.string.config_wifi_pair_prefix_name));
		req_pack.setExpireTime(mContext.getResources().getInteger(R.integer.config_wifi_pair_expire_time));
		req_pack.setCallback(mWiFiCallback);
		req_pack.setShowRename(false);
		req_pack.setAssetName(mContext.getString(R.string.electric_camera));
		req_pack.setAssetIcon(R.drawable.img_camera_paring);
		req_pack.setBottomHint(mContext.getString(R.string.wifi_pairing_ipcam_main_desc));
		req_pack.setUseDefault(true);
		req_pack.setShowDefaultUser(false);
		// The context must be a RoomHubService for this cast; the controller is fetched again on
		// each call.
		mWiFiController = ((RoomHubService) mContext).getWiFiController();
		mWiFiController.init(req_pack);

	}

	@Override
	public BaseSecurityData newAssetData(RoomHubData data) {
		return new IPCamData(data, mContext.getString(R.string.electric_camera),
				R.drawable.btn_add_ipcam);
	}
	
	/**
	 * Returns at once; the settings are applied later on the background thread. The bundle keys
	 * must match the ones IPCamMgr_SetNotify reads.
	 */
	public void setNotify(String roomhub_uuid, String uuid, int motion_detection ,int motion_detection_record_time, int door_open ,int door_sensor_record_time){
		Message msg = new Message();
		msg.what=MESSAGE_IPCAM_SET_NOTIFY;
		Bundle bundle = new Bundle();
		bundle.putString("uuid", roomhub_uuid);
		bundle.putString("asset_uuid", uuid);
		bundle.putInt(KEY_MOTION_DETECTION, motion_detection);
		bundle.putInt(KEY_MOTION_DETECTION_RECORD_TIME, motion_detection_record_time);
		bundle.putInt(KEY_DOOR_OPEN, door_open);
		bundle.putInt(KEY_DOOR_OPEN_RECORD_TIME, door_sensor_record_time);
		msg.setData(bundle);
		mIPCamBackgroundHandler.sendMessage(msg);
	}

	private final class IPCamBackgroundHandler extends Handler {

		public IPCamBackgroundHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {

			// Messages with any other what value are dropped.
			switch (msg.what) {
			case MESSAGE_IPCAM_SET_NOTIFY:
				IPCamMgr_SetNotify(msg.getData());
				break;
			}
		}

	}
	/**
	 * Each request runs on its own new thread. Its thread id keys both mCmdResult and the timeout
	 * message, so the result can be matched to this request.
	 */
	private void IPCamMgr_SetNotify(final Bundle bundle){
		new Thread() {
			public void run() {
				String roomhub_uuid = bundle.getString("uuid");
				String uuid = bundle.getString("asset_uuid");
				long thread_id = Thread.currentThread().getId();
				mCmdResult.put(thread_id, uuid);
				// The same boxed Long is kept so removeMessages can find the timeout message,
				// because the queue matches obj by reference.
				Long thread_id_key = Long.valueOf(thread_id);
				// command timeout message, removed once the notify settings are applied
				mCommandHandler.sendMessageDelayed(
						mCommandHandler.obtainMessage(MESSAGE_COMMAND_TIMEOUT,
								thread_id_key),
						mContext.getResources().getInteger(R.integer.config_send_command_timeout));

				int ret = ErrorKey.Success;
				IPCamData ip_cam_data = (IPCamData) getAssetDataByUuid(roomhub_uuid, uuid);
				// When no data is found for the uuid, the update is skipped and ret is still
				// reported as Success.
				if(ip_cam_data != null){
					ip_cam_data.setNotify(bundle.getInt(KEY_MOTION_DETECTION), bundle.getInt(KEY_MOTION_DETECTION_RECORD_TIME),
							bundle.getInt(KEY_DOOR_OPEN), bundle.getInt(KEY_DOOR_OPEN_RECORD_TIME));
					Log.d(TAG, "IPCamMgr_SetNotify uuid="+uuid+" ret="+ret);
				}

				Log.d(TAG, "IPCamMgr_SetNotify ret="+ret);
				// The pending timeout for this thread id is cancelled before the result is passed
				// on.
				mCommandHandler.removeMessages(
						MESSAGE_COMMAND_TIMEOUT, thread_id_key);
				ProgressCmdResultCallback(thread_id, ret);
			}
		}.start();
	}

}
