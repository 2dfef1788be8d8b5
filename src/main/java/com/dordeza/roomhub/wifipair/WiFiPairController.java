/*
 * Runs one pairing session that brings a Wi-Fi device onto a room hub's network and records it as
 * an asset of that hub. init registers this object with the middleware, asset and device managers
 * and fetches the hub's current Wi-Fi settings on a background thread. scanAsset then runs an
 * onboarding scan, and the matching access points reach WiFiPairChangeListener objects through
 * onScanAssetResult. AddWiFiDevice schedules onboarding once those settings are known; the
 * onboarding and device callbacks pick out a device UUID, wait for the hub to see it, set its
 * asset info and name, and report onAddResult. Two handlers share the session fields: this one
 * orders scan and add messages, and mOBHandler runs onboarding steps and 60-second timeouts.
 */
package com.dordeza.roomhub.wifipair;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.listener.AnyAllJyonDeviceListener;
import com.dordeza.roomhub.listener.OnBoardingScanStateChangedListener;
import com.dordeza.roomhub.listener.OnBoardingStateChangedListener;
import com.dordeza.roomhub.manager.OnBoardee;
import com.dordeza.roomhub.manager.OnBoardingManager;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.ui.WiFiPairingActivity;
import com.dordeza.roomhub.utils.GlobalDef;
import com.dordeza.roomhub.utils.PreferenceEditor;
import com.dordeza.roomhub.utils.WiFiPairDef;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.AnyAlljoynDevice;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.device.ScanAsset;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.AcFailRecoverResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.DeviceInfoChangePack;
import com.dordeza.sls.pack.homeAppliance.FirmwareUpdateStateResPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoReqPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetProfileReqPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;
import com.dordeza.sls.pack.roomhub.GetCurrentConnectedWiFiReqPack;
import com.dordeza.sls.pack.roomhub.GetCurrentConnectedWiFiResPack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.alljoyn.onboarding.sdk.OnboardingManager;
import org.alljoyn.onboarding.sdk.WiFiNetwork;

/**
 * Acts as a Handler on the Looper given to the constructor. Callbacks such as ScanAssetResult and
 * addAsset only post messages, so their work runs one at a time on that looper, in order with the
 * scan and add timeouts.
 */
