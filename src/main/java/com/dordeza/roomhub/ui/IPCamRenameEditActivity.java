/*
 * Renames an IP camera asset on a room hub. It reads the hub and asset uuids from the intent, and
 * on confirm sends the typed name to the hub device on a worker thread. Success opens
 * IPCamOnboardSuccess and finishes this screen; failure hides the progress dialog and shows a
 * toast on the UI thread.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetProfileReqPack;

public class IPCamRenameEditActivity extends AbstractRoomHubActivity {
	private final String TAG = IPCamRenameEditActivity.class.getSimpleName();
	
	String mAssetUuid;
	String mCurUuid;
	EditText editTextRename;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipcam_rename_edit);
        editTextRename = (EditText) findViewById(R.id.new_dev_name);
        
        // The starting intent must carry extras with "uuid" (the room hub) and "asset_uuid" (the
        // camera asset).
        mCurUuid = getIntent().getExtras().getString("uuid");
        mAssetUuid = getIntent().getExtras().getString("asset_uuid");
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// The listener is set on every resume, replacing the previous one.
		Button btnConfirm = (Button)findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            	showProgressDialog("", IPCamRenameEditActivity.this.getString(R.string.process_str));
            	// The name is read on the UI thread before the worker starts, and sent as typed,
            	// even if empty.
            	final String ipcam_name = editTextRename.getText().toString();
            	// setProfileName waits for the device's reply, so it runs off the main thread.
            	Thread thd = new Thread(new Runnable(){
            		@Override
            		public void run()
            		{
            			if (!setProfileName(mCurUuid, mAssetUuid, ipcam_name)) {
            				dismissProgressDialog();
            				runOnUiThread(new Runnable() {
            					@Override
            					public void run() {
            						Toast.makeText(IPCamRenameEditActivity.this, R.string.ASSET_RENAME_FAILURE, Toast.LENGTH_SHORT).show();
            					}
            				});
            				return;
            			}
                    	Intent intent = new Intent(IPCamRenameEditActivity.this, IPCamOnboardSuccess.class);
            	        IPCamRenameEditActivity.this.startActivity(intent);
            	        IPCamRenameEditActivity.this.finish();

            		}
            	});
            	thd.start();
            	

            }
        });       
	}

	/**
	 * Finds the hub by uuid and sends a set-profile request with the asset uuid, new name and
	 * asset type 8. Returns true only when a reply arrives with status Success; a hub uuid with no
	 * data ends in a null dereference.
	 */
	public boolean setProfileName(String roomHubUUID, String asset_uuid, String name)
	{
        RoomHubData data = getRoomHubManager().getRoomHubDataByUuid(roomHubUUID);
        RoomHubDevice device = data.getRoomHubDevice();

        SetAssetProfileReqPack reqPack = new SetAssetProfileReqPack();
        reqPack.setUuid(asset_uuid);
        reqPack.setName(name);
        reqPack.setAssetType(8);

        CommandResPack res_pack = device.setAssetProfile(reqPack);
        if (res_pack != null) 
        {
            Log.v(TAG, "res_pack status:" + res_pack.getStatus_code());
        }
        // A null reply counts as failure, the same as a non-success status.
        return res_pack != null && res_pack.getStatus_code() == ErrorKey.Success;

	}
	
}
