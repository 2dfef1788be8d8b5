/*
 * Stand-in for the maker's middleware SDK class com.dordeza.sls.device.RoomHubDevice: a room hub (or
 * a cloud device) of the room hub network kept in memory, loaded from stubs/roomhub-network.json
 * (RoomHubNetwork). Called members only: a command changes the hub's state and raises the signals a
 * hub raises to the listeners registered on MiddlewareApi; a query answers from the state.
 */
package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.RoomHubNetwork.AssetState;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;
import com.dordeza.sls.listener.HomeApplianceSignalListener;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.base.BaseScheduleResPack;
import com.dordeza.sls.pack.dfus.DFUBasePack;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;
import com.dordeza.sls.pack.device.ScanAssetReqPack;
import com.dordeza.sls.pack.device.ScanAssetResultResPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceReqPack;
import com.dordeza.sls.pack.homeAppliance.AddHomeApplianceResPack;
import com.dordeza.sls.pack.homeAppliance.AssetProfile;
import com.dordeza.sls.pack.homeAppliance.CommandPlugReqPack;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.CommandSensorReqPack;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetAirPurifierAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.GetAllSchedulePlugResPack;
import com.dordeza.sls.pack.homeAppliance.GetAssetProfileResPack;
import com.dordeza.sls.pack.homeAppliance.GetDoorAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.GetIPCamAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.GetPlugAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.GetSensorAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;
import com.dordeza.sls.pack.homeAppliance.RemoveHomeApplianceReqPack;
import com.dordeza.sls.pack.homeAppliance.RemoveHomeApplianceResPack;
import com.dordeza.sls.pack.homeAppliance.RemoveScheduleReqPack;
import com.dordeza.sls.pack.homeAppliance.SchedulePlugPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoReqPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.SetAssetProfileReqPack;
import com.dordeza.sls.pack.homeAppliance.SetAutoPurifiyReqPack;
import com.dordeza.sls.pack.homeAppliance.SetIPCameraFailRecoverReqPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;
import com.dordeza.sls.pack.homeAppliance.detail.AssetResPack;
import com.dordeza.sls.pack.roomhub.GetCurrentConnectedWiFiReqPack;
import com.dordeza.sls.pack.roomhub.GetCurrentConnectedWiFiResPack;
import com.dordeza.sls.pack.roomhub.IRCodeData;
import com.dordeza.sls.pack.roomhub.SearchIRCodeResPack;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * A room hub, or a cloud device (smart button, blood-pressure meter), as the middleware hands it to
 * its listeners. Calls block until the hub answers and return its status code (ErrorKey.Success, or
 * ConnectionError when the hub is off line or only reached through a cloud that is not connected).
 * Only the uuid travels in a parcel; the state is looked up in the network again.
 */
public class RoomHubDevice implements Serializable, Parcelable {
    private static final long serialVersionUID = 5814703692581470369L;
    private static final String TAG = "RoomHubDevice";
    private static final boolean DEBUG = true;
    private static final Gson GSON = new Gson();

    /** commandSensor key id that sets the sensitivity. */
    private static final int KEY_SENSITIVITY = 35;

    /** States of a firmware update entry (the app shows 1 to 3 as running, above 3 as done). */
    private static final int DFU_QUEUED = 0;
    private static final int DFU_DOWNLOADING = 1;
    private static final int DFU_INSTALLING = 2;
    private static final int DFU_DONE = 4;
    private static final int DFU_FAILED = -1;
    private static final int DFU_LOST = -4;
    /** DFUProcessChange: 1 while the hub runs its update list, 0 when it is through. */
    private static final int DFU_PROCESS_RUNNING = 1;
    private static final int DFU_PROCESS_DONE = 0;
    /** Time of one step of an update. */
    private static final long DFU_STEP_MS = 500;

    private final String mUuid;
    private transient RoomHubNetwork.Device mDevice;

    RoomHubDevice(RoomHubNetwork.Device device) {
        mUuid = device.uuid;
        mDevice = device;
    }

