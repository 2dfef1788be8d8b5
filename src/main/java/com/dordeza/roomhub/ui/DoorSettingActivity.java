/*
 * Edits the door-notification settings of one door asset on one room hub. onCreate looks up the
 * door by the hub and asset uuids in the intent and closes if it is absent. Otherwise a worker
 * thread fetches the current settings while a progress dialog shows, and mHandler hands the result
 * to UpdateUI on the main thread, which fills mDoorOpen, mDoorOpenByTime and mNotifyTime and the
 * switches. Clicks change only those fields until OK sends them with setNotify, and
 * onCommandResult ends that wait with a toast. While resumed, callbacks for this door push new
 * settings through the handler or post a return to the device list.
 */
package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.security.manager.DoorData;
import com.dordeza.roomhub.manager.security.manager.DoorManager;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.pack.homeAppliance.DoorDeviceSettingData;

import java.util.Arrays;

public class DoorSettingActivity extends AbstractRoomHubActivity implements View.OnClickListener , AssetChangeListener
{
    private static final String TAG = DoorSettingActivity.class.getSimpleName();
    /**
     * Only gates the log line at the top of the handler.
     */
    private static boolean DEBUG = true;
    
    private DoorManager mDoorMgr;
    private String mRoomHubUuid;
    private String mCurUuid;
    private DoorData mData;
    private ImageView mBtnOpen;
    private ImageView mBtnOpenTooLong;
    private Button mBtnNotifyTime;
    private Button mBtnOk;
    private DoorDeviceSettingData mSettingData;
    /**
     * Switch states as kept in mDoorOpen and mDoorOpenByTime and as read from
     * DoorDeviceSettingData; a toggle turns any value other than ENABLE into ENABLE.
     */
    private final int DISABLE = 0;
    private final int ENABLE = 1;    
    
    /**
     * What-codes for mHandler; MESSAGE_DEVICE_SETTING carries a DoorDeviceSettingData or null as
     * obj, and MESSAGE_SHOW_TOAST carries a String.
     */
    private final int MESSAGE_LAUNCH_DEVICE_LIST = 100;
    private final int MESSAGE_SHOW_PROGRESS_DIALOG = 101;
    private final int MESSAGE_SHOW_TOAST = 102;
    private final int MESSAGE_DEVICE_SETTING = 103;
    /**
     * Used when the stored time is zero or negative; it shows as 1200/60 = 20 followed by the
     * notice_time_unit string, and the picker is placed by looking it up in
     * door_notify_time_value.
     */
    private final int DEFAULT_NOTIFY_TIME = 1200;
    
