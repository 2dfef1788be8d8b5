/*
 * Controls electric plug assets attached to a room hub: it sends power and timer commands, adds,
 * edits and removes plug schedules on the hub device, and keeps each plug's local schedule list in
 * step with delete and update signals. Commands go from a Bundle to a typed request pack, then to
 * the RoomHubDevice that owns the plug, and status codes come back from the device. Plug records
 * are looked up through the base class by room hub uuid plus asset uuid. A background
 * HandlerThread is started in the constructor and stopped in terminate(). BLE pairing is handed to
 * the service's pairing controller.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.blepair.BLEPairReqPack;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.AssetDef;
import com.dordeza.sls.api.DeviceTypeConvertApi;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.base.BaseScheduleResPack;
import com.dordeza.sls.pack.homeAppliance.CommandPlugReqPack;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetPlugAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;
import com.dordeza.sls.pack.homeAppliance.RemoveScheduleReqPack;
import com.dordeza.sls.pack.homeAppliance.SchedulePlugPack;
import com.dordeza.sls.pack.homeAppliance.SignalDeleteSchedulePack;
import com.dordeza.sls.pack.homeAppliance.SignalUpdateSchedulePack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlugManager extends BaseAssetScheduleManager {
    private static final String TAG = PlugManager.class.getSimpleName();
    private BLEPairController mBLEController;
    /**
     * Bound to mPlugBackgroundThread's looper, so it can only be built after that thread has
     * started.
     */
    private PlugBakgroundHandler mPlugBackgroundHandler;
    private HandlerThread mPlugBackgroundThread = new HandlerThread("PlugMgrBackgroud");

    public PlugManager(Context context, MiddlewareApi middlewareApi) {
        super(context, middlewareApi, TAG, 11,
                context.getString(R.string.electric_plug), R.drawable.plug_btn_selector, 1, true, true);
        // start() must come before getLooper(), because getLooper() returns null for a thread that
        // is not yet alive and the Handler constructor would then fail.
        mPlugBackgroundThread.start();
        mPlugBackgroundHandler = new PlugBakgroundHandler(mPlugBackgroundThread.getLooper());
    }

    public void startup() {
    }

    /**
     * The base class shuts down first, then the background looper quits, and messages still queued
     * on it are dropped.
     */
    public void terminate() {
        super.terminate();
        mPlugBackgroundThread.quit();
    }

    public BaseAssetData newAssetData(RoomHubData roomhub_data) {
        return new PlugData(roomhub_data, mContext.getString(R.string.electric_plug), R.drawable.btn_plug);
    }

    public int BaseAsset_SendCommand(Bundle bundle) {
        return setPlugCommand(bundle);
    }

    /**
     * The incoming pack must be a GetPlugAssetInfoResPack or the cast throws ClassCastException;
     * six readings (power, timer, current power, start time, use time, total power) are copied
     * into a new pack, so the returned object does not share the caller's instance.
     */
    protected BaseAssetResPack AssetInfoChangeStart(Object pack, BaseAssetData asset_data) {
        GetPlugAssetInfoResPack res_pack = (GetPlugAssetInfoResPack) pack;
        GetPlugAssetInfoResPack plug_asset_info = new GetPlugAssetInfoResPack();
        plug_asset_info.setPower(res_pack.getPower());
        plug_asset_info.setTimer(res_pack.getTimer());
        plug_asset_info.setCurrentPower(res_pack.getCurrentPower());
        plug_asset_info.setStartTime(res_pack.getStartTime());
        plug_asset_info.setUseTime(res_pack.getUseTime());
        plug_asset_info.setTotalPower(res_pack.getTotalPower());
        return plug_asset_info;
    }

    public int setCommand(String roomhub_uuid, String uuid, AssetDef.COMMAND_TYPE command_type, int value) {
        return sendCommandMessage(command_type, roomhub_uuid, uuid, value, 0);
    }

    public int setPower(String roomhub_uuid, String uuid, int value) {
        return sendCommandMessage(AssetDef.COMMAND_TYPE.KEY_ID, roomhub_uuid, uuid, value, 0);
    }

    public int setTimer(String roomhub_uuid, String uuid, int value) {
        return sendCommandMessage(AssetDef.COMMAND_TYPE.TIMER, roomhub_uuid, uuid, value, 0);
    }

    /**
     * Reads the room hub uuid, asset uuid, command type and value from the Bundle, builds a
     * CommandPlugReqPack and sends it synchronously to the device that hosts the plug; the result
     * is a device or ErrorKey status code.
     */
    private int setPlugCommand(Bundle bundle) {
        String uuid = bundle.getString(KEY_ROOMHUB_UUID);
        String asset_uuid = bundle.getString(KEY_ASSET_UUID);
        PlugData plug_data = (PlugData) getAssetDataByUuid(uuid, asset_uuid);
        // An unknown plug returns PLUG_DATA_NOT_FOUND before any request is built or sent.
        if (plug_data == null) {
            log("setPlugCommand : not found device");
            return ErrorKey.PLUG_DATA_NOT_FOUND;
        }
        CommandPlugReqPack req_pack = new CommandPlugReqPack();
        req_pack.setAssetType(mAssetType);
        req_pack.setUuid(asset_uuid);

        // The bundle must carry a COMMAND_TYPE, since switching on a null enum throws
        // NullPointerException; any type other than KEY_ID or TIMER sends the pack with no key id
        // set.
        AssetDef.COMMAND_TYPE cmd_type = (AssetDef.COMMAND_TYPE) bundle.getSerializable(KEY_COMMAND_TYPE);
        int cmd_value = bundle.getInt(KEY_COMMAND_VALUE);
        RoomHubDevice device = plug_data.getRoomHubData().getRoomHubDevice();
        switch (cmd_type) {
            case KEY_ID:
                req_pack.setKeyId(cmd_value);
                break;
            case TIMER:
                // A timer command always goes out with key id POWER_ON, plus the timer value.
                req_pack.setKeyId(PlugKeyIdDef.POWER_ON);
                req_pack.setTimer(cmd_value);
                break;
        }
        log("setPlugCommand uuid=" + uuid + " cmd_type=" + cmd_type + " cmd_value=" + cmd_value);
        int ret_val = ErrorKey.Success;
        // A null response leaves ret_val at Success, so the LED step below still runs.
        CommandResPack res_pack = device.commandPlug(req_pack);
        if (res_pack != null) {
            ret_val = res_pack.getStatus_code();
        }

        // The hub LED is driven only after a successful command, as feedback on the device.
        if (ret_val == ErrorKey.Success) {
            //set LED
            device.ledControl(2, 2, 1000, 0, 1);
        }
        log("setPlugCommand ret_val=" + ret_val);
        return ret_val;

    }

    /**
     * Returns null when the room hub has no asset map, and an empty list when the map has no
     * entries.
     */
    public List<PlugData> getPlugList(String roomHubUUID) {
        List<PlugData> list = null;
        HashMap<String, BaseAssetData> plug_data_list = getAssetListByRoomHubUuid(roomHubUUID);
        if (plug_data_list != null) {
            list = new ArrayList<>();
            for (Map.Entry<String, BaseAssetData> entry : plug_data_list.entrySet()) {
                list.add((PlugData) entry.getValue());
            }
            Collections.sort(list, new Comparator<PlugData>() {
                @Override
                public int compare(PlugData lhs, PlugData rhs) {
                    // Names compare with String.compareTo, which is case-sensitive: "Fan" sorts
                    // before "Lamp", and "Zeta" before "alpha". A plug with a null name compares
                    // equal to every other plug.
                    if (lhs.getName() != null && rhs.getName() != null) {
                        return lhs.getName().compareTo(rhs.getName());
                    }
                    return 0;
                }
            });
        }
        return list;
    }

    @Override
    public void BaseAsset_DeleteSchedule(SignalDeleteSchedulePack deleteSchedulePack) {
        // Nothing happens, not even a notification, when the plug is not known locally.
        PlugData plugData = (PlugData) getAssetDataByUuid(deleteSchedulePack.getRoomHubUUID(), deleteSchedulePack.getUuid());
        if (plugData != null) {
            ArrayList<PlugScheduleData> scheduleList = plugData.getAllSchedule();
            for (PlugScheduleData scheduleData : scheduleList) {
                if (scheduleData.getIndex() == deleteSchedulePack.getIndex()) {
                    // The loop breaks right after the removal; taking another step on the for-each
                    // iterator after changing the list would throw
                    // ConcurrentModificationException. Only the first schedule with a matching
                    // index is removed.
                    scheduleList.remove(scheduleData);
                    break;
                }
            }
            // Listeners are told of the deletion by index even when no local schedule had that
            // index.
            notifyAssetScheduleDelete(deleteSchedulePack.getIndex());
        }
    }

    @Override
    public void BaseAsset_SetSchedule(final Bundle bundle) {
        updateSchedule(bundle);
    }

    /**
     * Replaces the local schedule that has the signalled index with one built from the signal: the
     * old entry is removed, if present, and the new one is appended at the end, so list order
     * follows update order rather than index order.
     */
    public void BaseAsset_UpdateSchedule(SignalUpdateSchedulePack updateSchedulePack) {
        PlugData plugData = (PlugData) getAssetDataByUuid(updateSchedulePack.getRoomHubUUID(), updateSchedulePack.getUuid());
        if (plugData != null) {
            PlugScheduleData updateScheduleData = new PlugScheduleData(updateSchedulePack);
            ArrayList<PlugScheduleData> scheduleList = plugData.getAllSchedule();
            for (PlugScheduleData scheduleData : scheduleList) {
                if (scheduleData.getIndex() == updateSchedulePack.getIndex()) {
                    scheduleList.remove(scheduleData);
                    break;
                }
            }
            scheduleList.add(updateScheduleData);
            // The object passed to listeners is found again by index, so when no other entry
            // shares that index it is the schedule appended just above.
            notifyAssetScheduleUpdate(updateScheduleData.getUuid(), (plugData.getScheduleByIdx(updateScheduleData.getIndex())));
        }
    }

    /**
     * Builds a pairing request for this asset type with prefix name, expire time and UI texts
     * taken from resources, then starts pairing through the service's BLE controller; mContext
     * must be a RoomHubService or the cast throws ClassCastException.
     */
    public void startBLEPairing(String uuid) {
        BLEPairReqPack req_pack = new BLEPairReqPack();
        req_pack.setRoomHubUuid(uuid);
        req_pack.setCatetory(DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(mAssetType));
        req_pack.setAssetType(mAssetType);
        req_pack.setPrefixName(mContext.getResources().getString(R.string.config_ble_pair_prefix_name));
        req_pack.setExpireTime(mContext.getResources().getInteger(R.integer.config_ble_pair_expire_time));
        // Pairing results come back through mBLECallback.
        req_pack.setCallback(mBLECallback);
        req_pack.setShowRename(true);
        req_pack.setAssetName(mContext.getString(R.string.electric_plug));
        req_pack.setAssetIcon(R.drawable.img_plug_paring);
        req_pack.setBottomHint(mContext.getString(R.string.ble_pairing_plug_main_desc));
        req_pack.setUseDefault(true);
        req_pack.setShowDefaultUser(false);
        req_pack.setRenameHint(mContext.getString(R.string.plug_rename_hint));
        // The controller is fetched again on each call rather than kept from construction.
        mBLEController = ((RoomHubService) mContext).getBLEController();
        mBLEController.init(req_pack);
    }

    private final class PlugBakgroundHandler extends Handler {
        public PlugBakgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            log("message what=" + msg.what);
            switch (msg.what) {

            }
        }
    }

    /**
     * Key ids sent in CommandPlugReqPack; POWER_ON is also the key id that goes out with every
     * timer command.
     */
    public interface PlugKeyIdDef {
        int POWER_ON = 1;
        int POWER_OFF = 2;
        int REFRESH = 31;
    }

    /**
     * Dispatches a schedule request from the Bundle; the keys here are literal strings, while
     * setPlugCommand reads base-class key constants. ADD and EDIT expect a serialized
     * PlugScheduleData under "command_value", REMOVE expects an int schedule index there, and
     * REMOVE_ALL reads no value.
     */
    private void updateSchedule(Bundle bundle) {
        SCHEDULE_TYPE cmd_type = (SCHEDULE_TYPE) bundle.getSerializable("command_type");
        String uuid = bundle.getString("uuid");
        String asset_uuid = bundle.getString("asset_uuid");
        // A missing "command_type" makes this switch throw NullPointerException.
        switch (cmd_type) {
            case ADD: {
                PlugScheduleData schedule = (PlugScheduleData) bundle.getSerializable("command_value");
                addSchedule(uuid, asset_uuid, schedule);
            }
            break;
            case EDIT: {
                PlugScheduleData schedule = (PlugScheduleData) bundle.getSerializable("command_value");
                modifySchedule(uuid, asset_uuid, schedule);
            }
            break;
            case REMOVE: {
                int idx = bundle.getInt("command_value");
                removeSchedule(uuid, asset_uuid, idx);
            }
            break;
            case REMOVE_ALL:
                removeAllSchedule(uuid, asset_uuid);
                break;
        }
    }

    /**
     * Copies the schedule fields into a SchedulePlugPack without an index, so which slot the new
     * schedule takes is left to the device.
     */
    private void addSchedule(String roomhub_uuid, String uuid, PlugScheduleData schedule) {
        int ret = ErrorKey.Success;
        PlugData plug_data = (PlugData) getAssetDataByUuid(roomhub_uuid, uuid);
        if (plug_data != null) {
            RoomHubDevice device = plug_data.getRoomHubData().getRoomHubDevice();
            SchedulePlugPack req = new SchedulePlugPack();
            req.setUuid(uuid);
            req.setAssetType(mAssetType);
            req.setStartTime(schedule.getStartTime());
            req.setEndTime(schedule.getEndTime());
            req.setRepeat(schedule.getRepeat());
            req.setEnable(schedule.getEnable());
            req.setWeek(schedule.getWeek());
            req.setKeyId(schedule.getKeyId());
            req.setTimer(schedule.getTimer());
            BaseScheduleResPack res = device.addSchedulePlug(req);
            if (res != null) {
                ret = res.getStatus_code();
            }
            Log.d(TAG, "addSchedule uuid= " + uuid + " ret=" + ret);
        } else {
            ret = ErrorKey.PLUG_DATA_NOT_FOUND;
        }
        // The result is reported even when the asset is not found, and then it is
        // PLUG_DATA_NOT_FOUND. A null device response is reported as Success.
        onCommandResult(mAssetType, uuid, ret);
    }

    /**
     * Unlike addSchedule, the index is copied so the device can tell which existing schedule to
     * replace; the call waits on the device's reply.
     */
    private void modifySchedule(String roomhub_uuid, String uuid, PlugScheduleData schedule) {
        int ret = ErrorKey.Success;
        PlugData plug_data = (PlugData) getAssetDataByUuid(roomhub_uuid, uuid);
        if (plug_data != null) {
            RoomHubDevice device = plug_data.getRoomHubData().getRoomHubDevice();
            SchedulePlugPack req = new SchedulePlugPack();
            req.setUuid(uuid);
            req.setAssetType(mAssetType);
            req.setStartTime(schedule.getStartTime());
            req.setEndTime(schedule.getEndTime());
            req.setRepeat(schedule.getRepeat());
            req.setEnable(schedule.getEnable());
            req.setWeek(schedule.getWeek());
            req.setIndex(schedule.getIndex());
            req.setKeyId(schedule.getKeyId());
            req.setTimer(schedule.getTimer());
            BaseScheduleResPack res = device.modifySchedulePlug(req);
            if (res != null) {
                ret = res.getStatus_code();
            }
            Log.d(TAG, "modifySchedule uuid= " + uuid + " ret=" + ret);
        }
        onCommandResult(mAssetType, uuid, ret);
    }

    /**
     * Removes one schedule on the device by index; the local list is not touched here and is only
     * changed later when a delete signal arrives through BaseAsset_DeleteSchedule.
     */
    private void removeSchedule(String roomhub_uuid, String uuid, int index) {
        int ret = ErrorKey.Success;
        PlugData plug_data = (PlugData) getAssetDataByUuid(roomhub_uuid, uuid);
        if (plug_data != null) {
            RoomHubDevice device = plug_data.getRoomHubData().getRoomHubDevice();
            RemoveScheduleReqPack req = new RemoveScheduleReqPack();
            req.setUuid(uuid);
            req.setAssetType(mAssetType);
            req.setIndex(index);
            BaseScheduleResPack res = device.removeSchedule(req);
            if (res != null) {
                ret = res.getStatus_code();
            }
            Log.d(TAG, "removeSchedule uuid= " + uuid + " ret=" + ret);
        }
        onCommandResult(mAssetType, uuid, ret);
    }

    /**
     * Clears every schedule of this plug on the device with a CommonReqPack that carries only uuid
     * and asset type; as in removeSchedule, an unknown plug still reports Success.
     */
    private void removeAllSchedule(String roomhub_uuid, String uuid) {
        int ret = ErrorKey.Success;
        PlugData plug_data = (PlugData) getAssetDataByUuid(roomhub_uuid, uuid);
        if (plug_data != null) {
            RoomHubDevice device = plug_data.getRoomHubData().getRoomHubDevice();
            CommonReqPack req = new CommonReqPack();
            req.setUuid(uuid);
            req.setAssetType(mAssetType);
            BaseScheduleResPack res = device.removeAllSchedule(req);
            if (res != null) {
                ret = res.getStatus_code();
            }
            // The log tag reads "removeSchedule" here as well, so the two removal paths cannot be
            // told apart in the log.
            Log.d(TAG, "removeSchedule uuid= " + uuid + " ret=" + ret);
        }
        onCommandResult(mAssetType, uuid, ret);
    }

    /**
     * Returns whatever list PlugData.getAllSchedule() gives back, or null when the plug is not
     * found, so callers must check for null.
     */
    public ArrayList<PlugScheduleData> getAllSchedules(String roomhub_uuid, String uuid) {
        ArrayList<PlugScheduleData> rets = null;
        PlugData plug_data = (PlugData) getAssetDataByUuid(roomhub_uuid, uuid);
        if (plug_data != null) {
            rets = plug_data.getAllSchedule();
        }
        return rets;
    }
}
