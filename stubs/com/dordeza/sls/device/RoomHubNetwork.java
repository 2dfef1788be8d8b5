/*
 * Part of the stand-in for the maker's middleware SDK (MiddlewareApi, RoomHubDevice, CloudApi): the
 * room hub network they share, kept in memory, loaded from stubs/roomhub-network.json (the system
 * property roomhub.network may name another file). It is not a member of the SDK; it is public only
 * because the three stand-ins live in three packages.
 */
package com.dordeza.sls.device;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.listener.PolicyUpdateListener;
import com.dordeza.sls.listener.RoomHubDeviceListener;
import com.dordeza.sls.listener.RoomHubSignalListener;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;
import com.dordeza.sls.pack.roomhub.IRCodeData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The accounts, room hubs, assets and cloud data of the network, the signed-in account and the
 * listeners registered on MiddlewareApi. Callers lock the instance while they read or change it.
 */
public final class RoomHubNetwork {
    private static final String TAG = "RoomHubNetwork";
    private static final boolean DEBUG = true;

    private static RoomHubNetwork sCurrent;

    /** An account of the cloud service. */
    public static class Account {
        public String userId;
        public String email;
        public String password;
        public String name;
        public List<String> friends = new ArrayList<>();
    }

    /** A room hub (type -1), or a cloud device (smart button 80, blood-pressure meter 20). */
    public static class Device {
        public String uuid;
        public String name;
        public String ownerId;
        public List<String> sharedWith = new ArrayList<>();
        public boolean online = true;
        /** Reached on the local network (AllJoyn); else through the cloud. */
        public boolean alljoyn;
        public int type = -1;
        /** A cloud device's room hub (the one it was registered through). */
        public String roomHubUuid;
        /** The Wi-Fi network a room hub is connected to. */
        public WiFi wifi;
        public List<AssetState> assets = new ArrayList<>();
        /** A room hub's firmware update list and whether it is running it. */
        public transient List<UpdateDFUResPack> dfus = new ArrayList<>();
        public transient boolean dfuRunning;
        /** The BLE assets in the room hub's range. */
        public List<BleAsset> bleAssets = new ArrayList<>();
    }

    /** A BLE asset on the air: its type, uuid and the name it advertises. */
    public static class BleAsset {
        public int type;
        public String uuid;
        public String name;
    }

    public static class WiFi {
        public String ssid;
        public String password;
        /** 1 WPA, 2 WPA2, 4 WPA/WPA2 (else none). */
        public int authorise;
        /** 1 WEP. */
        public int encrypt;
    }

    /** An asset of a room hub and the state its type has. */
    public static class AssetState {
        public int type;
        public String uuid;
        public String name;
        public int online = 1;
        // plug: power 1 on / 0 off, timer and use time in seconds, start time in ms
        public int power;
        public int timer;
        public int useTime;
        public long startTime;
        public float currentPower;
        public float totalPower;
        // door: status 1 closed / 2 open; sensors and door: battery capacity; motion / vibration
        public int status;
        public int capacity;
        public int sensitivity;
        // IP camera (status: its play status)
        public int notifyMotionDetection;
        public int notifyMotionDetectionRecordTime;
        public int notifyDoorOpen;
        public int notifyDoorSensorRecordTime;
        public String brand;
        public String device;
        // IR appliance: the code number of the IR code set it is paired with
        public int irCodeNum;
        public List<PlugScheduleData> schedules = new ArrayList<>();
        /** A newer firmware that the room hub knows for the asset, until it is installed. */
        public Firmware firmware;
    }

    public static class Firmware {
        public String version;
        public String imageURL;
        public String MD5;
    }

    /**
     * An IP camera, by its About data (deviceId is also its TUTK uid and its asset uuid): while it
     * waits to be onboarded it has its own access point (ssid, authType: an AuthType name); once
     * onboarded it is on a Wi-Fi network (wifi: the SSID) and takes viewers with its account.
     */
    public static class Camera {
        public String deviceId;
        public String deviceName;
        public String modelNumber;
        public String interfaceName;
        public String ssid;
        public String authType = "OPEN";
        public String wifi;
        public String account = "admin";
        public String password = "888888";
    }

