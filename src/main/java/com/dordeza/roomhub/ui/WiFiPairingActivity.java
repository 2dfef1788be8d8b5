/*
 * Runs one Wi-Fi pairing session through the controller held by the application. onCreate fills
 * the header from the controller's WiFiPairReqPack and registers this screen as the listener. When
 * the intent's wifi_status extra is START, it starts a scan. Each controller callback becomes an
 * mHandler message, which updates the progress bar, the list and the message text. Tapping a row
 * hands that asset to AddWiFiDevice. The add result hides the list and shows the Done button, and
 * that button finishes the screen.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.utils.WiFiPairDef;
import com.dordeza.roomhub.wifipair.ScanWiFiAssetResult;
import com.dordeza.roomhub.wifipair.WiFiPairChangeListener;
import com.dordeza.roomhub.wifipair.WiFiPairController;
import com.dordeza.roomhub.wifipair.WiFiPairReqPack;
import com.dordeza.sls.key.ErrorKey;

import java.util.ArrayList;

/**
 * The Wi-Fi pairing screen that WiFiPairController.init opens (extra wifi_status START): the
 * access points the scan found, the one chosen being added with progress, and the result. The
 * controller's results arrive on its threads and are shown through mHandler; leaving the screen
 * ends the pairing session.
 */
public class WiFiPairingActivity extends AbstractRoomHubActivity implements WiFiPairChangeListener {
    private static final String TAG = WiFiPairingActivity.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * In both messages arg1 carries the ErrorKey code. obj carries the scanned list for
     * MESSAGE_SCAN_RESULT and the asset for MESSAGE_ADD_RESULT.
     */
    private static final int MESSAGE_SCAN_RESULT = 100;
    private static final int MESSAGE_ADD_RESULT = 101;

    private WiFiPairController mController;
    private ProgressBar mProgress;
    private TextView mTxtMsg;
    private ListView mList;
    private Button mBtnDone;
    /**
     * Row positions in mAdapter index into this list, so showScanResult always replaces the two
     * together. Before the first scan the list and the adapter are both empty, so no row can be
     * tapped.
     */
    private ArrayList<ScanWiFiAssetResult> mAssets = new ArrayList<ScanWiFiAssetResult>();
    private ArrayAdapter<String> mAdapter;

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * activity, which is the main thread. That is why handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SCAN_RESULT:
                    // The cast is unchecked; it holds because onScanAssetResult is the only sender
                    // of this code, and it always attaches an ArrayList of ScanWiFiAssetResult.
                    showScanResult((ArrayList<ScanWiFiAssetResult>) msg.obj, msg.arg1);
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
        setContentView(R.layout.wifi_pair);
        // The controller must already hold pairing data for this session, otherwise req is null
        // and the next lines throw.
        mController = getRoomHubApplication().getWiFiController();
        WiFiPairReqPack req = mController.getWiFiPairData();

        setTitle(req.getAssetName());
        ((ImageView) findViewById(R.id.img_asset)).setImageResource(req.getAssetIcon());
        ((TextView) findViewById(R.id.txt_wifi_hint)).setText(req.getBottomHint());
        mProgress = (ProgressBar) findViewById(R.id.scan_progress);
        mTxtMsg = (TextView) findViewById(R.id.txt_wifi_msg);
        mList = (ListView) findViewById(R.id.wifi_scan_list);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addAsset(mAssets.get(position));
            }
        });
        mBtnDone = (Button) findViewById(R.id.btn_next);
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registering before scanAsset means a scan that finishes quickly cannot report before a
        // listener is in place.
        mController.registerWiFiPairChange(this);
        // An enum read back from a Serializable extra resolves to the same constant, so == works
        // here. With no extra, or any other status, no scan starts and the message text is left as
        // the layout sets it.
        if (getIntent().getSerializableExtra(WiFiPairDef.WIFI_STATUS) == WiFiPairDef.STATUS.START) {
            mTxtMsg.setText(R.string.wifi_pairing_scan_desc);
            mController.scanAsset();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps the controller from calling back into this screen while finish
        // tears the session down.
        mController.unRegisterWiFiPairChange(this);
        mController.finish();
        super.onDestroy();
    }

    private void addAsset(ScanWiFiAssetResult asset) {
        log("add " + asset.getAssetSSID());
        // Hiding the list stops a second row from being tapped while one add is running.
        mList.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mTxtMsg.setText(getString(R.string.onboarding_progress, asset.getAssetSSID()));
        // the result arrives through onAddResult
        mController.AddWiFiDevice(asset);
    }

    private void showScanResult(ArrayList<ScanWiFiAssetResult> list, int ret) {
        mProgress.setVisibility(View.GONE);
        // The list is taken as is rather than copied, because onScanAssetResult already sent a
        // private copy.
        mAssets = list;
        mAdapter.clear();
        for (ScanWiFiAssetResult asset : list) {
            mAdapter.add(asset.getAssetSSID());
        }
        // For example, a failed scan with no assets leaves the list empty and shows
        // wifi_pairing_fail_desc; a successful scan shows wifi_pairing_desc above the SSIDs.
        mTxtMsg.setText(ret == ErrorKey.Success ? R.string.wifi_pairing_desc : R.string.wifi_pairing_fail_desc);
    }

    private void showAddResult(int ret) {
        mProgress.setVisibility(View.GONE);
        mList.setVisibility(View.GONE);
        // The asset in the message is not read; only the ErrorKey code decides the text, so a null
        // asset from a failed add is fine.
        mTxtMsg.setText(ret == ErrorKey.Success ? R.string.wifi_pairing_success_title : R.string.wifi_pairing_fail_desc);
        mBtnDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScanAssetResult(ArrayList<ScanWiFiAssetResult> list, int ret) {
        // a copy: the controller keeps changing its list
        mHandler.obtainMessage(MESSAGE_SCAN_RESULT, ret, 0, new ArrayList<ScanWiFiAssetResult>(list)).sendToTarget();
    }

    @Override
    public void onAddResult(ScanWiFiAssetResult asset, int ret) {
        // The asset may be null when the add fails; showAddResult never reads it.
        mHandler.obtainMessage(MESSAGE_ADD_RESULT, ret, 0, asset).sendToTarget();
    }
}
