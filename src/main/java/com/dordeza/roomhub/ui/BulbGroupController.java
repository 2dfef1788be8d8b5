/*
 * Lists only the type-5 assets of the room hub as multiple-choice rows, keeping mBulbList in step
 * with the rows by position. Save gathers the uuids of the checked rows and shares the BLE-pairing
 * screen's save flow, but here the policy carries one asset-method command per chosen bulb. The
 * worker thread's result goes through mHandler to the main thread, which dismisses the dialog and
 * either leaves or shows the error.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.PolicyUtils;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.control.button.ButtonManager;
import com.dordeza.roomhub.ui.button.SmartButtonMgrActivity;
import com.dordeza.roomhub.utils.GlobalDef;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.button.ButtonPolicyReqPack;
import com.dordeza.sls.pack.homeAppliance.CommandBulbReqPack;
import com.dordeza.sls.pack.ifttt.IFTTTAction;

import java.util.ArrayList;

/**
 * The bulbs of a room hub (extra "uuid") as one group. Opened for a smart button (button_data),
 * Save connects the button to the chosen bulbs: a command to each becomes the button's policy,
 * through ButtonManager (AddButtonPolicy, or ModifyButtonPolicy under the index of the policy the
 * button has), and the screen goes back to its parent_page.
 */
public class BulbGroupController extends AbstractRoomHubActivity implements View.OnClickListener {
    private static final String TAG = BulbGroupController.class.getSimpleName();
    private static boolean DEBUG = true;

    private static final String KEY_PARENT_PAGE = "parent_page";
    private static final String KEY_ROOMHUB_UUID = "uuid";
    private static final String KEY_BUTTON_DATA = "button_data";

    private final int MESSAGE_SAVE_RESULT = 101;

    private GlobalDef.PARENT_PAGE mParentPage;
    private String mRoomHubUuid;
    private ButtonData mButtonData;

    private ListView mBulbListView;
    /**
     * Entry i is list row i, holding only type-5 assets in the asset manager's order.
     */
    private ArrayList<BaseAssetData> mBulbList = new ArrayList<BaseAssetData>();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SAVE_RESULT:
                    dismissProgressDialog();
                    // Any code other than success keeps the selection so the user can retry after
                    // the toast.
                    if (msg.arg1 == ErrorKey.Success) {
                        backToParentPage();
                    } else {
                        Toast.makeText(BulbGroupController.this, Utils.getErrorCodeString(BulbGroupController.this, msg.arg1),
                                Toast.LENGTH_SHORT).show();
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
        setContentView(R.layout.bulb_group_controller);

        mParentPage = (GlobalDef.PARENT_PAGE) getIntent().getSerializableExtra(KEY_PARENT_PAGE);
        mRoomHubUuid = getIntent().getStringExtra(KEY_ROOMHUB_UUID);
        mButtonData = getIntent().getParcelableExtra(KEY_BUTTON_DATA);

        ArrayList<String> names = new ArrayList<String>();
        // A null list leaves mBulbList and the rows empty, so every Save ends in the reselect
        // toast.
        ArrayList<BaseAssetData> asset_list = getAssetManager().getAssetList(mRoomHubUuid);
        if (asset_list != null) {
            // The loop walks a copy, so the manager's list is read once here and never iterated
            // directly.
            for (BaseAssetData asset : new ArrayList<BaseAssetData>(asset_list)) {
                // Only assets of type 5 become rows; type 5 is also the action asset type in
                // savePolicy.
                if (asset.getAssetType() == 5) {
                    mBulbList.add(asset);
                    // TextUtils.isEmpty is true for null or "", so an unnamed bulb shows its asset
                    // name.
                    names.add(TextUtils.isEmpty(asset.getName()) ? asset.getAssetName() : asset.getName());
                }
            }
        }
        mBulbListView = (ListView) findViewById(R.id.list_lamp);
        mBulbListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mBulbListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final ArrayList<String> bulbs = new ArrayList<String>();
        // The array reports false for positions never checked. For example, with three bulbs and
        // rows 0 and 2 checked, bulbs becomes [uuid of 0, uuid of 2].
        SparseBooleanArray checked = mBulbListView.getCheckedItemPositions();
        for (int i = 0; i < mBulbList.size(); i++) {
            if (checked.get(i)) {
                bulbs.add(mBulbList.get(i).getAssetUuid());
            }
        }
        // Saving with no bulb would make a policy with no actions, so it stops here.
        if (bulbs.isEmpty()) {
            Toast.makeText(this, R.string.reselect_bulb, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog("", getString(R.string.process_str));
        new Thread() {
            @Override
            public void run() {
                mHandler.obtainMessage(MESSAGE_SAVE_RESULT, savePolicy(bulbs), 0).sendToTarget();
            }
        }.start();
    }

    private int savePolicy(ArrayList<String> bulbs) {
        PolicyUtils policy = new PolicyUtils(mButtonData.getUuid(), mButtonData.getDeviceName(), 0);
        // Each bulb gets its own action in one policy, in list order; the command pack carries
        // only the bulb's uuid.
        for (String bulb_uuid : bulbs) {
            CommandBulbReqPack command = new CommandBulbReqPack();
            command.setUuid(bulb_uuid);
            IFTTTAction action = new IFTTTAction();
            // Actions target this screen's room hub, not the button's, unlike the BLE-pairing
            // screen.
            action.setActionRoomhubUUID(mRoomHubUuid);
            action.setActionType(PolicyUtils.ACTION_TYPE_ASSET_METHOD);
            action.setActionAssetType(5);
            action.setAction(PolicyUtils.convertPackToStr(command));
            policy.addIFTTTAction(action);
        }
        ButtonPolicyReqPack req = new ButtonPolicyReqPack();
        req.setUuid(mButtonData.getUuid());
        req.setPolicy(policy.toJsonStr());

        ButtonManager btn_mgr = (ButtonManager) getControlDeviceManager().getDeviceManager(80);
        // A null policy index adds a new policy; otherwise the one at that index is replaced with
        // this bulb set.
        int ret = mButtonData.getPoloicyIndex() == null ? btn_mgr.AddButtonPolicy(req)
                : btn_mgr.ModifyButtonPolicy(req, mButtonData.getPoloicyIndex());
        log("savePolicy button=" + mButtonData.getUuid() + " bulbs=" + bulbs + " ret=" + ret);
        return ret;
    }

    private void backToParentPage() {
        // A smart-button-list parent is brought forward rather than restarted; in every case this
        // screen finishes.
        if (mParentPage == GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST) {
            Intent intent = new Intent(this, SmartButtonMgrActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
