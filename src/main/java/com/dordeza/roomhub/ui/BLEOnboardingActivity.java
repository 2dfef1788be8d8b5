/*
 * Builds the onboarding flow on the ble_ callbacks of BaseBLEControlActivity. Scan results fill
 * mFoundList. The send button starts a chain of jobs, and ble_onLoadDone picks the next job by
 * checking which of the lists still hold hubs. The outcome of each hub in ble_onLoadDevice sorts
 * it into the AP-transfer, onboarding, sent or fail list, and the final pass and fail lists are
 * shown in the result layout. Retry starts a new scan, and ble_scanStart brings the start layout
 * back.
 */
package com.dordeza.roomhub.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ble.RoomHubBLEController;
import com.dordeza.roomhub.ble.RoomHubBleDevice;
import com.dordeza.roomhub.utils.GlobalDef;

import java.util.ArrayList;

/**
 * Room hub set-up over BLE, opened from the main page's menu: lists the room hubs in set-up mode,
 * takes the home Wi-Fi and hands it to them. The hubs' uuids are read first; a hub that the
 * signed-in user already has gets an AP transfer (it moves to this Wi-Fi), any other hub BLE
 * onboarding; then every hub that took the Wi-Fi is verified, and the screen shows the hubs that
 * passed and those that failed.
 */
public class BLEOnboardingActivity extends BaseBLEControlActivity {
    private TextView mMsgText;
    private View mStartLayout;
    private View mResultLayout;
    private EditText mSSIDEdit;
    private EditText mPasswordEdit;
    private Spinner mPskTypeSpinner;
    private Button mSendButton;

    /**
     * Backs mFoundAdapter directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<RoomHubBleDevice> mFoundList = new ArrayList<RoomHubBleDevice>();
    /**
     * Filled by the uuid job: hubs the user already has go to mAPTransferList, and unknown hubs go
     * to mOnboardingList.
     */
    private final ArrayList<RoomHubBleDevice> mAPTransferList = new ArrayList<RoomHubBleDevice>();
    private final ArrayList<RoomHubBleDevice> mOnboardingList = new ArrayList<RoomHubBleDevice>();
    // Hubs that took the Wi-Fi, to verify; and hubs that failed a step before the verify.
    private final ArrayList<RoomHubBleDevice> mSentList = new ArrayList<RoomHubBleDevice>();
    private final ArrayList<RoomHubBleDevice> mFailList = new ArrayList<RoomHubBleDevice>();

