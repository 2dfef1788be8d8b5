/*
 * Binds a list of ControlData entries, each cast to ButtonData, into smart_button_item rows, and
 * routes each row's menu and setting taps to other screens or to an unregistration call. getView
 * reuses rows through ViewHolder, whose setItem picks the background, icons and title from the
 * button's function type: undefined, controller, or any other type, which is labelled as identity.
 * Tapping the menu icon builds a MenuDialog whose entries depend on that same type. menuClick then
 * maps the chosen position to an activity launch or to the delete confirmation. Confirming
 * deletion shows a progress dialog and calls unRegDeviceToCloud on a new thread, which dismisses
 * that dialog when the call returns.
 */
package com.dordeza.roomhub.ui.button;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.control.button.PolicyActionIdentityType;
import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.manager.ControlDeviceManager;
import com.dordeza.roomhub.ui.BLEPairingDefaultUserActivity;
import com.dordeza.roomhub.ui.BulbGroupController;
import com.dordeza.roomhub.ui.RoomHubApplication;
import com.dordeza.roomhub.utils.GlobalDef;
import com.dordeza.sls.device.FriendData;

import java.util.ArrayList;

public class SmartButtonAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Backing list; when it is null the adapter reports zero rows. Every entry must be a
	 * ButtonData, because getView casts it.
	 */
	private ArrayList<ControlData> mList;
	/**
	 * Assigned when a deletion is confirmed and dismissed by the worker thread; a second
	 * confirmation replaces the reference.
	 */
	private ProgressDialog mProgressDialog;
	
	private RoomHubManager mRoomHubManager;
	private AccountManager mAccountManager;
	private ControlDeviceManager mControlDeviceManager;
	

	/**
	 * Menu positions for defined buttons: the first entry opens the type's settings screen, the
	 * second the connect list, and the third deletion.
	 */
	protected static final int SMART_BTN_MENU1 = 0;
	protected static final int SMART_BTN_MENU2 = 1;
	protected static final int SMART_BTN_MENU3 = 2;
	
	/**
	 * Starts from the undefined-button menu and swaps in the appliance array for controllers, or
	 * the bpm array for every other defined type. MenuDialog already shows itself in its
	 * constructor, so the listener is attached after the dialog is visible.
	 */
	private void openMenu(final ButtonData buttonData) {
		String[] menu_array = mContext.getResources().getStringArray(
				R.array.smartbtn_menu_undefine);
		
		if( buttonData.getFunctionType() != ButtonData.FUNCTION_TYPE_UNDEFINED ) {
			if( buttonData.getFunctionType() == ButtonData.FUNCTION_TYPE_CONTROLLER ) {
				menu_array = mContext.getResources().getStringArray(
						R.array.smartbtn_menu_appliance);
			}else{
				menu_array = mContext.getResources().getStringArray(
						R.array.smartbtn_menu_bpm);
			}
		}
		final MenuDialog menu = new MenuDialog(mContext, buttonData, menu_array);
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				menuClick(position, buttonData);
				menu.dismiss();
			}
		});
	}
	
	/**
	 * For an undefined button only position 0 acts, by opening the delete confirmation. For
	 * defined types, positions outside 0 to 2 match no case and do nothing.
	 */
	private void menuClick(int position, final ButtonData buttonData) {
		if( buttonData.getFunctionType() == ButtonData.FUNCTION_TYPE_UNDEFINED  ) {
			//undefined smart button
			if( position == 0 ) {
				deleteDeviceDialog(position, buttonData);
			}
			
		}else{
			if( buttonData.getFunctionType() == ButtonData.FUNCTION_TYPE_CONTROLLER ) {
				switch( position ) {
					case SMART_BTN_MENU1:
						Intent intent = new Intent();
						intent.setClass(mContext, BulbGroupController.class);
						intent.putExtra("parent_page", GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST);
						intent.putExtra("uuid", buttonData.getRoomHubUuid());
						// The cast throws ClassCastException if this ButtonData instance is not
						// Parcelable.
						intent.putExtra("button_data", (Parcelable) buttonData);
						mContext.startActivity(intent);
						break;
					case SMART_BTN_MENU2:
						// Reuses the intent variable declared in the case above, because all case
						// labels share one switch scope and redeclaring it would not compile.
						intent = new Intent(mContext, SmartButtonConnectListActivity.class);
						intent.putExtra("parent_page", GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST);
						intent.putExtra("button_data", (Parcelable) buttonData);
						mContext.startActivity(intent);
						break;
					case SMART_BTN_MENU3:
						deleteDeviceDialog(position, buttonData);
						break;
				}			
			}else{
				switch( position ) {
				case SMART_BTN_MENU1:
					Intent intent = new Intent();
					intent.setClass(mContext, BLEPairingDefaultUserActivity.class);
					intent.putExtra("parent_page", GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST);
					// The asset uuid comes from the identity data, so any non-controller button
					// must return a PolicyActionIdentityType from getPolicyActionData or this cast
					// fails.
					intent.putExtra("asset_type", 20);
					intent.putExtra("asset_uuid", ((PolicyActionIdentityType) buttonData.getPolicyActionData()).getUuid());
					intent.putExtra("button_data", (Parcelable) buttonData);
					mContext.startActivity(intent);
					break;
				case SMART_BTN_MENU2:
					intent = new Intent(mContext, SmartButtonConnectListActivity.class);
					intent.putExtra("parent_page", GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST);
					intent.putExtra("button_data", (Parcelable) buttonData);
					mContext.startActivity(intent);
					break;
				case SMART_BTN_MENU3:
					deleteDeviceDialog(position, buttonData);
					break;
				}
			}
		}
	}
	
	/**
	 * Builds a custom confirmation dialog; the no button only closes it, and only the yes button
	 * starts unregistration.
	 */
	private void deleteDeviceDialog(int pos, final ButtonData buttonData) {
		final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.custom_delete_dialog);

        TextView txt = (TextView) dialog.findViewById(R.id.txt_message);
        txt.setText(R.string.smart_button_delete_confirm_msg);

        Button btn_no = (Button)dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

        Button btn_yes = (Button)dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The progress dialog is created on the UI thread before the worker starts, so
				// mProgressDialog already holds it when the thread dismisses it.
				mProgressDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.process_str));
				Thread thread = new Thread() {
					@Override
					public void run() {
						// The cloud call runs off the UI thread with the button's uuid, and this
						// adapter's list is not changed here.
						mControlDeviceManager.unRegDeviceToCloud(80, buttonData.getUuid() );
						mProgressDialog.dismiss();
					}
				};
				thread.start();
			}
		});
        dialog.show();
	}
	
	
	/**
	 * All three managers come from the application context, so it must be a RoomHubApplication or
	 * these casts throw.
	 */
	public SmartButtonAdapter(Context context, ArrayList<ControlData> list) {
		mContext = context;
		mList = list;
		mRoomHubManager = ((RoomHubApplication) mContext
				.getApplicationContext()).getRoomHubManager();
		mAccountManager = ((RoomHubApplication) mContext
				.getApplicationContext()).getAccountManager();
		mControlDeviceManager = ((RoomHubApplication) mContext
				.getApplicationContext()).getControlDeviceManager();
	}

	@Override
	public int getCount() {
		// A null list counts as empty instead of throwing.
		return (mList != null) ? mList.size() : 0;
	}

	@Override
	public ControlData getItem(int position) {
		// Returns null when the list is null; with a list present, an out-of-range position throws
		// from ArrayList.get.
		return (mList != null) ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Row ids are simply positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Child views are looked up only for a new row. A recycled row carries its ViewHolder in
		// the tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.smart_button_item, parent,
					false);
			holder = new ViewHolder();

			holder.contentView = convertView.findViewById(R.id.smart_button_item_layout);
			holder.undefinedLayout = convertView.findViewById(R.id.smartbtn_undefined_type_layout);
			holder.controlLayout = convertView.findViewById(R.id.smartbtn_type_layout);
			holder.setting = (Button)convertView.findViewById(R.id.smartbtn_setting);
			
			holder.titleIcon = (ImageView) convertView
					.findViewById(R.id.smartbtn_title_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.smartbtn_title);
			holder.functionType = (TextView) convertView.findViewById(R.id.smartbtn_funtion_type);
			holder.smartButton = (ImageView)convertView.findViewById(R.id.smartbtn_icon);
			holder.controlButton = (ImageView) convertView
					.findViewById(R.id.smartbtn_control_btn);
			holder.menu = (ImageView) convertView
					.findViewById(R.id.smartbtn_item_menu);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every list entry must be a ButtonData, or this cast fails.
		final ButtonData buttonData = (ButtonData) getItem(position);

		holder.setItem( buttonData);
		// Listeners are set again on every bind, so a recycled row acts on its current item rather
		// than the one it showed before.
		holder.menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openMenu(buttonData);
			}
		});
		
		holder.setting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, SmartButtonConnectListActivity.class);
				intent.putExtra("parent_page", GlobalDef.PARENT_PAGE.SMART_BUTTON_LIST);
				intent.putExtra("button_data", (Parcelable) buttonData);
				mContext.startActivity(intent);		
			}
		});

		return convertView;
	}

	private class ViewHolder {
		View contentView;
		View undefinedLayout;
		View controlLayout;
		ImageView titleIcon;
		TextView title;
		TextView functionType;
		ImageView smartButton;
		ImageView controlButton;
		ImageView menu;
		Button setting;
		
		/**
		 * Index 0 is used for controllers and undefined buttons, and index 1 for every other type.
		 */
		final int[] itemBackgroundRes = {
			R.drawable.img_appliancesbutton_bg, R.drawable.img_bpmbutton_bg
		};
		final int[] itemTitleIconRes = {
			R.drawable.icon_appliance_active, R.drawable.icon_healthcare_active,
		};
		final int[] itemSmartButtonRes = {
			R.drawable.smartbtn_battery_lv_1, R.drawable.smartbtn_battery_lv_2,
			R.drawable.smartbtn_battery_lv_3, R.drawable.smartbtn_battery_lv_4,
			R.drawable.smartbtn_battery_lv_5,
		};
		final int[] itemControlButtonRes = {
			R.drawable.icon_bulb_min, R.drawable.icon_bpm_min,
		};
		
		
		/**
		 * Controllers take the room hub name as their title. Other types show bp_share_data filled
		 * with the owner's nickname, or an empty title when the owner is not a known friend.
		 */
		private String getTitle( ButtonData buttonData ) {
			String ret ="";
			if( buttonData.getFunctionType() == ButtonData.FUNCTION_TYPE_CONTROLLER ) {
				ret = getRoomHubName(buttonData);
				
			}else{
				PolicyActionIdentityType identity = (PolicyActionIdentityType)buttonData.getPolicyActionData();
				FriendData friend = mAccountManager.getFriendDataByUserId(identity.getOwnerId());
				if( friend != null ) {
					ret = mContext.getString(R.string.bp_share_data, friend.getNickName());
				}
			}
			return ret;
		}
		
		/**
		 * Falls back to the device name when the hub is unknown or its name is empty. For example,
		 * a hub uuid the manager cannot find yields getDeviceName().
		 */
		private String getRoomHubName(ButtonData buttonData) {
			String ret = "";
			RoomHubData roomHubData = mRoomHubManager.getRoomHubDataByUuid(buttonData.getRoomHubUuid());
			
			if( roomHubData != null ) {
				ret = roomHubData.getName();
			}
			if( TextUtils.isEmpty(ret) ) {
				ret = buttonData.getDeviceName();
			}
			
			return ret;
		}
		
		public void setItem( ButtonData buttonData ) {
			int type = buttonData.getFunctionType();
			
			// Undefined buttons get the warning icon and the not-set text on the appliance
			// background.
			if( type == ButtonData.FUNCTION_TYPE_UNDEFINED ) {
				//undefined smart button
				contentView.setBackgroundResource(itemBackgroundRes[0]);
				titleIcon.setImageResource(R.drawable.icon_warning_min);
				title.setText(R.string.smart_button_not_set);
				
				undefinedLayout.setVisibility(View.VISIBLE);
				controlLayout.setVisibility(View.GONE);
			}else{
				// Visibility is set in both branches because a recycled row may have shown the
				// other kind of button.
				undefinedLayout.setVisibility(View.GONE);
				controlLayout.setVisibility(View.VISIBLE);

				title.setText(getTitle(buttonData));
				functionType.setText(type == ButtonData.FUNCTION_TYPE_CONTROLLER ? R.string.smart_button_type_control :
					R.string.smart_button_type_identity);
				
				contentView.setBackgroundResource(
					(type == ButtonData.FUNCTION_TYPE_CONTROLLER ? itemBackgroundRes[0] : itemBackgroundRes[1]));
				titleIcon.setImageResource(
					(type == ButtonData.FUNCTION_TYPE_CONTROLLER ? itemTitleIconRes[0] : itemTitleIconRes[1]));
				controlButton.setImageResource(
					(type == ButtonData.FUNCTION_TYPE_CONTROLLER ? itemControlButtonRes[0] : itemControlButtonRes[1]));
			}
		}
	}

	/**
	 * Builder that creates and shows its AlertDialog inside the constructor; callers then use
	 * setOnItemClickListener and dismiss on the same instance.
	 */
	private class MenuDialog extends AlertDialog.Builder {

		private static final String TAG = "HealthDeviceMenuDialog";
		private Context mContext;
		private ButtonData mButtonData;
		private ListView lv;
		private ArrayAdapter<String> listAdapter;
		private AlertDialog mAlert;

		public MenuDialog(Context context, ButtonData buttonData,
				String[] menu_list) {
			super(context);

			mContext = context;
			mButtonData = buttonData;
			LayoutInflater inflater = LayoutInflater.from(context);
			final View dialog_layout = inflater.inflate(
					R.layout.roomhub_menu_dialog, null);
			this.setView(dialog_layout);

			Log.d(TAG, "SmartButtonMenuDialog uuid=" + mButtonData.getUuid());

			lv = (ListView) dialog_layout.findViewById(R.id.popup_listview);
			listAdapter = new ArrayAdapter<String>(mContext,
					R.layout.roomhub_menu_item, menu_list);
			lv.setDividerHeight(1);
			lv.setAdapter(listAdapter);

			// create() follows setView so the list layout is part of the dialog; setView with zero
			// spacing then removes the default padding around it.
			mAlert = this.create();
			mAlert.setView(dialog_layout, 0, 0, 0, 0);
			// The window type is set before show(). The system alert type lets the dialog appear
			// above other windows and needs the matching overlay permission.
			mAlert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			mAlert.show();
		}

		public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
			lv.setOnItemClickListener(listener);
		}

		/**
		 * Closes the shown AlertDialog, since the builder itself has no dismiss.
		 */
		public void dismiss() {
			mAlert.dismiss();
		}
	}
}
