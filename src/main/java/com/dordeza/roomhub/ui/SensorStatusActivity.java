/*
 * Shows the battery level and recent event times of one vibration or motion sensor on a room hub,
 * picked by the asset type and the two identifiers in the launching intent. onCreate resolves the
 * sensor's data through the security manager and posts a load message. The main-thread handler
 * then shows a progress dialog, sets the battery icon and starts a worker thread that fetches the
 * status list, which posts back to fill the grid. Asset-change callbacks, registered only between
 * onResume and onPause, reload the screen when the same sensor's data changes and call
 * launchDeviceList when it is removed or reported not alive.
 */
package com.dordeza.roomhub.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.security.manager.BaseSecurityManager;
import com.dordeza.roomhub.manager.security.manager.MotionData;
import com.dordeza.roomhub.manager.security.manager.MotionManager;
import com.dordeza.roomhub.manager.security.manager.SensorStatus;
import com.dordeza.roomhub.manager.security.manager.VibrationData;
import com.dordeza.roomhub.manager.security.manager.VibrationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SensorStatusActivity extends AbstractRoomHubActivity implements View.OnClickListener, AssetChangeListener {
	private final String TAG = SensorStatusActivity.class.getSimpleName();
	private static boolean DEBUG = true;

	/**
	 * Message codes handled by mHandler; MESSAGE_LOAD_SENSOR_STATUS is sent both from onCreate and
	 * from UpdateAssetData.
	 */
	private final int MESSAGE_LAUNCH_DEVICE_LIST = 100;
	private final int MESSAGE_LOAD_SENSOR_STATUS = 101;
	private final int MESSAGE_LOAD_LIST = 102;

	private Context mContext;
	private StatusAdapter mStatusAdapter;
	private GridView mStatusGv;

	/**
	 * Starts empty and is replaced as a whole by the worker thread, so a failed first fetch shows
	 * an empty grid.
	 */
	private ArrayList<SensorStatus> mStatusList = new ArrayList<SensorStatus>();

	/**
	 * 12 is a vibration sensor and 13 a motion sensor; any other value gets the motion title,
	 * battery index 0 and the MotionManager cast when fetching.
	 */
	private int mAssetType;
	private String mCurUuid;
	private String mRoomHubUuid;
	private TextView mTxtTitle;
	private ImageView mImgBattery;

	private BaseSecurityManager mSecurityMgr;
	private BaseAssetData mSecurityData;

	/**
	 * Indexed by getBatteryLevel's 0..5 result; index 0 is used for negative capacity and for
	 * asset types other than 12 or 13.
	 */
	private int[] battery_resId = { R.drawable.bettery_null,
			R.drawable.bettery_lv_1, R.drawable.bettery_lv_2,
			R.drawable.bettery_lv_3, R.drawable.bettery_lv_4,
			R.drawable.bettery_lv_5 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sensor_status_list);
		mContext = this;

		getWindow().setBackgroundDrawableResource(R.drawable.main_background);

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.door_header, null);
		ActionBar actionBar = getActionBar();
		actionBar.setCustomView(v);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);

		// Defaults to 0 when the extra is missing.
		mAssetType = getIntent().getIntExtra("asset_type", 0);
		mSecurityMgr = getSecurityManager().getSecurityDeviceManager(mAssetType);
		mCurUuid = getIntent().getStringExtra("asset_uuid");
		mRoomHubUuid = getIntent().getStringExtra("uuid");
		
		mSecurityData = mSecurityMgr.getAssetDataByUuid(mRoomHubUuid, mCurUuid);

		// Finishing here skips the layout and load steps; mSecurityData is non-null everywhere
		// else.
		if(mSecurityData == null) {
			finish();
			return;
		}

		TextView txtDevName = (TextView) actionBar.getCustomView()
				.findViewById(R.id.txt_dev_name);
		txtDevName.setText(mSecurityData.getRoomHubData().getName());
		
		mImgBattery = (ImageView) actionBar.getCustomView()
				.findViewById(R.id.icn_battery);
		
		ImageView btnSetting = (ImageView) actionBar.getCustomView()
				.findViewById(R.id.btn_setting);
		btnSetting.setOnClickListener(this);

		// Handled after the current main-thread work, which includes onResume, so initLayout has
		// set mStatusGv before the list is bound.
		mHandler.sendEmptyMessage(MESSAGE_LOAD_SENSOR_STATUS);
		
	}

	@Override
	protected void onPause() {
		// Mirrors the registration in onResume so callbacks reach this screen only while it is in
		// the foreground.
		mSecurityMgr.unRegisterAssetsChange(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		mSecurityMgr.registerAssetsChange(this);
		// Runs on every resume, so views are looked up again each time.
		initLayout();
		super.onResume();
	}

	/**
	 * Maps capacity to buckets of 20: -1 gives 0, 0 and 20 give 1, 45 gives 3, 81 and anything
	 * above 100 give 5.
	 */
	private int getBatteryLevel(int Capacity){
		int level;
		
		if (Capacity < 0) {
			level = 0;
		} else if (Capacity >= 0 && Capacity <= 20) {
			level = 1;
		} else if (Capacity > 20 && Capacity <= 40) {
			level = 2;
		} else if (Capacity > 40 && Capacity <= 60) {
			level = 3;
		} else if (Capacity > 60 && Capacity <= 80) {
			level = 4;
		} else {
			level = 5;
		}
		
		return level;
	}
	
	private void initLayout() {
		getRoomHubManager().setLed(mRoomHubUuid, 3, 2, 3000, 0, 1);
		mTxtTitle = (TextView) findViewById(R.id.txt_time_title);
		
		if (mAssetType == 12)
			// Vibration Sensor
			mTxtTitle.setText(R.string.event_vibration_time);
		else
			// Motion Sensor
			mTxtTitle.setText(R.string.event_motion_time);

		mStatusGv = (GridView) findViewById(R.id.sensor_status_lst);
	}

	/**
	 * Created on the main thread, so handleMessage runs there; the worker thread posts here
	 * because it must not touch views.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (DEBUG)
				Log.d(TAG, "what=" + msg.what);

			switch (msg.what) {
			case MESSAGE_LAUNCH_DEVICE_LIST:
				launchDeviceList();
				break;

			case MESSAGE_LOAD_SENSOR_STATUS:
				showProgressDialog("", getString(R.string.processing_str));
				LoadSensorStatus();
				break;

			case MESSAGE_LOAD_LIST:
				// A fresh adapter wraps whatever list mStatusList points to now, either a new
				// fetch result or the previous list after an error.
				mStatusAdapter = new StatusAdapter(mContext, mStatusList);
				mStatusGv.setAdapter(mStatusAdapter);
				// Pairs with the dialog shown for MESSAGE_LOAD_SENSOR_STATUS; every load path ends
				// by sending MESSAGE_LOAD_LIST.
				dismissProgressDialog();
				break;

			default:
				super.handleMessage(msg);
				break;
			}

		}
	};

	/**
	 * The battery icon is set on the main thread from the cached data; only the status list is
	 * fetched on a background thread.
	 */
	private void LoadSensorStatus() {
		int battery_lv = 0;

		if (mAssetType == 12) {
			// Vibration Sensor
			VibrationData vibrationData = (VibrationData) mSecurityData;
			
			battery_lv= getBatteryLevel(vibrationData.getCapacity());
		} else if (mAssetType == 13) {
			// Motion Sensor
			MotionData motionData = (MotionData) mSecurityData;
			
			battery_lv= getBatteryLevel(motionData.getCapacity());
		}

		mImgBattery.setBackgroundResource(battery_resId[battery_lv]);
		
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					// The same asset-type test as the title picks which manager cast and fetch
					// call run.
					if (mAssetType == 12)
						mStatusList = ((VibrationManager) mSecurityMgr)
								.getVibrationStatusList(mRoomHubUuid, mCurUuid,
										7);
					else
						mStatusList = ((MotionManager) mSecurityMgr)
								.getMotionStatusList(mRoomHubUuid, mCurUuid, 7);
					// Sent only after mStatusList has been replaced. If the fetch throws, the
					// error is logged and the list held so far is shown.
					mHandler.sendEmptyMessage(MESSAGE_LOAD_LIST);
				} catch (Exception e) {
					Log.d(TAG, " error=" + e.getMessage());
					mHandler.sendEmptyMessage(MESSAGE_LOAD_LIST);
				}
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void UpdateAssetData(int type, Object data) {
		// Reacts only to non-null data of type 12 or 13 for this sensor: the hub id is matched
		// ignoring case, the asset id exactly.
		boolean isNeedUpdate = (data != null) ? true : false;
		isNeedUpdate &= (type == 12 || type == 13);

		if (isNeedUpdate) {
			BaseAssetData assetData = (BaseAssetData) data;
			if (assetData.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid)
					&& assetData.getAssetUuid().equals(mCurUuid)) {
				// Swapping in the new data before reloading makes the battery icon and list
				// reflect it.
				mSecurityData = assetData;
				mHandler.sendEmptyMessage(MESSAGE_LOAD_SENSOR_STATUS);
			}

		}
	}

	@Override
	public void UpdatePageStatus(int type, boolean isAlive, Object data) {
		boolean isNeedUpdate = (data != null) ? true : false;
		isNeedUpdate &= (type == 12 || type == 13);

		if (isNeedUpdate) {
			BaseAssetData assetData = (BaseAssetData) data;
			// Only a report that this sensor is no longer alive leaves the screen; an alive report
			// does nothing.
			if (assetData.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid)
					&& assetData.getAssetUuid().equals(mCurUuid)
					&& !isAlive) {
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}
		}
	}

	@Override
	public void addDevice(int type, Object data) {
	}

	@Override
	public void removeDevice(int type, Object data) {
		boolean isNeedUpdate = (data != null) ? true : false;
		isNeedUpdate &= (type == 12 || type == 13);

		if (isNeedUpdate) {
			BaseAssetData assetData = (BaseAssetData) data;
			if (assetData.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid)
					&& assetData.getAssetUuid().equals(mCurUuid)) {
				// A removed sensor has no status to show, so the screen moves to the device list.
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}
		}
	}

	@Override
	public void onCommandResult(int type, String uuid, int result) {
	}

	@Override
	public void DeviceSettingNotification(int type, String uuid, Object data) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_setting) {
			
			// Only the hub owner may open settings; others get a short toast.
			if (mSecurityData.getRoomHubData().IsOwner()) {
				Intent intent = new Intent();
				// Passes the same three extras this activity was launched with.
				intent.setClass(this, SensorSettingActivity.class);
				intent.putExtra("asset_type", mAssetType);
				intent.putExtra("uuid", mRoomHubUuid);
				intent.putExtra("asset_uuid", mCurUuid);
				startActivity(intent);
			}else{
				Toast.makeText(this, R.string.only_owner_use,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Holds the list reference given at construction; a null list yields no rows.
	 */
	private class StatusAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;
		private Context mContext;

		private SensorStatus mData;
		private ArrayList<SensorStatus> mList;

		public StatusAdapter(Context context, ArrayList<SensorStatus> status_list) {
			mContext = context;
			mList = status_list;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return (mList == null) ? 0 : mList.size();
		}

		public Object getItem(int position) {
			return (mList == null) ? null : mList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			if (mList == null)
				return null;

			// Overwritten on each call; it only carries the current row's status into the
			// formatting below.
			mData = mList.get(position);

			ViewHolder holder = null;

			// Reuses recycled rows through the ViewHolder tag so the text view is looked up once
			// per row view.
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.sensor_status_item, null);

				holder = new ViewHolder();
				holder.txt_event_time = (TextView) convertView
						.findViewById(R.id.txtName);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// Uses the default locale and time zone, with four spaces between date and time;
			// getOccurTime is taken as epoch milliseconds by Date.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd    HH:mm");
			String strTime = formatter.format(new Date(mData.getOccurTime()));
			
			holder.txt_event_time.setText(strTime);

			return convertView;
		}

		private class ViewHolder {
			TextView txt_event_time;
		}
	}
}
