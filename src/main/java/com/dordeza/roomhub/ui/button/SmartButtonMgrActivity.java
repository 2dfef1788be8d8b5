/*
 * Lists the smart buttons known to the control device manager as type 80 in a GridView, and starts
 * BLE pairing of a new button from either add control. onCreate registers the activity as a
 * ControlDeviceChangeListener, and onDestroy unregisters it. Each add, remove or update callback
 * only packs the device into a Message for mHandler, so mList is changed solely in refreshList, on
 * the thread that created the activity. refreshUI switches between the grid and an empty "add
 * device" layout depending on whether mList has entries.
 */
package com.dordeza.roomhub.ui.button;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.control.button.ButtonManager;
import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceChangeListener;
import com.dordeza.roomhub.ui.AbstractRoomHubActivity;

import java.util.ArrayList;
import java.util.Collections;

public class SmartButtonMgrActivity extends AbstractRoomHubActivity implements
		View.OnClickListener, ControlDeviceChangeListener {

	public static final String KEY_DEVICE = "device";
	public static final String KEY_UPDATE_CONTENT_TYPE = "update_type";

	private ArrayList<ControlData> mList;
	private GridView mSmartButtonGv;
	private SmartButtonAdapter mAdapter;

	private View contentLayout;
	private View addNewLayout;

	private final int MESSAGE_ADD_DEVICE = 101;
	private final int MESSAGE_REMOVE_DEVICE = 102;
	private final int MESSAGE_UPDATE_DEVICE = 103;

	/**
	 * Linear search ignoring case, returning null when no uuid matches; the cast throws
	 * ClassCastException if the match is another ControlData subtype.
	 */
	private ButtonData getButtonData(String uuid) {
		for (ControlData d : mList) {
			if (d.getUuid().equalsIgnoreCase(uuid)) {
				return (ButtonData) d;
			}
		}
		return null;
	}

	/**
	 * notifyDataSetChanged makes the adapter re-read its data, and invalidateViews forces the
	 * visible cells to redraw.
	 */
	private void invalidateViews() {
		mAdapter.notifyDataSetChanged();
		mSmartButtonGv.invalidateViews();
	}

	// #. handle MESSAGE_ADD_DEVICE,MESSAGE_REMOVE_DEVICE,MESSAGE_UPDATE_DEVICE
	// in handler.
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_ADD_DEVICE:
			case MESSAGE_REMOVE_DEVICE:
			case MESSAGE_UPDATE_DEVICE:
				// All three message kinds share refreshList; add and remove messages carry no
				// update type, so getInt falls back to 0 for them.
				refreshList(msg.what, msg.getData().getParcelable(
						KEY_DEVICE), msg.getData().getInt(
						KEY_UPDATE_CONTENT_TYPE));
				break;
			default:
				super.handleMessage(msg);
			}
		}
	};

	// #. re-order device list and refresh the GridView
	private void refreshList(int message, ButtonData bd, int updateType) {
		// Only two cases change the list: a known uuid with a remove message is taken out, and an
		// unknown uuid with an add message is appended. An update, a duplicate add or the removal
		// of an unknown device leaves the membership alone but still re-sorts and redraws.
		ButtonData buttonDevice = getButtonData(bd.getUuid());
		if (buttonDevice != null) {
			if (message == MESSAGE_REMOVE_DEVICE) {
				synchronized (mList) {
					mList.remove(buttonDevice);
				}
			}
		} else {
			if (message == MESSAGE_ADD_DEVICE) {
				synchronized (mList) {
					mList.add(bd);
				}
			}
		}
		// The order comes from the elements' own compareTo.
		Collections.sort(mList);
		invalidateViews();
		// Runs after each change, so removing the last button swaps the grid for the add layout.
		refreshUI();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_button_list);
		LayoutInflater inflateLayout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflateLayout.inflate(R.layout.device_add_header, null);

		ActionBar actionBar = getActionBar();
		// The custom header replaces the default action bar title.
		actionBar.setCustomView(v);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);

		ImageView btnAdd = (ImageView) actionBar.getCustomView().findViewById(
				R.id.btn_add_electric);
		// This header button and the one in the empty layout both route to onClick.
		btnAdd.setOnClickListener(this);

		TextView txtTitle = (TextView) v.findViewById(R.id.txt_title);
		txtTitle.setText(R.string.smart_button_list);

		// #. register listener
		getControlDeviceManager().registerControlDeviceChangeListener(this);
		initLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getControlDeviceManager().unregisterControlDeviceChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add_dev:
		case R.id.btn_add_electric:
			// #. start BLE pairing of a new button
			ButtonManager btn_mgr = (ButtonManager) getControlDeviceManager()
					.getDeviceManager(80);
			btn_mgr.startBLEPairing();
			break;
		}
	}

	private void initLayout() {
		contentLayout = findViewById(R.id.contentLayout);
		addNewLayout = findViewById(R.id.ll_add_dev);
		mSmartButtonGv = (GridView) findViewById(R.id.smart_button_lst);
		// This list is handed to the adapter and is also the one that refreshList edits and
		// re-sorts.
		mList = getControlDeviceManager().getControlDeviceList(80);
		mAdapter = new SmartButtonAdapter(this, mList);
		mSmartButtonGv.setAdapter(mAdapter);
		ImageView btnAdd = (ImageView) addNewLayout
				.findViewById(R.id.btn_add_dev);
		btnAdd.setOnClickListener(this);
		// Sets the first visibility state before any callback arrives.
		refreshUI();
	}

	private void refreshUI() {
		if (mList.size() > 0) {
			contentLayout.setVisibility(View.VISIBLE);
			addNewLayout.setVisibility(View.GONE);
		} else {
			contentLayout.setVisibility(View.GONE);
			addNewLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void updateDevice(final int type, final ControlData device) {
		// The update type rides in the bundle next to the device and reaches refreshList as its
		// third argument.
		Message msg = new Message();
		msg.what = MESSAGE_UPDATE_DEVICE;

		Bundle bundle = new Bundle();
		bundle.putParcelable(SmartButtonMgrActivity.KEY_DEVICE, device);
		bundle.putInt(SmartButtonMgrActivity.KEY_UPDATE_CONTENT_TYPE, type);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}

	@Override
	public void addDeivce(final ControlData device) {
		Message msg = new Message();
		msg.what = MESSAGE_ADD_DEVICE;
		Bundle bundle = new Bundle();
		bundle.putParcelable(SmartButtonMgrActivity.KEY_DEVICE, device);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}

	@Override
	public void removeDevice(final ControlData device) {
		// The device is matched by uuid in refreshList, so the object passed here need not be the
		// instance already held in mList.
		Message msg = new Message();
		msg.what = MESSAGE_REMOVE_DEVICE;
		Bundle bundle = new Bundle();
		bundle.putParcelable(SmartButtonMgrActivity.KEY_DEVICE, device);
		msg.setData(bundle);
		mHandler.sendMessage(msg);
	}

}
