/*
 * Bridges the AllJoyn onboarding SDK to the app's onboarding listeners. startup connects a
 * BusAttachment, registers this object for About announcements, initialises the SDK singleton with
 * that bus and registers mReceiver for the SDK's scan-result, state and error broadcasts, so
 * results reach the listeners only after startup. handleScanResults, handleState and handleError
 * turn each broadcast into calls on copies of the listener sets, so a listener may register or
 * unregister from inside its own callback. mClient is null until the first startIPCamOnboarding
 * and is the OnBoardee passed with every later state and error callback.
 */
package com.dordeza.roomhub.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.dordeza.roomhub.listener.OnBoardingScanStateChangedListener;
import com.dordeza.roomhub.listener.OnBoardingStateChangedListener;
import com.dordeza.roomhub.utils.GlobalDef;
import com.dordeza.roomhub.utils.PreferenceEditor;
import com.dordeza.roomhub.wifipair.ScanWiFiAssetResult;
import com.dordeza.roomhub.utils.Utils;
import com.dordeza.sls.device.AnyAlljoynDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.alljoyn.bus.AboutListener;
import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.BusAttachment;
import org.alljoyn.bus.Variant;
import org.alljoyn.onboarding.OnboardingService.AuthType;
import org.alljoyn.onboarding.sdk.OnboardingConfiguration;
import org.alljoyn.onboarding.sdk.OnboardingManager;
import org.alljoyn.onboarding.sdk.WiFiNetwork;
import org.alljoyn.onboarding.sdk.WiFiNetworkConfiguration;

/**
 * The app's side of the AllJoyn onboarding SDK: Wi-Fi scans, onboarding an IP camera from its own
 * access point onto the room hub's network (read from the "roomhub_settings" preferences that the
 * Wi-Fi pairing stores), and the About announcements heard on the onboarding bus, passed on as the
 * add-device broadcast. The SDK's broadcasts arrive on the main thread, and so do the listeners'
 * calls; onBoardingProgress carries the SDK's OnboardingState ordinal.
 */
public class OnBoardingManager extends BaseManager implements AboutListener {
    private static final String TAG = OnBoardingManager.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * Preferences file and keys of the home network the camera is moved onto; they are read at
     * each startIPCamOnboarding, so a change takes effect at the next onboarding.
     */
    private static final String PREF_NAME = "roomhub_settings";
    private static final String KEY_WIFI_SSID = "wifi_ssid";
    private static final String KEY_WIFI_SECURITY = "wifi_security";
    private static final String KEY_WIFI_SECURITY_PSK = "wifi_security_psk";
    private static final String KEY_WIFI_PASSWORD = "wifi_password";

    private BusAttachment mBus;
    /**
     * Hash sets, so a listener registered twice is called once and call order is not defined; each
     * is guarded by its own monitor and read through the copies from stateListeners and
     * scanListeners.
     */
    private final HashSet<OnBoardingStateChangedListener> mStateListener = new HashSet<OnBoardingStateChangedListener>();
    private final HashSet<OnBoardingScanStateChangedListener> mScanListener = new HashSet<OnBoardingScanStateChangedListener>();
    /** The device being onboarded. */
    private OnBoardee mClient;

