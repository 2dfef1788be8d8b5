/*
 * Shows the smart plugs of one room hub one page at a time inside a swipeable flipper, and lets
 * the user switch a plug, set or stop its countdown timer, and open its schedule or usage history.
 * The plug list comes from PlugManager. mIndexPlug selects the plug, and each createView call
 * rebinds all widget fields to a freshly inflated page, so updates only reach the newest page.
 * onResume registers for asset callbacks and adds the first page, and onPause unregisters and
 * empties the flipper. Asset callbacks filter by hub and plug uuid. New plugs reach the list
 * through the handler, and plug changes redraw the page in place.
 */
package com.dordeza.roomhub.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.PlugData;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.manager.health.bpm.BPMUtils;
import com.dordeza.roomhub.utils.Utils;

import java.text.NumberFormat;
import java.util.List;

public class PlugControllerActivity extends BaseControllerActivity
		implements RoomHubViewFilpper.OnViewFlipperListener, View.OnClickListener {
	private final String TAG = PlugControllerActivity.class.getSimpleName();
	private RoomHubViewFilpper viewFlipper;
	private PlugData mPlugData;
	private PlugManager mPlugManager;
	private TextView mPlugOffString;
	private View mPlugOnView;
	private View mPlugOffView;
	private TextView mPlugName;
	private ImageView mPlugOnOffIcon;
	private TextView mCurrentUsage;
	private TextView mStartTime;
	private TextView mUseTime;
	private TextView mTotalUsage;
	private ImageView mTimerIcon;
	private TextView mTimerTitle;
	private TextView mTimer;
	private Button mBtnSchedule;
	private Button mBtnUsageRecord;
	private ImageView mPowerIcon;

	// plug nav layout
	private View mPlugNavView;
	private ImageView mNextOne;
	private ImageView mPreviousOne;
	/**
	 * Position in mPlugList of the plug on screen, kept between 0 and size-1 by getNextView and
	 * getPreviousView, which are the only methods that change it.
	 */
	private int mIndexPlug = 0;
	/**
	 * Grown in place by syncPlugList and refreshAddDevices, both locking on the list itself, so
	 * plugs already held keep their positions.
	 */
	private List<PlugData> mPlugList;
	private View mCurView;
	private boolean mShow = false;
	/**
	 * Power value of the shown plug as last read. The power button decides which command to send
	 * from this value.
	 */
	private int mCurPowerStatus = 0;

	private final int MESSAGE_REFRESH_ADD_DEVICE = 101;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plug_controller_flipper);
		getWindow().setBackgroundDrawableResource(R.drawable.background);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// Used as the key for fetching the device manager, as the type filter in addDevice, and
		// again as the asset type passed to the schedule screen.
		mType = 11;
		viewFlipper = (RoomHubViewFilpper) findViewById(R.id.body_flipper);
		viewFlipper.setLongClickable(true);
		viewFlipper.setClickable(true);

		viewFlipper.setOnViewFlipperListener(this);
		mPowerIcon = (ImageView)findViewById(R.id.btn_power);
		mPowerIcon.setOnClickListener(this);
		mBtnSchedule = (Button)findViewById(R.id.btn_schedule);
		mBtnSchedule.setOnClickListener(this);
		mBtnUsageRecord = (Button)findViewById(R.id.btn_plug_usage_record);
		mBtnUsageRecord.setOnClickListener(this);

		mPlugManager = (PlugManager) getAssetManager().getAssetDeviceManager(mType);
		// A null list leaves mPlugData unset here, and createView in onResume then finishes the
		// activity.
		mPlugList = mPlugManager.getPlugList(mRoomHubUuid);
		
		Log.d(TAG, "onCreate 1 mPlugList="+mPlugList);
		
		if (mPlugList != null) {
			mPlugData = mPlugList.get(mIndexPlug);
			if (mPlugData != null) {
				mCurUuid = mPlugData.getAssetUuid();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registered only while visible, paired with the unregister in onPause, so addDevice and
		// Controller_UpdateAssetData only fire on a resumed screen.
		mPlugManager.registerAssetsChange(this);
		
		// A new page is built on every resume because onPause removes all views. A null page means
		// there is no list or no plug at the index, so the screen closes.
		View v = createView();
		if (v != null) {
			viewFlipper.addView(v, 0);
		}else{
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPlugManager.unRegisterAssetsChange(this);

		if (viewFlipper != null) {
			// Without this, the next onResume would add another page on top of the old ones.
			viewFlipper.removeAllViews();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public View getNextView() {
		View view = null;
		if (mIndexPlug < (mPlugList.size() - 1)) {
			mIndexPlug++;
			view = createView();
		}
		return view;
	}

	@Override
	public View getPreviousView() {
		View view = null;
		if (mIndexPlug > 0) {
			mIndexPlug--;
			view = createView();
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		boolean is_show_progress = false;
		switch (v.getId()) {
		case R.id.plug_next_one:
			if (viewFlipper != null) {
				viewFlipper.flingToNext();
			}
			break;
		case R.id.plug_prev_one:
			if (viewFlipper != null) {
				viewFlipper.flingToPrevious();
			}
			break;
		case R.id.plug_timer_icon:
			// A timer of 0 means no countdown is running, so the picker opens. Any other value
			// offers to stop the running one.
			if (mPlugData.getTimer() == 0) {
				showTimerDialog();
			} else {
				showTimerStopDialog();
			}
			break;
			
		case R.id.btn_schedule:
			// Scheduling needs a signed-in account. Otherwise the login screen is opened and
			// nothing else in this handler runs.
			if(!getAccountManager().isLogin())
			{
				Utils.ShowLoginActivity(this, RoomHubMainPage.class);
				return;
			}	
			
    		// Blocked only when hub data is known and the user is not the owner. A null
    		// mRoomHubData lets the request through.
    		if(mRoomHubData!=null&&!mRoomHubData.IsOwner())
    		{
    			Toast.makeText(this, R.string.only_owner_use, Toast.LENGTH_SHORT).show();
    			return;
    		}
    		    		
			Intent intent_schedule = new Intent(mContext, BaseScheduleActivity.class);
			intent_schedule.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Bundle schedule_bundle = new Bundle();
			schedule_bundle.putInt("asset_type", 11);
			schedule_bundle.putString("uuid", mRoomHubUuid);
			schedule_bundle.putString("asset_uuid", mCurUuid);
			intent_schedule.putExtras(schedule_bundle);
			startActivity(intent_schedule);
			break;
			
		case R.id.btn_power:
			// Commands go out only when online status is 1. A cached status of 1 sends 2, and any
			// other value sends 1. The page changes only when the plug's update arrives through
			// Controller_UpdateAssetData.
			if (mPlugData.getOnlineStatus() == 1) {
				is_show_progress = true;
				if (mCurPowerStatus == 1) {
					mPlugManager.setPower(mRoomHubUuid, mCurUuid, 2);
				} else {
					mPlugManager.setPower(mRoomHubUuid, mCurUuid, 1);
				}
			} else {
				Toast.makeText(this, R.string.appliance_offline, Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.btn_plug_usage_record:
			Intent intent = new Intent(mContext, PlugUsageHistoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Bundle bundle = new Bundle();
			bundle.putString("uuid", mRoomHubUuid);
			bundle.putString("asset_uuid", mCurUuid);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
			
		default:
			break;
		}

		// Only the power command raises the progress dialog here, and only when none is already
		// showing.
		if (is_show_progress && !isShowing()) {
			// Ahead of the command's result, which may be queued already and dismisses it.
			mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(103));
		}
	}

	@Override
	public void addDevice(int asset_type, Object data) {
		// Keeps only plugs of this asset type on this hub. The message is posted to the handler so
		// the list grows on the thread that owns the views.
		if ((asset_type == mType) & (data != null)) {
			PlugData plug_data = (PlugData) data;
			if (mRoomHubUuid.equals(plug_data.getRoomHubUuid())) {
				mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_REFRESH_ADD_DEVICE, data));
			}			
		}
	}

	@Override
	protected void Controller_UpdateAssetData(Object asset_data) {
		// Updates for another hub, or for a plug that is not on screen, are dropped. Both uuids
		// are compared case-insensitively.
		if (mRoomHubUuid.equalsIgnoreCase(((PlugData) asset_data).getRoomHubUuid())) {
			if (mCurUuid.equalsIgnoreCase(((PlugData) asset_data).getAssetUuid())) {
				refreshLayout((PlugData)asset_data);
			}
		}
	}
	
	private enum FormatTimeType {
		UseTime, Timer;
	}
	
	private String formatStartTime(long start_time) {
		return BPMUtils.getDateString(start_time, "MM-dd HH:mm");
	}
	
	/**
	 * Turns seconds into hours and minutes. Timer rounds a partial minute up and UseTime drops it,
	 * e.g. 3661 s gives 01:02 as a timer but 01 h 01 min as use time, and 59 s gives 00:01 versus
	 * 00 h 00 min.
	 */
	private String formatTime(int seconds, FormatTimeType formatType) {		
		int min = seconds / 60;
		if (formatType == FormatTimeType.Timer) {
			if (seconds %60 > 0) {
				min += 1;				
			}
		}
		int hour = min / 60;
		min = min - (hour * 60);
		
		if (formatType == FormatTimeType.UseTime) {
			return getString(R.string.plug_use_time, String.format("%02d", hour), String.format("%02d", min));
		} else if (formatType == FormatTimeType.Timer) {
			return String.format("%02d", hour) + ":" + String.format("%02d", min);
		} else {
			return "";
		}
	}

	private void refreshLayout(PlugData plugData) {
		// An absent plug or an empty name yields an empty title.
		StringBuilder name = (plugData == null || (TextUtils.isEmpty(plugData.getName()))) ? new StringBuilder("")
				: new StringBuilder(plugData.getName());

		// With several plugs the title gets its position, e.g. index 1 of 3 gives "Name (2/3)".
		// The arrow at either end is hidden.
		if (mPlugList.size() > 1) {
			name.append(" (" + (mIndexPlug + 1) + "/" + mPlugList.size() + ")");
			mPlugNavView.setVisibility(View.VISIBLE);
			mPreviousOne.setVisibility(mIndexPlug == 0 ? View.GONE : View.VISIBLE);
			mNextOne.setVisibility(mIndexPlug == (mPlugList.size() - 1) ? View.GONE : View.VISIBLE);

			// Click listeners are attached only to the arrows left visible.
			if(mNextOne.getVisibility() == View.VISIBLE)
				mNextOne.setOnClickListener(this);
			if(mPreviousOne.getVisibility() == View.VISIBLE)
				mPreviousOne.setOnClickListener(this);
		} else {
			mPlugNavView.setVisibility(View.GONE);
		}

		mPlugName.setText(name.toString());

		if (plugData.getOnlineStatus() == 1) {
			setOnlineLayout(plugData);
		} else {
			setOfflineLayout();
			mPlugOffString.setText(R.string.bulb_control_offline);
		}
	}

	private void setOnlineLayout(PlugData plugData) {
		// Status 1 shows the live figures. Any other value falls back to the shared off layout,
		// with the "off" text instead of the "offline" one.
		mCurPowerStatus = mPlugData.getPower();
		String power;
		if (mCurPowerStatus == 1) {
			// Uses the default-locale format with at most one decimal, e.g. 12.34 gives "12.3". An
			// exact zero formats as "0", which is then shown as "0.0".
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(1);

			mPlugOnView.setVisibility(View.VISIBLE);
			mPlugOffView.setVisibility(View.GONE);
			mPlugOnOffIcon.setImageResource(R.drawable.img_plug_on);

			mCurrentUsage.setVisibility(View.VISIBLE);
			power = nf.format(plugData.getCurrentPower());
			if (power.equals("0")) {
				power = "0.0";				
			}
			mCurrentUsage.setText(power + "w");

			mStartTime.setText(formatStartTime(plugData.getStartTime()));
			mUseTime.setText(formatTime(plugData.getUseTime(), FormatTimeType.UseTime));

			power = nf.format(plugData.getTotalPower());
			if (power.equals("0")) {
				power = "0.0";				
			}
			mTotalUsage.setText(power + "w");

			mTimerTitle.setText(R.string.plug_usage_timer);
			mTimerTitle.setTextColor(getResources().getColor(R.color.color_white));

			formatTimerLayout(plugData.getTimer());

			mPowerIcon.setImageResource(R.drawable.power_btn_on_selector);
		} else {
			setOfflineLayout();
			mPlugOffString.setText(R.string.bulb_control_off);
		}
	}

	/**
	 * Shared by the offline and powered-off cases. Callers set the message text afterwards, and
	 * the title and arrows are left as they are.
	 */
	private void setOfflineLayout() {
		mPlugOnView.setVisibility(View.GONE);
		mPlugOffView.setVisibility(View.VISIBLE);
		mPlugOnOffIcon.setImageResource(R.drawable.img_plug_off);
		mCurrentUsage.setVisibility(View.GONE);

		mTimerTitle.setText(R.string.air_off);
		mTimerTitle.setTextColor(getResources().getColor(R.color.color_67ffffff));

		mPowerIcon.setImageResource(R.drawable.power_btn_off_selector);
	}

	/**
	 * A running timer shows hh:mm with one pair of margins. No timer shows "- -" with the other
	 * pair, so the placeholder sits differently.
	 */
	private void formatTimerLayout(int timer) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTimer.getLayoutParams();
		if (timer > 0) {
			mTimer.setText(formatTime(timer, FormatTimeType.Timer));
			params.setMargins((int) getResources().getDimension(R.dimen.plug_timer_value_margin_left),
					(int) getResources().getDimension(R.dimen.plug_timer_value_margin_start), 0, 0);
		} else {
			mTimer.setText("- -");
			params.setMargins((int) getResources().getDimension(R.dimen.plug_timer_value_off_margin_top),
					(int) getResources().getDimension(R.dimen.plug_timer_value_off_margin_start), 0, 0);
		}
		mTimer.setLayoutParams(params);
	}

	/**
	 * Linear match on asset uuid, ignoring case.
	 */
	private boolean plugIsExist(PlugData plugData, List<PlugData> currentList) {
		for (PlugData data : currentList) {
			if (data.getAssetUuid().equalsIgnoreCase(plugData.getAssetUuid())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Only adds, never removes or replaces, and only when the manager holds more plugs. E.g. held
	 * [A,B] with manager [A,B,C] appends C, while manager [A,C] causes no change.
	 */
	private void syncPlugList(List<PlugData> currentList) {
		List<PlugData> newList = mPlugManager.getPlugList(mRoomHubUuid);
		
		if (newList != null) {
			if (currentList == null) {
				// No list was held yet: the manager's list is taken whole.
				mPlugList = newList;
			} else if (newList.size() > currentList.size()) {
				for (PlugData plugData : newList) {
					if (plugIsExist(plugData, currentList) == false) {
						synchronized (mPlugList) {
							mPlugList.add(plugData);
						}
					}
				}				
			}
		}
		
	}

	private View createView() {		
		// Syncing first lets a newly paired plug count in the "(i/n)" title and arrows of this
		// page.
		syncPlugList(mPlugList);		

		if (mPlugList == null) {
			return null;
		}
		
		mPlugData = mPlugList.get(mIndexPlug);
		if (mPlugData == null) {
			return null;
		}
		mCurUuid = mPlugData.getAssetUuid();
		// Cached here so the power button toggles from the state of the plug just shown.
		mCurPowerStatus = mPlugData.getPower();

		// Inflated without a parent. The flipper attaches it when the page is returned to it.
		mCurView = LayoutInflater.from(this).inflate(R.layout.activity_plug_controller, null, false);

		mCurView.setLongClickable(true);
		mCurView.setClickable(true);
		mCurView.setFocusable(true);
		mCurView.setFocusableInTouchMode(true);

		// Sent with the same fixed arguments every time a page is built.
		mRoomHubMgr.setLed(mRoomHubUuid, 3, 2, 3000, 0, 1);
		
		// initLayout has to run before refreshLayout, since refreshLayout writes through the
		// widget fields that initLayout binds.
		initLayout(mCurView);
		refreshLayout(mPlugData);

		return mCurView;
	}

	private void initLayout(View v) {
		// Each call repoints the widget fields at this page, so later refreshes no longer reach
		// pages built earlier.
		mPlugOnView = v.findViewById(R.id.plug_on_layout);
		mPlugOffView = v.findViewById(R.id.plug_off_layout);

		mPlugOffString = ((TextView) v.findViewById(R.id.plug_off_string));
		mPlugName = (TextView) v.findViewById(R.id.plug_name);
		mPlugOnOffIcon = (ImageView) v.findViewById(R.id.plug_icon);
		mCurrentUsage = (TextView) v.findViewById(R.id.plug_current_usage);
		mStartTime = (TextView) v.findViewById(R.id.plug_start_time);
		mUseTime = (TextView) v.findViewById(R.id.plug_usage_time);
		mTotalUsage = (TextView) v.findViewById(R.id.plug_total_usage_power);

		mTimerIcon = (ImageView) v.findViewById(R.id.plug_timer_icon);
		mTimerIcon.setOnClickListener(this);
		mTimerTitle = (TextView) v.findViewById(R.id.plug_timer_text);
		mTimer = (TextView) v.findViewById(R.id.plug_timer);

		mPlugNavView = v.findViewById(R.id.plug_nav_layout);
		mNextOne = (ImageView) v.findViewById(R.id.plug_next_one);
		mPreviousOne = (ImageView) v.findViewById(R.id.plug_prev_one);
	}

	private void showTimerStopDialog() {
		// "Continue" keeps the timer running, and the other button cancels it.
		final Dialog dialog = new Dialog(this, R.style.CustomDialog);

		dialog.setContentView(R.layout.custom_dialog);
		TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_message);

		txt_msg.setText(getString(R.string.plug_stop_timer_msg));

		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setText(R.string.continue_str);
		btn_yes.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
		btn_no.setText(R.string.tv_controller_function_10);
		btn_no.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// Zero seconds is the same value onClick reads as "no timer".
				mPlugManager.setTimer(mRoomHubUuid, mCurUuid, 0);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Pads picker values to two digits, e.g. 5 shows as "05".
	 */
	private NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
		@Override
		public String format(int value) {
			return String.format("%02d", value);
		}
	};

	private int mSetTimerSeconds;

	private void showTimerDialog() {
		final Dialog d = new Dialog(this, R.style.CustomNumberPickerDialog);

		d.setTitle(R.string.temperature);
		d.setContentView(R.layout.custom_number_picker_for_plug_dialog);

		Button btnCancel = (Button) d.findViewById(R.id.btn_cancel);
		Button btnOk = (Button) d.findViewById(R.id.btn_ok);

		final NumberPicker np_hour = (NumberPicker) d.findViewById(R.id.numberPicker_hour);
		final NumberPicker np_min = (NumberPicker) d.findViewById(R.id.numberPicker_min);

		// Hours range from 0 to 24 and minutes from 0 to 59, without wrapping, and the picker
		// starts at 01:00.
		np_hour.setMaxValue(24);
		np_hour.setMinValue(0);
		np_hour.setWrapSelectorWheel(false);
		np_hour.setValue(1);
		np_hour.setFormatter(formatter);

		np_min.setMaxValue(59);
		np_min.setMinValue(0);
		np_min.setWrapSelectorWheel(false);
		np_min.setValue(0);
		np_min.setFormatter(formatter);

		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				d.dismiss();
			}
		});
		btnOk.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {

				setupTimer(np_hour.getValue(), np_min.getValue());
				d.dismiss();
			}
		});
		d.show();
	}

	private void setupTimer(int hour, int min) {
		// E.g. 1 h 30 min gives 5400 s. A pick of 00:00 gives 0, so no command, toast or progress
		// is sent.
		mSetTimerSeconds = hour * 60 * 60 + min * 60;

		if (mSetTimerSeconds > 0) {
			mTimer.setText(String.format("%02d", hour) + ":" + String.format("%02d", min));

			// Rewrites the text just set, which is the same for whole minutes (5400 s shows
			// 01:30), and moves it to the running-timer margins.
			formatTimerLayout(mSetTimerSeconds);

			mPlugManager.setTimer(mRoomHubUuid, mCurUuid, mSetTimerSeconds);

			Toast.makeText(this, getString(R.string.plug_timer_hint, hour, min), Toast.LENGTH_SHORT).show();

			if (!isShowing()) {
				// Placed at the front of the queue like the power command, so it comes up before a
				// reply that may already be waiting.
				mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(103));
			}
		}
	}

	private void refreshAddDevices(PlugData newPlugData) {
		// Appends without a uuid check, then redraws the current plug so the "(i/n)" count and
		// arrows take in the new one.
		synchronized (mPlugList) {
			mPlugList.add(newPlugData);
		}

		refreshLayout(mPlugData);
	}
	
	/**
	 * Created with the activity, so messages are handled on the thread that built the views. 101
	 * adds a plug, and 103 raises the processing dialog.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_REFRESH_ADD_DEVICE:
				refreshAddDevices((PlugData) msg.obj);
				break;

			case 103:
				// Power or timer sent: up until the command's result dismisses it.
				showProgressDialog("", getString(R.string.processing_str));
				break;

			default:
				super.handleMessage(msg);
				break;
			}
		}
	};

}
