/*
 * Shows one pairing that BLEPairController runs. onCreate takes the controller's current request,
 * registers as its listener and shows any assets already found. Tapping an asset calls choose.
 * After ADD_ASSET succeeds, the rename form calls rename if the request asks for it. onAddResult
 * then closes the screen or shows the failure. The three listener callbacks only post messages to
 * mHandler, so every view change happens on the UI thread. onDestroy unregisters, and cancels only
 * if the controller still holds the request this screen opened with.
 */
package com.dordeza.roomhub.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.blepair.BLEPairChangeListener;
import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.blepair.BLEPairReqPack;
import com.dordeza.roomhub.blepair.ScanAssetResult;
import com.dordeza.roomhub.utils.BLEPairDef;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;

import java.util.ArrayList;

/**
 * The BLE pairing screen that BLEPairController.init opens for a request that uses it: the
 * request's asset (name, icon, bottom hint), the assets the room hub's scan finds, the chosen one's
 * steps with their results, the rename with the request's hint when it shows rename, and the end:
 * closed on success, the failure and its message otherwise. The controller's reports arrive on its
 * thread and are shown through mHandler; leaving the screen ends the pairing.
 */
public class BLEPairingActivity extends AbstractRoomHubActivity implements BLEPairChangeListener {
    private static final String TAG = BLEPairingActivity.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * In each message, arg1 carries the result code and obj carries the payload.
     */
    private static final int MESSAGE_SCAN_RESULT = 100;
    private static final int MESSAGE_ADD_STEP = 101;
    private static final int MESSAGE_ADD_RESULT = 102;

    private BLEPairController mController;
    private BLEPairReqPack mReqPack;
    private ScanAssetResult mAddAsset;
    /**
     * Row positions match mAdapter, because showScanResult fills both from the same list in the
     * same order.
     */
    private ArrayList<ScanAssetResult> mAssets = new ArrayList<ScanAssetResult>();
    private ArrayAdapter<String> mAdapter;

    private ProgressBar mProgress;
    private TextView mTxtMsg;
    private ListView mList;
    private TextView mTxtRenameHint;
    private EditText mEditRename;
    private Button mBtnRename;
    private TextView mTxtStep;
    private TextView mTxtFail;
    private Button mBtnDone;

    /**
     * A Handler built with no looper binds to the thread that creates it. The activity is
     * constructed on the UI thread, so messages are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SCAN_RESULT:
                    // obj is the list posted by onScanAssetResult, and arg1 is its result code.
                    showScanResult((ArrayList<ScanAssetResult>) msg.obj, msg.arg1);
                    break;
                case MESSAGE_ADD_STEP:
                    showAddStep((BLEPairDef.ADD_STEP) msg.obj, msg.arg1);
                    break;
                case MESSAGE_ADD_RESULT:
                    showAddResult(msg.arg1);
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
        mController = getRoomHubApplication().getBLEController();
        mReqPack = mController.getBLEPairData();
        // With no request, the screen closes before any view is set. mReqPack stays null, and
        // onDestroy checks it to skip the unregister and cancel, since this screen never
        // registered.
        if (mReqPack == null) {
            finish();
            return;
        }
        setContentView(R.layout.ble_pair);
        setTitle(mReqPack.getAssetName());
        ((ImageView) findViewById(R.id.img_asset)).setImageResource(mReqPack.getAssetIcon());
        ((TextView) findViewById(R.id.txt_ble_hint)).setText(mReqPack.getBottomHint());
        mProgress = (ProgressBar) findViewById(R.id.scan_progress);
        mTxtMsg = (TextView) findViewById(R.id.txt_ble_msg);
        mTxtMsg.setText(getString(R.string.ble_pairing_scan_desc, mReqPack.getAssetName()));
        mTxtStep = (TextView) findViewById(R.id.txt_step);
        mTxtFail = (TextView) findViewById(R.id.fail_msg);
        mTxtRenameHint = (TextView) findViewById(R.id.txt_rename_hint);
        mTxtRenameHint.setText(mReqPack.getRenameHint());
        mEditRename = (EditText) findViewById(R.id.edit_txt_rename);
        mBtnRename = (Button) findViewById(R.id.btn_rename);
        mList = (ListView) findViewById(R.id.ble_scan_list);
        // The adapter holds only device names; a click uses its position to index mAssets.
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addAsset(mAssets.get(position));
            }
        });
        mBtnRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRename(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                // empty keeps the room hub's name
                mController.rename(mEditRename.getText().toString().trim());
            }
        });
        mBtnDone = (Button) findViewById(R.id.btn_next);
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registering before reading the found list means no result is missed in between. A result
        // seen both ways is harmless, because showScanResult replaces the list and does not
        // append.
        mController.registerBLEPairChange(this);
        // what the scan found before this screen listened
        ArrayList<ScanAssetResult> found = mController.getScanAssetList();
        // With nothing found yet, the list stays empty until onScanAssetResult arrives.
        if (found.size() > 0) {
            showScanResult(found, ErrorKey.Success);
        }
    }

    /**
     * The pairing ends with the screen, unless another request has replaced this one.
     */
    @Override
    protected void onDestroy() {
        // mReqPack is null only when onCreate finished early, before registering.
        if (mReqPack != null) {
            mController.unRegisterBLEPairChange(this);
            // This is an identity check: if a newer request has replaced this one, the controller
            // returns a different object, and that pairing is left running.
            if (mController.getBLEPairData() == mReqPack) {
                mController.cancel();
            }
        }
        super.onDestroy();
    }

