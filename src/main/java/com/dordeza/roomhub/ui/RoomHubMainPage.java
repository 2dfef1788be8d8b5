/*
 * Keeps one sorted list of room hubs, mRoomHubList, which both ElectricAdapter and SecurityAdapter
 * show, and rebuilds it from the RoomHubManager in RefreshList. The account, room hub, asset and
 * security manager callbacks, and those of each asset type manager, only call sendRefresh. That
 * method merges pending refreshes into a single main-thread message. Listeners registered in
 * onCreate are removed in onDestroy in reverse order, while the firmware listener is held only
 * between onResume and onPause. The public methods DisplayAssetStatus, LaunchElectric and
 * LaunchAddElectric serve the list rows, and adding an asset goes from a type dialog on to
 * StartPairing.
 */
package com.dordeza.roomhub.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.listener.AccountLoginStateListener;
import com.dordeza.roomhub.manager.DFUChangeListener;
import com.dordeza.roomhub.manager.RoomHubChangeListener;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.roomhub.manager.asset.manager.PlugData;
import com.dordeza.roomhub.manager.health.bpm.BPMData;
import com.dordeza.roomhub.manager.health.data.HealthData;
import com.dordeza.roomhub.ui.bpm.BPMHistoryActivity;
import com.dordeza.roomhub.ui.button.SmartButtonMgrActivity;
import com.dordeza.roomhub.utils.DFUDef;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.device.CloudDevice;
import com.dordeza.sls.device.FriendData;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The launcher: the signed-in user's room hubs, a row each in two lists, the appliances
 * (ElectricAdapter, category 1) and the security assets (SecurityAdapter, category 3). The rows
 * follow the managers' hub, asset and sign-in events. An asset button opens its type's screen
 * (LaunchElectric), a row's add button the pairing of a type of the category (LaunchAddElectric).
 * The menu signs in and out, opens the smart buttons, and the blood-pressure history of a person on
 * one of the account's meters.
 */
