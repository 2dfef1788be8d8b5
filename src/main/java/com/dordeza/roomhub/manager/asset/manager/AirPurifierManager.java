/*
 * Runs the air purifiers of room hubs on top of BaseAssetManager, which loads their state and
 * applies the hub's signals. This class makes each new asset an AirPurifierData, copies the
 * auto-purify value out of AssetInfoChange packs, and sets auto purify. Set requests go to a
 * background thread of their own rather than the base's command thread, so they run apart from
 * loads and signals. Each request ends in onCommandResult with the asset uuid. terminate quits
 * both threads.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseAssetResPack;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.GetAirPurifierAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.SetAutoPurifiyReqPack;

/**
 * Manager of the air purifiers (asset type 4), one a room hub. Auto purify runs the purifier by
 * the PM2.5 sensor of its room hub.
 */
public class AirPurifierManager extends BaseAssetManager {
    private static final String TAG = AirPurifierManager.class.getSimpleName();
    private static final int MESSAGE_SET_AUTO_PURIFIY = 200;
    private static final String KEY_PM_UUID = "pm_uuid";
    private static final String KEY_AUTO_PURIFIY = "auto_purifiy";

    private HandlerThread mAirPurifierBackgroundThread = new HandlerThread("AirPurifierMgrBackground");
    private AirPurifierBackgroundHandler mAirPurifierBackgroundHandler;

    public AirPurifierManager(Context context, MiddlewareApi middlewareApi) {
        // multiple false means one purifier per room hub, as isMultiple reports.
        super(context, middlewareApi, TAG, 4, context.getString(R.string.electric_air_purifier), R.drawable.air_btn_selector, 0, false, true);
        mAirPurifierBackgroundThread.start();
        // getLooper waits until the started thread's looper is ready, so the start above must come
        // first.
        mAirPurifierBackgroundHandler = new AirPurifierBackgroundHandler(mAirPurifierBackgroundThread.getLooper());
    }

    @Override
    public void terminate() {
        super.terminate();
        // Quitting drops set requests still queued, and they get no onCommandResult.
        mAirPurifierBackgroundThread.quit();
    }

    @Override
    public BaseAssetData newAssetData(RoomHubData roomhub_data) {
        return new AirPurifierData(roomhub_data, mContext.getString(R.string.electric_air_purifier), R.drawable.air_btn_selector);
    }

    @Override
    protected BaseAssetResPack AssetInfoChangeStart(Object res_pack, BaseAssetData asset_data) {
        // Only the auto-purify value is copied here. The base then fills in status, uuids, type
        // and online status before queuing the pack.
        GetAirPurifierAssetInfoResPack asset_info = new GetAirPurifierAssetInfoResPack();
        asset_info.setAutoPurifiy(((GetAirPurifierAssetInfoResPack) res_pack).getAutoPurifiy());
        return asset_info;
    }

    /**
     * Auto purify of the purifier as last read, 1 on; 0 for an unknown purifier.
     */
    public int getAutoPurifiy(String roomhub_uuid, String asset_uuid) {
        // The cast holds because the lookup keeps only type-4 assets, which newAssetData makes as
        // AirPurifierData.
        AirPurifierData data = (AirPurifierData) getAssetDataByUuid(roomhub_uuid, asset_uuid);
        return data == null ? 0 : data.getAutoPurifiy();
    }

    /**
     * Queues the change (value 1 on, 0 off) by the PM2.5 sensor pm_uuid; its result comes through
     * onCommandResult for the purifier, the new state with the room hub's AssetInfoChange.
     */
    public void setAutoPurifiy(String roomhub_uuid, String pm_uuid, String asset_uuid, int value) {
        Message msg = new Message();
        msg.what = MESSAGE_SET_AUTO_PURIFIY;
        Bundle bundle = new Bundle();
        // These two keys are the same strings as the base's KEY_ROOMHUB_UUID and KEY_ASSET_UUID;
        // the value is passed on unchecked.
        bundle.putString("uuid", roomhub_uuid);
        bundle.putString(KEY_PM_UUID, pm_uuid);
        bundle.putString("asset_uuid", asset_uuid);
        bundle.putInt(KEY_AUTO_PURIFIY, value);
        msg.setData(bundle);
        mAirPurifierBackgroundHandler.sendMessage(msg);
    }

    private int setAutoPurifiyCommand(Bundle bundle) {
        // The asset is looked up when the message runs, so one removed after queuing yields
        // AP_DATA_NOT_FOUND.
        AirPurifierData data = (AirPurifierData) getAssetDataByUuid(bundle.getString("uuid"), bundle.getString("asset_uuid"));
        if (data == null) {
            return ErrorKey.AP_DATA_NOT_FOUND;
        }
        SetAutoPurifiyReqPack req_pack = new SetAutoPurifiyReqPack();
        req_pack.setAssetType(mAssetType);
        req_pack.setUuid(bundle.getString("asset_uuid"));
        req_pack.setPmUuid(bundle.getString(KEY_PM_UUID));
        req_pack.setAutoPurifiy(bundle.getInt(KEY_AUTO_PURIFIY));
        // Blocks until the room hub answers; only the background thread waits.
        CommandResPack res_pack = data.getRoomHubData().getRoomHubDevice().setAutoPurifiy(req_pack);
        // The hub's status code is passed on as is; only a missing answer becomes
        // AP_AUTO_PURIFIY_FAILURE.
        int ret = res_pack == null ? ErrorKey.AP_AUTO_PURIFIY_FAILURE : res_pack.getStatus_code();
        log("setAutoPurifiy asset_uuid=" + req_pack.getUuid() + " value=" + req_pack.getAutoPurifiy() + " ret=" + ret);
        return ret;
    }

    private final class AirPurifierBackgroundHandler extends Handler {
        public AirPurifierBackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SET_AUTO_PURIFIY:
                    // Listeners are called on this background thread, under the base's lock on its
                    // listener set.
                    onCommandResult(mAssetType, msg.getData().getString("asset_uuid"), setAutoPurifiyCommand(msg.getData()));
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
