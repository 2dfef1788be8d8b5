package com.dordeza.roomhub.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;

/**
 * Base of every screen: the managers of the running service, through RoomHubApplication, a
 * progress dialog that any thread may show or dismiss, and the way back to the device list.
 */
public abstract class AbstractRoomHubActivity extends FragmentActivity {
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
}