public class RoomHubMainPage extends AbstractRoomHubActivity implements RoomHubChangeListener, AssetListener,
        AssetChangeListener, AccountLoginStateListener {
    private static final String TAG = RoomHubMainPage.class.getSimpleName();
    /**
     * log writes through Log.d only while this is true.
     */
    private static boolean DEBUG = true;

    /**
     * The first argument of LaunchAddElectric: the list whose add button was pressed.
     */
    public static final int PAGE_SECURITY = 0;
    /**
     * Any page value other than PAGE_SECURITY, this one included, uses the asset manager's types
     * in LaunchAddElectric.
     */
    public static final int PAGE_APPLIANCE = 1;

    /**
     * Extras of an asset's screen.
     */
    private static final String KEY_ROOMHUB_UUID = "uuid";
    private static final String KEY_ROOMHUB_NAME = "roomhub_name";
    private static final String KEY_ASSET_UUID = "asset_uuid";
    private static final String KEY_ASSET_TYPE = "asset_type";

    /**
     * The what codes for mHandler: a merged list refresh, and the logout result, whose obj is the
     * boxed return code.
     */
    private static final int MESSAGE_REFRESH = 100;
    private static final int MESSAGE_LOGOUT_RESULT = 101;

    /**
     * Both adapters share this list. It is cleared and refilled in place and never replaced, so
     * both adapters stay bound to it.
     */
    private ArrayList<RoomHubData> mRoomHubList = new ArrayList<RoomHubData>();
    private ElectricAdapter mElectricAdapter;
    private SecurityAdapter mSecurityAdapter;
    private ArrayList<BaseAssetManager> mAssetMgrList = new ArrayList<BaseAssetManager>();

    /**
     * Bound to the main looper, so posts from the manager callbacks and the logout thread run
     * their UI work on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_REFRESH:
                    RefreshList();
                    break;
                case MESSAGE_LOGOUT_RESULT:
                    dismissProgressDialog();
                    int ret = (Integer) msg.obj;
                    // The list and menu are refreshed after both success and failure, so the menu
                    // always matches what isLogin now reports.
                    if (ret != ErrorKey.Success) {
                        Toast.makeText(RoomHubMainPage.this, Utils.getErrorCodeString(RoomHubMainPage.this, ret), Toast.LENGTH_SHORT).show();
                    }
                    RefreshList();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_hub_main_page);
        // Both adapters get the same list object, so a single refill updates both lists.
        mElectricAdapter = new ElectricAdapter(this, mRoomHubList);
        mSecurityAdapter = new SecurityAdapter(this, mRoomHubList);
        ((ListView) findViewById(R.id.lstRoomhub)).setAdapter(mElectricAdapter);
        ((ListView) findViewById(R.id.security_roomhub_list)).setAdapter(mSecurityAdapter);

        getAccountManager().registerForLoginState(this);
        getRoomHubManager().registerRoomHubChange(this);
        getAssetManager().registerAssetListener(this);
        getSecurityManager().registerAssetListener(this);
        // The per-type managers of the asset and security managers are collected once, here. Each
        // is then registered for asset changes, and onDestroy unregisters the same set.
        mAssetMgrList.addAll(getAssetManager().getAllAssetDevice());
        mAssetMgrList.addAll(getSecurityManager().getAllSecurityDevice());
        for (BaseAssetManager asset_mgr : mAssetMgrList) {
            asset_mgr.registerAssetsChange(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, including the first one after onCreate, which
        // loads nothing itself.
        RefreshList();
        getRoomHubManager().registerDFUChange(mDFUListener);
    }

    /**
     * Only the screen on top takes a hub's firmware update offer, so the update screen does not
     * open twice.
     */
    @Override
    protected void onPause() {
        getRoomHubManager().unRegisterDFUChange(mDFUListener);
        super.onPause();
    }

    /**
     * A hub's pending firmware update (AddDFU) opens the update screen of that hub.
     */
    private final DFUChangeListener mDFUListener = new DFUChangeListener() {
        @Override
        public void AddDFU(final String alljoynUuid, final DFUListPack dfuList) {
            // The firmware offer can come from a thread other than the UI thread, so the update
            // screen is started on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DFUListActivity.launch(RoomHubMainPage.this, alljoynUuid, dfuList);
                }
            });
        }

        // This page ignores every firmware event except AddDFU.
        @Override
        public void UpdateDFU(String alljoynUuid, UpdateDFUResPack newDFU) {
        }

        @Override
        public void DeleteDFU(String alljoynUuid, RemoveDFUPack newDFU) {
        }

        @Override
        public void StartAllDFU(String alljoynUuid, StartAllDFUReqPack dfuResult) {
        }

        @Override
        public void DeleteAllDFU(String alljoynUuid, RemoveDFUPack dfuResult) {
        }

        @Override
        public void DFUProcessChange(String alljoynUuid, int dfuProcess) {
        }

        @Override
        public void getAllDFUResult(String alljoynUuid, DFUListPack dfuResult) {
        }

        @Override
        public void onDFUResult(String alljoynUuid, DFUDef.DFU_ACTION action, int status) {
        }
    };

    @Override
    protected void onDestroy() {
        // Listeners are removed in the reverse order of onCreate, starting with the per-type
        // managers.
        for (BaseAssetManager asset_mgr : mAssetMgrList) {
            asset_mgr.unRegisterAssetsChange(this);
        }
        getSecurityManager().unRegisterAssetListener(this);
        getAssetManager().unRegisterAssetListener(this);
        getRoomHubManager().unRegisterRoomHubChange(this);
        getAccountManager().unRegisterForLoginState(this);
        // Drops a queued refresh or logout result, so neither runs on a destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the room hubs known now, with their assets, and the menu for the sign-in state.
     */
    private void RefreshList() {
        // Rebuilds from the manager's current list every time instead of applying a single event's
        // change, so any event leads to the same full state.
        mRoomHubList.clear();
        mRoomHubList.addAll(getRoomHubManager().getRoomHubDataList());
        // Sorts with RoomHubData's own compareTo, so both lists show the hubs in the same order.
        Collections.sort(mRoomHubList);
        log("RefreshList count=" + mRoomHubList.size());
        mElectricAdapter.notifyDataSetChanged();
        mSecurityAdapter.notifyDataSetChanged();
        // Makes onPrepareOptionsMenu run again, so the login and logout items follow the current
        // sign-in state.
        invalidateOptionsMenu();
    }

    /**
     * Called from the managers' threads: the page refreshes on the main thread, once for a burst.
     */
    private void sendRefresh() {
        // Removing any pending message first merges a burst of events. For example, three events
        // that arrive before the main thread runs produce one RefreshList, not three.
        mHandler.removeMessages(MESSAGE_REFRESH);
        mHandler.sendEmptyMessage(MESSAGE_REFRESH);
    }

    /**
     * The state of an asset button: the offline mark, and what the asset's type reports.
     */
    public void DisplayAssetStatus(BaseAssetData asset_data, BaseListAdapter.ElectricBtnViewHolder holder) {
        // Any online status other than 1 shows the disconnected icon.
        if (asset_data.getOnlineStatus() != 1) {
            holder.ConnStatus.setBackgroundResource(R.drawable.icon_disconnected);
        }
        // Only a PlugData with power 1 shows the power-on text. Other asset types leave that view
        // as it is.
        if (asset_data instanceof PlugData && ((PlugData) asset_data).getPower() == 1) {
            holder.powerOnTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the screen of the asset's type, with the room hub and the asset as extras.
     */
    public void LaunchElectric(BaseAssetData asset_data) {
        Class<?> screen = null;
        // A type without a case leaves screen null and gets the not-supported toast below.
        switch (asset_data.getAssetType()) {
            // Each asset type's screen.
            case 0:
                screen = ScheduleActivity.class;
                break;
            case 4:
                screen = AirPurifierAdvanceActivity.class;
                break;
            case 8:
                screen = CameraController.class;
                break;
            case 9:
                screen = DoorStatusActivity.class;
                break;
            case 11:
                screen = PlugControllerActivity.class;
                break;
            case 12:
            case 13:
                screen = SensorStatusActivity.class;
                break;
            default:
                break;
        }
        log("LaunchElectric asset_type=" + asset_data.getAssetType() + " screen=" + screen);
        if (screen == null) {
            Toast.makeText(this, R.string.FUNCTION_NOT_SUPPORTED, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every target screen gets the same four extras. getRoomHubData() must not be null,
        // because the hub name is read from it.
        Intent intent = new Intent(this, screen);
        intent.putExtra(KEY_ROOMHUB_UUID, asset_data.getRoomHubUuid());
        intent.putExtra(KEY_ROOMHUB_NAME, asset_data.getRoomHubData().getName());
        intent.putExtra(KEY_ASSET_UUID, asset_data.getAssetUuid());
        intent.putExtra(KEY_ASSET_TYPE, asset_data.getAssetType());
        startActivity(intent);
    }

    /**
     * The add button of a row without assets: the owner picks one of the asset types that the
     * page's category manages, and its manager starts the pairing.
     */
    public void LaunchAddElectric(int page, final RoomHubData data) {
        // Built fresh on each press from the category's managers, in the order the managers return
        // them. Dialog row i maps to entry i of mgr_list.
        final ArrayList<BaseAssetManager> mgr_list = new ArrayList<BaseAssetManager>();
        if (page == PAGE_SECURITY) {
            mgr_list.addAll(getSecurityManager().getAllSecurityDevice());
        } else {
            mgr_list.addAll(getAssetManager().getAllAssetDevice());
        }
        log("LaunchAddElectric page=" + page + " uuid=" + data.getUuid() + " types=" + mgr_list.size());
        // A category with no managers has nothing to add, so the user sees the not-supported
        // toast.
        if (mgr_list.isEmpty()) {
            Toast.makeText(this, R.string.FUNCTION_NOT_SUPPORTED, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[mgr_list.size()];
        for (int i = 0; i < names.length; i++) {
            // Each label is the name of a new asset object made by newAssetData for this hub. The
            // object itself is not kept.
            names[i] = mgr_list.get(i).newAssetData(data).getAssetName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_electric)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index, and it indexes both names and mgr_list.
                        StartPairing(mgr_list.get(which), data);
                    }
                })
                .show();
    }

    /**
     * The people whose blood pressure the user may see on each of the account's meters (type 20):
     * the user, and each friend, who shares it; a choice opens BPMHistoryActivity for that meter
     * and person.
     */
    private void ShowBPMUsers() {
        // intents and names grow together, one entry per meter and person, so a dialog index picks
        // the matching intent.
        final ArrayList<Intent> intents = new ArrayList<Intent>();
        ArrayList<String> names = new ArrayList<String>();
        for (HealthData meter : getHealthDeviceManager().getHealthDeviceList(20)) {
            // A new self entry is built for each meter and put first, so every meter lists the
            // user before friends.
            FriendData self = new FriendData();
            self.setUserId(getAccountManager().getUserId());
            self.setNickName(getString(R.string.self));
            ArrayList<FriendData> users = getAccountManager().getFriendList();
            users.add(0, self);
            for (FriendData user : users) {
                BPMData bp_data = new BPMData();
                bp_data.setFriendData(user);
                intents.add(new Intent(this, BPMHistoryActivity.class).putExtra(BPMHistoryActivity.KEY_UUID, meter.getUuid())
                        .putExtra(BPMHistoryActivity.KEY_BP_DATA, (Parcelable) bp_data));
                names.add(meter.getDeviceName() + " - "
                        + (user == self ? user.getNickName() : getString(R.string.bp_share_data, user.getNickName())));
            }
        }
        // The list is empty when there are no type 20 meters. Friends alone add no rows.
        if (names.isEmpty()) {
            Toast.makeText(this, R.string.no_device_found, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.manage_healthdevice)
                .setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intents.get(which));
                    }
                })
                .show();
    }

    /**
     * Starts the pairing that the type's manager offers: the IR code search for an air
     * conditioner, the camera's Wi-Fi onboarding for an IP camera, BLE otherwise.
     */
    private void StartPairing(BaseAssetManager asset_mgr, RoomHubData data) {
        log("StartPairing asset_type=" + asset_mgr.getAssetType() + " uuid=" + data.getUuid());
        // A type without a case falls to default. For example, a type 11 manager starts its own
        // BLE pairing with this hub's uuid.
        switch (asset_mgr.getAssetType()) {
            case 0:
                launchIRSearch(data.getUuid(), null, 0);
                break;
            case 8:
                startActivity(new Intent(this, PreOnBoardingIPCamActivity.class).putExtra(KEY_ROOMHUB_UUID, data.getUuid()));
                break;
            case 3:
            case 4:
            case 5:
                // The app has no pairing of its own for a PM2.5 sensor, an air purifier or a bulb.
                Toast.makeText(this, R.string.FUNCTION_NOT_SUPPORTED, Toast.LENGTH_SHORT).show();
                break;
            default:
                asset_mgr.startBLEPairing(data.getUuid());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after every invalidateOptionsMenu, so exactly one of the login and logout
        // items is visible.
        boolean login = getAccountManager().isLogin();
        menu.findItem(R.id.btn_login).setVisible(!login);
        menu.findItem(R.id.btnLogout).setVisible(login);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_login:
                // Passes this page's class as the screen to come back to after sign-in.
                Utils.ShowLoginActivity(this, RoomHubMainPage.class);
                return true;
            case R.id.ap_transfer:
                startActivity(new Intent(this, BLEOnboardingActivity.class));
                return true;
            case R.id.menu_smartbutton:
                startActivity(new Intent(this, SmartButtonMgrActivity.class));
                return true;
            case R.id.view_health:
                ShowBPMUsers();
                return true;
            case R.id.btnLogout:
                showProgressDialog("", getString(R.string.process_str));
                // logout runs on its own thread, and its result comes back as
                // MESSAGE_LOGOUT_RESULT. An onLogout callback can also queue a refresh on its own.
                new Thread() {
                    @Override
                    public void run() {
                        int ret = getAccountManager().logout();
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_LOGOUT_RESULT, ret));
                    }
                }.start();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Sign-in state, room hubs and assets: any change refreshes the lists.

    @Override
    public void onLogin() {
        sendRefresh();
    }

    @Override
    public void onLogout() {
        sendRefresh();
    }

    /**
     * Skipping sign-in does not refresh the lists.
     */
    @Override
    public void onSkipLogin() {
    }

    @Override
    public void addDevice(RoomHubData device) {
        sendRefresh();
    }

    @Override
    public void removeDevice(RoomHubData device) {
        sendRefresh();
    }

    @Override
    public void UpdateRoomHubData(int eventType, RoomHubData room) {
        sendRefresh();
    }

    /**
     * Command results, share users, IFTTT changes and upgrade status do not refresh the lists.
     */
    @Override
    public void onResult(String msg_id, int error_code) {
    }

    @Override
    public void UpdateDeviceShareUser(CloudDevice room) {
    }

    @Override
    public void IFTTTChange(String method, String json_str) {
    }

    @Override
    public void UpgradeStatus(String id, boolean status) {
    }

    @Override
    public void addAssetDevice(AssetInfoData newAssetDevice, RoomHubData roomHubData, int result, SourceType sourceType) {
        sendRefresh();
    }

    @Override
    public void updateAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData) {
        sendRefresh();
    }

    @Override
    public void removeAssetDevice(AssetInfoData assetDevice, RoomHubData roomHubData) {
        sendRefresh();
    }

    /**
     * The result of a single asset command does not refresh the lists.
     */
    @Override
    public void onAssetResult(String roomhubUuid, String assetUuid, int result) {
    }

    @Override
    public void UpdatePageStatus(int deviceType, boolean status, Object pack) {
        sendRefresh();
    }

    @Override
    public void UpdateAssetData(int deviceType, Object pack) {
        sendRefresh();
    }

    /**
     * Command results from a device type do not refresh the lists.
     */
    @Override
    public void onCommandResult(int deviceType, String uuid, int error) {
    }

    @Override
    public void addDevice(int deviceType, Object device) {
        sendRefresh();
    }

    @Override
    public void removeDevice(int deviceType, Object device) {
        sendRefresh();
    }

    /**
     * Device setting notifications do not refresh the lists.
     */
    @Override
    public void DeviceSettingNotification(int deviceType, String uuid, Object obj) {
    }
}