    private static void log(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    private RoomHubNetwork.Device device() {
        if (mDevice == null) {
            mDevice = RoomHubNetwork.get().find(mUuid);
        }
        return mDevice;
    }

    private static RoomHubNetwork net() {
        return RoomHubNetwork.get();
    }

    public String getUuid() {
        return mUuid;
    }

    public String getName() {
        return device().name;
    }

    public String getOwnerId() {
        return device().ownerId;
    }

    public boolean isOnline() {
        return device().online;
    }

    public boolean isAlljoyn() {
        return device().alljoyn;
    }

    /** ALLJOYN for a room hub reached on the local network, else CLOUD. */
    public SourceType getSourceType() {
        return device().alljoyn ? SourceType.ALLJOYN : SourceType.CLOUD;
    }

    /** The app type of a cloud device (80 smart button, 20 blood-pressure meter); -1 for a room hub. */
    public int getMappingType() {
        return device().type;
    }

    /** MiddlewareApi.CATEGORY_ROOMHUB for a room hub, else the category of its type. */
    public int getCategory() {
        return device().type < 0 ? MiddlewareApi.CATEGORY_ROOMHUB : DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(device().type);
    }

    public ExtraInfo getExtraInfo() {
        return new ExtraInfo(device());
    }

    /** The room hub's assets. */
    public ArrayList<Asset> getAssets() {
        ArrayList<Asset> assets = new ArrayList<>();
        synchronized (net()) {
            for (AssetState state : device().assets) {
                Asset asset = new Asset();
                asset.setUuid(mUuid);
                asset.setAssetUuid(state.uuid);
                asset.setAssetType(state.type);
                asset.setName(state.name);
                assets.add(asset);
            }
        }
        return assets;
    }

    /**
     * Adds an asset (with a new uuid unless the request names one), named after its type. A named
     * BLE asset (connection type 1) must be in the hub's range.
     */
    public AddHomeApplianceResPack addHomeAppliance(AddHomeApplianceReqPack req) {
        AddHomeApplianceResPack res = new AddHomeApplianceResPack();
        synchronized (net()) {
            if (reachable(res)) {
                if (req.getAssetUuid() != null && asset(req.getAssetUuid()) != null) {
                    res.setStatus_code(ErrorKey.APPLIANCES_ALREADY_EXISTS);
                } else if (req.getConnectionType() == 1 && req.getAssetUuid() != null && inRange(req.getAssetUuid()) == null) {
                    res.setStatus_code(ErrorKey.ADD_APPLIANCES_FAILURE);
                } else {
                    addAsset(req.getAssetType(), req.getAssetUuid());
                }
            }
        }
        log("addHomeAppliance " + mUuid + " type=" + req.getAssetType() + " status=" + res.getStatus_code());
        return res;
    }

    /**
     * Scans for the BLE assets in range of the request's type whose name starts with its prefix and
     * that are not the hub's assets; the hub reports them with its ScanAssetResult signal.
     */
    public CommandResPack scanAsset(ScanAssetReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            if (reachable(res)) {
                ArrayList<ScanAsset> found = new ArrayList<>();
                for (RoomHubNetwork.BleAsset ble : device().bleAssets) {
                    if (ble.type == req.getAssetType() && ble.name.startsWith(req.getPrefixName()) && asset(ble.uuid) == null) {
                        ScanAsset scan = new ScanAsset();
                        scan.setAssetType(ble.type);
                        scan.setUuid(ble.uuid);
                        scan.setDeviceName(ble.name);
                        scan.setConnectionType(1);
                        found.add(scan);
                    }
                }
                ScanAssetResultResPack signal = new ScanAssetResultResPack();
                signal.setUuid(mUuid);
                signal.setScanAssetList(found);
                net().raise(net().applianceListeners, DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(req.getAssetType()),
                        l -> l.ScanAssetResult(signal));
            }
        }
        log("scanAsset " + mUuid + " type=" + req.getAssetType() + " status=" + res.getStatus_code());
        return res;
    }

    /** Adds an asset (with a new uuid when none is given), named after its type, and signals it. */
    private AssetState addAsset(int type, String uuid) {
        AssetState state = new AssetState();
        state.type = type;
        state.uuid = uuid != null ? uuid : UUID.randomUUID().toString();
        state.name = net().typeNames.getOrDefault(state.type, "Asset");
        device().assets.add(state);
        AssetResPack signal = fill(new AssetResPack(), state);
        SourceType source = getSourceType();
        raise(state, l -> l.addAsset(signal, source));
        return state;
    }

