/*
 * Offers the signed-in user and each friend as single-choice rows, and maps the checked row back
 * to a user id through mUserIds, which shares the rows' positions. Save builds the policy on a
 * worker thread, because the ButtonManager call blocks. The result code travels to mHandler on the
 * main thread, where the progress dialog closes and the screen either leaves or shows the error.
 * onCreate must fill mUserIds before onClick runs, since onClick reads it by position.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.PolicyUtils;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.control.button.ButtonManager;
import com.dordeza.roomhub.ui.button.SmartButtonMgrActivity;
import com.dordeza.roomhub.utils.GlobalDef;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.device.FriendData;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.button.ButtonPolicyReqPack;
import com.dordeza.sls.pack.ifttt.IFTTTAction;
import com.dordeza.sls.pack.ifttt.IdentityPack;

import java.util.ArrayList;

/**
 * The user a health asset (asset_type, asset_uuid: a blood-pressure meter) measures: the signed-in
 * user or one of the friends, asset_default_user chosen at first. Opened for a smart button
 * (button_data), Save makes the button tell the asset the chosen user: an identity action becomes
 * the button's policy, through ButtonManager (AddButtonPolicy, or ModifyButtonPolicy under the
 * index of the policy the button has), and the screen goes back to its parent_page.
 */
public class BLEPairingDefaultUserActivity extends AbstractRoomHubActivity implements View.OnClickListener {
    private static final String TAG = BLEPairingDefaultUserActivity.class.getSimpleName();
    /**
     * Gates log(); logging is on by default.
     */
    private static boolean DEBUG = true;

    private static final String KEY_PARENT_PAGE = "parent_page";
    private static final String KEY_BUTTON_DATA = "button_data";
    private static final String KEY_ASSET_TYPE = "asset_type";
    private static final String KEY_ASSET_UUID = "asset_uuid";
    private static final String KEY_ASSET_DEFAULT_USER = "asset_default_user";

    /**
     * Carries the ButtonManager result of savePolicy in arg1.
     */
    private final int MESSAGE_SAVE_RESULT = 101;

    private GlobalDef.PARENT_PAGE mParentPage;
    private ButtonData mButtonData;
    private int mAssetType;
    private String mAssetUuid;

    private ListView mUserListView;
    /**
     * Entry i matches list row i: entry 0 is the signed-in user, then the friends in getFriendList
     * order.
     */
    private ArrayList<String> mUserIds = new ArrayList<String>();

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, and the activity is
     * built on the main thread, so the dialog and toast calls below run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SAVE_RESULT:
                    dismissProgressDialog();
                    // Only success leaves the screen; any other code keeps the choice in place so
                    // Save can be pressed again after the error toast.
                    if (msg.arg1 == ErrorKey.Success) {
                        backToParentPage();
                    } else {
                        Toast.makeText(BLEPairingDefaultUserActivity.this,
                                Utils.getErrorCodeString(BLEPairingDefaultUserActivity.this, msg.arg1), Toast.LENGTH_SHORT).show();
                    }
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
        setContentView(R.layout.ble_pair_default_user);

        mParentPage = (GlobalDef.PARENT_PAGE) getIntent().getSerializableExtra(KEY_PARENT_PAGE);
        mButtonData = getIntent().getParcelableExtra(KEY_BUTTON_DATA);
        // Without the asset_type extra, 20 is used as it stands.
        mAssetType = getIntent().getIntExtra(KEY_ASSET_TYPE, 20);
        mAssetUuid = getIntent().getStringExtra(KEY_ASSET_UUID);

        ArrayList<String> names = new ArrayList<String>();
        // Self goes first so that row 0, labelled with the self string, maps to the signed-in
        // user's id.
        mUserIds.add(getAccountManager().getUserId());
        names.add(getString(R.string.self));
        for (FriendData friend : getAccountManager().getFriendList()) {
            mUserIds.add(friend.getUserId());
            names.add(friend.getNickName());
        }
        mUserListView = (ListView) findViewById(R.id.listView);
        mUserListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mUserListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names));
        // indexOf gives -1 when the extra is absent or matches neither self nor any friend; then
        // no row is checked and Save asks for a choice. For example, a default equal to the second
        // friend's id gives index 2, so row 2 is checked.
        int default_user = mUserIds.indexOf(getIntent().getStringExtra(KEY_ASSET_DEFAULT_USER));
        if (default_user >= 0) {
            mUserListView.setItemChecked(default_user, true);
        }
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // In single-choice mode this is INVALID_POSITION until a row is tapped or pre-checked.
        int pos = mUserListView.getCheckedItemPosition();
        if (pos == ListView.INVALID_POSITION) {
            Toast.makeText(this, R.string.select_default_user, Toast.LENGTH_SHORT).show();
            return;
        }
        // The id is read on the main thread before the worker starts, and is final so the
        // anonymous thread can use it.
        final String user_id = mUserIds.get(pos);
        showProgressDialog("", getString(R.string.process_str));
        // The dialog is shown before the thread starts, and only the MESSAGE_SAVE_RESULT handler
        // dismisses it.
        new Thread() {
            @Override
            public void run() {
                mHandler.obtainMessage(MESSAGE_SAVE_RESULT, savePolicy(user_id), 0).sendToTarget();
            }
        }.start();
    }

    /**
     * Wraps an IdentityPack holding the chosen owner and the asset uuid as the string payload of a
     * single report-to-server action. It puts that action in a policy keyed by the button's uuid
     * and device name, then returns the ButtonManager error code.
     */
    private int savePolicy(String user_id) {
        IdentityPack identity = new IdentityPack();
        identity.setOwnerID(user_id);
        identity.setUuid(mAssetUuid);
        IFTTTAction action = new IFTTTAction();
        action.setActionRoomhubUUID(mButtonData.getRoomHubUuid());
        action.setActionType(PolicyUtils.ACTION_TYPE_REPORT_TO_SERVER);
        action.setActionAssetType(mAssetType);
        action.setAction(PolicyUtils.convertPackToStr(identity));
        // The policy holds only this one action, so a modified policy ends up with just the
        // identity report.
        PolicyUtils policy = new PolicyUtils(mButtonData.getUuid(), mButtonData.getDeviceName(), 0);
        policy.addIFTTTAction(action);

        ButtonPolicyReqPack req = new ButtonPolicyReqPack();
        req.setUuid(mButtonData.getUuid());
        req.setPolicy(policy.toJsonStr());

        ButtonManager btn_mgr = (ButtonManager) getControlDeviceManager().getDeviceManager(80);
        // A null policy index means the button has no policy yet, so one is added; otherwise the
        // policy at that index is replaced.
        int ret = mButtonData.getPoloicyIndex() == null ? btn_mgr.AddButtonPolicy(req)
                : btn_mgr.ModifyButtonPolicy(req, mButtonData.getPoloicyIndex());
        log("savePolicy button=" + mButtonData.getUuid() + " user=" + user_id + " asset=" + mAssetUuid + " ret=" + ret);
        return ret;
    }

    private void backToParentPage() {
        // Only a smart-button-list parent is reopened. CLEAR_TOP with SINGLE_TOP brings its
        // existing instance forward and drops the screens above it instead of stacking a new copy;
        // any other parent is reached just by finishing.
        if (mParentPage == GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST) {
            Intent intent = new Intent(this, SmartButtonMgrActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