    public OnBoardingManager(Context context) {
        super(context, 7);
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * The action string decides which handler runs; any other action is ignored.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (OnboardingManager.WIFI_SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                handleScanResults();
            } else if (OnboardingManager.STATE_CHANGE_ACTION.equals(action)) {
                // The SDK sends the state as an enum constant name; valueOf throws
                // IllegalArgumentException for a name the enum lacks and NullPointerException when
                // the extra is missing.
                handleState(OnboardingManager.OnboardingState.valueOf(
                        intent.getStringExtra(OnboardingManager.EXTRA_ONBOARDING_STATE)));
            } else if (OnboardingManager.ERROR.equals(action)) {
                handleError(OnboardingManager.OnboardingErrorType.valueOf(
                        intent.getStringExtra(OnboardingManager.EXTRA_ERROR_DETAILS)));
            }
        }
    };

    @Override
    public void startup() {
        // The bus is named after the app package; it must be connected before the About listener
        // and the SDK can use it.
        mBus = new BusAttachment(mContext.getPackageName());
        mBus.connect();
        mBus.registerAboutListener(this);
        // The SDK singleton is given this Context and bus; scanWiFi, runOnboarding and
        // getWifiScanResults below depend on this init.
        OnboardingManager.getInstance().init(mContext, mBus);

        IntentFilter filter = new IntentFilter(OnboardingManager.WIFI_SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(OnboardingManager.STATE_CHANGE_ACTION);
        filter.addAction(OnboardingManager.ERROR);
        Utils.registerReceiverNotExported(mContext, mReceiver, filter);
    }

    @Override
    public void terminate() {
        // Unregisters the receiver registered in startup; calling terminate without a prior
        // startup makes unregisterReceiver throw IllegalArgumentException.
        mContext.unregisterReceiver(mReceiver);
    }

    public void registerForOnBoardingStateChanged(OnBoardingStateChangedListener listener) {
        synchronized (mStateListener) {
            mStateListener.add(listener);
        }
    }

    public void registerForScanStateChanged(OnBoardingScanStateChangedListener listener) {
        synchronized (mScanListener) {
            mScanListener.add(listener);
        }
    }

    public void unregisterForOnBoardingStateChanged(OnBoardingStateChangedListener listener) {
        synchronized (mStateListener) {
            mStateListener.remove(listener);
        }
    }

    public void unregisterForScanStateChanged(OnBoardingScanStateChangedListener listener) {
        synchronized (mScanListener) {
            mScanListener.remove(listener);
        }
    }

    /**
     * Scans the Wi-Fi networks around; the scan listeners get onScanStart now and onScanStop with
     * the networks found once the SDK has them.
     */
    public void scan() {
        // Iterates a copy, so a listener that unregisters inside onScanStart does not disturb the
        // loop.
        for (OnBoardingScanStateChangedListener listener : scanListeners()) {
            listener.onScanStart();
        }
        OnboardingManager.getInstance().scanWiFi();
    }

    /**
     * Onboards the camera of the access point onto the Wi-Fi network stored in the preferences.
     * The timeouts are in seconds.
     */
    public void startIPCamOnboarding(ScanWiFiAssetResult asset, int connectTimeout, int targetTimeout) {
        PreferenceEditor pref = new PreferenceEditor(mContext, PREF_NAME);
        String ssid = pref.getStringValue(KEY_WIFI_SSID);
        // Missing keys default to 0, which authType maps to OPEN.
        AuthType auth = authType(pref.getIntValue(KEY_WIFI_SECURITY, 0), pref.getIntValue(KEY_WIFI_SECURITY_PSK, 0));
        WiFiNetworkConfiguration target = new WiFiNetworkConfiguration(ssid, auth, pref.getStringValue(KEY_WIFI_PASSWORD));
        // The camera's own access point is joined with an empty password; only its auth type comes
        // from the scan result.
        WiFiNetworkConfiguration onboardee = new WiFiNetworkConfiguration(asset.getAssetSSID(), asset.getAuthType(), "");
        log("startIPCamOnboarding " + asset.getAssetSSID() + " onto " + ssid + " auth=" + auth);

        // Replaced before onBoardingStart, so every later progress, join and stop callback carries
        // this OnBoardee; starting a second onboarding before the first ends overwrites it.
        mClient = new OnBoardee();
        mClient.setSsid(asset.getAssetSSID());
        for (OnBoardingStateChangedListener listener : stateListeners()) {
            listener.onBoardingStart();
        }
        // Seconds become milliseconds: a connectTimeout of 30 gives 30000L. Multiplying by 1000L
        // does the product in long, so large values cannot overflow int.
        OnboardingManager.getInstance().runOnboarding(new OnboardingConfiguration(onboardee, connectTimeout * 1000L,
                target, targetTimeout * 1000L));
    }

    /**
     * A device announced itself on the onboarding bus; one with a camera interface is passed on to
     * the AnyAllJoynDeviceManager by the add-device broadcast.
     */
    @Override
    public void announced(String busName, int version, short port, AboutObjectDescription[] objectDescriptions,
            Map<String, Variant> aboutData) {
        log("announced " + busName);
        // Announcements without the interface that AnyAlljoynDevice checks for are only logged.
        if (AnyAlljoynDevice.hasSupportAlljoynInterface(objectDescriptions)) {
            AnyAlljoynDevice device = new AnyAlljoynDevice(objectDescriptions, aboutData);
            device.sendAddDeviceNotify(mContext, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ONBOARDING_BUS);
        }
    }

    private void handleScanResults() {
        // Takes the SDK's last scan results with the ALL filter; each network becomes an OnBoardee
        // holding only its SSID, in the SDK's order.
        List<WiFiNetwork> networks = OnboardingManager.getInstance().getWifiScanResults(OnboardingManager.WifiFilter.ALL);
        OnBoardee[] found = new OnBoardee[networks.size()];
        for (int i = 0; i < found.length; i++) {
            found[i] = new OnBoardee();
            found[i].setSsid(networks.get(i).getSSID());
        }
        log("scan found " + found.length);
        for (OnBoardingScanStateChangedListener listener : scanListeners()) {
            // The first argument is always 0; an empty scan still reports onScanStop, with an
            // empty array.
            listener.onScanStop(0, found);
        }
    }

    /** Each step is progress; the verified device has joined, and the onboarding stops. */
    private void handleState(OnboardingManager.OnboardingState state) {
        log("onboarding state " + state);
        for (OnBoardingStateChangedListener listener : stateListeners()) {
            // Every state, the final one included, is first reported as progress; the number is
            // state.ordinal(), so it follows the order of the SDK's enum.
            listener.onBoardingProgress(mClient, state.ordinal());
        }
        // Only VERIFIED_ONBOARDED ends the run here; other states leave the listeners waiting for
        // a later state or an error.
        if (state == OnboardingManager.OnboardingState.VERIFIED_ONBOARDED) {
            for (OnBoardingStateChangedListener listener : stateListeners()) {
                // Status 0 with a null error marks success; handleError uses the same sequence of
                // joined, joined end and stop, with -1 and the error.
                listener.onClientJoined(0, null, mClient);
                listener.onClientJoinedEnd(mClient);
                listener.onBoardingStop();
            }
        }
    }

    private void handleError(OnboardingManager.OnboardingErrorType error) {
        log("onboarding error " + error);
        for (OnBoardingStateChangedListener listener : stateListeners()) {
            // Every SDK error ends the run for the listeners; mClient is null here if no
            // onboarding was ever started.
            listener.onClientJoined(-1, error, mClient);
            listener.onClientJoinedEnd(mClient);
            listener.onBoardingStop();
        }
    }

    /** wifi_security 0 open, 1 WEP, 2 PSK of the GlobalDef.PskType ordinal in wifi_security_psk. */
    private static AuthType authType(int security, int psk) {
        // Any security other than 0 or 1 is decided by psk alone: psk equal to PskType.WPA2's
        // ordinal gives WPA2_AUTO, and a psk matching neither WPA nor WPA2 gives ANY.
        if (security == 0) {
            return AuthType.OPEN;
        } else if (security == 1) {
            return AuthType.WEP;
        } else if (psk == GlobalDef.PskType.WPA.ordinal()) {
            return AuthType.WPA_AUTO;
        } else if (psk == GlobalDef.PskType.WPA2.ordinal()) {
            return AuthType.WPA2_AUTO;
        }
        return AuthType.ANY;
    }

    private ArrayList<OnBoardingStateChangedListener> stateListeners() {
        synchronized (mStateListener) {
            // Copied under the lock so callbacks run without holding it; a listener added during a
            // dispatch is called from the next event on.
            return new ArrayList<OnBoardingStateChangedListener>(mStateListener);
        }
    }

    private ArrayList<OnBoardingScanStateChangedListener> scanListeners() {
        synchronized (mScanListener) {
            return new ArrayList<OnBoardingScanStateChangedListener>(mScanListener);
        }
    }
}
