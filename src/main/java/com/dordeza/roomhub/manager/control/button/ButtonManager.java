/*
 * Tracks smart-button devices and their policies. Add, remove and update requests are queued as
 * messages to one background handler, which runs them in order. It keeps a list of ButtonData
 * unique by uuid, fetches or parses each button's policy, and then tells the registered listeners.
 * Policy JSON is unwrapped in stages with Gson, from PolicyData to InnerPolicyData to an IFTTT
 * action pack, and each action becomes controller or identity data on the ButtonData. startup must
 * run before any policy is parsed, because it creates the Gson instance.
 */
package com.dordeza.roomhub.manager.control.button;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordeza.roomhub.R;
import com.dordeza.roomhub.blepair.BLEControllerCallback;
import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.blepair.BLEPairReqPack;
import com.dordeza.roomhub.blepair.ScanAssetResult;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.PolicyUtils;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceChangeListener;
import com.dordeza.roomhub.manager.control.listener.ControlDeviceUpdateType;
import com.dordeza.roomhub.manager.control.manager.ControlDeviceBaseManager;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.BLEPairDef;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.cloudapi.CloudApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.button.ButtonPolicyReqPack;
import com.dordeza.sls.pack.button.ButtonPolicyResPack;
import com.dordeza.sls.pack.button.InnerPolicyData;
import com.dordeza.sls.pack.button.PolicyAction;
import com.dordeza.sls.pack.button.PolicyData;
import com.dordeza.sls.pack.button.PolicyUpdateResPack;
import com.dordeza.sls.pack.device.ModifyDeviceNameReqPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceReqPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceResPack;
import com.dordeza.sls.pack.ifttt.IFTTTAction;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;
import com.dordeza.sls.pack.ifttt.IdentityPack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ButtonManager extends ControlDeviceBaseManager {

	/**
	 * Bundle keys for update messages, which carry the device, the update content type and the
	 * response pack.
	 */
	public static final String KEY_DEVICE = "device";
	public static final String KEY_UPDATE_CONTENT_TYPE = "update_type";
	public static final String KEY_UPDATE_PACK = "update_pack";
    public static final String KEY_CONTENT_INFO = "content_info";

	private final String TAG = ButtonManager.class.getSimpleName();
	
	/**
	 * Known buttons, kept unique by case-insensitive uuid in updateList. getButtonList hands out
	 * this list itself, not a copy.
	 */
	private ArrayList<ButtonData> mList = new ArrayList<ButtonData>();
	private AccountManager mAccountManager;
	/**
	 * As a HashSet it keeps a listener registered twice as a single entry. Registering,
	 * unregistering and notifying all synchronize on this manager.
	 */
	private HashSet<ControlDeviceChangeListener> controlDeviceChangeListeners = new HashSet<ControlDeviceChangeListener>();
	
	/**
	 * Message codes that BackgroundHandler dispatches on.
	 */
	private final int MESSAGE_ADD_DEVICE = 100;
	private final int MESSAGE_REMOVE_DEVICE = 101;
	private final int MESSAGE_UPDATE_DEVICE = 102;
	private final int MESSAGE_UPDATE_POLICY = 103;
	
	private final int MESSAGE_PARSE_POLICY = 201;	
	
	/**
	 * Return codes of both parsePolicy methods. Only DONE triggers the update callback.
	 */
	private final int PARSE_POLICY_DONE = 0;	
	private final int PARSE_POLICY_FAIL = -1;	
	
	private Gson gson;
	
	private static enum UPDATE_ACTION {
		ADD,
		REMOVE,
		UPDATE
	}
	
	/**
	 * The handler is bound to the inherited background thread's looper, so every queued message
	 * runs there, one at a time, in the order it was sent.
	 */
	public ButtonManager(Context context, MiddlewareApi middlewareApi) {
		super(context, middlewareApi, 80,"ButtonManager", R.string.smart_button_title, R.drawable.btn_smartbutton_normal);
		mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());
	}

	@Override
	public void startup() {
		Log.d(TAG, "startup");		
		gson = new GsonBuilder().create();
		mAccountManager = ((RoomHubService)mContext).getAccountManager();
	}

	@Override
	public void terminate() {
		mBackgroundThread.quit();
	}
	
	@Override
	public ControlData newControlData(RoomHubDevice rhd) {		
		return new ButtonData(rhd);
	}	

	/**
	 * Turns one asset-method action into a PolicyAction and appends it. Consecutive controller
	 * actions therefore build up one list. If Gson yields null, for example for a null action
	 * string, bd stays unchanged.
	 */
	private void setCommandPack(ButtonData bd, IFTTTAction action){
		PolicyAction command = gson.fromJson(action.getAction(), PolicyAction.class);
    	if(command != null){
    		// Start a new control type list when no data or data of another type is held.
    		if(bd.mPolicyActionData == null){
    			bd.mPolicyActionData = new PolicyActionControlType();
    		}
    		
    		if(bd.getPolicyActionData().getType() != ButtonData.FUNCTION_TYPE_CONTROLLER){
    			bd.mPolicyActionData = new PolicyActionControlType();
    		}
    		PolicyActionControlType policyActionData = (PolicyActionControlType)bd.mPolicyActionData;
    		policyActionData.getPolicyActions().add(command);
    	}
	}	
    
	/**
	 * Keeps only one identity: a later identity action overwrites the owner id and uuid of the
	 * earlier one.
	 */
	private void setIdentity(ButtonData bd, IFTTTAction action){
		IdentityPack identity = gson.fromJson(action.getAction(), IdentityPack.class);
    	if(identity != null){
    		// Start a new identity type when no data or data of another type is held.
    		if(bd.mPolicyActionData == null){
    			bd.mPolicyActionData = new PolicyActionIdentityType();
    		}
    		
    		if(bd.getPolicyActionData().getType() != ButtonData.FUNCTION_TYPE_IDENTIFY){
    			bd.mPolicyActionData = new PolicyActionIdentityType();
    		}
    		PolicyActionIdentityType policyActionData = (PolicyActionIdentityType)bd.mPolicyActionData;
    		policyActionData.setOwnerId(identity.getOwnerID());
    		policyActionData.setUuid(identity.getUuid());
    	}		
	}
	
	/**
	 * Applies a pushed policy change to the matching button in mList. The button is found by the
	 * uuid inside the inner policy, and the change type decides the step: add parses into it, del
	 * clears it, modify clears and then parses. Any other type string, or an unknown uuid, returns
	 * FAIL without touching any button.
	 */
	private int parsePolicy(PolicyUpdateResPack policyResPack){
		
		int result = PARSE_POLICY_FAIL;
		
		ButtonData bd = null;
		
		if(policyResPack.getDevicePolicy() != null){
			// policy type:add/del/modify
			String type = policyResPack.getType();
			// Only the first entry is read, both here and in the overloaded parse.
			PolicyData policyData = policyResPack.getDevicePolicy().get(0);
			InnerPolicyData innerPolicy = gson.fromJson(policyData.getPolicy(), InnerPolicyData.class);
			if(innerPolicy != null && innerPolicy.getPolicy() != null){
				bd = getButtonDataByUuid(innerPolicy.getUuid());
				if(bd == null){
					log("parsePolicy ButtonData is not found by uuid=" + innerPolicy.getUuid());
					return result;
				}
				
				// The overloaded parse drops the held actions itself, so an add over an existing
				// policy replaces its actions.
				if(type.equalsIgnoreCase("add")){
					result = parsePolicy(bd, policyResPack.getDevicePolicy());
				}else if(type.equalsIgnoreCase("del")){
					// After clearing, hasPolicy is false and the index is null.
					bd.clearPolicy();
					result = PARSE_POLICY_DONE;
				}else if(type.equalsIgnoreCase("modify")){
					// A mismatched index is only logged. The parse below stores the new index
					// anyway, in place of the old policy.
					if(!innerPolicy.getIndex().equalsIgnoreCase(bd.getPoloicyIndex())){
						log("parsePolicy policy index is not matched! " + "original:" + bd.getPoloicyIndex() + ",modify index:" + innerPolicy.getIndex());
					}
					// Clearing first means a modified policy with no actions leaves the function
					// type UNDEFINED instead of keeping the old one.
					bd.clearPolicy();
					result = parsePolicy(bd, policyResPack.getDevicePolicy());
				}
			}
			
			// Failed parses are silent: listeners of the update callback hear only successful
			// changes.
			if(result == PARSE_POLICY_DONE){
				if (mUpdateNotifyCallback != null) {
					mUpdateNotifyCallback.onResult(ErrorKey.Success, bd);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Fills bd from the first policy entry. It stores the index, drops the actions held before,
	 * then applies the actions in order, so the function type ends up as that of the last action.
	 * Returns FAIL for a null or empty list or a missing inner policy.
	 */
	private int parsePolicy(ButtonData bd,  ArrayList<PolicyData> devicePolicy){
		int result = PARSE_POLICY_DONE;
		ArrayList<IFTTTAction> actions;
		
		if(bd == null || devicePolicy == null){
			return PARSE_POLICY_FAIL;
		}
		
		if(devicePolicy.size() == 0){
			return PARSE_POLICY_FAIL;
		}
		
		PolicyData policyData = devicePolicy.get(0);
		InnerPolicyData innerPolicy = gson.fromJson(policyData.getPolicy(), InnerPolicyData.class);
		if(innerPolicy != null && innerPolicy.getPolicy() != null){
			bd.setPoloicyIndex(innerPolicy.getIndex());
			// Nulling the data makes the setters below start afresh, so the first controller
			// action creates a new list instead of appending to the old one.
			bd.mPolicyActionData = null;
			log("parsePolicy index=" + bd.getPoloicyIndex());
			IFTTTPackWithIndex actionPack = gson.fromJson(innerPolicy.getPolicy(), IFTTTPackWithIndex.class);
			actions = actionPack.getAction();
			// With no action list, the new index is stored but the data stays null, so hasPolicy
			// returns false.
			if(actions != null){
				// Example: actions [asset method A, identity B]. A creates a control list holding
				// A, then B switches the type to IDENTIFY and replaces that list with identity
				// data, so A is lost.
				for(IFTTTAction action:actions){
					// An asset method is a control action, anything else an identity.
    				bd.setFunctionType(action.getActionType() == PolicyUtils.ACTION_TYPE_ASSET_METHOD?ButtonData.FUNCTION_TYPE_CONTROLLER:ButtonData.FUNCTION_TYPE_IDENTIFY);
    				if(bd.getFunctionType() == ButtonData.FUNCTION_TYPE_CONTROLLER){
    					setCommandPack(bd, action);
    				}else{
    					setIdentity(bd, action);
    				}
				}
			}
		}else{
			result = PARSE_POLICY_FAIL;
		}		
		
		return result;		
	}
	
	/**
	 * Fetches the whole policy of one button on the calling (background) thread. A null response
	 * or a non-success status leaves bd as it was, and a parse failure is ignored.
	 */
	private void getButtonPolicy(ButtonData bd){
		ButtonPolicyResPack resPack = CloudApi.getInstance().getButtonPolicy(bd.getUuid());
		if(resPack != null){
			if(resPack.getStatus_code() == ErrorKey.Success){
				parsePolicy(bd, resPack.getDevicePolicy());
			}
		}
	}
	
	/**
	 * This call and the three below run on the caller's thread and return the cloud status code,
	 * or the matching failure key when no response comes back. None of them touches mList or any
	 * ButtonData.
	 */
	public int AddButtonPolicy(ButtonPolicyReqPack reqPack){
		int result = ErrorKey.BUTTON_ADD_IFTTT_FAILURE;
		ButtonPolicyResPack resPack = CloudApi.getInstance().addButtonPolicy(reqPack);
		if(resPack != null){
			result = resPack.getStatus_code();
		}		
		return result;
	}
	
	public int ModifyButtonPolicy(ButtonPolicyReqPack reqPack, String index){
		int result = ErrorKey.BUTTON_MODIFY_IFTTT_FAILURE;
		ButtonPolicyResPack resPack = CloudApi.getInstance().modifyButtonPolicy(reqPack, index);
		if(resPack != null){
			result = resPack.getStatus_code();
		}		
		return result;
	}
	
	public int DelButtonPolicyByButtonUuid(String uuid){
		int result = ErrorKey.BUTTON_REMOVE_IFTTT_FAILURE;
		BaseResPack resPack = CloudApi.getInstance().DelButtonPolicyByButtonUuid(uuid);
		if(resPack != null){
			result = resPack.getStatus_code();
		}		
		return result;
	}
	
	public int DelButtonPolicyByPolicyIndex(String index){
		int result = ErrorKey.BUTTON_REMOVE_IFTTT_FAILURE;
		BaseResPack resPack = CloudApi.getInstance().DelButtonPolicyByPolicyIndex(index);
		if(resPack != null){
			result = resPack.getStatus_code();
		}		
		return result;
	}
		
	public synchronized int registerControlDeviceChangeListener(ControlDeviceChangeListener listener) {
		controlDeviceChangeListeners.add(listener);
		return ErrorKey.Success;
	}

	public synchronized int unregisterControlDeviceChangeListener(ControlDeviceChangeListener listener) {
		controlDeviceChangeListeners.remove(listener);
		return ErrorKey.Success;
	}

	/**
	 * Callback used by the pairing flow started in startBLEPairing, which reports status codes
	 * back for each pairing step.
	 */
	private BLEControllerCallback mBLECallback = new BLEControllerCallback() {

		@Override
		public int onAdd(BLEPairDef.ADD_STEP step, ScanAssetResult result) {
			int statusCode = ErrorKey.Success;
			switch(step) {
			// Asks the room hub named in the scan result to add the scanned asset, and returns the
			// status that hub responds with.
			case ADD_ASSET:
				RoomHubData rhd = ((RoomHubService)mContext).getRoomHubManager().getRoomHubDataByUuid(result.getRoomHubUuid());
				if(rhd != null) {
					String assetUuid = result.getScanAsset().getUuid();
					int assetType = result.getScanAsset().getAssetType();
					AddHomeApplianceReqPack addReqPack = new AddHomeApplianceReqPack();
					addReqPack.setAssetUuid(assetUuid);
					addReqPack.setAssetType(assetType);
					addReqPack.setConnectionType(1);
					AddHomeApplianceResPack addResPack = rhd.getRoomHubDevice().addHomeAppliance(addReqPack);
					if(addResPack!=null) statusCode = addResPack.getStatus_code();
				}
				break;
			// Registration with the cloud is handed to the control device manager.
			case REG_TO_CLOUD:
				statusCode = ((RoomHubService)mContext).getControlDeviceManager().regDeviceToCloud(result.getRoomHubUuid(), result.getScanAsset());
				break;
			default:
				break;
			}
			return statusCode;
		}

		@Override
		public int onRename(String rhUuid, String assetUuid, String newName) {
			ModifyDeviceNameReqPack req = new ModifyDeviceNameReqPack();
			req.setDeviceName(newName);
			BaseResPack renameResPack = CloudApi.getInstance().ModifyDeviceName(assetUuid, req);
			return renameResPack != null ? renameResPack.getStatus_code() : ErrorKey.BLE_PAIR_RENAME_FAILURE;
		}

		@Override
		public int onRemove(String rhUuid, String assetUuid, int assetType) {
			return ((RoomHubService)mContext).getControlDeviceManager().unRegDeviceToCloud(assetType, assetUuid);
		}
	};


	/**
	 * Builds a pairing request with no room hub uuid and this manager's asset type. It takes the
	 * name prefix and expire time from resources and attaches mBLECallback so the controller
	 * reports back through it, then starts the controller with it.
	 */
	public void startBLEPairing() {
		BLEPairReqPack req = new BLEPairReqPack();
		req.setRoomHubUuid(null);
		req.setCatetory(5);
		req.setAssetType(mType);
		req.setPrefixName(mContext.getResources().getString(R.string.config_ble_pair_prefix_name));
		req.setExpireTime(mContext.getResources().getInteger(R.integer.config_ble_pair_expire_time));
		req.setCallback(mBLECallback);
		req.setShowRename(false);
		req.setAssetName(mContext.getString(R.string.smart_button_title));
		req.setAssetIcon(R.drawable.img_smartbtn_press_btn);
		req.setBottomHint(mContext.getString(R.string.ble_pairing_smartbtn_main_desc));
		req.setUseDefault(true);
		req.setShowDefaultUser(false);
			
		BLEPairController controller = ((RoomHubService)mContext).getBLEController();
		controller.init(req);
	}

	public ArrayList<ButtonData> getButtonList() {
		return mList;
	}
	
	/**
	 * Linear search with a case-insensitive uuid match. It returns the first match, or null when
	 * none is found.
	 */
	private ButtonData getButtonDataByUuid(String uuid){
		ButtonData target = null;
		for(ButtonData data:mList){
			if(data.getUuid().equalsIgnoreCase(uuid)){
				target = data;
				break;
			}
		}
		
		return target;
	}
	
    /**
     * Runs under the list lock. An ADD is skipped when a button with the same uuid is already
     * listed, so repeated add messages do not create duplicates.
     */
    private void updateList(UPDATE_ACTION action, ButtonData device) {
        synchronized(mList) {
            if(action == UPDATE_ACTION.ADD) {
                if(getButtonDataByUuid(device.getUuid())==null)
                    mList.add(device);
            } else if(action == UPDATE_ACTION.REMOVE) {
                if(getButtonDataByUuid(device.getUuid())!=null)
                    mList.remove(device);
            }
        }
    }	
	
	/**
	 * Lets the base class handle the callback, then queues the same device for background
	 * handling.
	 */
	@Override
	protected void addDevice(ControlData device, NotifyCallback callback) {
		super.addDevice(device, callback);
		addDeivce(device);
	}

	@Override
	public void addDeivce(ControlData device) {
		mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_ADD_DEVICE, device));
	}

	@Override
	public void removeDevice(ControlData device) {
		mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MESSAGE_REMOVE_DEVICE, device));
	}

    @Override
    protected void updateDevice(int contentType, ControlData device, BaseResPack resPack, NotifyCallback callback) {
    	// This queues one update message, with the response pack.
    	super.updateDevice(contentType, device, resPack, callback);
		Message msg = new Message();
		msg.what = MESSAGE_UPDATE_DEVICE;
		Bundle b = new Bundle();
    	b.putParcelable(KEY_DEVICE, device);
    	b.putInt(KEY_UPDATE_CONTENT_TYPE, contentType);
    	// For a DEVICE_POLICY update this pack must be a PolicyUpdateResPack, because
    	// handleUpdatePolicy casts it to that type.
    	b.putParcelable(KEY_UPDATE_PACK, resPack);
		msg.setData(b);
    	mBackgroundHandler.sendMessage(msg);
    }
    
	@Override
	public void updateDevice(int contentType, ControlData device) {
		Message msg = new Message();
		msg.what = MESSAGE_UPDATE_DEVICE;
		Bundle b = new Bundle();
    	b.putParcelable(KEY_DEVICE, device);
    	b.putInt(KEY_UPDATE_CONTENT_TYPE, contentType);
		msg.setData(b);
		mBackgroundHandler.sendMessage(msg);
	}
	
    /**
     * The policy is fetched first, so both the add callback and the listeners see the button with
     * its policy already filled in.
     */
    private void handleAddDevice(ButtonData buttonData) {
        getButtonPolicy(buttonData);
        if (mAddNotifyCallback != null) {
        	mAddNotifyCallback.onResult(ErrorKey.Success, buttonData);
        }
        updateList(UPDATE_ACTION.ADD, buttonData);
        notifyAddListeners(buttonData);
    }

    private void handleRemoveDevice(ButtonData buttonData) {
        updateList(UPDATE_ACTION.REMOVE, buttonData);
        notifyRemoveListeners(buttonData);
    }    
    
    /**
     * Listeners are notified for every update type, including when the policy parse failed or was
     * skipped.
     */
    private void handleUpdateDevice(ButtonData buttonData, int updateType, BaseResPack resPack) {
    	if (updateType == ControlDeviceUpdateType.DEVICE_POLICY) {
    		handleUpdatePolicy(resPack);
    	} else {
    		updateList(UPDATE_ACTION.UPDATE, buttonData);
    	}
    	notifyUpdateListeners(updateType, buttonData);
    }
    
    private void handleUpdatePolicy(BaseResPack resPack) {
    	// A null pack or a non-success status is ignored.
    	if (resPack != null) {
    		if (resPack.getStatus_code() == ErrorKey.Success) {
    			parsePolicy((PolicyUpdateResPack)resPack);
    		}
    	}
    }
	
    private synchronized void notifyAddListeners(ButtonData bd) {
        Iterator<ControlDeviceChangeListener> iter = controlDeviceChangeListeners.iterator();
        while (iter.hasNext()) {
            ControlDeviceChangeListener listener = iter.next();
            listener.addDeivce(bd);
        }
    }

    private synchronized void notifyRemoveListeners(ButtonData bd) {
        Iterator<ControlDeviceChangeListener> iter = controlDeviceChangeListeners.iterator();
        while (iter.hasNext()) {
            ControlDeviceChangeListener listener = iter.next();
            listener.removeDevice(bd);
        }
    }

    private synchronized void notifyUpdateListeners(int contentType, ButtonData bd) {
        Iterator<ControlDeviceChangeListener> iter = controlDeviceChangeListeners.iterator();
        while (iter.hasNext()) {
            ControlDeviceChangeListener listener = iter.next();
            listener.updateDevice(contentType, bd);
        }
    }	
    
	/**
	 * Runs on the background looper, so all handle* methods run serially on one thread. Add and
	 * remove read msg.obj, while the update messages read their Bundle. Unknown codes go to the
	 * base handler.
	 */
	private final class BackgroundHandler extends Handler {

		public BackgroundHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {	
			switch (msg.what) {
			case MESSAGE_ADD_DEVICE:
	        	handleAddDevice((ButtonData) msg.obj);
	            break;					
			case MESSAGE_REMOVE_DEVICE:
				handleRemoveDevice((ButtonData) msg.obj);
				break;
			case MESSAGE_UPDATE_DEVICE:
				ButtonData device = (ButtonData)msg.getData().getParcelable(KEY_DEVICE);
			    handleUpdateDevice(device, msg.getData().getInt(KEY_UPDATE_CONTENT_TYPE), (BaseResPack)msg.getData().getParcelable(KEY_UPDATE_PACK));
				break;
			case MESSAGE_UPDATE_POLICY:
				handleUpdatePolicy((BaseResPack)msg.getData().getParcelable(KEY_UPDATE_PACK));
		    	break;
				
			default:
				super.handleMessage(msg);
			}

		}
	}
	
	private void log(String str){
		Log.d(TAG, str);
	}
}
