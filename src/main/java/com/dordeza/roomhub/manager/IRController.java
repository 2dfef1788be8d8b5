/*
 * Queues IR code searches and pairings for a room hub onto one background HandlerThread, so the
 * blocking calls on the hub device never run on the caller's thread. Callers pack their arguments
 * into a Message Bundle, and BackgroundHandler dispatches by the what code to IRController_Search
 * or IRController_Pairing. IRController_Search turns the hub's code list into ApIRParingInfo and
 * broadcasts it within this app, and IRController_Pairing reports to the callback carried in
 * msg.obj. Requests run one at a time in the order sent. The Context must be the RoomHubService,
 * because hubs are looked up through its RoomHubManager.
 */
package com.dordeza.roomhub.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dordeza.roomhub.ir.ApIRParingInfo;
import com.dordeza.roomhub.listener.IRControllerCallback;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.base.BaseResPack;
import com.dordeza.sls.pack.roomhub.IRCodeData;
import com.dordeza.sls.pack.roomhub.SearchIRCodeResPack;

import java.util.ArrayList;

/**
 * Asks a room hub's IR database for the IR code sets of an IR appliance (AC ...) and pairs the
 * appliance with the one chosen, on its own thread. A search answers by broadcast, with the list of
 * code sets found (empty when none matched or the hub could not be reached).
 */
public class IRController
{
    private static final String TAG = IRController.class.getSimpleName();
    private static boolean DEBUG = true;

    /**
     * Receivers of either action read the list of code sets from the extra KEY_IR_SEARCH_RESULTS.
     */
    public static final String ACTION_IR_SEARCH_RESULTS = "ACTION_IR_SEARCH_RESULTS";
    public static final String ACTION_IR_BRAND_SEARCH_RESULTS = "ACTION_IR_BRAND_SEARCH_RESULTS";
    public static final String KEY_IR_SEARCH_RESULTS = "KEY_IR_SEARCH_RESULTS";

    /**
     * Keys of the Bundle that carries a request's arguments from the caller's thread to
     * BackgroundHandler.
     */
    private static final String KEY_ACTION = "action";
    private static final String KEY_ROOMHUB_UUID = "roomhub_uuid";
    private static final String KEY_ASSET_UUID = "asset_uuid";
    private static final String KEY_ASSET_TYPE = "asset_type";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_PARING_INFO = "paring_info";

    private static final int MESSAGE_SEARCH = 100;
    private static final int MESSAGE_PAIRING = 101;

    private Context mContext;
    /**
     * Created and started in the constructor; terminate quits it and nulls the field, so a second
     * terminate does nothing, and quit drops messages still queued.
     */
    private HandlerThread mBackgroundThread;
    private BackgroundHandler mBackgroundHandler;

    private void log(String msg)
    {
        if (DEBUG)
        {
            Log.d(TAG, msg);
        }
    }

    public IRController(Context context)
    {
        mContext = context;
        mBackgroundThread = new HandlerThread("IRController");
        mBackgroundThread.start();
        // Bound to the new thread's Looper, so every message sent through it is handled on that
        // thread, one at a time.
        mBackgroundHandler = new BackgroundHandler(mBackgroundThread.getLooper());
    }

    public void terminate()
    {
        if (mBackgroundThread != null)
        {
            mBackgroundThread.quit();
            mBackgroundThread = null;
        }
    }

    /**
     * The code sets whose model contains the keyword; broadcast as ACTION_IR_SEARCH_RESULTS.
     */
    public void searchByKeyword(int assetType, String roomhubUuid, String assetUuid, String keyword)
    {
        search(ACTION_IR_SEARCH_RESULTS, assetType, roomhubUuid, assetUuid, null, keyword);
    }

    /**
     * The code sets whose brand contains the text; broadcast as ACTION_IR_BRAND_SEARCH_RESULTS.
     */
    public void searchByBrand(int assetType, String roomhubUuid, String assetUuid, String brand)
    {
        search(ACTION_IR_BRAND_SEARCH_RESULTS, assetType, roomhubUuid, assetUuid, brand, null);
    }