    /**
     * The IR code sets of the hub's IR database for the asset type whose brand and model contain
     * the texts given (case ignored; a null text matches any).
     */
    public SearchIRCodeResPack searchIRCode(int assetType, String brand, String model) {
        SearchIRCodeResPack res = new SearchIRCodeResPack();
        ArrayList<IRCodeData> codes = new ArrayList<>();
        synchronized (net()) {
            if (reachable(res)) {
                for (IRCodeData code : net().irCodeSets) {
                    if (code.getAssetType() == assetType && contains(code.getBrand(), brand) && contains(code.getModel(), model)) {
                        codes.add(code);
                    }
                }
            }
        }
        res.setCodes(codes);
        log("searchIRCode " + mUuid + " type=" + assetType + " brand=" + brand + " model=" + model + " found=" + codes.size());
        return res;
    }

    private static boolean contains(String value, String part) {
        return part == null || value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /**
     * Pairs an IR appliance with a code set of its type from the IR database: the asset given, or
     * for a null uuid a new asset of the type, added as addHomeAppliance adds one. IR_PAIR_FAILURE
     * for an unknown code set or asset.
     */
    public BaseResPack pairIRCode(String assetUuid, int assetType, int codeNum) {
        BaseResPack res = new BaseResPack();
        synchronized (net()) {
            if (reachable(res)) {
                boolean known = false;
                for (IRCodeData code : net().irCodeSets) {
                    known |= code.getAssetType() == assetType && code.getCodeNum() == codeNum;
                }
                AssetState state = assetUuid == null ? null : asset(assetUuid);
                if (!known || (assetUuid != null && (state == null || state.type != assetType))) {
                    res.setStatus_code(ErrorKey.IR_PAIR_FAILURE);
                } else {
                    if (state == null) {
                        state = addAsset(assetType, null);
                    }
                    state.irCodeNum = codeNum;
                }
            }
        }
        log("pairIRCode " + mUuid + " asset=" + assetUuid + " type=" + assetType + " code=" + codeNum + " status=" + res.getStatus_code());
        return res;
    }

    public RemoveHomeApplianceResPack removeHomeAppliance(RemoveHomeApplianceReqPack req) {
        RemoveHomeApplianceResPack res = new RemoveHomeApplianceResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), false, res, ErrorKey.DELETE_APPLIANCES_FAILURE);
            if (state != null) {
                device().assets.remove(state);
                AssetResPack signal = fill(new AssetResPack(), state);
                SourceType source = getSourceType();
                raise(state, l -> l.removeAsset(signal, source));
            }
        }
        log("removeHomeAppliance " + mUuid + " asset=" + req.getUuid() + " status=" + res.getStatus_code());
        return res;
    }

    /** Key id 1 switches the plug on (with the timer given), 2 off; any command reports its state. */
    public CommandResPack commandPlug(CommandPlugReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_COMMAND_FAILURE);
            if (state != null) {
                if (req.getKeyId() == 1) {
                    if (state.power != 1) {
                        state.startTime = System.currentTimeMillis();
                    }
                    state.power = 1;
                    state.timer = req.getTimer();
                } else if (req.getKeyId() == 2) {
                    state.power = 0;
                    state.timer = 0;
                }
                infoChanged(state, plugInfo(state));
            }
        }
        log("commandPlug " + req.getUuid() + " key=" + req.getKeyId() + " timer=" + req.getTimer() + " status=" + res.getStatus_code());
        return res;
    }

    public CommandResPack commandSensor(CommandSensorReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            int failure = req.getAssetType() == 12 ? ErrorKey.VIBRATION_COMMAND_FAILURE : ErrorKey.MOTION_COMMAND_FAILURE;
            AssetState state = target(req.getUuid(), true, res, failure);
            if (state != null) {
                if (req.getKeyId() == KEY_SENSITIVITY) {
                    state.sensitivity = req.getSensitivity();
                }
                infoChanged(state, sensorInfo(state));
            }
        }
        log("commandSensor " + req.getUuid() + " key=" + req.getKeyId() + " status=" + res.getStatus_code());
        return res;
    }

    /** Lights the room hub's LED; nothing of it is kept. */
    public CommandResPack ledControl(int pattern, int color, int duration, int delay, int repeat) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            reachable(res);
        }
        log("ledControl " + mUuid + " status=" + res.getStatus_code());
        return res;
    }

    public BaseScheduleResPack addSchedulePlug(SchedulePlugPack req) {
        BaseScheduleResPack res = new BaseScheduleResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_ADD_SCHEDULE_FAILURE);
            if (state != null) {
                int index = 1;
                for (PlugScheduleData schedule : state.schedules) {
                    index = Math.max(index, schedule.getIndex() + 1);
                }
                putSchedule(state, req, index);
            }
        }
        return res;
    }

    public BaseScheduleResPack modifySchedulePlug(SchedulePlugPack req) {
        BaseScheduleResPack res = new BaseScheduleResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_MODIFY_SCHEDULE_FAILURE);
            if (state != null) {
                if (schedule(state, req.getIndex()) == null) {
                    res.setStatus_code(ErrorKey.PLUG_MODIFY_SCHEDULE_FAILURE);
                } else {
                    putSchedule(state, req, req.getIndex());
                }
            }
        }
        return res;
    }

    public BaseScheduleResPack removeSchedule(RemoveScheduleReqPack req) {
        BaseScheduleResPack res = new BaseScheduleResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_REMOVE_SCHEDULE_FAILURE);
            if (state != null) {
                PlugScheduleData schedule = schedule(state, req.getIndex());
                if (schedule == null) {
                    res.setStatus_code(ErrorKey.PLUG_REMOVE_SCHEDULE_FAILURE);
                } else {
                    deleteSchedule(state, schedule);
                }
            }
        }
        return res;
    }

    public BaseScheduleResPack removeAllSchedule(CommonReqPack req) {
        BaseScheduleResPack res = new BaseScheduleResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_REMOVE_ALL_SCHEDULE_FAILURE);
            if (state != null) {
                for (PlugScheduleData schedule : new ArrayList<>(state.schedules)) {
                    deleteSchedule(state, schedule);
                }
            }
        }
        return res;
    }

    public GetAllSchedulePlugResPack getAllSchedulePlug(CommonReqPack req) {
        GetAllSchedulePlugResPack res = new GetAllSchedulePlugResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), false, res, ErrorKey.PLUG_GET_ALL_SCHEDULE_FAILURE);
            if (state != null) {
                ArrayList<PlugScheduleData> schedules = new ArrayList<>();
                for (PlugScheduleData schedule : state.schedules) {
                    PlugScheduleData copy = convert(schedule, PlugScheduleData.class);
                    copy.setUuid(state.uuid);
                    copy.setAssetType(state.type);
                    schedules.add(copy);
                }
                res.setSchedules(schedules);
            }
        }
        return res;
    }

    public GetPlugAssetInfoResPack getPlugAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            GetPlugAssetInfoResPack res = new GetPlugAssetInfoResPack();
            AssetState state = target(req.getUuid(), true, res, ErrorKey.PLUG_ASSET_INFO_INVAILD);
            return state == null ? res : plugInfo(state);
        }
    }

    public GetDoorAssetInfoResPack getDoorAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            GetDoorAssetInfoResPack res = new GetDoorAssetInfoResPack();
            AssetState state = target(req.getUuid(), true, res, ErrorKey.DOOR_ASSET_INFO_INVAILD);
            if (state != null) {
                fill(res, state);
                res.setStatus(state.status);
                res.setCapacity(state.capacity);
            }
            return res;
        }
    }

    public GetSensorAssetInfoResPack getSensorAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            GetSensorAssetInfoResPack res = new GetSensorAssetInfoResPack();
            int failure = req.getAssetType() == 12 ? ErrorKey.VIBRATION_ASSET_INFO_INVAILD : ErrorKey.MOTION_ASSET_INFO_INVAILD;
            AssetState state = target(req.getUuid(), true, res, failure);
            return state == null ? res : sensorInfo(state);
        }
    }

    public GetIPCamAssetInfoResPack getIPCamAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            GetIPCamAssetInfoResPack res = new GetIPCamAssetInfoResPack();
            AssetState state = target(req.getUuid(), true, res, ErrorKey.IPCAM_ASSET_INFO_INVAILD);
            return state == null ? res : ipcamInfo(state);
        }
    }

    /** The online status of an asset whose type has no state of its own (AC, PM2.5 sensor, bulb). */
    public BaseAssetResPack getAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            BaseAssetResPack res = new BaseAssetResPack();
            AssetState state = target(req.getUuid(), true, res, ErrorKey.ASSET_INFO_NOT_SET);
            return state == null ? res : fill(res, state);
        }
    }

    public GetAirPurifierAssetInfoResPack getAirPurifierAssetInfo(CommonReqPack req) {
        synchronized (net()) {
            GetAirPurifierAssetInfoResPack res = new GetAirPurifierAssetInfoResPack();
            AssetState state = target(req.getUuid(), true, res, ErrorKey.AP_ASSET_INFO_INVAILD);
            return state == null ? res : purifierInfo(state);
        }
    }

    /** Auto purify of an air purifier by a PM2.5 sensor (type 3) of this hub, which must have one. */
    public CommandResPack setAutoPurifiy(SetAutoPurifiyReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.AP_AUTO_PURIFIY_FAILURE);
            if (state != null) {
                AssetState pm = req.getPmUuid() == null ? null : asset(req.getPmUuid());
                if (pm == null || pm.type != 3) {
                    res.setStatus_code(ErrorKey.AP_AUTO_PURIFIY_FAILURE);
                } else {
                    state.autoPurifiy = req.getAutoPurifiy();
                    infoChanged(state, purifierInfo(state));
                }
            }
        }
        log("setAutoPurifiy " + req.getUuid() + " pm=" + req.getPmUuid() + " value=" + req.getAutoPurifiy() + " status=" + res.getStatus_code());
        return res;
    }

    public GetAssetProfileResPack getAssetProfile(CommonReqPack req) {
        GetAssetProfileResPack res = new GetAssetProfileResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), false, res, ErrorKey.ASSET_PROFILE_INVALID);
            if (state != null) {
                res.setName(state.name);
            }
        }
        return res;
    }

    /** Renames an asset. */
    public CommandResPack setAssetProfile(SetAssetProfileReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), false, res, ErrorKey.ASSET_RENAME_FAILURE);
            if (state != null) {
                state.name = req.getName();
                AssetProfile profile = new AssetProfile();
                profile.setRoomHubUUID(mUuid);
                profile.setUuid(state.uuid);
                profile.setAssetType(state.type);
                profile.setName(state.name);
                SourceType source = getSourceType();
                raise(state, l -> l.AssetProfileChange(profile, source));
            }
        }
        log("setAssetProfile " + req.getUuid() + " name=" + req.getName() + " status=" + res.getStatus_code());
        return res;
    }

    /** Keeps an asset's brand and model. */
    public SetAssetInfoResPack setAssetInfo(SetAssetInfoReqPack req) {
        SetAssetInfoResPack res = new SetAssetInfoResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), false, res, ErrorKey.ASSET_INFO_NOT_SET);
            if (state != null) {
                state.brand = req.getBrand();
                state.device = req.getDevice();
                AssetResPack signal = fill(new AssetResPack(), state);
                SourceType source = getSourceType();
                raise(state, l -> l.updateAsset(signal, source));
            }
        }
        log("setAssetInfo " + req.getUuid() + " status=" + res.getStatus_code());
        return res;
    }

    /** Sets an IP camera's motion and door notifications and their recording times. */
    public CommandResPack setIPCameraFailRecover(SetIPCameraFailRecoverReqPack req) {
        CommandResPack res = new CommandResPack();
        synchronized (net()) {
            AssetState state = target(req.getUuid(), true, res, ErrorKey.IPCAM_COMMAND_FAILURE);
            if (state != null) {
                state.notifyMotionDetection = req.getNotifyMotionDetection();
                state.notifyMotionDetectionRecordTime = req.getNotifyMotionDetectionRecordTime();
                state.notifyDoorOpen = req.getNotifyDoorOpen();
                state.notifyDoorSensorRecordTime = req.getNotifyDoorSensorRecordTime();
                infoChanged(state, ipcamInfo(state));
            }
        }
        return res;
    }

    /** The Wi-Fi network the room hub is connected to. */
    public GetCurrentConnectedWiFiResPack GetCurrentConnectedWiFi(GetCurrentConnectedWiFiReqPack req) {
        GetCurrentConnectedWiFiResPack res = new GetCurrentConnectedWiFiResPack();
        synchronized (net()) {
            RoomHubNetwork.WiFi wifi = device().wifi;
            if (reachable(res)) {
                if (wifi == null) {
                    res.setStatus_code(ErrorKey.GET_WIFI_BRIDGE_FAILURE);
                } else {
                    res.setSSID(wifi.ssid);
                    res.setPassword(wifi.password);
                    res.setAuthorise(wifi.authorise);
                    res.setEncrypt(wifi.encrypt);
                }
            }
        }
        return res;
    }

    /**
     * Puts the entries on the hub's update list (replacing an asset's earlier entry), reports the
     * list (AddDFU) and runs it.
     */
    public BaseResPack addDFU(DFUListPack req) {
        BaseResPack res = new BaseResPack();
        synchronized (net()) {
            if (reachable(res)) {
                for (DFUBasePack dfu : req.getDFUs()) {
                    UpdateDFUResPack entry = convert(dfu, UpdateDFUResPack.class);
                    entry.setUuid(mUuid);
                    entry.setState(DFU_QUEUED);
                    device().dfus.remove(dfu(dfu.getAssetUuid()));
                    device().dfus.add(entry);
                }
                reportDFU(new ArrayList<>(device().dfus));
                runDFU();
            }
        }
        log("addDFU " + mUuid + " status=" + res.getStatus_code());
        return res;
    }

    /** Changes an asset's entry on the update list (a retry sets it queued again) and runs the list. */
    public BaseResPack modifyDFU(DFUBasePack req) {
        BaseResPack res = new BaseResPack();
        synchronized (net()) {
            if (reachable(res)) {
                UpdateDFUResPack entry = dfu(req.getAssetUuid());
                if (entry == null) {
                    res.setStatus_code(ErrorKey.MODIFY_ASSET_UPGRADE_FAILURE);
                } else {
                    UpdateDFUResPack changed = convert(req, UpdateDFUResPack.class);
                    changed.setUuid(mUuid);
                    device().dfus.set(device().dfus.indexOf(entry), changed);
                    updatedDFU(changed);
                    runDFU();
                }
            }
        }
        log("modifyDFU " + mUuid + " asset=" + req.getAssetUuid() + " status=" + res.getStatus_code());
        return res;
    }

    /** Empties the update list (DeleteAllDFU when it held entries); a running update stops. */
    public BaseResPack removeAllDFU() {
        BaseResPack res = new BaseResPack();
        synchronized (net()) {
            if (reachable(res) && !device().dfus.isEmpty()) {
                device().dfus.clear();
                RemoveDFUPack signal = new RemoveDFUPack();
                signal.setUuid(mUuid);
                SourceType source = getSourceType();
                raiseDFU(l -> l.DeleteAllDFU(signal, source));
            }
        }
        log("removeAllDFU " + mUuid + " status=" + res.getStatus_code());
        return res;
    }

    /** AddDFU with the newer firmware that a reachable room hub knows for its assets, if any. */
    void offerDFU() {
        synchronized (net()) {
            ArrayList<DFUBasePack> offers = new ArrayList<>();
            for (AssetState state : device().assets) {
                if (state.firmware != null) {
                    DFUBasePack dfu = new DFUBasePack();
                    dfu.setAssetType(state.type);
                    dfu.setAssetUuid(state.uuid);
                    dfu.setNewFwVersion(state.firmware.version);
                    dfu.setImageURL(state.firmware.imageURL);
                    dfu.setMD5(state.firmware.MD5);
                    dfu.setState(DFU_QUEUED);
                    offers.add(dfu);
                }
            }
            if (reachable(new BaseResPack()) && !offers.isEmpty()) {
                reportDFU(offers);
            }
        }
    }

    private void reportDFU(ArrayList<? extends DFUBasePack> dfus) {
        DFUListPack signal = new DFUListPack();
        signal.setUuid(mUuid);
        ArrayList<DFUBasePack> copies = new ArrayList<>();
        for (DFUBasePack dfu : dfus) {
            copies.add(convert(dfu, UpdateDFUResPack.class));
        }
        signal.setDFUs(copies);
        SourceType source = getSourceType();
        raiseDFU(l -> l.AddDFU(signal, source));
    }

    private UpdateDFUResPack dfu(String assetUuid) {
        for (UpdateDFUResPack entry : device().dfus) {
            if (entry.getAssetUuid().equalsIgnoreCase(assetUuid)) {
                return entry;
            }
        }
        return null;
    }

    /** Starts the run of the update list unless it runs already (DFUProcessChange 1). */
    private void runDFU() {
        if (!device().dfuRunning) {
            device().dfuRunning = true;
            processDFU(DFU_PROCESS_RUNNING);
            net().dfuHandler().postDelayed(this::stepDFU, DFU_STEP_MS);
        }
    }

    /**
     * One step of the first entry not yet through: queued, downloading, installing, done (the
     * asset has the firmware now). An asset that is gone is lost; one off line cannot be installed.
     * When no entry is left, the run ends (DFUProcessChange 0).
     */
    private void stepDFU() {
        synchronized (net()) {
            UpdateDFUResPack entry = null;
            for (UpdateDFUResPack dfu : device().dfus) {
                if (dfu.getState() >= DFU_QUEUED && dfu.getState() < DFU_DONE) {
                    entry = dfu;
                    break;
                }
            }
            if (entry == null) {
                device().dfuRunning = false;
                processDFU(DFU_PROCESS_DONE);
                return;
            }
            AssetState state = asset(entry.getAssetUuid());
            if (state == null) {
                entry.setState(DFU_LOST);
            } else if (entry.getState() == DFU_QUEUED) {
                entry.setState(DFU_DOWNLOADING);
            } else if (entry.getState() == DFU_DOWNLOADING) {
                entry.setState(state.online == 0 ? DFU_FAILED : DFU_INSTALLING);
            } else {
                entry.setState(DFU_DONE);
                state.firmware = null;
            }
            updatedDFU(entry);
            net().dfuHandler().postDelayed(this::stepDFU, DFU_STEP_MS);
        }
    }

    private void updatedDFU(UpdateDFUResPack entry) {
        UpdateDFUResPack signal = convert(entry, UpdateDFUResPack.class);
        SourceType source = getSourceType();
        raiseDFU(l -> l.UpdateDFU(signal, source));
    }

    private void processDFU(int process) {
        UpdateDFUResPack signal = new UpdateDFUResPack();
        signal.setUuid(mUuid);
        signal.setProcess(process);
        SourceType source = getSourceType();
        raiseDFU(l -> l.DFUProcessChange(signal, source));
    }

    /** A room hub's DFU signals go to the room hub category. */
    private void raiseDFU(Consumer<HomeApplianceSignalListener> signal) {
        net().raise(net().applianceListeners, MiddlewareApi.CATEGORY_ROOMHUB, signal);
    }

    /** Sets Success when the hub can be reached, else ConnectionError. */
    private boolean reachable(BaseResPack res) {
        boolean reachable = device().online && (device().alljoyn || net().cloudConnected);
        res.setStatus_code(reachable ? ErrorKey.Success : ErrorKey.ConnectionError);
        return reachable;
    }

    private AssetState asset(String assetUuid) {
        for (AssetState state : device().assets) {
            if (state.uuid.equalsIgnoreCase(assetUuid)) {
                return state;
            }
        }
        return null;
    }

    private RoomHubNetwork.BleAsset inRange(String assetUuid) {
        for (RoomHubNetwork.BleAsset ble : device().bleAssets) {
            if (ble.uuid.equalsIgnoreCase(assetUuid)) {
                return ble;
            }
        }
        return null;
    }

    /** The asset a command is for; null (with the status set) when the hub or the asset cannot take it. */
    private AssetState target(String assetUuid, boolean needOnline, BaseResPack res, int failure) {
        if (!reachable(res)) {
            return null;
        }
        AssetState state = asset(assetUuid);
        if (state == null || (needOnline && state.online == 0)) {
            res.setStatus_code(failure);
            return null;
        }
        return state;
    }

    private void raise(AssetState state, Consumer<HomeApplianceSignalListener> signal) {
        net().raise(net().applianceListeners, DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(state.type), signal);
    }

    private void infoChanged(AssetState state, Object info) {
        SourceType source = getSourceType();
        raise(state, l -> l.AssetInfoChange(state.type, info, source));
    }

    private <T extends BaseAssetResPack> T fill(T pack, AssetState state) {
        pack.setUuid(mUuid);
        pack.setAssetUuid(state.uuid);
        pack.setAssetType(state.type);
        pack.setOnLineStatus(state.online);
        pack.setStatus_code(ErrorKey.Success);
        return pack;
    }

    private GetPlugAssetInfoResPack plugInfo(AssetState state) {
        GetPlugAssetInfoResPack info = fill(new GetPlugAssetInfoResPack(), state);
        boolean on = state.power == 1;
        info.setPower(state.power);
        info.setTimer(state.timer);
        info.setStartTime(state.startTime);
        info.setUseTime(on ? (int) ((System.currentTimeMillis() - state.startTime) / 1000) : 0);
        info.setCurrentPower(on ? state.currentPower : 0);
        info.setTotalPower(state.totalPower);
        return info;
    }

    private GetAirPurifierAssetInfoResPack purifierInfo(AssetState state) {
        GetAirPurifierAssetInfoResPack info = fill(new GetAirPurifierAssetInfoResPack(), state);
        info.setAutoPurifiy(state.autoPurifiy);
        return info;
    }

    private GetSensorAssetInfoResPack sensorInfo(AssetState state) {
        GetSensorAssetInfoResPack info = fill(new GetSensorAssetInfoResPack(), state);
        info.setStatus(state.status);
        info.setSensitivity(state.sensitivity);
        info.setCapacity(state.capacity);
        return info;
    }

    private GetIPCamAssetInfoResPack ipcamInfo(AssetState state) {
        GetIPCamAssetInfoResPack info = fill(new GetIPCamAssetInfoResPack(), state);
        info.setStatus(state.status);
        info.setNotifyMotionDetection(state.notifyMotionDetection);
        info.setNotifyMotionDetectionRecordTime(state.notifyMotionDetectionRecordTime);
        info.setNotifyDoorOpen(state.notifyDoorOpen);
        info.setNotifyDoorSensorRecordTime(state.notifyDoorSensorRecordTime);
        return info;
    }

    private static PlugScheduleData schedule(AssetState state, int index) {
        for (PlugScheduleData schedule : state.schedules) {
            if (schedule.getIndex() == index) {
                return schedule;
            }
        }
        return null;
    }

    /** Stores the schedule under the index (replacing the one there) and signals UpdateSchedule. */
    private void putSchedule(AssetState state, SchedulePlugPack req, int index) {
        PlugScheduleData schedule = convert(req, PlugScheduleData.class);
        schedule.setIndex(index);
        schedule.setUuid(state.uuid);
        schedule.setAssetType(state.type);
        state.schedules.remove(schedule(state, index));
        state.schedules.add(schedule);
        SignalUpdateSchedulePack signal = convert(schedule, SignalUpdateSchedulePack.class);
        signal.setRoomHubUUID(mUuid);
        SourceType source = getSourceType();
        raise(state, l -> l.UpdateSchedule(signal, source));
    }

    private void deleteSchedule(AssetState state, PlugScheduleData schedule) {
        state.schedules.remove(schedule);
        SignalDeleteSchedulePack signal = new SignalDeleteSchedulePack();
        signal.setRoomHubUUID(mUuid);
        signal.setUuid(state.uuid);
        signal.setIndex(schedule.getIndex());
        SourceType source = getSourceType();
        raise(state, l -> l.DeleteSchedule(signal, source));
    }

    /** A copy of the fields that both schedule classes have. */
    private static <T> T convert(Object from, Class<T> to) {
        return GSON.fromJson(GSON.toJson(from), to);
    }

    public static final Parcelable.Creator<RoomHubDevice> CREATOR = new Parcelable.Creator<RoomHubDevice>() {
        @Override
        public RoomHubDevice createFromParcel(Parcel in) {
            return (RoomHubDevice) in.readSerializable();
        }

        @Override
        public RoomHubDevice[] newArray(int size) {
            return new RoomHubDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }

    /**
     * What the cloud keeps about a device: its name, its owner (the owner's user id) and, for a
     * cloud device, the room hub it belongs to.
     */
    public static class ExtraInfo implements Serializable {
        private static final long serialVersionUID = 2581470369258147037L;

        private final String mDeviceName;
        private final String mOwnerName;
        private final String mRoomHubUUID;

        ExtraInfo(RoomHubNetwork.Device device) {
            mDeviceName = device.name;
            mOwnerName = device.ownerId;
            mRoomHubUUID = device.roomHubUuid;
        }

        public String getDevice_name() {
            return mDeviceName;
        }

        public String getOwnerName() {
            return mOwnerName;
        }

        public String getRoomHubUUID() {
            return mRoomHubUUID;
        }
    }
}
