/*
 * Shows the status list of each door on one room hub, one door per page of a RoomHubViewFilpper,
 * with idx picking the door in mDoorList. onCreate reads the door list and closes when it is
 * empty. Each resume and each flip builds a page with createView, which posts
 * MESSAGE_LOAD_DOOR_STATUS so LoadDoorStatus fills the name, counter, arrows and battery icon and
 * fetches the status list on a worker thread. That list returns through mHandler, which drops it
 * if idx has moved. The setting button opens DoorSettingActivity for owners, and callbacks for the
 * current door reload or leave the page.
 */
package com.dordeza.roomhub.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.security.manager.DoorData;
import com.dordeza.roomhub.manager.security.manager.DoorManager;
import com.dordeza.roomhub.manager.security.manager.DoorStatus;

import java.util.ArrayList;
import java.util.List;

public class DoorStatusActivity extends AbstractRoomHubActivity implements View.OnClickListener , AssetChangeListener, RoomHubViewFilpper.OnViewFlipperListener
{    
    private final String TAG = DoorStatusActivity.class.getSimpleName();
    private static boolean DEBUG = true;
    
    private DoorManager mDoorMgr;
    private DoorData mDoorData;
    private GridView mStatusGv;    
    private RoomHubViewFilpper mViewFlipper;
    private TextView mTxtDoorName;
    private ImageView mNextOne;
    private ImageView mPreviousOne;
    private ImageView mImgBattery;    
    private View mDoorNavView;
    private View mCurView;
    private Context mContext;
    private String mCurUuid;
    private String mRoomHubUuid;    

    private final int MESSAGE_LAUNCH_DEVICE_LIST = 100;
    private final int MESSAGE_LOAD_DOOR_STATUS = 101;
    private final int MESSAGE_LOAD_LIST = 103;
    
