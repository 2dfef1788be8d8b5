package com.dordeza.roomhub.ui;

import android.app.Application;
import android.content.Intent;

import com.dordeza.roomhub.blepair.BLEPairController;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.IRController;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.asset.manager.AssetManager;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;
import com.dordeza.roomhub.wifipair.WiFiPairController;

/**
 * Starts RoomHubService with the app and hands its managers to the screens; the getters need the
 * service to be running.
 */
public class RoomHubApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        startService(new Intent(this, RoomHubService.class));
    }

    public RoomHubManager getRoomHubManager() {
        return RoomHubService.getInstance().getRoomHubManager();
    }

    public AccountManager getAccountManager() {
        return RoomHubService.getInstance().getAccountManager();
    }

    public AssetManager getAssetManager() {
        return RoomHubService.getInstance().getAssetManager();
    }

    public SecurityManager getSecurityManager() {
        return RoomHubService.getInstance().getSecurityManager();
    }

    public WiFiPairController getWiFiController() {
        return RoomHubService.getInstance().getWiFiController();
    }

    public IRController getIRController() {
        return RoomHubService.getInstance().getIRController();
    }

    public BLEPairController getBLEController() {
        return RoomHubService.getInstance().getBLEController();
    }
}
