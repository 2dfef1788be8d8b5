package com.dordeza.roomhub.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.IRController;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.control.manager.ControlDeviceManager;
import com.dordeza.roomhub.manager.health.manager.HealthDeviceManager;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;

/**
 * Base of every screen: the managers of the running service, through RoomHubApplication, a
 * progress dialog that any thread may show or dismiss, and the way back to the device list.
 */
public abstract class AbstractRoomHubActivity extends FragmentActivity {
    /** Request code of launchIRSearch: the result comes back to onActivityResult with it. */
    public static final int REQUEST_IR_SEARCH = 700;

    private ProgressDialog mProgressDialog;

    protected RoomHubApplication getRoomHubApplication() {
        return (RoomHubApplication) getApplicationContext();
    }

    public RoomHubManager getRoomHubManager() {
        return getRoomHubApplication().getRoomHubManager();
    }

    public AccountManager getAccountManager() {
        return getRoomHubApplication().getAccountManager();
    }

    public AssetManager getAssetManager() {
        return getRoomHubApplication().getAssetManager();
    }

    public SecurityManager getSecurityManager() {
        return getRoomHubApplication().getSecurityManager();
    }

    public IRController getIRController() {
        return getRoomHubApplication().getIRController();
    }

    public ControlDeviceManager getControlDeviceManager() {
        return getRoomHubApplication().getControlDeviceManager();
    }

    public HealthDeviceManager getHealthDeviceManager() {
        return getRoomHubApplication().getHealthDeviceManager();
    }

    public void showProgressDialog(final String title, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog == null && !isFinishing()) {
                    mProgressDialog = ProgressDialog.show(AbstractRoomHubActivity.this, title, msg, true);
                }
            }
        });
    }

    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        });
    }

    /**
     * Back to the room hub list, closing the screens above it.
     */
    public void launchDeviceList() {
        Intent intent = new Intent(this, RoomHubMainPage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Adding an IR appliance (AC ...) to a room hub: the search for its IR code set, for the
     * appliance assetUuid, or a new one of the type when it is null. The result comes back with
     * REQUEST_IR_SEARCH: RESULT_OK once paired (ROOM_HUB_DEVICE_UUID, ELECTRIC_TYPE, ELECTRIC_UUID),
     * RESULT_CANCELED when the user went back.
     */
    public void launchIRSearch(String roomHubUuid, String assetUuid, int assetType) {
        Intent intent = new Intent(this, IRSearchActivity.class);
        intent.putExtra("ROOM_HUB_DEVICE_UUID", roomHubUuid);
        intent.putExtra("ELECTRIC_UUID", assetUuid);
        intent.putExtra("ELECTRIC_TYPE", assetType);
        startActivityForResult(intent, REQUEST_IR_SEARCH);
    }
}