    private List<DoorData> mDoorList;
    /**
     * Replaced by each accepted MESSAGE_LOAD_LIST, and the grid's adapter is built on that list.
     */
    private ArrayList<DoorStatus> mStatusList = new ArrayList<DoorStatus>();
    private DoorStatusAdapter mDoorAdapter;
    /**
     * Indexed by getBatteryLevel: 0 for a negative capacity, then 1 to 5 for each band of 20.
     */
    private int[] battery_resId = {
        R.drawable.bettery_null, R.drawable.bettery_lv_1, R.drawable.bettery_lv_2,
        R.drawable.bettery_lv_3, R.drawable.bettery_lv_4, R.drawable.bettery_lv_5
    };
    /**
     * Position in mDoorList of the shown door; createView, LoadDoorStatus, getNextView,
     * getPreviousView and the MESSAGE_LOAD_LIST check all read it.
     */
    private int idx = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_status_flipper);
        
        mContext = this;
        
        getWindow().setBackgroundDrawableResource(R.drawable.main_background); 
        View v = ((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.door_header, null);
        ActionBar actionBar = getActionBar();
        actionBar.setCustomView(v);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        
        // 9 is the door asset type
        mDoorMgr = (DoorManager)getSecurityManager().getSecurityDeviceManager(9);
        mRoomHubUuid = getIntent().getStringExtra("uuid");
        mDoorList = mDoorMgr.getDoorList(mRoomHubUuid);
        
        // No list or no door (the hub has none left) closes the screen.
        mDoorData = (mDoorList == null || mDoorList.isEmpty()) ? null : mDoorList.get(idx);
        if(mDoorData == null)
        {
            finish();
            return;
        }
        else
        {
            mCurUuid = mDoorData.getAssetUuid();
        }
        
        mTxtDoorName = (TextView)findViewById(R.id.txt_door_Name);
        
        // The header is set once with the hub name from the first door's hub data; the battery
        // icon found below is redrawn per door by LoadDoorStatus.
        TextView txtDevName = (TextView)actionBar.getCustomView().findViewById(R.id.txt_dev_name);
        txtDevName.setText(mDoorData.getRoomHubData().getName());
        
        mImgBattery = (ImageView)actionBar.getCustomView().findViewById(R.id.icn_battery);
        
        ImageView btnSetting = (ImageView)actionBar.getCustomView().findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(this);        
        
        mViewFlipper = (RoomHubViewFilpper)findViewById(R.id.door_flipper);
        mViewFlipper.setOnViewFlipperListener(this);
        mViewFlipper.setLongClickable(true);
    }

    @Override
    protected void onPause() {
        
        // Unregistered before super.onPause, pairing with the registration in onResume, so
        // callbacks arrive only while the screen is in front.
        mDoorMgr.unRegisterAssetsChange(this);                
        super.onPause();
    }

    @Override
    protected void onResume() {
        mDoorMgr.registerAssetsChange(this);
        
        // Builds the page for the current idx, so coming back from DoorSettingActivity shows the
        // same door rather than the first.
        View v = createView();        
        if(v != null)
        {
            // The page built at the last resume gives way to the fresh one.
            mViewFlipper.removeAllViews();
            mViewFlipper.addView(v, 0);
        }
        else
            finish();
                
        super.onResume();
    }
    
    // Maps the battery capacity to an index into battery_resId
    private int getBatteryLevel()
    {
        int level = 0;
        int capacity_level = mDoorData.getCapacity();
        
        // Examples: -1 gives 0, 0 and 20 give 1, 35 gives 2, 80 gives 4, and anything above 80,
        // such as 100, gives 5.
        if(capacity_level < 0 )
        {
            level = 0; 
        }
        else if( capacity_level >=0 && capacity_level <= 20)
        {
            level = 1;
        }
        else if( capacity_level > 20 && capacity_level <= 40)
        {
            level = 2;
        }
        else if( capacity_level > 40 && capacity_level <= 60)
        {
            level = 3;
        }
        else if( capacity_level > 60 && capacity_level <= 80)
        {
            level = 4;
        }
        else
        {
            level = 5;
        }
        
        return level;
    }
    
    private void initLayout()
    {
        
    }
    
    private void LoadDoorStatus()
    {
        // Arrows show only with more than one door; the previous arrow hides on the first door and
        // the next arrow on the last, so with three doors at idx 2 only the previous arrow shows.
        // These view fields belong to the page createView last built, so it must run first.
        if(mDoorList.size() > 1)
        {
            mDoorNavView.setVisibility(View.VISIBLE);
            
            mPreviousOne.setVisibility(idx == 0?View.GONE:View.VISIBLE);
            mNextOne.setVisibility(idx == mDoorList.size() - 1?View.GONE:View.VISIBLE);            
            
            if(mNextOne.getVisibility() == View.VISIBLE)
            {
                mNextOne.setOnClickListener(this);
            }
            
            if(mPreviousOne.getVisibility() == View.VISIBLE)
            {
                mPreviousOne.setOnClickListener(this);
            }
        }
        else
        {
            mDoorNavView.setVisibility(View.GONE);
        }

        // With idx 0 of three doors the text is the door name followed by (1/3).
        mTxtDoorName.setText(mDoorData.getName() + "(" + 
                           String.valueOf(idx + 1) +
                           "/" +
                           String.valueOf(mDoorList.size()) +                           
                           ")");
        
        // Redrawn per door, since each door has its own capacity.
        mImgBattery.setBackgroundResource(battery_resId[getBatteryLevel()]);
        
        // The status list is fetched off the main thread; the adapter is built on the main thread
        // when MESSAGE_LOAD_LIST is handled. The list goes with the door's position and uuid, so
        // a late list of a door no longer shown is dropped; a failed fetch gives an empty list.
        final int door_idx = idx;
        final String door_uuid = mCurUuid;
        Thread thr = new Thread(new Runnable()
        {
            @Override
            public void run() 
            {
                try
                {
                    mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_LOAD_LIST, door_idx, 0,
                            mDoorMgr.getDoorStatusList(mRoomHubUuid, door_uuid, 7)));
                }
                catch(Exception e)
                {
                    Log.d(TAG, " error=" + e.getMessage());
                    mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_LOAD_LIST, door_idx, 0, new ArrayList<DoorStatus>()));
                }                
            }
        });
        thr.start();
    }
    
    private View createView()
    {
        // A null list or a null entry returns null, which makes onResume finish; getNextView and
        // getPreviousView pass that null back to the flipper.
        if(mDoorList == null)
            return null;
        mDoorData = mDoorList.get(idx);
        if(mDoorData == null)
            return null;
        
        // mCurUuid follows the door on this page, so the callbacks and the setting button act on
        // it.
        mCurUuid = mDoorData.getAssetUuid();
                
        mCurView = LayoutInflater.from(this).inflate(R.layout.door_status_list,
                null, false);
        
        mCurView.setLongClickable(true);        
        mCurView.setClickable(true);
        mCurView.setFocusable(true);
        mCurView.setFocusableInTouchMode(true);
        getRoomHubManager().setLed(mRoomHubUuid, 3, 2, 3000, 0, 1);

        mStatusGv = (GridView) mCurView.findViewById(R.id.door_status_lst);        

        // These fields now point at the new page's navigation views, replacing those of the
        // previous page.
        mDoorNavView = mCurView.findViewById(R.id.door_nav_layout);        
        mNextOne = (ImageView) mCurView.findViewById(R.id.door_next_one);
        mPreviousOne = (ImageView) mCurView.findViewById(R.id.door_prev_one);
        // Posted rather than called, so LoadDoorStatus and its progress dialog run after this page
        // has been returned to the caller.
        mHandler.sendEmptyMessage(MESSAGE_LOAD_DOOR_STATUS);                                 
        
        return mCurView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    
    @Override
    public void onClick(View v) 
    {
        if(v.getId() == R.id.btn_setting )
        {
            // Only the hub owner may open settings, others get a toast; the extras use the keys
            // DoorSettingActivity reads.
            if(mDoorData.getRoomHubData().IsOwner())
            {
                Intent intent = new Intent();
                intent.setClass(this, DoorSettingActivity.class);
                intent.putExtra("uuid", mRoomHubUuid);
                intent.putExtra("asset_uuid", mCurUuid);
                startActivity(intent);
            }
            else
            {
                Toast.makeText(this, R.string.only_owner_use,Toast.LENGTH_SHORT).show();
            }
        }    
        else if(v.getId() == R.id.door_next_one)
            mViewFlipper.flingToNext();
        else if(v.getId() == R.id.door_prev_one)
            mViewFlipper.flingToPrevious();
    }

    @Override
    public void addDevice(int asset_type, Object data) 
    {
                
    }

    @Override
    public void removeDevice(int asset_type, Object data) 
    {
        boolean is_data_valid = data == null?false:true;
        boolean is_corrected_type = asset_type == 9; 
        
        if(is_corrected_type & is_data_valid)
        {
            DoorData door_data = (DoorData)data;
            // Only the door on screen counts; removing it leaves for the device list even when
            // other doors remain.
            if(door_data.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid) && door_data.getAssetUuid().equals(mCurUuid))
            {
                mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        }
        
    }

    @Override
    public void UpdateAssetData(int asset_type, Object data) 
    {
        boolean is_data_valid = data == null?false:true;
        boolean is_corrected_type = asset_type == 9; 
        
        if(is_corrected_type & is_data_valid)
        {
            DoorData door_data = (DoorData)data;
            if(door_data.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid) && door_data.getAssetUuid().equals(mCurUuid))
            {
                // Keeps the new data so the name and battery icon are redrawn, and fetches the
                // status list again.
                mDoorData = door_data;
                mHandler.sendEmptyMessage(MESSAGE_LOAD_DOOR_STATUS);
            }
        }
        
    }

    @Override
    public void UpdatePageStatus(int asset_type, boolean enabled, Object data) 
    {
        boolean is_data_valid = data == null?false:true;
        boolean is_corrected_type = asset_type == 9; 
        
        if(is_corrected_type & is_data_valid)
        {
            DoorData door_data = (DoorData)data;
            if(door_data.getRoomHubUuid().equalsIgnoreCase(mRoomHubUuid) && door_data.getAssetUuid().equals(mCurUuid))
            {
                // A disabled page for the shown door leaves the screen; an enabled one changes
                // nothing.
                if(!enabled)
                    mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
            }
        }
        
    }

    @Override
    public void onCommandResult(int asset_type, String uuid, int result) 
    {
        

    }
    
    @Override
    public void DeviceSettingNotification(int asset_type, String uuid, Object data) 
    {
        

    }

    @Override
    public View getNextView() 
    {
        // Moves idx only when a next door exists; at the last door it returns null and idx stays.
        if(idx < mDoorList.size() - 1)
        {
            idx++;            
            return createView();
        }
        else
        {
            return null;
        }        
    }

    @Override
    public View getPreviousView() 
    {
        // Moves idx only when an earlier door exists; at the first door it returns null and idx
        // stays.
        if(idx > 0)
        {
            idx--;
            return createView();
        }
        else
        {
            return null;
        }
    }

    /**
     * Bound to the main thread's looper like the one in DoorSettingActivity, so adapter and view
     * changes happen there.
     */
    private  Handler mHandler = new Handler()  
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
                case MESSAGE_LOAD_DOOR_STATUS:
                {
                    showProgressDialog("", getString(R.string.processing_str));        
                    LoadDoorStatus();
                }
                    break;
                case MESSAGE_LOAD_LIST:
                {
                    // A list fetched for another position is dropped without dismissing the
                    // dialog; the load for the current page posts its own list, which dismisses
                    // it.
                    if(msg.arg1 != idx)
                        break;
                    mStatusList = (ArrayList<DoorStatus>)msg.obj;
                    mDoorAdapter = new DoorStatusAdapter(mContext, mStatusList);
                    mStatusGv.setAdapter(mDoorAdapter);
                    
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
}
