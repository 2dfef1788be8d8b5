/*
 * Advanced settings screen for one security sensor, with a notification switch and a four-step
 * sensitivity seek bar. onCreate resolves the device manager and the asset data from the intent's
 * asset type and UUIDs. Each onResume registers for asset changes and rebuilds the layout, which
 * starts a background fetch of the current notify setting while a progress dialog is shown.
 * Listener callbacks and the fetch thread post to mHandler, which does all view updates. OK sends
 * the notify flag and the sensitivity to the manager, and the dialog closes when onCommandResult
 * reports back. Asset type 12 takes the vibration path; every other type is treated as motion.
 */
package com.dordeza.roomhub.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.security.manager.BaseSecurityManager;
import com.dordeza.roomhub.manager.security.manager.MotionData;
import com.dordeza.roomhub.manager.security.manager.MotionManager;
import com.dordeza.roomhub.manager.security.manager.VibrationData;
import com.dordeza.roomhub.manager.security.manager.VibrationManager;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.MotionDeviceSettingData;
import com.dordeza.sls.pack.homeAppliance.VibrationDeviceSettingData;

public class SensorSettingActivity extends AbstractRoomHubActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AssetChangeListener {
    private final static String TAG = SensorSettingActivity.class.getSimpleName();
    /**
     * Gates debug logging of seek bar progress, handler messages and command results.
     */
    private static boolean DEBUG = true;

    private Context mContext;
    private int mAssetType;
    private BaseSecurityManager mSecurityMgr;
    private BaseAssetData mSecurityData;
    private String mCurUuid;
    private String mRoomHubUuid;

    private TextView mTxtNotifyTitle;
    private TextView mSensitivityTitle;
    private ImageView mBtnNotify;
    private SeekBar mSensitivity;
    private Button mBtnOk;

    /**
     * Message codes for mHandler, which is created during field initialization on the main thread,
     * so handleMessage runs there.
     */
    private final int MESSAGE_UPDATE_DATA = 100;
    private final int MESSAGE_LAUNCH_DEVICE_LIST = 101;
    private final int MESSAGE_SHOW_PROGRESS_DIALOG = 102;
    private final int MESSAGE_DISMISS_PROGRESS_DIALOG = 103;
    private final int MESSAGE_SHOW_TOAST = 104;
    private final int MESSAGE_DEVICE_SETTING = 105;

    /**
     * Raw vibration sensitivity bands, read by getVibrationSensitivity. Lower raw values fall in
     * the bands named as more sensitive, so LOW spans 3051 to 3800 and HIGHER spans 150 to 900.
     */
    private final int SEN_LOW_MIN = 3051;
    private final int SEN_LOW_MAX = 3800;
    private final int SEN_MID_MIN = 1651;
    private final int SEN_MID_MAX = 3050;
    private final int SEN_HIGH_MIN = 901;
    private final int SEN_HIGH_MAX = 1650;
    private final int SEN_HIGHER_MIN = 150;
    private final int SEN_HIGHER_MAX = 900;
    /**
     * The preset value sent for each of the four levels. LOW and HIGHER reuse the band edges 3800
     * and 150, while MED and HIGH are fixed at 2800 and 1500 inside their bands.
     */
    private int VIBRATION_LOW_SENSITIVITY = SEN_LOW_MAX;
    private int VIBRATION_MED_SENSITIVITY = 2800;
    private int VIBRATION_HIGH_SENSITIVITY = 1500;
    private int VIBRATION_HIGHER_SENSITIVITY = SEN_HIGHER_MIN;

    /**
     * Motion sensitivity runs from 1 to 4, and the seek bar holds it minus 1, so progress 0 to 3
     * maps to 1 to 4.
     */
    private final int MOTION_MIN_SENSITIVITY = 1;
    private final int MOTION_MAX_SENSITIVITY = 4;