    /** A notification of a sensor (e.g. a door opened: status 2), minutesAgo before loading. */
    public static class LogEntry {
        public String uuid;
        public int status;
        public int minutesAgo;
        public transient long time;
    }

    /** A smart button's policy: the IFTTTPackWithIndex it runs, under its index. */
    public static class Policy {
        public String buttonUuid;
        public String index;
        public JsonElement policy;
    }

    public boolean cloudConnected;
    public List<Account> accounts = new ArrayList<>();
    public List<Device> hubs = new ArrayList<>();
    public List<Device> cloudDevices = new ArrayList<>();
    /** Name of an asset that a room hub adds, by asset type. */
    public Map<Integer, String> typeNames = new HashMap<>();
    /** Default device setting by asset type, and each device's own setting by uuid. */
    public Map<Integer, JsonElement> defaultSettings = new HashMap<>();
    public Map<String, JsonElement> deviceSettings = new HashMap<>();
    public List<LogEntry> notificationLogs = new ArrayList<>();
    public List<Policy> buttonPolicies = new ArrayList<>();
    public List<Camera> cameras = new ArrayList<>();
    /** The IR database of the room hubs: the IR code sets of the IR appliances (AC ...). */
    public List<IRCodeData> irCodeSets = new ArrayList<>();

    public transient Account signedIn;
    public transient String token;
    private transient HandlerThread dfuThread;
    private transient Handler dfuHandler;

    /** Listeners registered on MiddlewareApi, each with its category. */
    public final transient Map<RoomHubDeviceListener, Integer> deviceListeners = new LinkedHashMap<>();
    public final transient Map<RoomHubSignalListener, Integer> signalListeners = new LinkedHashMap<>();
    public final transient Map<HomeApplianceSignalListener, Integer> applianceListeners = new LinkedHashMap<>();
    public final transient Map<PolicyUpdateListener, Integer> policyListeners = new LinkedHashMap<>();