    private void addAsset(ScanAssetResult asset) {
        log("add " + asset.getScanAsset().getUuid());
        // Once mAddAsset is set, showScanResult returns at once, so later scan results and scan
        // failures no longer change the screen.
        mAddAsset = asset;
        mList.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mTxtMsg.setText(getString(R.string.ble_pairing_desc, asset.getScanAsset().getDeviceName()));
        // The hint shows the device's name, which matches the rename rule that empty input keeps
        // the current name.
        mEditRename.setHint(asset.getScanAsset().getDeviceName());
        mController.choose(asset);
    }

    /**
     * Once an asset is chosen, the list stays as it was.
     */
    private void showScanResult(ArrayList<ScanAssetResult> list, int ret) {
        if (mAddAsset != null) {
            return;
        }
        // A failed scan switches to the failure view, which ends with the Done button.
        if (ret != ErrorKey.Success) {
            showFailure(ret);
            return;
        }
        // The reported list is kept as it is, not copied, and the adapter is rebuilt from it so
        // positions stay aligned.
        mAssets = list;
        mAdapter.clear();
        for (ScanAssetResult asset : list) {
            mAdapter.add(asset.getScanAsset().getDeviceName());
        }
    }

    private void showAddStep(BLEPairDef.ADD_STEP step, int ret) {
        int label;
        switch (step) {
            case ADD_ASSET:
                label = R.string.ble_pairing_step_add_asset;
                break;
            case SET_NAME:
                label = R.string.ble_pairing_step_set_name;
                break;
            case REG_TO_CLOUD:
                label = R.string.ble_pairing_step_reg_to_cloud;
                break;
            default:
                label = R.string.ble_pairing_step_default_user;
                break;
        }
        // Appends one line per step, "label: result", where the result is the ok text or the error
        // string for ret, so steps build up in the order they are reported.
        mTxtStep.append(getString(label) + ": " + (ret == ErrorKey.Success ? getString(R.string.ok) : Utils.getErrorCodeString(this, ret)) + "\n");
        // The rename form appears only after ADD_ASSET succeeds and the request asks for a rename;
        // otherwise the progress bar stays until the final result arrives.
        if (step == BLEPairDef.ADD_STEP.ADD_ASSET && ret == ErrorKey.Success && mReqPack.IsShowRename()) {
            mProgress.setVisibility(View.GONE);
            showRename(View.VISIBLE);
        }
    }

    private void showRename(int visibility) {
        mTxtRenameHint.setVisibility(visibility);
        mEditRename.setVisibility(visibility);
        mBtnRename.setVisibility(visibility);
    }

    private void showAddResult(int ret) {
        // A failure keeps the screen open with its message and the Done button; a success shows a
        // toast and closes the screen.
        if (ret != ErrorKey.Success) {
            showFailure(ret);
            return;
        }
        Toast.makeText(this, getString(R.string.add_asset_success, mReqPack.getAssetName()), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Hides the progress bar, the list and the rename form, then shows the error text and Done, so
     * nothing can start another step.
     */
    private void showFailure(int ret) {
        mProgress.setVisibility(View.GONE);
        mList.setVisibility(View.GONE);
        showRename(View.GONE);
        mTxtMsg.setText(R.string.ble_pairing_fail_title);
        mTxtFail.setText(Utils.getErrorCodeString(this, ret) + "\n" + getString(R.string.ble_pairing_fail_desc));
        mTxtFail.setVisibility(View.VISIBLE);
        mBtnDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScanAssetResult(ArrayList<ScanAssetResult> list, int ret) {
        // arg2 is unused; the result code rides in arg1 and the list in obj.
        mHandler.obtainMessage(MESSAGE_SCAN_RESULT, ret, 0, list).sendToTarget();
    }

    @Override
    public void onAddStep(BLEPairDef.ADD_STEP step, ScanAssetResult asset, int ret) {
        // The asset is not forwarded; only the step and its result reach the UI thread.
        mHandler.obtainMessage(MESSAGE_ADD_STEP, ret, 0, step).sendToTarget();
    }

    @Override
    public void onAddResult(ScanAssetResult asset, int ret) {
        // The asset travels in obj, but showAddResult reads only the result code from arg1.
        mHandler.obtainMessage(MESSAGE_ADD_RESULT, ret, 0, asset).sendToTarget();
    }
}
