/*
 * Asks the security device manager of type 8 to start Wi-Fi pairing for the hub, then waits for
 * the WiFiPairController to report the scanned cameras and the add result. Both callbacks are
 * passed to mHandler, so the list updates and the closing of the screen happen on the handler's
 * thread rather than on the caller's. The screen registers with the controller before pairing
 * starts and unregisters in onDestroy, which bounds the time in which callbacks can reach it.
 */
package com.dordeza.roomhub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.wifipair.ScanWiFiAssetResult;
import com.dordeza.roomhub.wifipair.WiFiPairChangeListener;
import com.dordeza.roomhub.wifipair.WiFiPairController;
import com.dordeza.sls.key.ErrorKey;

import java.util.ArrayList;

/**
 * The IP cameras found for the room hub of extra "uuid": starts the IP camera manager's Wi-Fi
 * pairing (whose screen, WiFiPairingActivity, takes the choice), lists the cameras' access points
 * the scan finds, and answers with the result: RESULT_OK after a camera was added, opening its
 * rename screen, or RESULT_CANCELED with "error_code" ERROR_PAIRING_FAIL.
 */
public class IPCamListActivity extends AbstractRoomHubActivity implements WiFiPairChangeListener {
    /**
     * Key for the room hub uuid. It is read from the launching intent and sent on, unchanged, to
     * the rename screen.
     */
    private static final String KEY_UUID = "uuid";
    /**
     * Key under which the added camera's asset uuid is passed to IPCamRenameEditActivity.
     */
    private static final String KEY_ASSET_UUID = "asset_uuid";
    private static final String KEY_ERROR_CODE = "error_code";
    /**
     * Put under KEY_ERROR_CODE when an add fails. It is public, so other classes can compare a
     * returned code with it.
     */
    public static final int ERROR_PAIRING_FAIL = 2;

    /**
     * The what codes that carry the two controller callbacks through mHandler: a scan list in obj,
     * or an added asset in obj with its ret code in arg1.
     */
    private static final int MESSAGE_SCAN_RESULT = 100;
    private static final int MESSAGE_ADD_RESULT = 101;

    private String mCurUuid;
    private WiFiPairController mController;
    private ProgressBar mProgress;
    private TextView mTxtProgress;
    /**
     * Holds only SSID strings. No item click listener is set here, so the rows are never mapped
     * back to ScanWiFiAssetResult objects.
     */
    private ArrayAdapter<String> mAdapter;

    /**
     * Built without a Looper, so it binds to the thread that runs the field initialisers. For an
     * activity that is the main thread, which lets handleMessage touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SCAN_RESULT:
                    mProgress.setVisibility(View.GONE);
                    // Each scan result replaces the whole list. ArrayAdapter.add does no merging,
                    // so two access points with the same SSID show as two rows.
                    mAdapter.clear();
                    // msg.obj is the copy made in onScanAssetResult, so changes to the
                    // controller's own list cannot affect this loop.
                    for (ScanWiFiAssetResult asset : (ArrayList<ScanWiFiAssetResult>) msg.obj) {
                        mAdapter.add(asset.getAssetSSID());
                    }
                    mTxtProgress.setText(R.string.wifi_pairing_desc);
                    break;
                case MESSAGE_ADD_RESULT:
                    // arg1 holds the controller's ret code, which addResult compares with
                    // ErrorKey.Success.
                    addResult((ScanWiFiAssetResult) msg.obj, msg.arg1);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipcam_list);
        // Read once and used both for the pairing start and for the rename screen's extras.
        mCurUuid = getIntent().getStringExtra(KEY_UUID);
        mProgress = (ProgressBar) findViewById(R.id.scan_progress);
        mTxtProgress = (TextView) findViewById(R.id.progress_textview);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.ipcam_list_view)).setAdapter(mAdapter);
        mTxtProgress.setText(R.string.wifi_pairing_scan_desc);

        mController = getRoomHubApplication().getWiFiController();
        // Registering before startWiFiPairing means that a callback sent as soon as pairing starts
        // already has a listener to reach.
        mController.registerWiFiPairChange(this);
        getSecurityManager().getSecurityDeviceManager(8).startWiFiPairing(mCurUuid);
    }

    @Override
    protected void onDestroy() {
        // Without this the controller would keep calling into, and holding, a destroyed activity.
        mController.unRegisterWiFiPairChange(this);
        super.onDestroy();
    }

    /**
     * Ends the screen on either path. On success the rename screen opens first, so it stays when
     * this one closes. On any other ret, only ERROR_PAIRING_FAIL goes back, not the controller's
     * own code.
     */
    private void addResult(ScanWiFiAssetResult asset, int ret) {
        if (ret == ErrorKey.Success) {
            Intent intent = new Intent(this, IPCamRenameEditActivity.class);
            intent.putExtra(KEY_UUID, mCurUuid);
            intent.putExtra(KEY_ASSET_UUID, asset.getScanAsset().getUuid());
            startActivity(intent);
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra(KEY_ERROR_CODE, ERROR_PAIRING_FAIL));
        }
        finish();
    }

    @Override
    public void onScanAssetResult(ArrayList<ScanWiFiAssetResult> list, int ret) {
        // Posts a copy of list, so the handler works on a snapshot that later changes by the
        // controller cannot touch.
        mHandler.obtainMessage(MESSAGE_SCAN_RESULT, ret, 0, new ArrayList<ScanWiFiAssetResult>(list)).sendToTarget();
    }

    @Override
    public void onAddResult(ScanWiFiAssetResult asset, int ret) {
        // Posted rather than handled here, because addResult starts an activity and finishes this
        // one, which must happen on the handler's thread.
        mHandler.obtainMessage(MESSAGE_ADD_RESULT, ret, 0, asset).sendToTarget();
    }
}
