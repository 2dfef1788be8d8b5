/*
 * Screen for adding or editing one timed on/off schedule for a plug asset under a room hub, with
 * the mode taken from the intent's "command_type" extra (ADD or EDIT). Each onResume reads the hub
 * and asset uuids from the intent, and in EDIT mode also the schedule to edit, then binds the
 * start-time button, weekday buttons, repeat box and power switch. Clicks change the form state
 * held in mCurWeek, mCurRepeat and mSwitchPower. The OK button validates that state, rejects a
 * clashing start time and hands the schedule to PlugManager before closing. While resumed, the
 * activity listens to the plug manager and routes its events through mHandler, which refreshes the
 * form, closes the page or opens the device list.
 */
package com.dordeza.roomhub.ui;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.listener.AssetChangeListener;
import com.dordeza.roomhub.manager.asset.listener.AssetScheduleChangeListener;
import com.dordeza.roomhub.manager.asset.manager.ACData;
import com.dordeza.roomhub.manager.asset.manager.PlugData;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.ui.ScheduleListFragment.CMD;
import com.dordeza.sls.pack.base.BaseSchedule;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class PlugScheduleSettingActivity extends AbstractRoomHubActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AssetChangeListener, AssetScheduleChangeListener{
	private static final String TAG = PlugScheduleSettingActivity.class.getSimpleName();
	private static boolean DEBUG = true;
	/**
	 * Message codes for mHandler; each case in handleMessage handles one of them.
	 */
	private static final int MESSAGE_UPDATE_SCHEDULE = 100;
	private static final int MESSAGE_UPDATE_ALL_SCHEDULE = 101;
	private static final int MESSAGE_DELETE_SCHEDULE = 102;
	private static final int MESSAGE_LAUNCH_DEVICE_LIST = 103;

	private Context mContext;
	private Button mBtnStartTime;
	private ImageView mBtnSwitch;
	private CheckBox mRepeat;
	private Button mBtnOk;
	private PlugManager mPlugMgr;
	private PlugScheduleData mSchedule;
	/**
	 * Mon..Sun order: the button at slot i stands for day i + 1.
	 */
	private int week_btn_resId[] = {R.id.btn_week_mon, R.id.btn_week_tue, R.id.btn_week_wed, R.id.btn_week_thu, R.id.btn_week_fri, R.id.btn_week_sat, R.id.btn_week_sun};
	private Button mBtnWeek[] = new Button[week_btn_resId.length];
	private String mRoomHubUuid;
	private String mCurUuid;
	/**
	 * Power action saved as the schedule's key id: 1 shows switch_on and 2 shows switch_off. A new
	 * schedule starts at 2.
	 */
	private int mSwitchPower = 2;
	/**
	 * Set only through onCheckedChanged, so it follows the repeat box, including the setChecked
	 * calls in UpdateScheduleData.
	 */
	private boolean mCurRepeat;
	/**
	 * Selected days as 1..7 (Mon = 1 ... Sun = 7), with no duplicates. It is kept across a pause,
	 * as the day buttons keep their selection; EDIT mode rebuilds both on resume.
	 */
	ArrayList<Integer> mCurWeek = new ArrayList<Integer>();
	private CMD cmd_type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plug_schedule_setting);
		mContext = this;
		getWindow().setBackgroundDrawableResource(R.color.color_very_dark_blue);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);	
		// Type code 11 is also the one UpdatePageStatus checks before it casts a device to
		// PlugData.
		mPlugMgr = (PlugManager)getAssetManager().getAssetDeviceManager(11);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These listeners are removed again in onPause, so schedule and device callbacks arrive
		// only while the page is in front.
		mPlugMgr.registerAssetsChange(this);
		mPlugMgr.registerScheduleChange(this);
		
		// Extras are read again on every resume, so in EDIT mode mSchedule is reset to the
		// intent's copy and initLayout redraws the form from it.
		cmd_type = (CMD)getIntent().getSerializableExtra("command_type");
		mRoomHubUuid = getIntent().getStringExtra("uuid");
		mCurUuid = getIntent().getStringExtra("asset_uuid");
		if (cmd_type == CMD.EDIT)
			mSchedule = getIntent().getParcelableExtra("command_value");

		initLayout();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		mPlugMgr.unRegisterAssetsChange(this);
		mPlugMgr.unRegisterScheduleChange(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	private void initLayout() {
		
		// Any mode other than ADD gets the edit title.
		if (cmd_type == CMD.ADD)
			getActionBar().setTitle(getResources().getString(R.string.add_schedule));
		else
			getActionBar().setTitle(getResources().getString(R.string.edit_schedule));
		
		mBtnStartTime = (Button) findViewById(R.id.btn_start_time);
		mBtnStartTime.setOnClickListener(this);
		
		mRepeat = (CheckBox) findViewById(R.id.cb_repeat);
		mRepeat.setOnCheckedChangeListener(this);
		
		mBtnOk = (Button) findViewById(R.id.btn_ok);
		mBtnOk.setOnClickListener(this);

		mBtnSwitch = (ImageView) findViewById(R.id.btn_switch_off);
		mBtnSwitch.setOnClickListener(this);
		for(int i=0 ; i < week_btn_resId.length ; i++){
			mBtnWeek[i] = (Button) findViewById(week_btn_resId[i]);
			mBtnWeek[i].setOnClickListener(this);
		}
			
		// In ADD mode the buttons keep whatever state the layout or earlier clicks gave them.
		if (cmd_type == CMD.EDIT)
			UpdateScheduleData();
	}
	
	/**
	 * Rebuilds the form from mSchedule. Day button i (0..6) is selected only if i + 1 appears in
	 * getWeek(), and mCurWeek is refilled in Mon..Sun order. For example, a week of {5, 1} selects
	 * Mon and Fri and gives mCurWeek [1, 5]. A key id other than 1 or 2 still goes into
	 * mSwitchPower but leaves the switch image unchanged.
	 */
	private void UpdateScheduleData() {
		mBtnStartTime.setText(mSchedule.getStartTime());
		if (mCurWeek != null)
			mCurWeek.clear();
		for(int i=0;i<week_btn_resId.length;i++){
			int weeks[] = mSchedule.getWeek();
			boolean is_selected = false;
			for(int j=0;j<weeks.length;j++){
				if((i+1) == weeks[j]){
					mBtnWeek[i].setSelected(true);
					mCurWeek.add(i+1);
					is_selected = true;
					break;
				}
			}
			if(is_selected == false)
				mBtnWeek[i].setSelected(false);
		}
		// setChecked fires onCheckedChanged when the state changes, which keeps mCurRepeat in step
		// with the box.
		if (mSchedule.getRepeat() == true)
			mRepeat.setChecked(true);
		else
			mRepeat.setChecked(false);

		mSwitchPower = mSchedule.getKeyId();
		if (mSchedule.getKeyId() == 1) {
			mBtnSwitch.setImageResource(R.drawable.switch_on);
		} else if (mSchedule.getKeyId() == 2) {
			mBtnSwitch.setImageResource(R.drawable.switch_off);
		}
	}

	@Override
	public void onClick(final View v) {
		
		switch (v.getId()) {
		case R.id.btn_ok:
			// A ParseException is only printed, and the page stays open.
			try {
				SaveSchedule();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			break;
		case R.id.btn_switch_off:
			// Taps toggle between 1 and 2. Any other value taken from an edited schedule makes the
			// tap do nothing.
			if (mSwitchPower == 2) {
				mSwitchPower = 1;
				mBtnSwitch.setImageResource(R.drawable.switch_on);
			} else if (mSwitchPower == 1) {
				mSwitchPower = 2;
				mBtnSwitch.setImageResource(R.drawable.switch_off);
			}
			break;
		case R.id.btn_start_time:
		case R.id.btn_end_time:
			// The picker opens at the current local time. The chosen time is written to the
			// clicked button as "HH:mm" (for example 7 and 5 give "07:05"), and that text is what
			// gets saved and compared for clashes.
			Calendar c = Calendar.getInstance();
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);

			TimePickerDialog timePicker = new TimePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT,new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						((Button) v).setText(String.format("%02d:%02d",hourOfDay, minute));
					}
				}, hour, minute, false);
			timePicker.show();
			// The dialog's buttons exist only once it is shown, so they are recoloured after
			// show().
			Button btnPositive = timePicker.getButton(DialogInterface.BUTTON_POSITIVE);
			btnPositive.setTextColor(getResources().getColor(R.color.color_ff009688));
			Button btnNegative = timePicker.getButton(DialogInterface.BUTTON_NEGATIVE);
			btnNegative.setTextColor(getResources().getColor(R.color.color_ff009688));
			break;
		case R.id.btn_week_mon:
		case R.id.btn_week_tue:
		case R.id.btn_week_wed:
		case R.id.btn_week_thu:
		case R.id.btn_week_fri:
		case R.id.btn_week_sat:
		case R.id.btn_week_sun:
			// Arrays.binarySearch finds the slot only if the ids in week_btn_resId are in
			// ascending order. Adding one to the slot gives the day, so slot 2 (Wednesday) gives
			// day 3.
			int week = Arrays.binarySearch(week_btn_resId, v.getId());
			week = week + 1;
			// mCurWeek is kept in click order, so it is searched linearly
			int idx = mCurWeek.indexOf(week);
			// Tapping a selected day removes it and tapping any other day appends it, so mCurWeek
			// never holds a day twice.
			if(idx >= 0){
				mCurWeek.remove(idx);
				v.setSelected(false);
			}else{
				v.setSelected(true);
				mCurWeek.add(week);
			}
				
			break;
		}
	}
	
	/**
	 * Returns true when another schedule of this hub and asset has the same start-time text and
	 * shares at least one selected day. For example, an existing Mon/Wed 07:30 clashes with a new
	 * Wed 07:30 but not with Tue 07:30. A null or empty list gives false.
	 */
	private boolean CheckStartTimeDuplicate(String start_time) {
		ArrayList<PlugScheduleData> schedule_lst = mPlugMgr.getAllSchedules(mRoomHubUuid, mCurUuid);
		int idx = -1;
		if (schedule_lst != null && schedule_lst.size() > 0) {
			if (cmd_type == CMD.EDIT) {
				// The edited schedule itself is skipped, found by the index of the intent's copy;
				// mSchedule stays the latest copy the update handler gave, for the save that
				// follows. In ADD mode idx stays -1.
				idx = ((PlugScheduleData) getIntent().getParcelableExtra("command_value")).getIndex();
			}

			for (PlugScheduleData schedule : schedule_lst) {
				if (schedule.getIndex() != idx) {
					int weeks[] = schedule.getWeek();
					for (int old_week : weeks) {
						for (int cur_week : mCurWeek) {
							if (old_week == cur_week) {
								if (start_time.equals(schedule.getStartTime()))
									return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * The checks run in order: the start time is still the "-- : --" placeholder, then no day is
	 * selected, then a clash exists. The first check that fails shows a toast and leaves the page
	 * open.
	 */
	private void SaveSchedule() throws ParseException {
		String start_time = mBtnStartTime.getText().toString();			
		if (start_time.equals("-- : --")) {
			Toast.makeText(mContext, getResources().getString(R.string.start_time_warning), Toast.LENGTH_SHORT).show();
		}else if (mCurWeek.size() == 0) {
			Toast.makeText(mContext, getResources().getString(R.string.week_warning), Toast.LENGTH_SHORT).show();
		}else if (CheckStartTimeDuplicate(start_time)) {
			Toast.makeText(mContext, getResources().getString(R.string.set_time_already_exist), Toast.LENGTH_SHORT).show();
		}else {
			
			// ADD builds a new, enabled schedule. EDIT updates mSchedule in place, so it keeps its
			// index, which ModifySchedule and the handler match on.
			if (cmd_type == CMD.ADD) {
				mSchedule = new PlugScheduleData();
				mSchedule.setEnable(true);
			} else
				mSchedule.setEnable(mSchedule.getEnable());

			mSchedule.setStartTime(start_time);
			// The end time is always saved as an empty string.
			mSchedule.setEndTime("");
			mSchedule.setRepeat(mCurRepeat);
			mSchedule.setKeyId(mSwitchPower);
			
			// Days are copied in mCurWeek order, so a new schedule keeps click order. For example,
			// tapping Fri and then Mon saves {5, 1}.
			int weeks[] = new int[mCurWeek.size()];			
			for(int i=0;i<mCurWeek.size();i++)
				weeks[i] = mCurWeek.get(i);		
			mSchedule.setWeek(weeks);
			switch (cmd_type) {
				case ADD:
					mPlugMgr.AddSchedule(mRoomHubUuid, mCurUuid, mSchedule);
					break;
				case EDIT:
					mPlugMgr.ModifySchedule(mRoomHubUuid, mCurUuid, mSchedule);
					break;
			}
			// The page closes right after the schedule is handed to the manager, without waiting
			// for a command result.
			finish();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()){
			case R.id.cb_repeat:
				mCurRepeat = isChecked;
				break;
		}
		
	}
	
	@Override
	public void addDevice(int nDevInfoType, Object dev) {
	}

	@Override
	public void removeDevice(int nDevInfoType, Object dev) {
		// A type 0 device is cast to ACData. If its asset uuid matches this page's asset, the
		// device list is opened through the handler.
		if (nDevInfoType == 0) {
			if (dev != null) {
				ACData ac_data = (ACData) dev;
				if (ac_data.getAssetUuid().equals(mCurUuid)) {
					mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
				}
			}
		}
	}

	@Override
	public void UpdateAssetData(int nDevInfoType, Object dev) {

	}
	@Override
	public void UpdatePageStatus(int nDevInfoType, boolean pageFinish, Object dev) {
		// When the page status for this plug reports pageFinish false, the device list is opened
		// through the handler.
		if (nDevInfoType == 11) {
			if (dev != null) {
				PlugData plug_data = (PlugData) dev;
				if (plug_data.getAssetUuid().equals(mCurUuid)) {
					if (pageFinish == false) {
						mHandler.sendEmptyMessage(MESSAGE_LAUNCH_DEVICE_LIST);
					}
				}
			}
		}
	}
	@Override
	public void onCommandResult(int assettype, String uuid, int result) {

	}

	@Override
	public void DeviceSettingNotification(int assettype, String uuid, Object value) {
	}

	@Override
	public void assetUpdateSchedule(String roomhub_uuid, BaseSchedule schedule) {
		// The bundle carries the hub uuid and the schedule under the keys that
		// MESSAGE_UPDATE_SCHEDULE reads back.
		if (schedule != null) {
			Message msg = new Message();
			msg.what = MESSAGE_UPDATE_SCHEDULE;
			Bundle bd = new Bundle();
			bd.putString("uuid", roomhub_uuid);
			bd.putSerializable("command_value", schedule);
			msg.setData(bd);
			mHandler.sendMessage(msg);
		}
		
		if (schedule != null)
			mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_UPDATE_SCHEDULE, schedule));
	}

	@Override
	public void assetDeleteSchedule(int index) {
		// The index travels boxed as an Integer in msg.obj.
		mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_DELETE_SCHEDULE, index));
	}

	@Override
	public void assetScheduleOnCommandResult(String roomHubUuid, int resultcode) {
	}

	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, and
	 * handleMessage runs there, so it can touch the views.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {	
			case MESSAGE_UPDATE_SCHEDULE: {
				String uuid = msg.getData().getString("uuid");
				// Updates for another hub are ignored. In EDIT mode, only a schedule with the same
				// index as mSchedule replaces it and redraws the form.
				if(mRoomHubUuid.equals(uuid)){
					PlugScheduleData schedule = (PlugScheduleData)msg.getData().getSerializable("command_value");
					if(cmd_type == CMD.EDIT){
						if(schedule.getIndex() == mSchedule.getIndex()){
							mSchedule = schedule;
							UpdateScheduleData();
						}
					}
				}
				break;
			}
			case MESSAGE_UPDATE_ALL_SCHEDULE: {
				String uuid2 = msg.getData().getString("uuid");
				// Replaces mSchedule with the first list entry that has the same index, then
				// redraws the form.
				if(mRoomHubUuid.equals(uuid2)){
					ArrayList<PlugScheduleData> schedule_lst = (ArrayList<PlugScheduleData>)msg.getData().getSerializable("command_value");
					for (int i = 0; i < schedule_lst.size(); i++) {
						PlugScheduleData schedule = schedule_lst.get(i);
						if (mSchedule.getIndex() == schedule.getIndex()) {
							mSchedule = schedule;
							UpdateScheduleData();
							break;
						}
					}
				}
				break;
			}
			case MESSAGE_DELETE_SCHEDULE: {
				// Unboxes the Integer placed in obj by assetDeleteSchedule.
				int idx = (int) msg.obj;
				// In ADD mode mSchedule stays null until a save, so deletions never close a
				// new-schedule page.
				if (mSchedule != null) {
					if (mSchedule.getIndex() == idx) {
						finish();
					}
				}
				break;
			}
			case MESSAGE_LAUNCH_DEVICE_LIST: 
				launchDeviceList();
				break;
			default:				
				super.handleMessage(msg);
				break;
			}
		}
	};
		
}
