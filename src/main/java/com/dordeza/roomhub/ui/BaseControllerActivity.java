package com.dordeza.roomhub.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;

/**
 * Base of the screens that control the assets of one type (mType) on one room hub: the intent's
 * "uuid" is the room hub, "asset_uuid" the asset shown first. It hears the type's manager once the
 * subclass registers it: the shown asset's data updates reach Controller_UpdateAssetData on the
 * main thread, a failed command gives its toast, and the removal of the shown asset leads back to
 * the device list. Its menu renames the asset shown.
 */
public class BaseControllerActivity extends AbstractRoomHubActivity implements AssetChangeListener {
    private static final int MESSAGE_UPDATE_ASSET_DATA = 201;
    private static final int MESSAGE_COMMAND_RESULT = 202;
    private static final int MESSAGE_LAUNCH_DEVICE_LIST = 203;

    protected int mType;
    protected String mRoomHubUuid;
    protected String mCurUuid;
    protected RoomHubData mRoomHubData;
    protected Context mContext;
    protected RoomHubManager mRoomHubMgr;
    private boolean mIsShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRoomHubMgr = getRoomHubManager();
        mRoomHubUuid = getIntent().getStringExtra("uuid");
        mCurUuid = getIntent().getStringExtra("asset_uuid");
        mRoomHubData = mRoomHubMgr.getRoomHubDataByUuid(mRoomHubUuid);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.controller_menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.controller_menu_settings) {
            Intent intent = new Intent(this, AssetRenameActivity.class);
            intent.putExtra("asset_type", mType);
            intent.putExtra("uuid", mRoomHubUuid);
            intent.putExtra("asset_uuid", mCurUuid);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The data of the shown asset changed; called on the main thread.
     */
    protected void Controller_UpdateAssetData(Object asset_data) {
    }

    /**
     * True while this screen shows its progress dialog.
     */
    protected boolean isShowing() {
        return mIsShowing;
    }

    @Override
    public void showProgressDialog(String title, String msg) {
        mIsShowing = true;
        super.showProgressDialog(title, msg);
    }

    @Override
    public void dismissProgressDialog() {
        mIsShowing = false;
        super.dismissProgressDialog();
    }

    @Override
    public void UpdatePageStatus(int deviceType, boolean status, Object pack) {
    }

    @Override
    public void UpdateAssetData(int deviceType, Object pack) {
        if (deviceType == mType && pack != null) {
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_UPDATE_ASSET_DATA, pack));
        }
    }

    @Override
    public void onCommandResult(int deviceType, String uuid, int error) {
        if (deviceType == mType) {
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_COMMAND_RESULT, error, 0));
        }
    }

    @Override
    public void addDevice(int deviceType, Object device) {
    }

    @Override
    public void removeDevice(int deviceType, Object device) {
        if (deviceType == mType && device != null && ((BaseAssetData) device).getAssetUuid().equalsIgnoreCase(mCurUuid)) {
            mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
        }
    }

    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, Object obj) {
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_UPDATE_ASSET_DATA:
                    Controller_UpdateAssetData(msg.obj);
                    break;
                case MESSAGE_COMMAND_RESULT:
                    dismissProgressDialog();
                    if (msg.arg1 != ErrorKey.Success) {
                        Toast.makeText(mContext, Utils.getErrorCodeString(mContext, msg.arg1), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MESSAGE_LAUNCH_DEVICE_LIST:
                    launchDeviceList();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };
}
