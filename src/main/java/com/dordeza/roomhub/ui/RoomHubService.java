package com.dordeza.roomhub.ui;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.AnyAllJoynDeviceManager;
import com.dordeza.roomhub.manager.IRController;
import com.dordeza.roomhub.manager.OnBoardingManager;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.manager.security.manager.DoorManager;
import com.dordeza.roomhub.manager.security.manager.IPCamManager;
import com.dordeza.roomhub.manager.security.manager.MotionManager;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;
import com.dordeza.roomhub.manager.security.manager.VibrationManager;
import com.dordeza.roomhub.wifipair.WiFiPairController;
import com.dordeza.sls.api.MiddlewareApi;

/**
 * Owns the middleware and every manager, with itself as their Context, for as long as it runs.
 * The room hub manager asks the account manager for the user and the categories register with
 * the room hub manager, so they are built in that order, and the managers of the asset types
 * after their category, which they join; the account manager starts last, so a resumed sign-in
 * finds every listener and asset type in place.
 */
public class RoomHubService extends Service {
    private static final String TAG = RoomHubService.class.getSimpleName();

    private static RoomHubService mInstance;

    private MiddlewareApi mApi;
    private RoomHubManager mRoomHubMgr;
    private AccountManager mAccountMgr;
    private AssetManager mAssetMgr;
    private SecurityManager mSecurityMgr;
    private AnyAllJoynDeviceManager mAllJoynDeviceMgr;
    private OnBoardingManager mOnBoardingMgr;
    private HandlerThread mWiFiPairThread;
    private WiFiPairController mWiFiController;
    private HandlerThread mBLEPairThread;
    private BLEPairController mBLEController;
    private IRController mIRController;

    /**
     * The running service, or null before it is created and after it is destroyed.
     */
    public static RoomHubService getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        mApi = new MiddlewareApi(this);
        mAccountMgr = new AccountManager(this);
        mRoomHubMgr = new RoomHubManager(this, mApi);
        mAssetMgr = new AssetManager(this, mApi);
        mSecurityMgr = new SecurityManager(this, mApi);
        mAssetMgr.registerAssetDeviceManager(new PlugManager(this, mApi));
        mSecurityMgr.registerSecurityDeviceManager(new DoorManager(this, mApi));
        mSecurityMgr.registerSecurityDeviceManager(new MotionManager(this, mApi));
        mSecurityMgr.registerSecurityDeviceManager(new VibrationManager(this, mApi));
        mSecurityMgr.registerSecurityDeviceManager(new IPCamManager(this, mApi));
        mBLEPairThread = new HandlerThread("BLEPairController");
        mBLEPairThread.start();
        mBLEController = new BLEPairController(mBLEPairThread.getLooper(), this, mApi);
        mAllJoynDeviceMgr = new AnyAllJoynDeviceManager(this);
        mOnBoardingMgr = new OnBoardingManager(this);
        // The pairing steps run on their own thread; its onboarding timers on this (main) thread.
        mWiFiPairThread = new HandlerThread("WiFiPairController");
        mWiFiPairThread.start();
        mWiFiController = new WiFiPairController(mWiFiPairThread.getLooper(), this, mApi);
        mIRController = new IRController(this);

        mApi.startup();
        mRoomHubMgr.startup();
        mAssetMgr.startup();
        mSecurityMgr.startup();
        mAllJoynDeviceMgr.startup();
        mOnBoardingMgr.startup();
        mAccountMgr.startup();
        mInstance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        mInstance = null;
        mBLEController.cancel();
        mBLEPairThread.quit();
        mAccountMgr.terminate();
        mOnBoardingMgr.terminate();
        mWiFiPairThread.quit();
        mIRController.terminate();
        mAllJoynDeviceMgr.terminate();
        mSecurityMgr.terminate();
        mAssetMgr.terminate();
        mRoomHubMgr.terminate();
        mApi.terminate();
        super.onDestroy();
    }

    public RoomHubManager getRoomHubManager() {
        return mRoomHubMgr;
    }

    public AccountManager getAccountManager() {
        return mAccountMgr;
    }

    public AssetManager getAssetManager() {
        return mAssetMgr;
    }

    public SecurityManager getSecurityManager() {
        return mSecurityMgr;
    }

    public AnyAllJoynDeviceManager getAllJoynDeviceManager() {
        return mAllJoynDeviceMgr;
    }

    public OnBoardingManager getOnBoardingManager() {
        return mOnBoardingMgr;
    }

    public WiFiPairController getWiFiController() {
        return mWiFiController;
    }

    public BLEPairController getBLEController() {
        return mBLEController;
    }

    public IRController getIRController() {
        return mIRController;
    }
}
