/*
 * Stand-in for the AllJoyn onboarding SDK's org.alljoyn.onboarding.sdk.OnboardingManager, which
 * no registry serves: called members only. The Wi-Fi networks around are those of the room hub
 * network's settings file (com.dordeza.sls.device.RoomHubNetwork): the room hubs' networks and
 * the access points of the IP cameras that wait to be onboarded. Onboarding a camera moves it onto
 * the target network when a room hub's network has that SSID and password; the camera announces
 * itself (About) on the bus given to init while it is found and again once it is on the target.
 * Progress and results are broadcast, as the SDK does.
 */
package org.alljoyn.onboarding.sdk;

import android.content.Context;
import android.content.Intent;

import com.dordeza.sls.device.RoomHubNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.BusAttachment;
import org.alljoyn.bus.Variant;
import org.alljoyn.onboarding.OnboardingService.AuthType;

/**
 * Moves a device from its soft access point onto the home Wi-Fi.
 */
public class OnboardingManager {

    public static final String WIFI_SCAN_RESULTS_AVAILABLE_ACTION = "org.alljoyn.onboardingsdk.scan_result_available";
    public static final String STATE_CHANGE_ACTION = "org.alljoyn.onboardingsdk.intent_keys.state_change";
    public static final String EXTRA_ONBOARDING_STATE = "org.alljoyn.onboardingsdk.intent_keys.extra_onboarding_state";
    public static final String ERROR = "org.alljoyn.onboardingsdk.intent_keys.error";
    public static final String EXTRA_ERROR_DETAILS = "org.alljoyn.onboardingsdk.intent_keys.extra_error_details";

    /** The time each step of an onboarding takes, in ms. */
    private static final long STEP_MS = 200;
    private static final short ABOUT_PORT = 900;

    /** Which of the scanned networks getWifiScanResults returns. */
    public enum WifiFilter {
        ALL
    }

    /** The steps of an onboarding, in order. */
    public enum OnboardingState {
        CONNECTING_ONBOARDEE_WIFI,
        CONNECTED_ONBOARDEE_WIFI,
        FINDING_ONBOARDEE,
        FOUND_ONBOARDEE,
        JOINING_SESSION,
        SESSION_JOINED,
        CONFIGURING_ONBOARDEE,
        CONFIGURED_ONBOARDEE,
        CONNECTING_TARGET_WIFI,
        CONNECTED_TARGET_WIFI,
        VERIFYING_ONBOARDED,
        VERIFIED_ONBOARDED
    }

    /**
     * Why onboarding a device failed.
     */
    public enum OnboardingErrorType {
        ONBOARDEE_WIFI_NOT_FOUND,
        TARGET_WIFI_REJECTED
    }

    private static OnboardingManager sInstance;

    private Context mContext;
    private BusAttachment mBus;
    private final List<WiFiNetwork> mScanResults = new ArrayList<WiFiNetwork>();

    public static synchronized OnboardingManager getInstance() {
        if (sInstance == null) {
            sInstance = new OnboardingManager();
        }
        return sInstance;
    }

    /** The context broadcasts go through, and the bus that devices announce themselves on. */
    public synchronized void init(Context context, BusAttachment bus) {
        mContext = context;
        mBus = bus;
    }

    /** Scans the Wi-Fi networks around; WIFI_SCAN_RESULTS_AVAILABLE_ACTION tells the results are in. */
    public void scanWiFi() {
        RoomHubNetwork net = RoomHubNetwork.get();
        List<WiFiNetwork> found = new ArrayList<WiFiNetwork>();
        synchronized (net) {
            List<String> ssids = new ArrayList<String>();
            for (RoomHubNetwork.Device hub : net.hubs) {
                if (hub.wifi != null && !ssids.contains(hub.wifi.ssid)) {
                    ssids.add(hub.wifi.ssid);
                    found.add(new WiFiNetwork(hub.wifi.ssid, authType(hub.wifi)));
                }
            }
            for (RoomHubNetwork.Camera camera : net.cameras) {
                if (camera.ssid != null) {
                    found.add(new WiFiNetwork(camera.ssid, AuthType.valueOf(camera.authType)));
                }
            }
        }
        Context context;
        synchronized (this) {
            mScanResults.clear();
            mScanResults.addAll(found);
            context = mContext;
        }
        context.sendBroadcast(new Intent(WIFI_SCAN_RESULTS_AVAILABLE_ACTION));
    }

