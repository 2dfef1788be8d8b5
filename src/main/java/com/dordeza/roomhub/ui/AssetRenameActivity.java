/*
 * Lets the user rename one device attached to a room hub, for either asset devices or security
 * devices. onCreate reads the type, hub uuid and device uuid from the intent, maps the type to a
 * category, sets a type-specific hint and finds the device in that category's manager list.
 * onResume closes the screen if nothing matched; otherwise it registers with the category's
 * manager and fills the name fields, and onPause unregisters. OK sends the typed name through
 * setProfileName and shows progress, and onCommandResult closes the screen on success or toasts
 * the error. Other callbacks redraw the name or return to the device list through mHandler.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.key.ErrorKey;

import java.util.HashMap;
import java.util.Iterator;

public class AssetRenameActivity extends AbstractRoomHubActivity implements
		View.OnClickListener,AssetChangeListener {
	private final String TAG = AssetRenameActivity.class.getSimpleName();
	private int mDeviceType;
	private String mRoomhubUUID;
	private String mCurUuid;
	private BaseAssetData mData;
	private Context mContext;
	/**
	 * Only categories 1 and 3 are handled; any other value leaves assetList null, so mData stays
	 * null and onResume finishes.
	 */
	private int mCategory;

	private TextView nameTextView;
	private EditText newNameEditText;
	/**
	 * Codes only need to be distinct within mHandler.
	 */
	private final int MESSAGE_COMMAND_RESULT=200;
	private final int MESSAGE_UPDATE_DATA=300;
	private final int MESSAGE_LAUNCH_DEVICE_LIST=400;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asset_rename);

		mContext = this;
		
		// The type selects the manager to query and which callbacks pass the type filters below.
		mDeviceType = getIntent().getExtras().getInt("asset_type");
		mRoomhubUUID = getIntent().getStringExtra("uuid");
		mCurUuid = getIntent().getStringExtra("asset_uuid");

		findViewById(R.id.rename_ok).setOnClickListener(this);

		nameTextView = (TextView) this.findViewById(R.id.txt_dev_name);
		newNameEditText = (EditText) this.findViewById(R.id.new_dev_name);
		
		mCategory = DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(mDeviceType);
		
		// Stays null unless the category is 1 or 3.
		HashMap<String, BaseAssetData>  assetList = null;
		// Category 1: asset devices, category 3: security devices
		if(mCategory==1){
			// Only these types get a special hint; other types keep the layout's default text.
			if(mDeviceType == 11){
				TextView hint = (TextView)this.findViewById(R.id.rename_hint);
				hint.setText(R.string.plug_rename_hint);
			}else if(mDeviceType == 5){
				TextView hint = (TextView)this.findViewById(R.id.rename_hint);
				hint.setText(R.string.bulb_pairing_rename_hint);
			}
			assetList = getAssetManager().getAssetDeviceManager(mDeviceType).getAssetListByRoomHubUuid(mRoomhubUUID);
		}else if(mCategory == 3){
			if(mDeviceType == 8){
				TextView hint = (TextView)this.findViewById(R.id.rename_hint);
				hint.setText(R.string.ipcam_pairing_rename_tip);
			}else if(mDeviceType == 9){
				TextView hint = (TextView)this.findViewById(R.id.rename_hint);
				hint.setText(R.string.door_rename_hint);
			}
			assetList = getSecurityManager().getDeviceManager(mDeviceType).getAssetListByRoomHubUuid(mRoomhubUUID);
		}
		
		if(assetList!=null){
			Iterator<BaseAssetData>iter = assetList.values().iterator();
			while(iter.hasNext()){
				BaseAssetData bData = iter.next();
				// Matches ignoring case and keeps the first hit; with no hit, mData stays null.
				if(bData.getAssetUuid().equalsIgnoreCase(mCurUuid)){
					mData = bData;
					break;
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// finish does not return, so execution continues; registration still happens and is undone
		// in onPause, and the null check below keeps updateData from dereferencing null.
		if (mData == null) {
			finish();
		}
		
		// Registers by category and type; onPause unregisters with the same arguments.
		if(mCategory==1){
			getAssetManager().registerAssetChangeListener(this, this.mDeviceType);
		}else if(mCategory==3){
			getSecurityManager().registerSecurityChangeListener(this, this.mDeviceType);
		}

		if (mData != null) {
			updateData();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(mCategory==1){
			getAssetManager().unRegisterAssetChangeListener(this, this.mDeviceType );
		}else if(mCategory==3){
			getSecurityManager().unRegisterSecurityChangeListener(this, this.mDeviceType );
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Both the label and the edit box start with the current name, so the user edits the old name
	 * in place.
	 */
	private void updateData() {
		nameTextView.setText(mData.getName());
		newNameEditText.setText(mData.getName());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rename_ok:
			// Sends the hub and asset uuids held in mData, which mHandler may have replaced since
			// onCreate.
			doRename(mData.getRoomHubUuid(), mData.getAssetUuid(), newNameEditText.getText().toString());
			break;
		default:
			break;
		}
		// Shown after any click; it is dismissed in mHandler on failure, and a successful result
		// finishes the screen instead.
		showProgressDialog("", getString(R.string.processing_str));
	}

	protected void doRename(String roomhubUuid, String assetUuid, String newName) {
		if(mCategory==1){
			getAssetManager().getAssetDeviceManager(mDeviceType)
				.setProfileName(roomhubUuid, assetUuid, newName);
			}
		else if(mCategory==3){
			getSecurityManager().getDeviceManager(mDeviceType)
			.setProfileName(roomhubUuid, assetUuid, newName);
		}
	}

	@Override
	public void onCommandResult(int asset_type, String uuid, int res) {
		Log.d(TAG, "onCommandResult " + asset_type + " uuid=" + uuid + " result=" + res);
		
		if (asset_type == mDeviceType) {
			if (uuid != null && uuid.equals(mCurUuid)) {
				// Failure posts the error text so mHandler can dismiss progress and toast; success
				// closes the screen.
				if (res != ErrorKey.Success) {
					mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_COMMAND_RESULT, Utils.getErrorCodeString(this, res)));
				} else {
					finish();
				}

			}
		}
	}
	
	@Override
	public void DeviceSettingNotification(int asset_type, String uuid, Object data) {
		
	}
	
	@Override
	public void addDevice(int asset_type, Object data) {
		
	}
	
	@Override
	public void removeDevice(int assetType, Object data) {
		if (assetType == mDeviceType && data != null) {
			if (((BaseAssetData)data).getAssetUuid().equals(mCurUuid)) {
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}
		}
	}
	
	@Override
	public void UpdateAssetData(int assetType, Object data) {
		// Don't overwrite the name while the user is editing it
		if (newNameEditText.hasFocus()) { 
			return; 
		} 
		
		// Only updates for this device type and uuid are forwarded.
		if(assetType == mDeviceType){
			if (data != null) {
				if (((BaseAssetData)data).getAssetUuid().equals(mCurUuid)) {
					mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_UPDATE_DATA, data));
				}
			}
		}
	}
	
	@Override
	public void UpdatePageStatus(int assetType, boolean inPage, Object data) {
		if (assetType == mDeviceType) {
			// When this device leaves the page, the user goes back to the device list.
			if (data != null && ((BaseAssetData)data).getAssetUuid().equals(mCurUuid) && inPage == false) {
				mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
			}
		}
	}
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_LAUNCH_DEVICE_LIST:
				launchDeviceList();
				break;
			case MESSAGE_COMMAND_RESULT:
				dismissProgressDialog();
				Toast.makeText(mContext, (String)msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case MESSAGE_UPDATE_DATA:
				// Replacing mData also changes which uuids the next rename sends.
				mData = (BaseAssetData)msg.obj;
				updateData();
				break;
			default:
				break;
			}
		}
	};
}