    /**
     * Label views for the four levels, indexed the same as seek bar progress;
     * UpdateSensitivityTextColor highlights the label at the current index.
     */
    private int[] mSensitivityTitleResId = {R.id.txt_sensitivity_low, R.id.txt_sensitivity_med, R.id.txt_sensitivity_high, R.id.txt_sensitivity_higher};
    private TextView[] mTxtSensitivity = new TextView[mSensitivityTitleResId.length];
    /**
     * Indexed by seek bar progress, so index 0 sends 3800 and index 3 sends 150. It is declared
     * after the VIBRATION_* fields, so instance initialization has already set them when the array
     * is built.
     */
    private int[] mVibrationSensitivity = new int[]{VIBRATION_LOW_SENSITIVITY, VIBRATION_MED_SENSITIVITY, VIBRATION_HIGH_SENSITIVITY, VIBRATION_HIGHER_SENSITIVITY};
    /**
     * 1 means notifications are on and anything else means off. The value is toggled locally and
     * is only sent to the device when OK is pressed.
     */
    private int mNotifyStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor_setting);
        mContext = this;
        getWindow().setBackgroundDrawableResource(R.color.color_very_dark_blue);
        getActionBar().setTitle(getString(R.string.advance_setting));

        mAssetType = getIntent().getIntExtra("asset_type", 0);
        // For type 12 this manager must be a VibrationManager, and for any other type a
        // MotionManager, since later calls cast it.
        mSecurityMgr = getSecurityManager().getSecurityDeviceManager(mAssetType);

        mCurUuid = getIntent().getStringExtra("asset_uuid");
        mRoomHubUuid = getIntent().getStringExtra("uuid");
        mSecurityData = mSecurityMgr.getAssetDataByUuid(mRoomHubUuid, mCurUuid);
        // Without asset data the page closes, because later code casts mSecurityData to
        // VibrationData or MotionData and reads from it.
        if (mSecurityData == null) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered here and removed in onPause, so asset callbacks only arrive while the page is
        // in the foreground.
        mSecurityMgr.registerAssetsChange(SensorSettingActivity.this);
        // Runs on every resume, so each return to the page re-reads the views, re-applies the
        // stored sensitivity and fetches the notify setting again.
        initLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSecurityMgr.unRegisterAssetsChange(SensorSettingActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initLayout() {
        mTxtNotifyTitle = (TextView) findViewById(R.id.txt_notify_title);
        mBtnNotify = (ImageView) findViewById(R.id.btn_notify);
        mBtnNotify.setOnClickListener(this);

        mSensitivityTitle = (TextView) findViewById(R.id.txt_sensitivity_title);
        mSensitivity = (SeekBar) findViewById(R.id.sensitivity_seekbar);
        mSensitivity.setOnSeekBarChangeListener(this);
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);

        // A max of 3 gives four positions, matching the four labels, the four vibration presets
        // and the motion range.
        mSensitivity.setMax(MOTION_MAX_SENSITIVITY - MOTION_MIN_SENSITIVITY);

        if (mAssetType == 12) {
            mTxtNotifyTitle.setText(R.string.vibration_detect_notify);
            mSensitivityTitle.setText(R.string.vibration_sensitivity_setting);
        } else {
            mTxtNotifyTitle.setText(R.string.motion_detect_notify);
            mSensitivityTitle.setText(R.string.motion_sensitivity_setting);
        }

        for (int i = 0; i < mSensitivityTitleResId.length; i++) {
            mTxtSensitivity[i] = (TextView) findViewById(mSensitivityTitleResId[i]);
        }

        // The dialog stays up until the MESSAGE_DEVICE_SETTING handler dismisses it once the
        // background fetch returns or fails.
        mHandler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS_DIALOG);
        (new Thread(new Runnable() {
            // getNotify is called here, off the main thread; its result reaches the UI only
            // through MESSAGE_DEVICE_SETTING.
            public void run() {
                try {
                    if (mAssetType == 12) {
                        VibrationDeviceSettingData setting_data = ((VibrationManager) mSecurityMgr).getNotify(mRoomHubUuid, mCurUuid);
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING, setting_data));
                    } else {
                        MotionDeviceSettingData setting_data = ((MotionManager) mSecurityMgr).getNotify(mRoomHubUuid, mCurUuid);
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING, setting_data));
                    }
                } catch (Exception e) {
                    Log.d(TAG, " error=" + e.getMessage());
                    // Handled as no setting data, which still closes the dialog.
                    mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING, null));
                }
            }
        })).start();

        // Runs right away from mSecurityData without waiting for the fetch, which only updates the
        // notify switch.
        UpdateSensitivity();
    }

    @Override
    public void onClick(final View v) {
        // Every click except the notify switch ends with a progress dialog, which onCommandResult
        // dismisses when a result arrives.
        boolean is_show_progress = true;

        switch (v.getId()) {
            case R.id.btn_notify:
                is_show_progress = false;
                // Toggle: 1 becomes 0, and 0 or any other value becomes 1.
                if (mNotifyStatus == 1) {
                    mNotifyStatus = 0;
                } else {
                    mNotifyStatus = 1;
                }
                UpdateNoticeOnOff();
                break;

            case R.id.btn_ok:
                // Vibration sends the preset at the chosen index, so progress 1 sends 2800. Motion
                // sends progress plus 1, so progress 1 sends 2.
                if (mAssetType == 12) {
                    ((VibrationManager) mSecurityMgr).setNotify(mRoomHubUuid, mCurUuid, mNotifyStatus);
                    ((VibrationManager) mSecurityMgr).setSensitivity(mRoomHubUuid, mCurUuid, mVibrationSensitivity[mSensitivity.getProgress()]);
                } else {
                    ((MotionManager) mSecurityMgr).setNotify(mRoomHubUuid, mCurUuid, mNotifyStatus);
                    ((MotionManager) mSecurityMgr).setSensitivity(mRoomHubUuid, mCurUuid, mSensitivity.getProgress() + MOTION_MIN_SENSITIVITY);
                }
                break;

            default:
                break;
        }
        if (is_show_progress)
            mHandler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS_DIALOG);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (DEBUG)
            Log.d(TAG, "onProgressChanged progress=" + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Labels are recolored only when a drag ends, not on each progress change.
        UpdateSensitivityTextColor(seekBar.getProgress());
    }

    private void UpdateNoticeOnOff() {
        if (mNotifyStatus == 1) {
            mBtnNotify.setBackground(getResources().getDrawable(R.drawable.switch_on));
        } else {
            mBtnNotify.setBackground(getResources().getDrawable(R.drawable.switch_off));
        }
    }

    private void UpdateSensitivity() {
        int seekProgress;
        // The raw value is first snapped to a preset, and then that preset's index becomes the
        // progress. For example, raw 2000 lies in 1651 to 3050, maps to 2800 and becomes progress
        // 1.
        if (mAssetType == 12) {
            int sensitivity = getVibrationSensitivity(((VibrationData) mSecurityData).getSensitivity());
            // Fallback value that the loop always replaces, because getVibrationSensitivity
            // returns only values that are in mVibrationSensitivity.
            seekProgress = sensitivity;
            for (int i = 0; i < mVibrationSensitivity.length; i++) {
                if (mVibrationSensitivity[i] == sensitivity) {
                    seekProgress = i;
                    break;
                }
            }
        } else {
            // For example, a stored motion sensitivity of 3 becomes progress 2.
            seekProgress = ((MotionData) mSecurityData).getSensitivity() - MOTION_MIN_SENSITIVITY;
        }

        mSensitivity.setProgress(seekProgress);

        UpdateSensitivityTextColor(seekProgress);
    }

    // maps a raw vibration sensitivity onto one of the preset levels
    private int getVibrationSensitivity(int sensitivity) {
        int vibration_sen;
        // Bands are checked in the order low, mid, higher. Anything left, including the HIGH band
        // 901 to 1650 and out-of-band values such as 100 or 4000, becomes 1500.
        if (sensitivity >= SEN_LOW_MIN && sensitivity <= SEN_LOW_MAX) {
            vibration_sen = VIBRATION_LOW_SENSITIVITY;
        } else if (sensitivity >= SEN_MID_MIN && sensitivity <= SEN_MID_MAX) {
            vibration_sen = VIBRATION_MED_SENSITIVITY;
        } else if (sensitivity >= SEN_HIGHER_MIN && sensitivity <= SEN_HIGHER_MAX) {
            vibration_sen = VIBRATION_HIGHER_SENSITIVITY;
        } else {
            vibration_sen = VIBRATION_HIGH_SENSITIVITY;
        }
        return vibration_sen;
    }

    private void UpdateSensitivityTextColor(int progress) {
        for (int i = 0; i < mSensitivityTitleResId.length; i++) {
            // A progress outside 0 to 3 leaves every label white.
            if (i == progress) {
                mTxtSensitivity[i].setTextColor(getResources().getColor(R.color.color_blue));
            } else {
                mTxtSensitivity[i].setTextColor(getResources().getColor(R.color.color_white));
            }
        }
    }

    @Override
    public void addDevice(int asset_type, Object data) {

    }

    @Override
    public void removeDevice(int asset_type, Object data) {
        // Only types 12 and 13 for the asset shown here count; removing that asset sends the user
        // back to the device list.
        if (asset_type == 12 || asset_type == 13) {
            if (data != null && ((BaseAssetData) data).getAssetUuid().equals(mCurUuid)) {
                mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        }

    }

    @Override
    public void UpdateAssetData(int asset_type, Object data) {
        if (asset_type == 12 || asset_type == 13) {
            // The new data replaces mSecurityData on the handler, which then moves the seek bar to
            // match it.
            if (data != null && ((BaseAssetData) data).getAssetUuid().equals(mCurUuid)) {
                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_UPDATE_DATA, data));
            }
        }
    }

    @Override
    public void UpdatePageStatus(int asset_type, boolean enabled, Object data) {
        if (asset_type == 12 || asset_type == 13) {
            if (data != null && ((BaseAssetData) data).getAssetUuid().equals(mCurUuid)) {
                // Disabling the shown asset also returns to the device list; re-enabling it does
                // nothing here.
                if (!enabled) {
                    mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
                }
            }
        }
    }

    @Override
    public void onCommandResult(int asset_type, String uuid, int result) {
        if (asset_type == 12 || asset_type == 13) {
            if (DEBUG)
                Log.d(TAG, "onCommandResult uuid=" + uuid + " result=" + result);
            // The dialog is dismissed for any type 12 or 13 result, even one for another UUID. The
            // toast appears only when the result is for this asset and below ErrorKey.Success.
            mHandler.sendEmptyMessage(MESSAGE_DISMISS_PROGRESS_DIALOG);
            if (uuid.equals(mCurUuid) && result < ErrorKey.Success) {
                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SHOW_TOAST, Utils.getErrorCodeString(this, result)));
            }
        }
    }

    @Override
    public void DeviceSettingNotification(int asset_type, String uuid, Object data) {
        if (asset_type == 12 || asset_type == 13) {
            if (uuid.equals(mCurUuid)) {
                // Pushed setting data goes through the same handler case as the fetch in
                // initLayout, so it updates the switch and dismisses the dialog.
                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING, data));
            }
        }
    }

    private Handler mHandler = new Handler() {

        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            if (DEBUG)
                Log.d(TAG, "what=" + msg.what);
            switch (msg.what) {
                case MESSAGE_UPDATE_DATA:
                    // msg.obj is the data passed by UpdateAssetData, which has already checked
                    // that it is not null.
                    mSecurityData = (BaseAssetData) msg.obj;
                    UpdateSensitivity();
                    break;

                case MESSAGE_LAUNCH_DEVICE_LIST:
                    launchDeviceList();
                    break;

                case MESSAGE_SHOW_PROGRESS_DIALOG:
                    showProgressDialog("",
                        getString(R.string.processing_str));
                    break;

                case MESSAGE_DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;

                case MESSAGE_SHOW_TOAST:
                    Toast.makeText(mContext, (String) msg.obj,
                    Toast.LENGTH_SHORT).show();
                    break;

                case MESSAGE_DEVICE_SETTING:
                    // A null setting, as sent after a failed fetch, keeps the current
                    // mNotifyStatus but still redraws the switch and dismisses the dialog.
                    if (mAssetType == 12) {
                        VibrationDeviceSettingData setting_data = (VibrationDeviceSettingData) msg.obj;
                        if (setting_data != null) {
                            mNotifyStatus = setting_data.getNotifyOpen();
                        }
                    } else {
                        MotionDeviceSettingData setting_data = (MotionDeviceSettingData) msg.obj;
                        if (setting_data != null) {
                            mNotifyStatus = setting_data.getNotifyOpen();
                        }
                    }
                    UpdateNoticeOnOff();
                    dismissProgressDialog();
                    break;

                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };
}