    public synchronized List<WiFiNetwork> getWifiScanResults(WifiFilter filter) {
        return new ArrayList<WiFiNetwork>(mScanResults);
    }

    /**
     * Onboards the device whose access point is the configuration's onboardee, on a thread of its
     * own: each step is broadcast with STATE_CHANGE_ACTION, a failure with ERROR.
     */
    public void runOnboarding(final OnboardingConfiguration config) {
        final Context context;
        final BusAttachment bus;
        synchronized (this) {
            context = mContext;
            bus = mBus;
        }
        new Thread("Onboarding") {
            @Override
            public void run() {
                RoomHubNetwork net = RoomHubNetwork.get();
                RoomHubNetwork.Camera camera;
                synchronized (net) {
                    camera = net.cameraByAccessPoint(config.getOnboardee().getSSID());
                }
                step(context, OnboardingState.CONNECTING_ONBOARDEE_WIFI);
                if (camera == null) {
                    error(context, OnboardingErrorType.ONBOARDEE_WIFI_NOT_FOUND);
                    return;
                }
                step(context, OnboardingState.CONNECTED_ONBOARDEE_WIFI);
                step(context, OnboardingState.FINDING_ONBOARDEE);
                announce(bus, camera);
                step(context, OnboardingState.FOUND_ONBOARDEE);
                step(context, OnboardingState.JOINING_SESSION);
                step(context, OnboardingState.SESSION_JOINED);
                step(context, OnboardingState.CONFIGURING_ONBOARDEE);
                step(context, OnboardingState.CONFIGURED_ONBOARDEE);
                step(context, OnboardingState.CONNECTING_TARGET_WIFI);
                WiFiNetworkConfiguration target = config.getTarget();
                synchronized (net) {
                    if (!net.hasWiFi(target.getSSID(), target.getPassword())) {
                        camera = null;
                    } else {
                        camera.ssid = null;
                        camera.wifi = target.getSSID();
                    }
                }
                if (camera == null) {
                    error(context, OnboardingErrorType.TARGET_WIFI_REJECTED);
                    return;
                }
                step(context, OnboardingState.CONNECTED_TARGET_WIFI);
                step(context, OnboardingState.VERIFYING_ONBOARDED);
                step(context, OnboardingState.VERIFIED_ONBOARDED);
                announce(bus, camera);
            }
        }.start();
    }

    private static void step(Context context, OnboardingState state) {
        context.sendBroadcast(new Intent(STATE_CHANGE_ACTION).putExtra(EXTRA_ONBOARDING_STATE, state.toString()));
        pause();
    }

    private static void error(Context context, OnboardingErrorType type) {
        context.sendBroadcast(new Intent(ERROR).putExtra(EXTRA_ERROR_DETAILS, type.toString()));
    }

    /** The camera's About announcement: its interface, and its device name, id and model. */
    private static void announce(BusAttachment bus, RoomHubNetwork.Camera camera) {
        AboutObjectDescription object = new AboutObjectDescription();
        object.interfaces = new String[] {camera.interfaceName};
        Map<String, Variant> about = new HashMap<String, Variant>();
        about.put("DeviceName", new Variant(camera.deviceName));
        about.put("DeviceId", new Variant(camera.deviceId));
        about.put("ModelNumber", new Variant(camera.modelNumber));
        bus.announce(":" + camera.deviceId, ABOUT_PORT, new AboutObjectDescription[] {object}, about);
        pause();
    }

    private static void pause() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** 1 WPA, 2 WPA2, 4 WPA/WPA2; else WEP when encrypted, or open. */
    private static AuthType authType(RoomHubNetwork.WiFi wifi) {
        switch (wifi.authorise) {
            case 1:
                return AuthType.WPA_AUTO;
            case 2:
                return AuthType.WPA2_AUTO;
            case 4:
                return AuthType.ANY;
            default:
                return wifi.encrypt == 1 ? AuthType.WEP : AuthType.OPEN;
        }
    }
}
