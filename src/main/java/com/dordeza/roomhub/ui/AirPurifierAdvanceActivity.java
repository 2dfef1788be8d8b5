/*
 * Shows and toggles the auto-purify switch for one air purifier attached to a room hub. onCreate
 * looks up the purifier from the intent's hub and purifier uuids and closes the screen if none is
 * found. onResume registers for manager callbacks and draws the switch, and onPause unregisters. A
 * tap sends the opposite state through the manager, but only when the hub has a PM2.5 sensor;
 * otherwise a warning dialog appears. Manager callbacks are filtered to this purifier and posted
 * to mHandler, which does all the UI work: redraw, progress dialog, toast or return to the device
 * list.
 */
package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.AirPurifierData;
import com.dordeza.roomhub.manager.asset.manager.AirPurifierManager;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.utils.Utils;

public class AirPurifierAdvanceActivity extends AbstractRoomHubActivity
		implements View.OnClickListener, AssetChangeListener {

	private final static String TAG = AirPurifierAdvanceActivity.class
			.getSimpleName();
	/**
	 * Only gates the logging of each message code in mHandler.
	 */
	private static boolean DEBUG = true;
	private AirPurifierManager mAirPurifierMgr;
	private Context mContext;
	private String mRoomHubUuid;
	private String mCurUuid;
	private AirPurifierData mData;

	/**
	 * Cached switch state read from the manager in UpdateUI; onClick reads it to choose which
	 * state to send, with 1 meaning on and any other value treated as off.
	 */
	private int mAutoPurifiy;
	private ImageView mBtnAutoPurifiy;

	/**
	 * Callbacks only post these codes, and mHandler's handleMessage acts on them.
	 */
	private final static int MESSAGE_UPDATE_AIR_PURIFIER_DATA = 100;
	private final static int MESSAGE_LAUNCH_DEVICE_LIST = 101;
	private final static int MESSAGE_SHOW_PROGRESS_DIALOG = 102;
	private final static int MESSAGE_DISMISS_PROGRESS_DIALOG = 103;
	private final static int MESSAGE_SHOW_TOAST = 104;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_air_purifier_advance);

		mContext = this;
		getWindow().setBackgroundDrawableResource(R.color.color_very_dark_blue);
		getActionBar().setTitle(getString(R.string.advance_setting));

		// 4: air purifier asset type
		mAirPurifierMgr = (AirPurifierManager) getAssetManager()
				.getAssetDeviceManager(4);

		// "uuid" is the room hub and "asset_uuid" is the purifier; both are used for lookups,
		// commands and filtering callbacks.
		mRoomHubUuid = getIntent().getStringExtra("uuid");
		mCurUuid = getIntent().getStringExtra("asset_uuid");
		mData = (AirPurifierData) mAirPurifierMgr.getAssetDataByUuid(
				mRoomHubUuid, mCurUuid);
		// Calling finish inside onCreate makes the system skip onStart and onResume, so no
		// listener is registered and initLayout never runs for a missing purifier.
		if (mData == null) {
			finish();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the unregister in onPause, so callbacks arrive only while the screen is in
		// front; initLayout then re-reads the state that may have changed while paused.
		mAirPurifierMgr.registerAssetsChange(this);
		initLayout();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAirPurifierMgr.unRegisterAssetsChange(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initLayout() {

		mBtnAutoPurifiy = (ImageView) this.findViewById(R.id.btn_aut_purifiy);
		mBtnAutoPurifiy.setOnClickListener(this);
		UpdateUI();
	}

	@Override
	public void onClick(View v) {
		// Progress appears after every click except the warning-dialog path; onCommandResult
		// dismisses it once this purifier reports a result.
		boolean is_show_progress = true;
		switch (v.getId()) {

		case R.id.btn_aut_purifiy:
			// 3: PM2.5 sensor asset type
			BaseAssetData pm_asset_data = getAssetManager()
					.getAssetDataByType(mRoomHubUuid, 3);
			// Auto purify needs a PM2.5 sensor on the same hub, so without one no command is sent
			// and a warning replaces the progress dialog.
			if (pm_asset_data == null) {
				is_show_progress = false;
				showWarningDialog();
			} else {
				// Toggle auto purify: 1 = on, 0 = off
				if (mAutoPurifiy == 1) {
					// Example: with mAutoPurifiy 1 this sends 0, and with 0 or any other value the
					// else branch sends 1; the local value is unchanged until UpdateUI reads it
					// again.
					mAirPurifierMgr.setAutoPurifiy(mRoomHubUuid,
							pm_asset_data.getAssetUuid(), mCurUuid, 0);
				} else {
					mAirPurifierMgr.setAutoPurifiy(mRoomHubUuid,
							pm_asset_data.getAssetUuid(), mCurUuid, 1);
				}
			}
			break;
		default:
			break;
		}
		if (is_show_progress)
			mHandler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS_DIALOG);
	}

	/**
	 * Reads the state from the manager by hub and purifier uuid, not from mData, then picks
	 * switch_on for 1 and switch_off otherwise.
	 */
	private void UpdateUI() {
		mAutoPurifiy = mAirPurifierMgr
				.getAutoPurifiy(mRoomHubUuid, mCurUuid);
		if (mAutoPurifiy == 1) {
			mBtnAutoPurifiy.setBackground(getResources().getDrawable(
					R.drawable.switch_on));
		} else {
			mBtnAutoPurifiy.setBackground(getResources().getDrawable(
					R.drawable.switch_off));
		}
	}

	/**
	 * A one-button notice: btn_no is hidden and btn_yes, labelled OK, only dismisses the dialog.
	 */
	private void showWarningDialog() {

		final Dialog dialog = new Dialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.custom_dialog);
		TextView txt_msg = (TextView) dialog
				.findViewById(R.id.txt_message);
		txt_msg.setText(getString(R.string.air_auto_purifiy_warning));
		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setText(R.string.ok);
		btn_yes.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
		btn_no.setVisibility(View.GONE);
		dialog.show();
	}

	@Override
	public void addDevice(int asset_type, Object data) {
	}

	@Override
	public void removeDevice(int asset_type, Object data) {
		// Type 4 is the air purifier type used in onCreate; removal of this purifier sends the
		// user back to the device list.
		if (asset_type == 4) {
			if (data != null
					&& ((AirPurifierData) data).getAssetUuid().equals(mCurUuid)) {
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}
		}
	}

	@Override
	public void UpdateAssetData(int asset_type, Object data) {
		if (asset_type == 4) {
			if (data != null
					&& ((AirPurifierData) data).getAssetUuid().equals(mCurUuid)) {
				mHandler.sendMessage(mHandler.obtainMessage(
						MESSAGE_UPDATE_AIR_PURIFIER_DATA, data));
			}
		}
	}

	@Override
	public void UpdatePageStatus(int asset_type, boolean in_page, Object data) {
		if (asset_type == 4) {
			if (data != null
					&& ((AirPurifierData) data).getAssetUuid().equals(mCurUuid)
					&& (!in_page)) {
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}

		}
	}

	@Override
	public void onCommandResult(int asset_type, String uuid, int res) {
		Log.d(TAG, "onCommandResult " + asset_type + " uuid=" + uuid
				+ " result=" + res);
		if (asset_type == 4) {
			// Only results for this purifier dismiss the progress dialog and toast the text mapped
			// from res, whatever res is.
			if (uuid != null && uuid.equals(mCurUuid)) {
				mHandler.sendEmptyMessage(MESSAGE_DISMISS_PROGRESS_DIALOG);
				mHandler.sendMessage(mHandler.obtainMessage(
						MESSAGE_SHOW_TOAST, Utils.getErrorCodeString(this, res)));
			}
		}
	}

	@Override
	public void DeviceSettingNotification(int asset_type,String uuid, Object data) {
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * handleMessage runs where views may be touched.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (DEBUG)
				Log.d(TAG, "what=" + msg.what);
			switch (msg.what) {
			case MESSAGE_UPDATE_AIR_PURIFIER_DATA:
				// Stores the newer data, then redraws the switch.
				mData = (AirPurifierData) msg.obj;
				UpdateUI();
				break;
			case MESSAGE_LAUNCH_DEVICE_LIST:
				launchDeviceList();
				break;
			case MESSAGE_SHOW_PROGRESS_DIALOG:
				showProgressDialog("",
						AirPurifierAdvanceActivity.this
								.getString(R.string.processing_str));
				break;
			case MESSAGE_DISMISS_PROGRESS_DIALOG:
				dismissProgressDialog();
				break;
			case MESSAGE_SHOW_TOAST:
				Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				super.handleMessage(msg);
			}
		}
	};

}