    private ArrayAdapter<RoomHubBleDevice> mFoundAdapter;
    private ArrayAdapter<RoomHubBleDevice> mPassAdapter;
    private ArrayAdapter<RoomHubBleDevice> mFailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_onboarding);

        mMsgText = (TextView) findViewById(R.id.txt_ble_msg);
        mStartLayout = findViewById(R.id.ble_onboarding_startLayout);
        mResultLayout = findViewById(R.id.ble_onboarding_resultLayout);
        mSSIDEdit = (EditText) findViewById(R.id.txtSSID);
        mPasswordEdit = (EditText) findViewById(R.id.wifiPwd);
        mPskTypeSpinner = (Spinner) findViewById(R.id.txtSecurity);
        // The spinner lists every PskType in enum order, which makes an ordinal equal to its
        // adapter position; setSelection depends on that to preselect WPA2.
        mPskTypeSpinner.setAdapter(new ArrayAdapter<GlobalDef.PskType>(this, android.R.layout.simple_spinner_item, GlobalDef.PskType.values()));
        mPskTypeSpinner.setSelection(GlobalDef.PskType.WPA2.ordinal());

        mFoundAdapter = new ArrayAdapter<RoomHubBleDevice>(this, android.R.layout.simple_list_item_1, mFoundList);
        ((ListView) findViewById(R.id.ble_scan_list)).setAdapter(mFoundAdapter);
        // The pass and fail adapters own separate lists, and only ble_verifyResultDone fills them.
        mPassAdapter = new ArrayAdapter<RoomHubBleDevice>(this, android.R.layout.simple_list_item_1, new ArrayList<RoomHubBleDevice>());
        ((ListView) findViewById(R.id.lstRoomhub)).setAdapter(mPassAdapter);
        mFailAdapter = new ArrayAdapter<RoomHubBleDevice>(this, android.R.layout.simple_list_item_1, new ArrayList<RoomHubBleDevice>());
        ((ListView) findViewById(R.id.lstRoomhubFailed)).setAdapter(mFailAdapter);

        mSendButton = (Button) findViewById(R.id.btnChange);
        // The button stays disabled until ble_scanStop reports at least one hub.
        mSendButton.setEnabled(false);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWiFi();
            }
        });
        findViewById(R.id.btnRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reScan();
            }
        });

        // This is called last, after every view and adapter the ble_ callbacks touch has been set.
        ble_startup();
    }

    @Override
    public void onBackPressed() {
        // Stops the scan or the job in progress, then ble_forceExit closes the screen.
        forceExit();
    }

    private void sendWiFi() {
        String ssid = mSSIDEdit.getText().toString();
        // An empty SSID stops here with a hint toast. The password is not checked, so it may be
        // empty.
        if (ssid.length() == 0) {
            Toast.makeText(this, R.string.wifi_setup_desc, Toast.LENGTH_SHORT).show();
            return;
        }
        // The cast holds because the spinner's adapter holds only PskType values.
        mRoomHubBLEController.setHomeWiFi(ssid, mPasswordEdit.getText().toString(), (GlobalDef.PskType) mPskTypeSpinner.getSelectedItem());
        // Disabling the button stops a second tap from starting a second job chain. Only a later
        // scan with results turns it back on.
        mSendButton.setEnabled(false);
        // All four lists are cleared so that hubs from an earlier run do not flow into this one's
        // jobs or results.
        mAPTransferList.clear();
        mOnboardingList.clear();
        mSentList.clear();
        mFailList.clear();
        // The job gets a copy, so a rescan that clears mFoundList does not change the list the job
        // is given.
        doLoadDevicesUuid(new ArrayList<RoomHubBleDevice>(mFoundList));
    }

    @Override
    boolean ble_scanFilter(String scanDeviceName) {
        // Keeps only devices whose advertised name starts with the room hub prefix; a device that
        // advertises no name is dropped.
        return scanDeviceName != null && scanDeviceName.startsWith(RoomHubBLEController.ROOMHUB_BLE_NAME_PREFIX);
    }

    @Override
    void ble_scanStart() {
        mFoundList.clear();
        mFoundAdapter.notifyDataSetChanged();
        mSendButton.setEnabled(false);
        mResultLayout.setVisibility(View.GONE);
        mStartLayout.setVisibility(View.VISIBLE);
        mMsgText.setText(R.string.ble_onboarding_desc);
    }

    @Override
    void ble_scanStop(ArrayList<RoomHubBleDevice> deviceArrayList) {
        // The found list is replaced with the scan's final list instead of being appended to.
        mFoundList.clear();
        mFoundList.addAll(deviceArrayList);
        mFoundAdapter.notifyDataSetChanged();
        // With no hubs found, a hint is shown and the send button stays disabled, as ble_scanStart
        // left it.
        if (mFoundList.size() > 0) {
            mMsgText.setText(getString(R.string.onboarding_scan_result, mFoundList.size()));
            mSendButton.setEnabled(true);
        } else {
            mMsgText.setText(R.string.onboarding_scan_hint1);
        }
    }

    @Override
    void ble_onLoadStart(RoomHubBLEController.JOB_TYPE job_type) {
        switch (job_type) {
            case LOAD_DEVICE_UUID:
                mMsgText.setText(R.string.ble_onboarding_connect);
                break;
            case VERIFY_RESULT:
                mMsgText.setText(R.string.onboarding_verifying);
                break;
            default:
                mMsgText.setText(R.string.ble_onboarding_process);
        }
    }

    @Override
    void ble_onLoadDevice(RoomHubBLEController.JOB_TYPE job_type, RoomHubBleDevice roomHubBleDevice, RoomHubBLEController.LOAD_DEVICE_STATUS status) {
        // Per-hub statuses during the verify are ignored; pass and fail come only from the lists
        // passed to ble_verifyResultDone.
        if (job_type == RoomHubBLEController.JOB_TYPE.VERIFY_RESULT) {
            // A hub that cannot be read now is polled again until the verify ends.
            return;
        }
        // A hub that fails any step before the verify ends up in mFailList. It is in no later
        // job's list, so it goes no further.
        if (status != RoomHubBLEController.LOAD_DEVICE_STATUS.SUCCESS) {
            mFailList.add(roomHubBleDevice);
        } else if (job_type == RoomHubBLEController.JOB_TYPE.LOAD_DEVICE_UUID) {
            // The uuid just read is looked up in the user's room hubs. For example, if 3 hubs are
            // found and 1 is known, 1 goes to AP transfer and 2 go to onboarding.
            if (getRoomHubManager().getRoomHubDataByUuid(roomHubBleDevice.getRoomHubUuid()) != null) {
                mAPTransferList.add(roomHubBleDevice);
            } else {
                mOnboardingList.add(roomHubBleDevice);
            }
            mFoundAdapter.notifyDataSetChanged();
        } else {
            // Success in AP_TRANSFER or BLE_ONBOARDING means the hub took the Wi-Fi, so it is
            // queued for the verify.
            mSentList.add(roomHubBleDevice);
        }
    }

    @Override
    void ble_onLoadDone(RoomHubBLEController.JOB_TYPE job_type) {
        // The cases fall through on purpose: a stage with an empty list passes straight to the
        // next. For example, with 2 new hubs and none known, the finished uuid job skips AP
        // transfer and onboards both; when onboarding finishes with 2 sent, the verify runs.
        switch (job_type) {
            case LOAD_DEVICE_UUID:
                if (mAPTransferList.size() > 0) {
                    doAPTransfer(mAPTransferList);
                    break;
                }
                // No hub of the user's: straight on to onboarding.
            case AP_TRANSFER:
                if (mOnboardingList.size() > 0) {
                    doBLEOnboarding(mOnboardingList);
                    break;
                }
                // No new hub: straight on to the verify.
            case BLE_ONBOARDING:
                if (mSentList.size() > 0) {
                    doVerifyResult(mSentList);
                } else {
                    // No hub took the Wi-Fi, so there is nothing to verify.
                    ble_verifyResultDone(new ArrayList<RoomHubBleDevice>(), new ArrayList<RoomHubBleDevice>());
                }
                break;
            // A finished VERIFY_RESULT needs nothing here, because its end arrives through
            // ble_verifyResultDone.
            default:
                break;
        }
    }

    @Override
    void ble_verifyResultDone(ArrayList<RoomHubBleDevice> passList, ArrayList<RoomHubBleDevice> failList) {
        // The fail list shows the hubs that failed an earlier step first, then those that failed
        // the verify.
        mPassAdapter.clear();
        mPassAdapter.addAll(passList);
        mFailAdapter.clear();
        mFailAdapter.addAll(mFailList);
        mFailAdapter.addAll(failList);
        mStartLayout.setVisibility(View.GONE);
        mResultLayout.setVisibility(View.VISIBLE);
        mMsgText.setText(R.string.ble_onboading_end);
    }

    @Override
    void ble_forceExit() {
        // Closing the screen is all that is needed here; the job was already stopped by forceExit.
        finish();
    }
}