    private static void log(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    /** The network in use, loaded on first use. */
    public static synchronized RoomHubNetwork get() {
        if (sCurrent == null) {
            load();
        }
        return sCurrent;
    }

    /** Loads the network afresh from the settings file; it becomes the one in use. */
    public static synchronized RoomHubNetwork load() {
        String path = System.getProperty("roomhub.network", "stubs/roomhub-network.json");
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            sCurrent = new Gson().fromJson(in, RoomHubNetwork.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the room hub network " + path, e);
        }
        long now = System.currentTimeMillis();
        for (LogEntry entry : sCurrent.notificationLogs) {
            entry.time = now - entry.minutesAgo * 60000L;
        }
        for (Device hub : sCurrent.hubs) {
            for (AssetState asset : hub.assets) {
                // a plug that is on has been on for its useTime
                if (asset.power == 1 && asset.startTime == 0) {
                    asset.startTime = now - asset.useTime * 1000L;
                }
            }
        }
        log("load " + path + ": " + sCurrent.accounts.size() + " accounts, " + sCurrent.hubs.size() + " room hubs, "
                + sCurrent.cloudDevices.size() + " cloud devices");
        return sCurrent;
    }

    /** ConnectionError without the cloud link, TokenInvalid when nobody is signed in, else Success. */
    public int cloudStatus() {
        return !cloudConnected ? ErrorKey.ConnectionError : signedIn == null ? ErrorKey.TokenInvalid : ErrorKey.Success;
    }

    public Account account(String email) {
        for (Account account : accounts) {
            if (account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    /** The room hub or cloud device with this uuid, or null. */
    public Device find(String uuid) {
        for (List<Device> list : List.of(hubs, cloudDevices)) {
            for (Device device : list) {
                if (device.uuid.equalsIgnoreCase(uuid)) {
                    return device;
                }
            }
        }
        return null;
    }

    /** The IP camera with this uid, or null. */
    public Camera camera(String deviceId) {
        for (Camera camera : cameras) {
            if (camera.deviceId.equals(deviceId)) {
                return camera;
            }
        }
        return null;
    }

    /** The IP camera whose own access point has this SSID, or null. */
    public Camera cameraByAccessPoint(String ssid) {
        for (Camera camera : cameras) {
            if (ssid != null && ssid.equals(camera.ssid)) {
                return camera;
            }
        }
        return null;
    }

    /** Whether a room hub's Wi-Fi network has this SSID and password. */
    public boolean hasWiFi(String ssid, String password) {
        for (Device hub : hubs) {
            if (hub.wifi != null && hub.wifi.ssid.equals(ssid) && hub.wifi.password.equals(password)) {
                return true;
            }
        }
        return false;
    }

    /** The room hubs and cloud devices that the signed-in account owns or that are shared with it. */
    public List<RoomHubDevice> visibleDevices() {
        List<RoomHubDevice> visible = new ArrayList<>();
        for (Device device : visible()) {
            visible.add(new RoomHubDevice(device));
        }
        return visible;
    }

    private List<Device> visible() {
        List<Device> visible = new ArrayList<>();
        for (List<Device> list : List.of(hubs, cloudDevices)) {
            for (Device device : list) {
                if (signedIn != null && (signedIn.userId.equals(device.ownerId) || device.sharedWith.contains(signedIn.userId))) {
                    visible.add(device);
                }
            }
        }
        return visible;
    }

    /** Signs the account in (the one signed in before out) and announces its devices. */
    public void signIn(Account account) {
        if (signedIn != null) {
            signOut();
        }
        signedIn = account;
        token = UUID.randomUUID().toString();
        log("signIn " + account.userId);
        for (Device device : visible()) {
            announce(device, true);
        }
    }

    /** Withdraws the signed-in account's devices and signs it out. */
    public void signOut() {
        List<Device> gone = visible();
        log("signOut " + (signedIn == null ? null : signedIn.userId));
        signedIn = null;
        token = null;
        for (Device device : gone) {
            announce(device, false);
        }
    }

    /**
     * addDevice (or removeDevice) to the device listeners of the device's category; a room hub that
     * is added then reports the newer firmware it knows for its assets (AddDFU).
     */
    public void announce(Device device, boolean added) {
        RoomHubDevice roomHubDevice = new RoomHubDevice(device);
        raise(deviceListeners, roomHubDevice.getCategory(), l -> {
            if (added) {
                l.addDevice(roomHubDevice, null);
            } else {
                l.removeDevice(roomHubDevice, null);
            }
        });
        if (added) {
            roomHubDevice.offerDFU();
        }
    }

    /** The thread on which the room hubs run their firmware updates, a step at a time. */
    public synchronized Handler dfuHandler() {
        if (dfuHandler == null) {
            dfuThread = new HandlerThread("RoomHubDFU");
            dfuThread.start();
            dfuHandler = new Handler(dfuThread.getLooper());
        }
        return dfuHandler;
    }

    public synchronized void quitDFU() {
        if (dfuThread != null) {
            dfuThread.quit();
            dfuThread = null;
            dfuHandler = null;
        }
    }

    /** updateDevice to the device listeners of the device's category. */
    public void updated(Device device) {
        RoomHubDevice roomHubDevice = new RoomHubDevice(device);
        raise(deviceListeners, roomHubDevice.getCategory(), l -> l.updateDevice(roomHubDevice));
    }

    public <L> void register(Map<L, Integer> listeners, int category, L listener) {
        synchronized (listeners) {
            listeners.put(listener, category);
        }
    }

    public <L> void unregister(Map<L, Integer> listeners, L listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Raises a signal on the calling thread to the listeners of the category (all of them for null). */
    public <L> void raise(Map<L, Integer> listeners, Integer category, Consumer<L> signal) {
        List<L> targets = new ArrayList<>();
        synchronized (listeners) {
            for (Map.Entry<L, Integer> entry : listeners.entrySet()) {
                if (category == null || category.equals(entry.getValue())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (L listener : targets) {
            signal.accept(listener);
        }
    }
}