    /**
     * Working copy of the settings that OK sends; zero until the first MESSAGE_DEVICE_SETTING is
     * handled, after which UpdateUI fills them and the clicks change them.
     */
    private int mDoorOpen = 0;
    private int mDoorOpenByTime = 0;
    private int mNotifyTime = 0;
    private Context mContext;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_setting);
        
        mContext = this;
        getWindow().setBackgroundDrawableResource(R.color.color_very_dark_blue);
        getActionBar().setTitle(getString(R.string.advance_setting));
        
        // 9 is the door asset type
        mDoorMgr = (DoorManager)getSecurityManager().getSecurityDeviceManager(9);
        
        mRoomHubUuid = getIntent().getStringExtra("uuid");
        mCurUuid = getIntent().getStringExtra("asset_uuid");
        
        // Only checked for presence; the settings themselves come from getNotify.
        mData = (DoorData)mDoorMgr.getAssetDataByUuid(mRoomHubUuid, mCurUuid);
        
        if(mData == null)
        {
            finish();
        }
        else
        {            
            // Posting the dialog first queues it on the main thread ahead of the worker's settings
            // message, whose handling dismisses it.
            mHandler.sendEmptyMessage(this.MESSAGE_SHOW_PROGRESS_DIALOG);
            
            Thread thr = new Thread(new Runnable()
            {
                @Override
                public void run() 
                {
                    try
                    {
                        // Runs off the main thread; a null result is passed on as obj and makes
                        // UpdateUI keep the current field values.
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING,
                                mDoorMgr.getNotify(mRoomHubUuid, mCurUuid)));
                    }
                    catch(Exception e)
                    {
                        Log.d(TAG, " error=" + e.getMessage());
                        // Handled as no settings, which still ends the progress dialog.
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING, null));
                    }                
                }
            });
            thr.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // Registered only between onResume and onPause, so asset callbacks reach this screen only
        // while it is in front.
        mDoorMgr.registerAssetsChange(this);
        
        // Finds the views and sets click listeners again on each resume; UpdateUI and the click
        // cases work on the view fields set here.
        initLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mDoorMgr.unRegisterAssetsChange(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    private void initLayout()
    {
        mBtnOpen = (ImageView)findViewById(R.id.btn_door_open);
        mBtnOpen.setOnClickListener(this);        
        mBtnOpenTooLong = (ImageView)findViewById(R.id.btn_door_open_too_long);
        mBtnOpenTooLong.setOnClickListener(this);
        mBtnNotifyTime = (Button)findViewById(R.id.btn_notify_time);
        mBtnNotifyTime.setOnClickListener(this);        
        mBtnOk = (Button)findViewById(R.id.btn_ok);        
        mBtnOk.setOnClickListener(this);                       
    }

    @Override
    public void onClick(View v) 
    {
        boolean is_show_progress = false;
        switch(v.getId())
        {
            case R.id.btn_ok:
            {
                is_show_progress = true;
                                
                // Sends the three working values as they stand; the progress dialog shown below
                // stays until onCommandResult reports a result for this asset.
                mDoorMgr.setNotify(mRoomHubUuid, mCurUuid, mDoorOpen, mDoorOpenByTime, mNotifyTime);
            }            
            break;
            case R.id.btn_door_open:
            {
                // Flips the field between 0 and 1 and swaps the switch drawable to match; nothing
                // is sent until OK is pressed.
                if(mDoorOpen == ENABLE)
                {
                    mDoorOpen = DISABLE;
                    mBtnOpen.setBackground(getResources().getDrawable(R.drawable.switch_off));                    
                }
                else                
                {
                    mDoorOpen = ENABLE;
                    mBtnOpen.setBackground(getResources().getDrawable(R.drawable.switch_on));
                }
            }
            break;
            case R.id.btn_door_open_too_long:
            {
                // The notify-time button is enabled and colored blue only while the open-too-long
                // switch is on, so the picker can be opened only in that state; UpdateUI applies
                // the same rule.
                if(mDoorOpenByTime == ENABLE)
                {
                    mDoorOpenByTime = DISABLE;
                    mBtnOpenTooLong.setBackground(getResources().getDrawable(R.drawable.switch_off));
                    mBtnNotifyTime.setTextColor(getResources().getColor(R.color.color_a1a9bb));
                    mBtnNotifyTime.setEnabled(false);
                }
                else
                {
                    mDoorOpenByTime = ENABLE;
                    mBtnOpenTooLong.setBackground(getResources().getDrawable(R.drawable.switch_on));
                    mBtnNotifyTime.setTextColor(getResources().getColor(R.color.color_blue));
                    mBtnNotifyTime.setEnabled(true);
                }
            }
            break;
            case R.id.btn_notify_time:
            {
                ShowNumberDialog();
            }
            break;
        }
        
        // Posted after the command is issued, so the dialog appears once this click handler has
        // returned.
        if(is_show_progress)
            mHandler.sendEmptyMessage(this.MESSAGE_SHOW_PROGRESS_DIALOG);
    }
    
    /**
     * Shows the working values on the switches and the time button; with mSettingData null the
     * fields are left as they were before being drawn.
     */
    private void UpdateUI()
    {
        if(mSettingData != null)
        {
            mDoorOpen = mSettingData.getNotifyOpen();
            mDoorOpenByTime = mSettingData.getNotifyOpenByTime();
            mNotifyTime = mSettingData.getNotifyTime();
        }
        
        // A missing or zero time falls back to the default; a stored 0 becomes 1200 and the button
        // reads 20.
        if(mNotifyTime <= 0)
            mNotifyTime = DEFAULT_NOTIFY_TIME;
        
        if(mDoorOpen == ENABLE)
        {
            mBtnOpen.setBackground(getResources().getDrawable(R.drawable.switch_on));
        }
        else
        {
            mBtnOpen.setBackground(getResources().getDrawable(R.drawable.switch_off));
        }
        
        if(mDoorOpenByTime == ENABLE)
        {
            mBtnOpenTooLong.setBackground(getResources().getDrawable(R.drawable.switch_on));
            mBtnNotifyTime.setTextColor(getResources().getColor(R.color.color_blue));
            mBtnNotifyTime.setEnabled(true);
        }
        else
        {
            mBtnOpenTooLong.setBackground(getResources().getDrawable(R.drawable.switch_off));        
            mBtnNotifyTime.setTextColor(getResources().getColor(R.color.color_a1a9bb));
            mBtnNotifyTime.setEnabled(false);
        }
        
        // Integer division by 60 drops the remainder: 90 shows 1 and 1200 shows 20.
        mBtnNotifyTime.setText( String.valueOf(mNotifyTime/60) + getString(R.string.notice_time_unit));
    }
    
    /**
     * Opens a picker over the door_notify_time labels; the chosen index is turned back into a
     * value through door_notify_time_value, so the two arrays must have the same length.
     */
    private void ShowNumberDialog()
    {
        final Dialog d = new Dialog(this, R.style.CustomNumberPickerDialog);
        d.setTitle(R.string.door_picker_title);
        d.setContentView(R.layout.custom_number_picker_dialog);
        TextView txtTitle = (TextView)d.findViewById(R.id.txt_title);
        txtTitle.setText(R.string.door_picker_title);
        
        Button btnCancel = (Button)d.findViewById(R.id.btn_cancel);
        Button btnOk = (Button)d.findViewById(R.id.btn_ok);
        final NumberPicker np = (NumberPicker)d.findViewById(R.id.numberPicker1);
        
        String[] notify_time_str = getResources().getStringArray(R.array.door_notify_time);
        np.setDisplayedValues(notify_time_str);
        np.setMinValue(0);
        np.setMaxValue(notify_time_str.length - 1);
        
        // binarySearch needs door_notify_time_value sorted ascending. Its index is used as the
        // picker position, so this array must line up entry for entry with door_notify_time. A
        // time that is not in it selects the next longer value, or the longest.
        int[] notify_time_value = getResources().getIntArray(R.array.door_notify_time_value);
        // With a value array of 300, 600, 1200 and mNotifyTime 900, binarySearch returns -3, so
        // idx is 2; with 5000 it returns -4, giving 3, which Math.min caps at 2.
        int idx = Arrays.binarySearch(notify_time_value, mNotifyTime);
        if(idx < 0)
            idx = Math.min(-idx - 1, notify_time_value.length - 1);
        np.setValue(idx);                    
                    
        np.setWrapSelectorWheel(true);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) 
            {                
                Log.d(TAG, "onValueChange oldVal=" + oldVal + " newVal=" + newVal);
            }
        });
        
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        // Only the working field and the button text change here; the new time is sent together
        // with the switch values when the screen's OK button is pressed.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) 
            {
                int[] notify_time_value = getResources().getIntArray(R.array.door_notify_time_value);
                mNotifyTime = notify_time_value[np.getValue()];
                mBtnNotifyTime.setText( String.valueOf(mNotifyTime/60) + getString(R.string.notice_time_unit));
                d.dismiss();
            }
        });
        d.show();
        
    }
    
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * cases below run there; the worker thread reaches the views only by posting to it.
     */
    private Handler mHandler = new Handler()  
    {  
        @Override  
        public void handleMessage(Message msg)   
        {
            if(DEBUG)
                Log.d(TAG, "what=" + msg.what);
            switch (msg.what) 
            {
            case MESSAGE_LAUNCH_DEVICE_LIST:
            {
                launchDeviceList();                
            }
                break;
            case MESSAGE_SHOW_PROGRESS_DIALOG:
            {
                showProgressDialog("", getString(R.string.processing_str));
            }
                break;
            case MESSAGE_SHOW_TOAST:
            {                
                Toast.makeText(mContext, (String)msg.obj, Toast.LENGTH_SHORT).show();
            }
                break;
            case MESSAGE_DEVICE_SETTING:
            {
                // A settings message replaces the displayed values, including toggles changed but
                // not yet sent; a null obj keeps the fields.
                mSettingData = (DoorDeviceSettingData)msg.obj;
                
                UpdateUI();
                dismissProgressDialog();
            }
                break;            
            default:
            {
                super.handleMessage(msg);   
            }                
            }
            
        }
    };

    @Override
    public void addDevice(int asset_type, Object data) 
    {
        
    }

    @Override
    public void removeDevice(int asset_type, Object data) 
    {
        // Reacts only to door assets (type 9) whose hub uuid matches ignoring case and whose asset
        // uuid matches exactly.
        if(asset_type == 9 && data != null)
        {
            DoorData door_data = (DoorData)data;
            if(door_data.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid) && door_data.getAssetUuid().equals(mCurUuid))
            {
                mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        }        
    }

    @Override
    public void UpdateAssetData(int asset_type, Object data) 
    {
        
    }

    @Override
    public void UpdatePageStatus(int asset_type, boolean enabled, Object data) 
    {
        if(asset_type == 9 && data != null)
        {
            DoorData door_data = (DoorData)data;
            if(door_data.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid) && door_data.getAssetUuid().equals(mCurUuid))
            {
                // A disabled page for this door leaves the screen; an enabled one changes nothing.
                if(!enabled)
                    mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        }
    }

    @Override
    public void onCommandResult(int asset_type, String uuid, int result) 
    {
        Log.d(TAG, "onCommandResult " + asset_type + " uuid=" +  uuid + " result=" + result);
        // Ends the wait started by OK and toasts the text Utils.getErrorCodeString gives for the
        // result code; results for other assets are ignored.
        if(asset_type == 9 && uuid != null && uuid.equals(mCurUuid))
        {
            dismissProgressDialog();  
            
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_SHOW_TOAST,  
                    Utils.getErrorCodeString(this, result)));
        }        
        
    }

    @Override
    public void DeviceSettingNotification(int asset_type, String uuid, Object data) 
    {
        // New settings for this door take the same handler path as the first fetch, so they
        // overwrite the working values and the switches.
        if(asset_type == 9 && data != null && uuid.equals(mCurUuid))
        {
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DEVICE_SETTING,  
                    data));
        }
    }

    
}