public class WiFiPairController extends Handler 
						 implements HomeApplianceSignalListener, AssetListener, OnBoardingStateChangedListener,OnBoardingScanStateChangedListener,AnyAllJyonDeviceListener{
	
	private final String TAG = WiFiPairController.class.getSimpleName();
    /**
     * Gates log(); the direct Log calls elsewhere write whatever its value.
     */
    private boolean DEBUG = true;
	
	/**
	 * Request of the current session; null before init and after finish, and several methods check
	 * it to tell whether a session is live.
	 */
	private WiFiPairReqPack mWiFiPairData;
	private Context mContext;
    private MiddlewareApi mApi;

    /**
     * Set by doScanAsset, and the start-onboarding step calls it, so scanAsset must have run
     * before AddWiFiDevice.
     */
    private OnBoardingManager mOBManager;

	// WiFi pair
    private LinkedHashSet<WiFiPairChangeListener> mListener = new LinkedHashSet<WiFiPairChangeListener>();
    /**
     * Room hubs whose scan replies are still awaited; handleScanAssetResult removes each hub as it
     * replies and ends the scan when the list is empty, and the scan timeout clears it.
     */
    private ArrayList<RoomHubData> mRoomHubDataList = new ArrayList<RoomHubData>();
    /**
     * Assets found in the current scan, deduplicated by asset UUID in addToScanList and cleared by
     * doScanAsset; listeners receive this same list object, not a copy.
     */
    private ArrayList<ScanWiFiAssetResult> mScanAssetList = new ArrayList<ScanWiFiAssetResult>();
    /**
     * Assets being added, looked up by asset UUID in handleAddAsset and addAsset; addAsset ignores
     * events for UUIDs not in this map.
     */
    private HashMap<String, ScanWiFiAssetResult> mAddAssetList = new HashMap<String, ScanWiFiAssetResult>();
    private ArrayList<OnBoardee> mClientFailedList = new ArrayList<OnBoardee>();
    /**
     * Set when the scan timeout fires so that hub replies arriving later are dropped; doScanAsset
     * resets it.
     */
    private boolean mScanTimeout = false;
    
    private final int MESSAGE_SCAN_ASSET = 100;
    private final int MESSAGE_SCAN_ASSET_RESULT = 101;
    private final int MESSAGE_ADD_ASSET = 102;
    private final int MESSAGE_SCAN_TIMEOUT = 103;
    /**
     * The add timeout is removed by code and asset object together, so one asset's timeout can be
     * cancelled without touching another's.
     */
    private final int MESSAGE_ADD_ASSET_TIMEOUT = 104;

    /**
     * mOBHandler is built with the no-argument Handler constructor, so it runs on the Looper of
     * the thread executing this constructor, which need not be the looper passed in for this
     * handler.
     */
    public WiFiPairController(Looper looper, Context context, MiddlewareApi api) {
		super(looper);
		
        mOBHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Polls: until the fetch reports, mWiFiInfoStatus still holds its initial
                    // Success and mSSID is empty, so the last branch re-posts this message every
                    // 2000 ms until an SSID arrives or the fetch fails.
                    case PROCESS_DO_STARTONBOARDING:
                        {
                            // mSSID is written by the background fetch in initGetWiFiInfo.
                            // Onboarding starts only after that fetch has stored the network data,
                            // because setWifiApData persists those fields first. A failed fetch
                            // stores none, and the add fails at once.
                            if (mWiFiInfoStatus != ErrorKey.Success)
                            {
                                AddAssetListener(selectedAsset, ErrorKey.WIFI_PAIR_ADD_ASSET_FAILURE);
                            }
                            else if(!mSSID.equals(""))
                            {
                                setWifiApData();
                                // Clearing mState, mBoardStop and targetUUID means onAddDevice
                                // captures a device UUID only after onBoardingProgress reports a
                                // state between 2 and 3 for this run, and adds it only after this
                                // run's onBoardingStop; the room hub check starts with no retries.
                                mState = 0;
                                mBoardStop = false;
                                targetUUID = null;
                                retryCount = 0;
                                // Starts onboarding of the asset chosen by AddDeviceStep; progress
                                // comes back through onBoardingProgress, onBoardingStop and
                                // onAddDevice, which restart or cancel the 60-second timeout.
                                mOBManager.startIPCamOnboarding(selectedAsset,mContext.getResources().getInteger(
                                        R.integer.config_onboardee_connect_timeout),mContext.getResources().getInteger(
                                                R.integer.config_onboarding_target_timeout));
                                break;
                            }
                            else
                            {
                                // Wait until the current WiFi info has been fetched
                                mOBHandler.sendEmptyMessageDelayed(PROCESS_DO_STARTONBOARDING, 2000);
                            }
                        }
                        break;
                    // restartTimeout and onScanStop post this code without an object, so listeners
                    // get onAddResult with a null asset and WIFI_PAIR_ADD_ASSET_FAILURE.
                    case PROCESS_ONBOARDING_TIMEOUT:
                        AddAssetListener((ScanWiFiAssetResult)msg.obj, ErrorKey.WIFI_PAIR_ADD_ASSET_FAILURE);
                        break;

                    // Posted by onAddDevice 5000 ms after the target device reappears. It waits
                    // for the session's hub to report IsAlljoyn, checking at 5, 10, 15, 20, 25 and
                    // 30 s; after the fifth retry the next failed check reports failure.
                    case PROCESS_ADD_ASSET:
                    {
                        if ( ((RoomHubService)mContext).getRoomHubManager().getRoomHubDataByUuid(uuid).IsAlljoyn() )
                        {
	                        // The callback carries out ADD_ASSET; its return value is not used
	                        // here, and the success report comes later from addAssetDevice.
	                        mWiFiPairData.getCallback().onAdd(WiFiPairDef.ADD_STEP.ADD_ASSET, selectedAsset);
	                    }
	                    else
	                    {
	                        if(retryCount < 5)
	                        {
	                            mOBHandler.sendEmptyMessageDelayed(PROCESS_ADD_ASSET, 5000);
	                            retryCount++;
	                        }
	                        else
	                        {
	                            // The retried message was posted empty, so this failure is
	                            // reported with a null asset.
	                            AddAssetListener((ScanWiFiAssetResult)msg.obj, ErrorKey.WIFI_PAIR_ADD_ASSET_FAILURE);
	                        }
	                    }
	                }
	                break;
					
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // Starting false means onAddDevice adds nothing until an onboarding run has stopped.
        mBoardStop = false;
		mContext = context;
        mApi = api;
        ((RoomHubService)mContext).getAllJoynDeviceManager().RegisterDeviceListener(this);
	}
	
	@Override
	public void handleMessage(Message msg) {
		log("message what=" + msg.what);
		switch (msg.what) {
        case MESSAGE_SCAN_ASSET:
        	doScanAsset();
            break;
        case MESSAGE_SCAN_ASSET_RESULT:
            handleScanAssetResult((ScanAssetResultResPack) msg.obj);
            break;
        // addAsset packs the status into arg1 and the category into arg2, so they are passed here
        // in handleAddAsset's (category, data, result) order.
        case MESSAGE_ADD_ASSET:
        	handleAddAsset(msg.arg2, msg.obj, msg.arg1);
            break;
        case MESSAGE_SCAN_TIMEOUT:
        	{
        		log("scan asset timeout (60 secs)");
        		// After the timeout a scan still counts as a success if any asset was collected;
        		// only an empty list reports WIFI_PAIR_SCAN_TIME_OUT. Clearing the hub list and
        		// setting the flag keep late replies from reporting a second result.
        		mScanTimeout = true;
        		mRoomHubDataList.clear();
        		int ret = ErrorKey.Success;
        		if (mScanAssetList.size() == 0) {
        			ret = ErrorKey.WIFI_PAIR_SCAN_TIME_OUT;
        		}
        		ScanAssetResultListener(ret);
        	}
            break;
        case MESSAGE_ADD_ASSET_TIMEOUT:
        	AddAssetListener((ScanWiFiAssetResult)msg.obj, ErrorKey.WIFI_PAIR_ADD_ASSET_FAILURE);
            break;
        default:
            super.handleMessage(msg);
        }		
	}

	/**
	 * Must run before scanAsset and AddWiFiDevice: it stores the request those steps read, sets
	 * uuid to the target room hub and starts the Wi-Fi fetch that onboarding waits for. When the
	 * request asks for the default UI, WiFiPairingActivity is started in a new task with status
	 * START.
	 */
	public void init(WiFiPairReqPack req_pack) {

		mWiFiPairData = req_pack;
		
		mApi.registerHomeApplianceSignalListeners(req_pack.getCatetory(), this);
		((RoomHubService)mContext).getAssetManager().registerAssetListener(this);
		((RoomHubService)mContext).getAllJoynDeviceManager().RegisterDeviceListener(this);

        // The security manager is optional; it is registered only when present, and finish
        // unregisters it under the same check.
        if ( ((RoomHubService)mContext).getSecurityManager() != null )
        {
            ((RoomHubService)mContext).getSecurityManager().registerAssetListener(this);
        }

		log("======WiFiPairController roomHubUuid=" + req_pack.getRoomHubUuid() + ",assetUuid=" + req_pack.getAssetUuid() + 
				",catetory=" + req_pack.getCatetory() + ",assetType=" + req_pack.getAssetType() + ",prefixName=" + req_pack.getPrefixName() + ",expire_time=" + req_pack.getExpireTime() + ",showRename=" + req_pack.IsShowRename()
                + ", assetName=" + req_pack.getAssetName());
		
		if ( req_pack.IsUseDefault())
        {
            Intent intent = new Intent(mContext, WiFiPairingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(WiFiPairDef.WIFI_STATUS, WiFiPairDef.STATUS.START);
            mContext.startActivity(intent);
        }

	    // uuid names the room hub for the whole session: the Wi-Fi fetch, onScanStop,
	    // addAssetDevice and onAssetResult all use or compare it.
	    uuid = req_pack.getRoomHubUuid();
        initGetWiFiInfo(mWiFiPairData);
    }

    /**
     * Starts a new HandlerThread on each call, so the blocking GetCurrentConnectedWiFi call stays
     * off both handlers. addAssetDevice later posts to the same thread; finish quits it.
     */
    public void initGetWiFiInfo(WiFiPairReqPack req_pack)
    {
        mBackgroundThread = new HandlerThread("GetWiFiInfo");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        mBackgroundHandler.post(new Runnable() {
            public void run() {
                int authorise;
                int encrypt;
                Log.d(TAG, "GetCurrentConnectedWiFi start");
                GetCurrentConnectedWiFiReqPack reqPack = new GetCurrentConnectedWiFiReqPack();
                reqPack.setUuid(uuid);
                int wifiType = 1;
                reqPack.setMode(wifiType);
                // Runs on the background thread, where GetCurrentConnectedWiFi may block; the
                // fields it writes are read later by mOBHandler's start-onboarding step.
                RoomHubDevice roomhub_device =  ((RoomHubService)mContext).getRoomHubManager().getRoomHubDataByUuid(uuid).getRoomHubDevice();
                GetCurrentConnectedWiFiResPack res_pack = roomhub_device.GetCurrentConnectedWiFi(reqPack);
                Log.d(TAG, "GetCurrentConnectedWiFi res status_code= " + res_pack.getStatus_code() + ",ssid = " + res_pack.getSSID()
                        + ",Authorise = " + res_pack.getAuthorise() + ",Encrypt = " + res_pack.getEncrypt());
                mWiFiInfoStatus = res_pack.getStatus_code();
                // On failure the SSID, security and password fields keep their earlier values, and
                // the stored status makes the start-onboarding step fail the add.
                if (mWiFiInfoStatus != ErrorKey.Success)
                {
                    return;
                }
                // mSecurity becomes 2 for the PSK modes, 1 when only encrypt is 1, and 0
                // otherwise: authorise 3 with encrypt 1 gives 1, and authorise 4 gives 2 with
                // WPA_WPA2 whatever encrypt is.
                authorise = res_pack.getAuthorise();
                encrypt = res_pack.getEncrypt();
                // PSK authorisation: 1 = WPA, 2 = WPA2, 4 = WPA/WPA2
                if (authorise == 1 || authorise == 2 || authorise == 4)
                {
                    mSecurity = 2;
                    if (authorise == 4)
                    {
                        mPskType = GlobalDef.PskType.WPA_WPA2;
                    }
                    else if (authorise == 2)
                    {
                        mPskType = GlobalDef.PskType.WPA2;
                    }
                    else if (authorise == 1)
                    {
                        mPskType = GlobalDef.PskType.WPA;
                    }
                    else
                    {
                        mPskType = GlobalDef.PskType.UNKNOWN;
                    }
                }
                else if(encrypt == 1)
                {
                    mSecurity = 1;
                }
                else
                {
                    mSecurity = 0;
                }
                mSSID = res_pack.getSSID();
                mLevel = 2;
                mPassword = res_pack.getPassword();
            }
            } );
	}
	/**
	 * After this, mWiFiPairData is null. AddDeviceStep then returns WIFI_PAIR_FAILURE, Rename
	 * returns WIFI_PAIR_RENAME_FAILURE and RemoveWiFiDevice does nothing. Onboarding and device
	 * events no longer reach this controller, and the session's background thread is quit.
	 */
	public void finish() {
		log("finish");
		mWiFiPairData = null;
		// With both collections cleared, getAddAsset returns an empty list afterwards.
		mAddAssetList.clear();
		mScanAssetList.clear();
        mApi.unregisterHomeApplianceSignalListeners(this);
        ((RoomHubService)mContext).getAssetManager().unRegisterAssetListener(this);

        if ( ((RoomHubService)mContext).getSecurityManager() != null )
        {
            ((RoomHubService)mContext).getSecurityManager().unRegisterAssetListener(this);
        }

        // The onboarding listeners registered by doScanAsset, the device listener, and a room hub
        // check still pending, which reads mWiFiPairData
        ((RoomHubService)mContext).getOnBoardingManager().unregisterForOnBoardingStateChanged(this);
        ((RoomHubService)mContext).getOnBoardingManager().unregisterForScanStateChanged(this);
        ((RoomHubService)mContext).getAllJoynDeviceManager().UnregisterDeviceListener(this);
        mOBHandler.removeMessages(PROCESS_ADD_ASSET);
        // initGetWiFiInfo creates a new thread on each call, so an init after finish gets a fresh
        // one.
        mBackgroundThread.quit();
	}
	
	/**
	 * Posts rather than scanning directly, so the scan starts on this handler's looper, in order
	 * with scan results and timeouts.
	 */
	public void scanAsset() {
		sendEmptyMessage(MESSAGE_SCAN_ASSET);
	}
	
	/**
	 * Registers for onboarding and scan events before scan(), so onScanStop and the onboarding
	 * callbacks reach this object; finish unregisters both.
	 */
	private void doScanAsset() {
		mScanAssetList.clear();
        mScanTimeout = false;
        mOBManager = ((RoomHubService)mContext).getOnBoardingManager();
        mOBManager.registerForOnBoardingStateChanged(this);
        mOBManager.registerForScanStateChanged(this);
        mOBManager.scan();
	}
	
	/**
	 * Accepts replies only from hubs still listed. A hub with a failed status is removed all the
	 * same, so one bad hub cannot hold the scan open. When the last listed hub replies, the scan
	 * timeout is cancelled and listeners get Success with whatever was collected, possibly
	 * nothing.
	 */
	private void handleScanAssetResult(ScanAssetResultResPack scanAssetResPack) {
    	if (mScanTimeout || scanAssetResPack == null) {
    		return;
    	}
    	
    	String uuid = scanAssetResPack.getUuid();
    	RoomHubData roomhub_data = findRoomHubData(uuid);
    	if (roomhub_data == null) {
    		return;
    	}
    	
    	if (scanAssetResPack.getStatus_code() == ErrorKey.Success){
	    	log("handleScanAssetResult roomhub_uuid=" + uuid + " ret=" + scanAssetResPack.getStatus_code());
	    	ArrayList<ScanAsset> scan_asset_list = scanAssetResPack.getScanAssetList();
	    	if (scan_asset_list != null) {
    			log("handleScanAssetResult scan asset size=" + scan_asset_list.size());
		    	Iterator<ScanAsset> it = scan_asset_list.iterator();
		    	while (it.hasNext()) {
		    		ScanAsset new_asset = it.next ();
		    		log("handleScanAssetResult asset_uuid=" + new_asset.getUuid() + " device_name=" + new_asset.getDeviceName());
		    		addToScanList(uuid, new_asset);
		    	}
	    	}
    	}
    	mRoomHubDataList.remove(roomhub_data);
    	log("handleScanAssetResult mRoomHubCnt=" + mRoomHubDataList.size());
    	if (mRoomHubDataList.size() == 0) {
    		removeMessages(MESSAGE_SCAN_TIMEOUT);
    		ScanAssetResultListener(ErrorKey.Success);
    	}
	}
		
	/**
	 * Compares UUIDs without regard to case and returns the first match, or null when no listed
	 * hub matches.
	 */
	private RoomHubData findRoomHubData(String uuid) {
    	if (mRoomHubDataList != null) {
	    	Iterator<RoomHubData> it = mRoomHubDataList.iterator();
	    	while (it.hasNext()) {
	    		RoomHubData data = it.next ();
	    		if (uuid.equalsIgnoreCase(data.getUuid())) {
	    			return data;
	    		}
	    	}
    	}
    	
    	return null;
	}
	
	/**
	 * Category 0 means asset_data is an AssetInfoData and any other value an AssetResPack;
	 * addAsset posts only non-zero categories. On success the steps run SET_ASSET_INFO, SET_NAME,
	 * REG_TO_CLOUD, SET_DEFAULT_USER. A failed SET_ASSET_INFO stops the chain, SET_NAME's result
	 * is ignored, and a failed REG_TO_CLOUD skips SET_DEFAULT_USER. Listeners get the first
	 * failure or the last step's status.
	 */
	private void handleAddAsset(int category, Object asset_data, int result) {
        int ret = result;
        String asset_uuid;
        int asset_type;
        if (category == 0)
        {
            asset_uuid = ((AssetInfoData)asset_data).getAssetUuid();
            asset_type = ((AssetInfoData)asset_data).getAssetType();        
        }
        else
        {
            asset_uuid = ((AssetResPack)asset_data).getAssetUuid();
            asset_type = ((AssetResPack)asset_data).getAssetType();
        }
		log("handleAddAsset asset_uuid=" + asset_uuid + " asset_type=" + asset_type + " ret=" + ret);
		ScanWiFiAssetResult add_asset = mAddAssetList.get(asset_uuid);
		if (ret == ErrorKey.Success) {
			ret = AddDeviceStep(WiFiPairDef.ADD_STEP.SET_ASSET_INFO, add_asset);
            if ((ret == ErrorKey.Success) ) {
            	AddDeviceStep(WiFiPairDef.ADD_STEP.SET_NAME, add_asset);
            	ret = AddDeviceStep(WiFiPairDef.ADD_STEP.REG_TO_CLOUD, add_asset);
                log("handleAddAsset REG_TO_CLOUD ret=" + ret);
            	if (ret == ErrorKey.Success) {
            		ret = AddDeviceStep(WiFiPairDef.ADD_STEP.SET_DEFAULT_USER, add_asset);
	                log("handleAddAsset SET_DEFAULT_USER ret=" + ret);
                }
            }	    	
		}

	    log("handleAddAsset ret=" + ret);
		// removeMessages matches the object by identity, so only a timeout posted with this same
		// ScanWiFiAssetResult instance is cancelled.
		removeMessages(MESSAGE_ADD_ASSET_TIMEOUT, add_asset);
		AddAssetListener(add_asset, ret);
	}
	
	/**
	 * The first hub to report an asset UUID keeps it; later reports of that UUID from any hub,
	 * compared without regard to case, are dropped. Brand and device are filled in before the
	 * asset is listed.
	 */
	private void addToScanList(String roomhubUuid, ScanAsset new_asset) {
		boolean add = false;
		if (mScanAssetList.size() != 0) {
    		boolean is_exist = false;
    		Iterator<ScanWiFiAssetResult> it = mScanAssetList.iterator();
    		while (it.hasNext()) {
    			ScanWiFiAssetResult old_asset = it.next ();
    			if (old_asset.getScanAsset().getUuid().equalsIgnoreCase(new_asset.getUuid())) {
    				is_exist = true;
    				break;
    			}
    		}
    		
    		if (is_exist == false) {
    			add = true;
    		}
		}
		else {
			add = true;
		}

		if (add == true) {
	    	ScanWiFiAssetResult scan_asset_result = new ScanWiFiAssetResult();
	    	scan_asset_result.setRoomHubUuid(roomhubUuid);
	    	scan_asset_result.setScanAsset(new_asset);
	    	setBrandAndModel(scan_asset_result);			
	    	log("addToScanList roomhubUuid=" + roomhubUuid + " asset_uuid=" + new_asset.getUuid() + " assetType=" + new_asset.getAssetType() + " deviceName=" + new_asset.getDeviceName() + " brandName=" + new_asset.getBrand() + " device=" + new_asset.getDevice());			
			mScanAssetList.add(scan_asset_result);
		}		
	}
	
	/**
	 * Splits the device name on '-' and uses the first two parts: 'Brand-Model-2' gives brand
	 * 'Brand' and device 'Model'. A name giving fewer than two parts, such as 'Camera' or 'Brand
	 * Model', sets both fields to the whole name; the space split runs only when the dash split
	 * gives no parts, as for a name made only of dashes.
	 */
	private void setBrandAndModel(ScanWiFiAssetResult scan_asset_result) {
		ScanAsset new_asset = scan_asset_result.getScanAsset();
		
		String device_name = new_asset.getDeviceName();
		String[] name = device_name.split("-");
		if (name.length == 0) {
			name = device_name.split(" ");
		}
		
		if  (name.length >= 2) {
			new_asset.setBrand(name[0]);
			new_asset.setDevice(name[1]);
		}
		else {
			new_asset.setBrand(device_name);
			new_asset.setDevice(device_name);
		}
		
	}
	
	/**
	 * Calls every listener in registration order while holding the listener lock, passing the live
	 * mScanAssetList.
	 */
	private void ScanAssetResultListener(int ret) {
    	if (mListener != null) {
	    	synchronized(mListener) {
				Iterator<WiFiPairChangeListener> it = mListener.iterator();
				while (it.hasNext()) {
					WiFiPairChangeListener listener = it.next ();
					listener.onScanAssetResult(mScanAssetList, ret);
				}
	    	}         
    	}
    }

    /**
     * Same pattern for add results; add_asset is null when a timeout or a failed hub check carried
     * no object.
     */
    private void AddAssetListener(ScanWiFiAssetResult add_asset, int ret) {
    	if (mListener != null) {
	    	synchronized(mListener) {
		    	Iterator<WiFiPairChangeListener> it = mListener.iterator();
		    	while (it.hasNext()) {
		    		WiFiPairChangeListener listener = it.next ();
		    		listener.onAddResult(add_asset, ret);
		    	}	
	    	} 		
    	}
    }
	
	/**
	 * Persists the fetched network to the roomhub_settings preferences. The PSK type is stored by
	 * enum ordinal, so reordering GlobalDef.PskType changes what a saved value means.
	 */
	private void setWifiApData() {
		PreferenceEditor pref = new PreferenceEditor(mContext, "roomhub_settings");
		pref.setStringValue("wifi_ssid",mSSID);
		pref.setIntValue("wifi_security", mSecurity);
		pref.setIntValue("wifi_security_psk", mPskType.ordinal());
		pref.setStringValue("wifi_password",  mPassword);
    }

	public WiFiPairReqPack getWiFiPairData() {
		return mWiFiPairData;
	}
	
	/**
	 * Returns a copy, so callers may change it without touching mAddAssetList.
	 */
	public ArrayList<ScanWiFiAssetResult> getAddAsset() {
		return new ArrayList<ScanWiFiAssetResult>(mAddAssetList.values());
	}

	public void registerWiFiPairChange(WiFiPairChangeListener listener) {
		synchronized(mListener) {
			mListener.add(listener);
		}  	
    }

	public void unRegisterWiFiPairChange(WiFiPairChangeListener listener) {
		synchronized(mListener) {
			mListener.remove(listener);
		}
    }
	
	/**
	 * Returns WIFI_PAIR_FAILURE when no session is live. ADD_ASSET only schedules onboarding and
	 * leaves ret at WIFI_PAIR_FAILURE, so its outcome arrives later through onAddResult. The other
	 * steps return the callback's status, and a failed SET_ASSET_INFO also removes the asset
	 * through RemoveWiFiDevice.
	 */
	private int AddDeviceStep(WiFiPairDef.ADD_STEP add_step, ScanWiFiAssetResult scanAsset){
		int ret = ErrorKey.WIFI_PAIR_FAILURE;
		if (mWiFiPairData == null) {
			return ret;
		}

	    log("AddWiFiDevice add_step=" + add_step);
	    switch (add_step) {
            case ADD_ASSET:
                {
                    // The start-onboarding message reads selectedAsset, so it must be set before that
                    // message fires.
                    targetSSID = scanAsset.getAssetSSID();
                    selectedAsset = scanAsset;
                    mOBHandler.sendEmptyMessageDelayed(PROCESS_DO_STARTONBOARDING, 2000);
                }
                break;
            case SET_ASSET_INFO:
                ret = mWiFiPairData.getCallback().onAdd(WiFiPairDef.ADD_STEP.SET_ASSET_INFO, scanAsset);
                if (ret != ErrorKey.Success) {
                    RemoveWiFiDevice(scanAsset);
                }
                break;
            case REG_TO_CLOUD:
                ret = mWiFiPairData.getCallback().onAdd(WiFiPairDef.ADD_STEP.REG_TO_CLOUD, scanAsset);
                break;
            case SET_DEFAULT_USER:
                ret = mWiFiPairData.getCallback().onAdd(WiFiPairDef.ADD_STEP.SET_DEFAULT_USER, scanAsset);
                break;
            case SET_NAME:
                ret = mWiFiPairData.getCallback().onAdd(WiFiPairDef.ADD_STEP.SET_NAME, scanAsset);
                break;
        }
	    log("AddWiFiDevice asset_uuid=" + scanAsset.getAssetSSID() + " ret=" + ret);
	    return ret;
	}

	/**
	 * Onboarding starts 2000 ms later on mOBHandler and waits for the Wi-Fi fetch started by init.
	 */
	public int AddWiFiDevice(ScanWiFiAssetResult scanAsset) {
		return AddDeviceStep(WiFiPairDef.ADD_STEP.ADD_ASSET, scanAsset);
	}
	
	/**
	 * Tells the callback to remove the asset, then drops the map entry keyed by the asset SSID; a
	 * null asset or no live session does nothing.
	 */
	public void RemoveWiFiDevice(ScanWiFiAssetResult scanAsset) {
		if (mWiFiPairData != null && scanAsset != null) {
			mWiFiPairData.getCallback().onRemove(scanAsset.getRoomHubUuid(), scanAsset.getAssetSSID(),scanAsset.getScanAsset().getAssetType());
			mAddAssetList.remove(scanAsset.getAssetSSID());
		}
	}
	
	/**
	 * Returns the callback's status, or WIFI_PAIR_RENAME_FAILURE when no session is live.
	 */
	public int Rename(String roomhub_uuid, String uuid, String new_name) {
		if (mWiFiPairData != null) {
			return mWiFiPairData.getCallback().onRename(roomhub_uuid, uuid, new_name);
		}
		
		return ErrorKey.WIFI_PAIR_RENAME_FAILURE;
	}

    /**
     * Forwards only events that are not from the cloud, have a non-zero category, match the
     * session's asset type and name an asset in mAddAssetList; the status travels in arg1 and the
     * category in arg2.
     */
    @Override
    public void addAsset(AssetResPack assetResPack, SourceType sourceType) {
        int asset_type = assetResPack.getAssetType();
        int category = DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(asset_type);
        String asset_uuid = assetResPack.getAssetUuid();
        log("addAsset res_pack category=" + category + " asset_type=" + asset_type + " asset_uuid=" + asset_uuid + " source_type=" + sourceType);
        if (category != 0 && asset_type == mWiFiPairData.getAssetType() && sourceType != SourceType.CLOUD) {
            ScanWiFiAssetResult add_asset = mAddAssetList.get(asset_uuid);
            if(add_asset != null) {
                log("addAsset MESSAGE_ADD_ASSET");
                sendMessage(obtainMessage(MESSAGE_ADD_ASSET, assetResPack.getStatus_code(), category, assetResPack));
            }
        }
    }
    @Override
    public void removeAsset(AssetResPack assetResPack, SourceType sourceType){
    }
    @Override
    public void updateAsset(AssetResPack assetResPack, SourceType sourceType){
    }
    @Override
    public void AddOrUpdateIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType){
    }
    @Override
    public void DeleteIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType){
    }
    @Override
    public void DeleteAllIFTTT(IFTTTPackWithIndex ifttt_pack, SourceType sourceType){
    }
    @Override
    public void AssetInfoChange(int assetType, Object assetDetailInfoResPack, SourceType sourceType){
    }
    @Override
    public void AssetProfileChange(AssetProfile profile, SourceType sourceType){
    }
    @Override
    public void FirmwareUpdateStateChange(FirmwareUpdateStateResPack firmwareUpdateStateResPack){
    }
    @Override
    public void AcFailRecover(AcFailRecoverResPack failRecoverResPack, SourceType sourceType){
    }

    /**
     * Posts the reply so it is handled on this handler's looper, in order with the scan timeout.
     */
    @Override
    public void ScanAssetResult(ScanAssetResultResPack scanAssetResPack) {
        sendMessage(obtainMessage(MESSAGE_SCAN_ASSET_RESULT, scanAssetResPack));
    }

    @Override
    public void UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack, SourceType sourceType){
    }
    @Override
    public void DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack, SourceType sourceType){
    }


    public void log(String msg) {
        if (DEBUG) {
                Log.d(TAG, msg);
        }
    }
    private static final int MESSAGE_UPDATE_ONBOARDING_START  = 10000;
    private static final int MESSAGE_UPDATE_ONBOARDING_PROGRESS = 10001;
    private static final int MESSAGE_UPDATE_ONBOARDING_DONE = 10002;
    private static final int MESSAGE_UPDATE_VERIFY_START  = 10003;
    private static final int MESSAGE_UPDATE_VERIFY_PROGRESS = 10004;
    private static final int MESSAGE_UPDATE_VERIFY_DONE     = 10005;
    private static final int MESSAGE_INCREMENT_PROGRESS = 20000;

    private static final int PROVISION_SET = 1;
    /**
     * Codes handled by mOBHandler: start onboarding, onboarding timeout, and the hub check before
     * ADD_ASSET.
     */
    private static final int PROCESS_DO_STARTONBOARDING = 90012;
    private static final int PROCESS_ONBOARDING_TIMEOUT = 90024;
    private static final int PROCESS_DO_FINISH_NO_ROOMHUB = 90015;
    private static final int PROCESS_DO_SHOW_ERROR = 90016;
    private static final int PROCESS_RECONNECT_CHECK_STATUS = 90020;
    private static final int PROCESS_DO_RECONNECT = 90021;

    private static final int PROCESS_DO_FAIL_RECONNECT = 90022;
    private static final int PROCESS_ONBOARDING_DONE_GO_NEXT = 90023;
    private static final int PROCESS_ADD_ASSET = 90025;

    /**
     * Network data written by the background fetch and persisted by setWifiApData before
     * onboarding.
     */
    private int mLevel;
    private String mPassword;
    private GlobalDef.PskType mPskType = GlobalDef.PskType.UNKNOWN;
    private int mSecurity;
    /**
     * Starts empty, and the start-onboarding step keeps polling until it is not.
     */
    private String mSSID = "";
    /**
     * Starts as Success so the start-onboarding step polls, rather than fails, until the fetch
     * reports.
     */
    private int mWiFiInfoStatus = ErrorKey.Success;
    /**
     * Last state from onBoardingProgress; onAddDevice takes a device's UUID only while this is 2
     * or 3.
     */
    int mState = 0;
    /**
     * Set by onBoardingStop; onAddDevice queues the target device only once this is true.
     */
    boolean mBoardStop;
    /**
     * Count of hub checks re-posted by PROCESS_ADD_ASSET, reset when onboarding starts.
     */
    private int retryCount = 0;
    /**
     * Created by initGetWiFiInfo and quit by finish; addAssetDevice also runs its blocking hub
     * calls here.
     */
    HandlerThread mBackgroundThread;
    Handler mBackgroundHandler;
    /**
     * Runs onboarding steps and timeouts on the constructing thread's looper, apart from this
     * handler's own queue.
     */
    private Handler mOBHandler;
    private ArrayList<RoomHubData> mLstRoomHub = new ArrayList<>();
    List<WiFiNetwork> mSelectedNetwork;
    String targetSSID;
    private enum OnBoardingVerifyType {
        ALL,
        RECONNECT_FAIL
    }
    private OnBoardingVerifyType mVerifyType = OnBoardingVerifyType.ALL;

    /**
     * Counts of client joins that succeeded and failed, kept by onClientJoined.
     */
    private int mJoinedClientCount = 0;
    private HashMap<String, ClientState> mClientJoinedList = new HashMap<>();
    private int mJoinedFailedClientCount = 0;
    /**
     * The device seen again after the run stopped; addAssetDevice names it and sends its asset
     * info.
     */
    AnyAlljoynDevice targetDevice;
    /**
     * Asset chosen by AddDeviceStep; onAddDevice writes the found device UUID into its ScanAsset,
     * and the final onAddResult carries it.
     */
    ScanWiFiAssetResult selectedAsset;
    /**
     * UUID of the device picked during onboarding; null until onAddDevice captures one, and
     * cleared when each run starts.
     */
    String targetUUID;
    private OnBoardee[] mClientList;
    private int mWifiTimeout;
    List<WiFiNetwork> onboardeeNetworks;
    String uuid;

    /**
     * Runs when a hub reports adding an asset. The hub calls may block, so they run on the
     * background thread, and the Success report reaches listeners from that thread whatever status
     * those calls return. The name is brand, model and the first four UUID characters: brand B,
     * model M and UUID 1a2b3c give BM1a2b.
     */
    @Override
    public void addAssetDevice(final AssetInfoData asset_info_data, RoomHubData data, int result,
            SourceType sourceType) {
        // Only the session's hub and the device captured by onAddDevice pass; String.equals makes
        // both matches case-sensitive, unlike findRoomHubData.
        if(data.getUuid().equals(uuid) && asset_info_data.getAssetUuid().equals(targetUUID))
        {
            mBackgroundHandler.post(new Runnable() {
                public void run() {
                    setAsset(uuid, targetDevice);
                    String ipcamName = targetDevice.getBrandName()+targetDevice.getModelName()+targetDevice.getUuid().substring(0, 4);
                    setProfileName(uuid, targetUUID, ipcamName);
                    AddAssetListener(selectedAsset, ErrorKey.Success);
                }
                });
        }
    }

    @Override
    public void removeAssetDevice(AssetInfoData asset_info_data, RoomHubData data) {

    }

    @Override
    public void updateAssetDevice(AssetInfoData asset_info_data, RoomHubData data) {

    }

    /**
     * A room hub that refuses to add the onboarded device ends the pairing with its status.
     */
    @Override
    public void onAssetResult(String uuid, String asset_uuid, int result) {
        // The null check skips results that arrive before onAddDevice has picked a device.
        if (result != ErrorKey.Success && uuid.equals(this.uuid) && targetUUID != null && targetUUID.equals(asset_uuid))
        {
            AddAssetListener(selectedAsset, result);
        }
    }

    /**
     * Sends the device's brand and model to the hub as asset info with type 8, sub type 0 and
     * connection type 2, the same type setProfileName uses; a hub that is not found is skipped,
     * and the status is only logged.
     */
    public void setAsset(String uuid, AnyAlljoynDevice asset)
    {
        RoomHubData data = ((RoomHubService)mContext).getRoomHubManager().getRoomHubDataByUuid(uuid);
        int ret = ErrorKey.Success;
        if(data != null)
        {
            RoomHubDevice roomhub_device =  data.getRoomHubDevice();
            SetAssetInfoReqPack reqPack = new SetAssetInfoReqPack();
            reqPack.setUuid(asset.getUuid());
            reqPack.setAssetType(8);
            reqPack.setBrand(asset.getBrandName());
            reqPack.setDevice(asset.getModelName());
            reqPack.setSubType(0);
            reqPack.setConnectionType(2);
            Log.d(TAG, "onAdd SET_ASSET_INFO uuid=" + reqPack.getUuid() + " asset_type=" + reqPack.getAssetType() + " brand=" + reqPack.getBrand() + 
                    " device=" + reqPack.getDevice() + " connection_type=" + reqPack.getConnectionType());
            SetAssetInfoResPack resPack  = roomhub_device.setAssetInfo(reqPack);
            if (resPack != null)
            {
                ret = resPack.getStatus_code(); 
            }
            Log.d(TAG, "onAdd SET_ASSET_INFO ret=" + ret);
        }
    }

    /**
     * Sets the asset's display name on the hub with asset type 8 and logs the status when a
     * response comes back.
     */
    public void setProfileName(String uuid, String asset_uuid, String name)
    {
        RoomHubData data = ((RoomHubService)mContext).getRoomHubManager().getRoomHubDataByUuid(uuid);
        RoomHubDevice device = data.getRoomHubDevice();
        SetAssetProfileReqPack reqPack = new SetAssetProfileReqPack();
        reqPack.setUuid(asset_uuid);
        reqPack.setName(name);
        reqPack.setAssetType(8);
        CommandResPack res_pack  = device.setAssetProfile(reqPack);
        if (res_pack != null)
        {
            Log.v(TAG, "res_pack status:" + res_pack.getStatus_code());
        }
    }

    @Override
    public void onScanStart()
    {
    }

    /**
     * On success, keeps the scanned networks whose SSID starts with the configured prefix and
     * appends each to mScanAssetList as an asset of the session's hub, then reports Success. Each
     * asset takes its type from the request, uses the request's asset UUID as brand, UUID and
     * default user id, and has the SSID as device name. A scan error or no matching network
     * schedules the 60-second onboarding timeout instead.
     */
    @Override
    public void onScanStop(int errorCode, OnBoardee[] clients)
    {
        if (errorCode == 0)
        {
            // Reads the results of the scan that just stopped from the onboarding SDK singleton,
            // unfiltered.
            List<WiFiNetwork> networks = OnboardingManager.getInstance().getWifiScanResults(OnboardingManager.WifiFilter.ALL);
            if (networks.size() > 0)
            {
                onboardeeNetworks = processScanResults(networks, mContext.getResources().getString(
                        R.string.config_onboardee_ipcam_ssid_prefix));
                if (onboardeeNetworks.size() > 0)
                {
                    for (int i = 0; i < onboardeeNetworks.size(); i++)
                    {
                        ScanAsset scanAsset = new ScanAsset();
                        scanAsset.setAssetType(mWiFiPairData.getAssetType());
                        scanAsset.setBrand(mWiFiPairData.getAssetUuid());
                        scanAsset.setBrandId(mWiFiPairData.getAssetType());
                        scanAsset.setUuid(mWiFiPairData.getAssetUuid());
                        scanAsset.setConnectionType(2);
                        scanAsset.setDefaultUserId(mWiFiPairData.getAssetUuid());
                        scanAsset.setDeviceName(onboardeeNetworks.get(i).getSSID());

                        ScanWiFiAssetResult result = new ScanWiFiAssetResult();
                        result.setAssetSSID(onboardeeNetworks.get(i).getSSID());
                        result.setRoomHubUuid(uuid);
                        result.setScanAsset(scanAsset);
                        result.setAuthType(onboardeeNetworks.get(i).getAuthType());

                        mScanAssetList.add(result);
                    }
                    ScanAssetResultListener(ErrorKey.Success);
                }
                else
                {
                    mOBHandler.sendEmptyMessageDelayed(PROCESS_ONBOARDING_TIMEOUT, 60000);
                }
            }
            else
            {
                mOBHandler.sendEmptyMessageDelayed(PROCESS_ONBOARDING_TIMEOUT, 60000);
            }
        }
        else
        {
            mOBHandler.sendEmptyMessageDelayed(PROCESS_ONBOARDING_TIMEOUT, 60000);
        }
    }

    /**
     * A null or empty prefix falls back to the configured one. Null and empty SSIDs never match,
     * and the match is case-sensitive: with prefix 'P', SSIDs 'P01', 'Home' and '' keep only
     * 'P01'.
     */
    private List<WiFiNetwork> processScanResults(List<WiFiNetwork> wifiScanResult, String searchPrefix)
    {
        final ArrayList<WiFiNetwork> onboardeeAPList = new ArrayList<WiFiNetwork>();
        if (searchPrefix == null || searchPrefix.isEmpty())
        {
            searchPrefix = mContext.getResources().getString(R.string.config_onboardee_ipcam_ssid_prefix);
        }
        for (WiFiNetwork scan : wifiScanResult)
        {
            if (scan.getSSID() != null && !scan.getSSID().isEmpty() && scan.getSSID().startsWith(searchPrefix))
            {
                onboardeeAPList.add(scan);
            }
        }
        return onboardeeAPList;
    }

    @Override
    public void onBoardingStart()
    {
    }

    @Override
    public void onBoardingProgress(OnBoardee client, int state)
    {
        // Every progress event also pushes the onboarding timeout 60 s further out.
        mState = state;
        restartTimeout();
    }

    @Override
    public void onBoardingStop()
    {
        mBoardStop = true;
        restartTimeout();
    }

    /**
     * Removing before posting keeps at most one pending timeout, counted from the latest
     * onboarding event; a run that goes 60 s without one reports failure.
     */
    private void restartTimeout()
    {
        mOBHandler.removeMessages(PROCESS_ONBOARDING_TIMEOUT);
        mOBHandler.sendEmptyMessageDelayed(PROCESS_ONBOARDING_TIMEOUT, 60000);
    }

    @Override
    public void onClientConnect(int errorCode, OnBoardee client)
    {

    }

    /**
     * Counts successful and failed joins and marks the client's entry in mClientJoinedList by SSID
     * when one exists.
     */
    @Override
    public void onClientJoined(int errorCode, OnboardingManager.OnboardingErrorType detailError, OnBoardee client)
    {        
        mOBHandler.sendMessage(mOBHandler.obtainMessage(MESSAGE_UPDATE_ONBOARDING_PROGRESS, 5));
        if (errorCode == 0)
        {
            mJoinedClientCount++;
            ClientState clientState = mClientJoinedList.get(client.getSsid());
            if (clientState != null)
            {
                clientState.setResult(true);
            }
        }
        else
            mJoinedFailedClientCount++;
    }

    /**
     * Per-client join result and state, kept in mClientJoinedList by SSID.
     */
    private class ClientState {
        boolean result;
        int state;
        void setResult(boolean result) {
            this.result = result;
        }
        void setState(int state) {
            this.state = state;
        }
    }

    @Override
    public void onClientJoinedEnd(OnBoardee client)
    {

    }

    /**
     * A device that appears while the last progress state is 2 or 3 becomes the target, and its
     * UUID replaces the one in selectedAsset's ScanAsset. Once onBoardingStop has been seen, that
     * same UUID appearing cancels the timeout and starts the hub check 5000 ms later. A device
     * seen in the window after stop is captured and queued in one call.
     */
    @Override
    public void onAddDevice(AnyAlljoynDevice device)
    {
        if ( mState >= 2 && mState <= 3 )
        {
            targetUUID = device.getUuid();
            selectedAsset.getScanAsset().setUuid(targetUUID);
            Log.v(TAG, "======targetUUID = "+ targetUUID);
        }
        
        if(mBoardStop && device.getUuid().equals(targetUUID))
        {
            mOBHandler.removeMessages(PROCESS_ONBOARDING_TIMEOUT);
            targetDevice = device;
            mOBHandler.sendEmptyMessageDelayed(PROCESS_ADD_ASSET, 5000);
        }
    }

    @Override
    public void DeviceInfoChange(DeviceInfoChangePack deviceInfoChangePack, SourceType sourceType)
    {

    }

	@Override
	public void AddDFU(DFUListPack dfuListPack, SourceType sourceType) {
		
	}

	@Override
	public void UpdateDFU(UpdateDFUResPack UpdateDFUPack, SourceType sourceType) {
		
	}

	@Override
	public void DeleteDFU(RemoveDFUPack removeDFUPack, SourceType sourceType) {
		
	}

	@Override
	public void DeleteAllDFU(RemoveDFUPack removeDFUPack, SourceType sourceType) {
		
	}

	@Override
	public void StartAllDFU(StartAllDFUReqPack startAllDFUPack, SourceType sourceType) {
		
	}

	@Override
	public void DFUProcessChange(UpdateDFUResPack processPack, SourceType sourceType) {
		
	}

	@Override
	public void DeviceSettingNotification(int assetType, String assetUuid, String jsonData, SourceType sourceType) {
	}
}
