/*
 * Shows the pending firmware updates of one room hub's assets in a grid and moves them through
 * three screen states: choosing assets, downloading and installing, and finished. The uuid,
 * starting state and update list arrive as intent extras, which launch fills in. The two buttons
 * send ADD, MODIFY or REMOVE_ALL actions to the RoomHubManager for that hub. Manager callbacks for
 * the current hub uuid become messages on mHandler, which replaces or patches mDFUList, changes
 * mDFUState on process changes and redraws the screen through UpdateStateLayout. Listeners are
 * registered only between onResume and onPause, and a wake lock is held from onCreate to
 * onDestroy.
 */
package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.DFUChangeListener;
import com.dordeza.roomhub.manager.RoomHubChangeListener;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.utils.DFUDef;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.device.CloudDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.dfus.DFUBasePack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listens for both room hub changes and DFU changes; each listener method that reacts first
 * compares its uuid with mCurUuid.
 */
public class DFUListActivity extends AbstractRoomHubActivity
        implements View.OnClickListener, RoomHubChangeListener, DFUChangeListener {
    private static final String TAG = DFUListActivity.class.getSimpleName();
    private static boolean DEBUG = true;

    /**
     * Keys for the launch intent extras; KEY_RESULT is also the bundle key of a MESSAGE_DFU_RESULT
     * message.
     */
    public static final String KEY_RESULT = "result";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_DFU_STATE = "dfu_state";
    public static final String KEY_DFU_LIST = "dfu_list";

    /**
     * Message codes for mHandler. Each callback that affects this screen posts one, so its work
     * runs on the handler's thread and not on the caller's.
     */
    private static final int MESSAGE_LAUNCH_DEVICE_LIST = 101;
    private static final int MESSAGE_DFU_RESULT  = 102;
    private static final int MESSAGE_ADD_DFU = 103;
    private static final int MESSAGE_UPDATE_DFU = 104;
    private static final int MESSAGE_DFU_PROCESS_CHANGE = 105;

    private RoomHubManager mRoomHubMgr;
    private AssetManager mAssetMgr;
    private RoomHubData mData;
    private Context mContext;

    private Button mBtnDFU1;
    private Button mBtnDFU2;

    private TextView mTxtDFUHint;
    private TextView mTxtDFUStatus;
    private GridView mDFUGv;
    private DFUAdapter mDFUAdapter;
    /**
     * Uuid of the room hub this screen serves; a manager callback is ignored unless its uuid
     * equals this one exactly.
     */
    private String mCurUuid;
    /**
     * Set from the intent in onCreate and changed afterwards only by MESSAGE_DFU_PROCESS_CHANGE.
     */
    private DFUDef.DFU_STATE mDFUState;
    /**
     * Entries shown in the grid. MESSAGE_ADD_DFU replaces the whole list, while MESSAGE_UPDATE_DFU
     * and the retry path of onDFUButton2 change single entries.
     */
    private ArrayList<DFUBasePack> mDFUList;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the activity, the main thread. All list, state and view changes driven by
     * callbacks go through here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case MESSAGE_LAUNCH_DEVICE_LIST: {
                    // Leaving after a finished update first asks the hub to remove all its DFU
                    // entries; in the other states the entries are kept and only the screen
                    // changes.
                    if(mDFUState == DFUDef.DFU_STATE.UPDATE_FINISH) {
                        mRoomHubMgr.DFUAction(mCurUuid, DFUDef.DFU_ACTION.REMOVE_ALL, null);
                    }
                    launchDeviceList();
                    break;
                }
                case MESSAGE_DFU_RESULT: {
                    log("onDFUResult uuid="+ msg.getData().getString("uuid") + " action="+ msg.getData().getSerializable("dfu_action") + " result="+ msg.getData().getInt(KEY_RESULT));
                    // A refused action brings no process change, so its progress goes here, with
                    // the error.
                    int result = msg.getData().getInt(KEY_RESULT);
                    if (result != ErrorKey.Success) {
                        dismissProgressDialog();
                        Toast.makeText(mContext, Utils.getErrorCodeString(mContext, result), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case MESSAGE_ADD_DFU: {
                    DFUListPack dfu_list_pack = (DFUListPack)msg.obj;
                    // The new list replaces the old one in both the activity and the adapter. The
                    // adapter's selection map is not rebuilt, so asset uuids that are still
                    // present keep their check.
                    mDFUList = dfu_list_pack.getDFUs();
                    mDFUAdapter.setDFUList(mDFUList);
                    mDFUAdapter.notifyDataSetChanged();
                    break;
                }
                case MESSAGE_UPDATE_DFU: {
                    UpdateDFUResPack update_dfu_pack = (UpdateDFUResPack)msg.obj;
                    // Entries are matched by asset uuid with case ignored, and an update for an
                    // asset not in the list is only logged. The whole entry is replaced by the
                    // update pack, so its state sets the row's status icon.
                    int idx = getIdxByAssetUuid(update_dfu_pack.getAssetUuid());
                    if(idx >= 0) {
                        synchronized (mDFUList) {
                            mDFUList.set(idx, update_dfu_pack);
                        }
                        mDFUAdapter.notifyDataSetChanged();
                    }
                    log("MESSAGE_UPDATE_DFU uuid="+ update_dfu_pack.getUuid() + " asset_uuid="+ update_dfu_pack.getAssetUuid() + " state="+ update_dfu_pack.getState() + " process="+ update_dfu_pack.getProcess());
                    break;
                }
                case MESSAGE_DFU_PROCESS_CHANGE: {
                    // This is where the progress dialog opened by either button in
                    // CHOOSE_UPDATE_ASSET is dismissed, so it stays up until a process change
                    // arrives for this room hub, unless the hub refuses the action.
                    dismissProgressDialog();
                    // Process 1 selects DOWNLOAD_AND_INSTALL, and any other value, 0 included,
                    // selects UPDATE_FINISH. Example: a change with process 2 redraws the screen
                    // with the finish and retry buttons and the problem layouts the list calls
                    // for.
                    int process = msg.arg1;
                    log("MESSAGE_DFU_PROCESS_CHANGE process="+ process);
                    if(process == 1) {
                        mDFUState = DFUDef.DFU_STATE.DOWNLOAD_AND_INSTALL;
                    } else {
                        mDFUState = DFUDef.DFU_STATE.UPDATE_FINISH;
                    }
                    UpdateStateLayout();
                    break;
                }

            }
            super.handleMessage(msg);
        }
    };

    /**
     * True when any entry has state -4, the state that also gets icn_install_list_devicelost_fail
     * in the grid; a null list gives false.
     */
    private boolean IsDevNotExist() {
        if(mDFUList != null) {
            synchronized(mDFUList) {
                for (int i = 0; i < mDFUList.size(); i++) {
                    DFUBasePack dfu = mDFUList.get(i);
                    if (dfu.getState() == -4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any entry has a negative state other than -4. One list can make both this method
     * and IsDevNotExist true, and then both layouts are shown. Example: states [-1, -4] give true
     * in both.
     */
    private boolean IsDevFail() {
        if(mDFUList != null) {
            synchronized(mDFUList) {
                for (int i = 0; i < mDFUList.size(); i++) {
                    DFUBasePack dfu = mDFUList.get(i);
                    if (dfu.getState() < 0 && dfu.getState() != -4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns the first index whose asset uuid equals asset_uuid with case ignored, or -1 when
     * nothing matches or the list is null.
     */
    private int getIdxByAssetUuid(String asset_uuid) {
        if(mDFUList != null) {
            synchronized(mDFUList) {
                for (int i = 0; i < mDFUList.size(); i++) {
                    DFUBasePack dfu = mDFUList.get(i);
                    if (dfu.getAssetUuid().equalsIgnoreCase(asset_uuid)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dfu_list);
        mContext = this;

        getWindow().setBackgroundDrawableResource(R.drawable.background);

        mRoomHubMgr = getRoomHubManager();
        mAssetMgr = getAssetManager();
        // getExtras() is read without a null check, so the activity has to be started with these
        // three extras, as launch does.
        mCurUuid = getIntent().getExtras().getString(KEY_UUID);
        mDFUState = (DFUDef.DFU_STATE)getIntent().getExtras().getSerializable(KEY_DFU_STATE);
        mDFUList = getIntent().getExtras().getParcelableArrayList(KEY_DFU_LIST);
        // Held until onDestroy releases it.
        Utils.acquireIRPairingWakeLock(this);
    }

    /**
     * Opens this screen for a room hub that reports pending updates, at the choice of assets: what
     * the main page does when a hub's AddDFU reaches its DFUChangeListener.
     */
    public static void launch(Context context, String uuid, DFUListPack dfu_list_pack) {
        Intent intent = new Intent(context, DFUListActivity.class);
        intent.putExtra(KEY_UUID, uuid);
        intent.putExtra(KEY_DFU_STATE, DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET);
        intent.putParcelableArrayListExtra(KEY_DFU_LIST, dfu_list_pack.getDFUs());
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        if(mRoomHubMgr != null) {

            // While the screen is paused, callbacks are not received. onResume registers again and
            // redraws from the fields as they stand.
            mRoomHubMgr.unRegisterRoomHubChange(this);
            mRoomHubMgr.unRegisterDFUChange(this);

        }
        super.onPause();
    }

    @Override
    protected void onResume() {



        mRoomHubMgr.registerRoomHubChange(this);
        mRoomHubMgr.registerDFUChange(this);

        // initLayout runs on every resume and builds a new adapter, so checks are cleared and
        // button 2 starts disabled; UpdateStateLayout then enables it again in the finished state.
        initLayout();
        UpdateStateLayout();
        mData = mRoomHubMgr.getRoomHubDataByUuid(mCurUuid);

        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // super is not called. Back goes through the same leave message as losing the hub, so
        // after a finished update it also sends REMOVE_ALL.
        mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
    }

    @Override
    public void onClick(View v) {

    }


    private void initLayout() {
        mBtnDFU1 = (Button)findViewById(R.id.dfu_btn1);
        mBtnDFU2 = (Button)findViewById(R.id.dfu_btn2);
        // Stays disabled in the choosing state until an item is checked; the finished branch of
        // UpdateStateLayout enables it.
        mBtnDFU2.setEnabled(false);
        mTxtDFUHint = (TextView)findViewById(R.id.txt_dfu_hint);
        mTxtDFUStatus = (TextView)findViewById(R.id.txt_dfu_status);
        mDFUGv = (GridView)findViewById(R.id.dfu_lst);
        mDFUAdapter = new DFUAdapter(this, mDFUList);
        mDFUGv.setAdapter(mDFUAdapter);
    }

    private void UpdateStateLayout() {
        // Both problem layouts are hidden first, so a redraw after a retry or a state change shows
        // only those the current list calls for.
        findViewById(R.id.dev_not_exist_layout).setVisibility(View.GONE);
        findViewById(R.id.dev_fail_layout).setVisibility(View.GONE);

        if(mDFUState == DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET) {
            mTxtDFUHint.setText(R.string.dfu_step_choice_device_desc);
            mBtnDFU1.setVisibility(View.VISIBLE);
            mBtnDFU2.setVisibility(View.VISIBLE);
            mBtnDFU1.setText(R.string.upgrade_all);
            mBtnDFU2.setText(R.string.select_to_upgrade);
            mTxtDFUStatus.setText(R.string.select_to_upgrade);
        } else {
            mTxtDFUHint.setText(R.string.dfu_step_download_upgrade_desc);
            if(mDFUState == DFUDef.DFU_STATE.DOWNLOAD_AND_INSTALL) {
                mTxtDFUStatus.setText(R.string.dfu_step_download_upgrade);
                mBtnDFU1.setVisibility(View.GONE);
                mBtnDFU2.setVisibility(View.GONE);
            } else {
                if(IsDevNotExist()) {
                    findViewById(R.id.dev_not_exist_layout).setVisibility(View.VISIBLE);
                }
                if(IsDevFail()) {
                    findViewById(R.id.dev_fail_layout).setVisibility(View.VISIBLE);
                }
                mTxtDFUStatus.setText(R.string.dfu_step_complete);

                mBtnDFU1.setVisibility(View.VISIBLE);
                mBtnDFU2.setVisibility(View.VISIBLE);
                mBtnDFU2.setEnabled(true);
                mBtnDFU1.setText(R.string.finish);
                mBtnDFU2.setText(R.string.ir_learning_retry);
            }
        }
    }

    public void onDFUButton1(View v) {
        log("onDFUButton1 roomhub_uuid="+ mCurUuid + " dfu_state="+ mDFUState);
        if(mDFUState == DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET) {
            showProgressDialog("", getString(R.string.processing_str));
            // Each entry is copied into a new pack that holds only a fresh start time, type, asset
            // uuid, new version, image URL and MD5. ADD is sent only when the copy list is not
            // empty. The dialog opened above is dismissed by a process change or by a refused
            // result.
            ArrayList<DFUBasePack> dfu_pack_list = new ArrayList<DFUBasePack>();
            for (DFUBasePack dfu_pack : mDFUList) {
                DFUBasePack dfu_base_pack = new DFUBasePack();
                dfu_base_pack.setStartTime(System.currentTimeMillis());
                dfu_base_pack.setAssetType(dfu_pack.getAssetType());
                dfu_base_pack.setAssetUuid(dfu_pack.getAssetUuid());
                dfu_base_pack.setNewFwVersion(dfu_pack.getNewFwVersion());
                dfu_base_pack.setImageURL(dfu_pack.getImageURL());
                dfu_base_pack.setMD5(dfu_pack.getMD5());
                log("onDFUButton1 asset_type="+ dfu_base_pack.getAssetType() + " asset_uuid="+ dfu_base_pack.getAssetUuid() + " version="+ dfu_base_pack.getNewFwVersion() + " url="+ dfu_base_pack.getImageURL() + " md5="+ dfu_base_pack.getMD5());
                dfu_pack_list.add(dfu_base_pack);
            }
            if (dfu_pack_list.size() > 0) {
                DFUListPack dfu_list_pack = new DFUListPack();
                dfu_list_pack.setDFUs(dfu_pack_list);
                log("onDFUButton1 add");
                mRoomHubMgr.DFUAction(mCurUuid, DFUDef.DFU_ACTION.ADD, dfu_list_pack);
            }
        } else if(mDFUState == DFUDef.DFU_STATE.UPDATE_FINISH) {
            // In DOWNLOAD_AND_INSTALL both buttons are hidden and this method does nothing.
            ShowAssetRepairDialog();
        }
    }
    /**
     * Builds a dialog from custom_dialog that shows only its OK button. OK dismisses the dialog
     * and posts the leave message; because the state is UPDATE_FINISH, REMOVE_ALL is sent before
     * launchDeviceList.
     */
    private void ShowAssetRepairDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.custom_dialog);

        TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_message);
        txt_msg.setText(getString(R.string.dfu_warning_msg));

        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        btn_no.setVisibility(View.GONE);

        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        btn_yes.setText(R.string.ok);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        });


        dialog.show();
    }

    public void onDFUButton2(View v) {
        log("onDFUButton2 roomhub_uuid="+ mCurUuid + " dfu_state="+ mDFUState);
        if(mDFUState == DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET) {
            // Nothing happens unless an item is checked. Unchecking removes the key, so a true
            // value is the only mark of a choice.
            if(mDFUAdapter.getIsSelected().containsValue(true)) {
                showProgressDialog("", getString(R.string.processing_str));
                ArrayList<DFUBasePack> dfu_pack_list = new ArrayList<DFUBasePack>();
                for (DFUBasePack dfu_pack : mDFUList) {
                    // unchecked items are removed from the selection map
                    if(Boolean.TRUE.equals(mDFUAdapter.getIsSelected().get(dfu_pack.getAssetUuid()))) {
                        DFUBasePack dfu_base_pack = new DFUBasePack();
                        dfu_base_pack.setStartTime(System.currentTimeMillis());
                        dfu_base_pack.setAssetType(dfu_pack.getAssetType());
                        dfu_base_pack.setAssetUuid(dfu_pack.getAssetUuid());
                        dfu_base_pack.setNewFwVersion(dfu_pack.getNewFwVersion());
                        dfu_base_pack.setImageURL(dfu_pack.getImageURL());
                        dfu_base_pack.setMD5(dfu_pack.getMD5());
                        log("onDFUButton2 asset_type="+ dfu_base_pack.getAssetType() + " asset_uuid="+ dfu_base_pack.getAssetUuid() + " version="+ dfu_base_pack.getNewFwVersion() + " url="+ dfu_base_pack.getImageURL() + " md5="+ dfu_base_pack.getMD5());
                        dfu_pack_list.add(dfu_base_pack);
                    }
                }
                if (dfu_pack_list.size() > 0) {
                    DFUListPack dfu_list_pack = new DFUListPack();
                    dfu_list_pack.setDFUs(dfu_pack_list);
                    log("onDFUButton2 add");
                    mRoomHubMgr.DFUAction(mCurUuid, DFUDef.DFU_ACTION.ADD, dfu_list_pack);
                }
            }
        } else if(mDFUState == DFUDef.DFU_STATE.UPDATE_FINISH) {
            // Retry: each entry with a negative state other than -4 is reset in place to enable 1,
            // state 0 and a new start time, and is sent on its own as MODIFY. Entries in state -4
            // are not retried. Example: states [-2, -4, 5] send one MODIFY; the redraw hides the
            // fail layout, since -2 became 0, and keeps the not-exist layout for the -4 entry.
            int update_cnt = 0;
            for (DFUBasePack dfu_pack : mDFUList) {
                if (dfu_pack.getState() < 0 && dfu_pack.getState() != -4) {
                    dfu_pack.setEnable(1);
                    dfu_pack.setAssetType(dfu_pack.getAssetType());
                    dfu_pack.setStartTime(System.currentTimeMillis());
                    dfu_pack.setState(0);
                    log("onDFUButton2 modify asset_type="+ dfu_pack.getAssetType() + " asset_uuid="+ dfu_pack.getAssetUuid());
                    mRoomHubMgr.DFUAction(mCurUuid, DFUDef.DFU_ACTION.MODIFY, dfu_pack);
                    update_cnt += 1;
                }
            }
            // The dialog and the redraw happen only if something was sent. The state stays
            // UPDATE_FINISH until a process change arrives.
            if(update_cnt > 0) {
                showProgressDialog("", getString(R.string.processing_str));
                UpdateStateLayout();
            }
        }
    }

    /**
     * Binds the entry list to grid rows and keeps the check per asset uuid in isSelected. It reads
     * mDFUState, mAssetMgr and mCurUuid from the activity, so rows change with the screen state.
     */
    private class DFUAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context mContext;
        private ArrayList<DFUBasePack> mList;
        private DFUBasePack mData;
        private HashMap<String, Boolean> isSelected;

        public DFUAdapter(Context context, ArrayList<DFUBasePack> dfu_list) {
            super();
            mContext = context;
            mList = dfu_list;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            isSelected = new HashMap<String, Boolean>();
            initData();
        }

        /**
         * Every asset uuid starts as false; entries that share an asset uuid share one key.
         */
        private void initData() {
            for (int i = 0; i < mList.size(); i++) {
                getIsSelected().put(mList.get(i).getAssetUuid(), false);
            }
        }
        /**
         * Only swaps the list; the caller has to call notifyDataSetChanged, as the handler does.
         */
        public void setDFUList(ArrayList<DFUBasePack> dfu_list) {
            mList = dfu_list;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (mList == null) {
                return null;
            }
            // mData is shared by all calls and holds only the entry of the row being bound.
            mData = mList.get(position);
            ViewHolder holder;
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.dfu_item, null);

                holder = new ViewHolder();
                holder.dfu_item_layout = convertView.findViewById(R.id.dfu_item_layout);
                holder.img_asset_icon = (ImageView) convertView.findViewById(R.id.dfu_asset_icon);
                holder.txt_asset_name = (TextView) convertView.findViewById(R.id.txt_dfu_asset_name);
                holder.cb_dfu_item = (CheckBox)convertView.findViewById(R.id.cb_dfu_item);
                holder.img_dfu_status = (ImageView)convertView.findViewById(R.id.dfu_status_icon);
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            if(mDFUState == DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET) {
                holder.dfu_item_layout.setBackgroundResource(R.drawable.checkbox_item_bg_selector);
                // A new listener is set on each bind so it carries this row's position. The item
                // is read from mDFUList, the list the adapter holds. Button 2 is enabled while any
                // value in the map is true.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uuid = mDFUList.get(position).getAssetUuid();
                        ViewHolder holder = (ViewHolder) v.getTag();
                        holder.cb_dfu_item.toggle();

                        if (holder.cb_dfu_item.isChecked()) {
                            mDFUAdapter.getIsSelected().put(uuid, true);
                        } else {
                            mDFUAdapter.getIsSelected().remove(uuid);
                        }
                        if (!mDFUAdapter.getIsSelected().containsValue(true)) {
                            mBtnDFU2.setEnabled(false);
                        } else {
                            mBtnDFU2.setEnabled(true);
                        }
                    }
                });
            } else {
                // Outside the choosing state, rows lose the selector background and the click
                // listener, so nothing can be checked.
                holder.dfu_item_layout.setBackground(null);
                convertView.setOnClickListener(null);
            }

            // Appliances are kept by the asset manager, security assets by the security manager.
            // If no asset data is found for the type, the icon and name are left as they are on
            // the row.
            BaseAssetData asset_data = mAssetMgr.getAssetDataByType( mCurUuid, mData.getAssetType());
            if(asset_data == null) {
                asset_data = getSecurityManager().getAssetDataByType(mCurUuid, mData.getAssetType());
            }
            if(asset_data != null) {
                holder.img_asset_icon.setBackgroundResource(asset_data.getAssetIcon());
                if (TextUtils.isEmpty(asset_data.getName())) {
                    holder.txt_asset_name.setText(asset_data.getAssetName());
                } else {
                    holder.txt_asset_name.setText(asset_data.getName());
                }
            }

            if(mDFUState == DFUDef.DFU_STATE.CHOOSE_UPDATE_ASSET) {
                holder.cb_dfu_item.setVisibility(View.VISIBLE);
                // A recycled row shows this item's choice, not the one of the item it showed.
                holder.cb_dfu_item.setChecked(Boolean.TRUE.equals(isSelected.get(mData.getAssetUuid())));
                holder.img_dfu_status.setVisibility(View.GONE);
             } else {
                holder.cb_dfu_item.setVisibility(View.GONE);
                holder.img_dfu_status.setVisibility(View.VISIBLE);
                int state = mData.getState();
                // Cleared first so a recycled row that was turning stops before its new icon is
                // set.
                holder.img_dfu_status.clearAnimation();
                // Status icon by state: -4 gets icn_install_list_devicelost_fail, other negatives
                // icon_onboarding_failed, 0 a still icn_install_list_update, 1 to 3 the same icon
                // turning with R.anim.rotate, and any higher value icon_yes.
                if (state == -4) {
                    holder.img_dfu_status.setBackgroundResource(R.drawable.icn_install_list_devicelost_fail);
                } else if (state < 0) {
                    holder.img_dfu_status.setBackgroundResource(R.drawable.icon_onboarding_failed);
                } else if (state == 0) {
                    holder.img_dfu_status.setBackgroundResource(R.drawable.icn_install_list_update);
                } else if (state >= 1 && state <= 3) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
                    holder.img_dfu_status.setBackgroundResource(R.drawable.icn_install_list_update);
                    if (!animation.hasStarted()) {
                        holder.img_dfu_status.startAnimation(animation);
                    }
                } else {
                    holder.img_dfu_status.setBackgroundResource(R.drawable.icon_yes);
                }
            }


            return convertView;
        }

        private class ViewHolder {
            View dfu_item_layout;
            ImageView img_asset_icon;
            TextView txt_asset_name;
            CheckBox cb_dfu_item;
            ImageView img_dfu_status;
        }

        public HashMap<String, Boolean> getIsSelected() {
            return isSelected;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the wake lock taken in onCreate.
        Utils.releaseIRPairingWakeLock();
    }

    @Override
    public void addDevice(RoomHubData data) {

    }

    @Override
    public void removeDevice(RoomHubData data) {
        // Removal of the current hub closes this screen through the leave message.
        if(data != null && data.getUuid().equals(mCurUuid)) {
            mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
        }
    }

    @Override
    public void UpdateRoomHubData(int type, RoomHubData data) {
        // Only UPDATE_DEVICE updates are checked. The screen is left when this room hub goes offline.
        if(data != null && type == RoomHubManager.UPDATE_DEVICE && data.getUuid().equals(mCurUuid) && !data.IsOnLine()) {
            mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
        }
    }

    @Override
    public void UpdateDeviceShareUser(CloudDevice device) {

    }

    @Override
    public void UpgradeStatus(String uuid, boolean is_upgrade) {
        // A true is_upgrade for this hub leaves the screen.
        if(uuid.equals(mCurUuid) && is_upgrade)
            mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
    }

    @Override
    public void onResult(String uuid, int result) {

    }

    @Override
    public void onDFUResult(String uuid, DFUDef.DFU_ACTION action, int result) {
        log("onDFUResult uuid="+ uuid + " action="+ action+ " result="+ result);
        // Only this hub's results are forwarded. The int result is boxed and stored as a
        // Serializable, and the handler reads it back with getInt.
        if(uuid.equals(mCurUuid)) {
            Message msg = new Message();
            msg.what = MESSAGE_DFU_RESULT;
            Bundle bundle = new Bundle();
            bundle.putString("uuid", uuid);
            bundle.putSerializable("dfu_action", action);
            bundle.putSerializable(KEY_RESULT, result);
            msg.setData(bundle);
            mHandler.sendMessage(msg);

        }

    }

    @Override
    public void getAllDFUResult(String uuid, DFUListPack dfuListPack) {

    }

    @Override
    public void AddDFU(String uuid, DFUListPack dfuListPack) {
        // The pack travels as msg.obj and is read on the handler's thread.
        if(uuid.equals(mCurUuid))
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_ADD_DFU, dfuListPack));
    }

    @Override
    public void UpdateDFU(String uuid, UpdateDFUResPack updateDFUPack) {
        if(uuid.equals(mCurUuid))
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_UPDATE_DFU, updateDFUPack));
    }

    @Override
    public void DeleteDFU(String uuid, RemoveDFUPack removeDFUPack) {
    }

    @Override
    public void DeleteAllDFU(String uuid, RemoveDFUPack removeDFUPack) {
        // When all of this hub's entries are deleted, the screen is left.
        if(uuid.equals(mCurUuid)) {
            mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
        }
    }

    @Override
    public void StartAllDFU(String uuid, StartAllDFUReqPack startAllDFUPack) {

    }

    @Override
    public void DFUProcessChange(String uuid, int process) {
        if(uuid.equals(mCurUuid)) {
            // process travels in arg1; arg2 is always 0.
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DFU_PROCESS_CHANGE, process, 0));
        }
    }
    @Override
    public void IFTTTChange(String uuid, String name) {

    }

    /**
     * Writes to logcat only while DEBUG is true.
     */
    private void log(String str){
        if(DEBUG){
            Log.d(TAG,str);
        }
    }

}