    /**
     * Only packs the arguments and queues them, so it returns at once; the hub is asked later on
     * the background thread, and a null brand or keyword is stored as null.
     */
    private void search(String action, int assetType, String roomhubUuid, String assetUuid, String brand, String keyword)
    {
        Message msg = new Message();
        msg.what = MESSAGE_SEARCH;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTION, action);
        bundle.putInt(KEY_ASSET_TYPE, assetType);
        bundle.putString(KEY_ROOMHUB_UUID, roomhubUuid);
        bundle.putString(KEY_ASSET_UUID, assetUuid);
        bundle.putString(KEY_BRAND, brand);
        bundle.putString(KEY_KEYWORD, keyword);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    /**
     * Pairs the appliance (a new one of the type when assetUuid is null) with the code set; the
     * result goes to cb.onPairingResult on the controller's thread.
     */
    public void startPairing(String roomhubUuid, String assetUuid, int assetType, ApIRParingInfo info, IRControllerCallback cb)
    {
        Message msg = new Message();
        msg.what = MESSAGE_PAIRING;
        // The callback is not parcelable, so it rides in msg.obj rather than the Bundle; this
        // works because the Message never leaves this process.
        msg.obj = cb;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMHUB_UUID, roomhubUuid);
        bundle.putString(KEY_ASSET_UUID, assetUuid);
        bundle.putInt(KEY_ASSET_TYPE, assetType);
        bundle.putParcelable(KEY_PARING_INFO, info);
        msg.setData(bundle);
        mBackgroundHandler.sendMessage(msg);
    }

    private RoomHubData getRoomHubData(String roomhubUuid)
    {
        // Casts the Context to RoomHubService, so a controller built with any other Context throws
        // ClassCastException here; callers treat a null result as an unknown hub.
        return ((RoomHubService) mContext).getRoomHubManager().getRoomHubDataByUuid(roomhubUuid);
    }

    private void IRController_Search(Bundle bundle)
    {
        // Starts empty, so an unknown hub, a null pack or a non-Success status all still
        // broadcast, with an empty list.
        ArrayList<ApIRParingInfo> list = new ArrayList<ApIRParingInfo>();
        RoomHubData data = getRoomHubData(bundle.getString(KEY_ROOMHUB_UUID));
        if (data != null)
        {
            SearchIRCodeResPack res_pack = data.getRoomHubDevice().searchIRCode(bundle.getInt(KEY_ASSET_TYPE),
                    bundle.getString(KEY_BRAND), bundle.getString(KEY_KEYWORD));
            if (res_pack != null && res_pack.getStatus_code() == ErrorKey.Success)
            {
                for (IRCodeData code : res_pack.getCodes())
                {
                    list.add(new ApIRParingInfo(code.getCodeNum(), code.getBrand(), code.getModel()));
                }
            }
        }
        log("IRController_Search " + bundle.getString(KEY_ACTION) + " roomhub_uuid=" + bundle.getString(KEY_ROOMHUB_UUID)
                + " asset_uuid=" + bundle.getString(KEY_ASSET_UUID) + " found=" + list.size());

        // The action chosen by searchByKeyword or searchByBrand decides which receivers get the
        // list; setPackage limits delivery to this app.
        Intent intent = new Intent(bundle.getString(KEY_ACTION));
        intent.setPackage(mContext.getPackageName());
        intent.putParcelableArrayListExtra(KEY_IR_SEARCH_RESULTS, list);
        mContext.sendBroadcast(intent);
    }

    private void IRController_Pairing(Bundle bundle, IRControllerCallback cb)
    {
        // Stays IR_PAIR_FAILURE when the hub is unknown or the pack is null, so only a Success
        // status from the hub reports true.
        int retval = ErrorKey.IR_PAIR_FAILURE;
        ApIRParingInfo info = bundle.getParcelable(KEY_PARING_INFO);
        RoomHubData data = getRoomHubData(bundle.getString(KEY_ROOMHUB_UUID));
        if (data != null)
        {
            // Only the code number of the chosen set goes to the hub; brand and model stay in the
            // info object.
            BaseResPack res_pack = data.getRoomHubDevice().pairIRCode(bundle.getString(KEY_ASSET_UUID),
                    bundle.getInt(KEY_ASSET_TYPE), info.getCodeNum());
            if (res_pack != null)
            {
                retval = res_pack.getStatus_code();
            }
        }
        log("IRController_Pairing roomhub_uuid=" + bundle.getString(KEY_ROOMHUB_UUID) + " asset_uuid="
                + bundle.getString(KEY_ASSET_UUID) + " code=" + info.getCodeNum() + " retval=" + retval);
        // Runs on the background thread, so a callback that touches views must post to the main
        // thread; it gets a boolean, not the status code.
        cb.onPairingResult(info, retval == ErrorKey.Success);
    }

    private class BackgroundHandler extends Handler
    {
        public BackgroundHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // What codes other than the two above are ignored.
            switch (msg.what)
            {
                case MESSAGE_SEARCH:
                    IRController_Search(msg.getData());
                    break;
                case MESSAGE_PAIRING:
                    IRController_Pairing(msg.getData(), (IRControllerCallback) msg.obj);
                    break;
            }
        }
    }
}
