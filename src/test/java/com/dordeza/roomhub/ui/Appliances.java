package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the appliance screens' tests share: the service as the host starts it with alice signed in,
 * the main page's asset buttons, and waiting for the managers' threads.
 */
final class Appliances {
    static final String LIVING = "rh-alice-living";
    static final String BEDROOM = "rh-alice-bedroom";

    private Appliances() {
    }

    /** RoomHubService as the host starts it (the network loaded afresh from the settings file). */
    static ServiceController<RoomHubService> start() {
        return Robolectric.buildService(RoomHubService.class).create();
    }

    /** Signs alice in and waits until her hubs' appliances are listed and have loaded their state. */
    static void signInAlice(RoomHubService service) {
        assertEquals(ErrorKey.Success, service.getAccountManager().login("alice@example.com", "alice123"));
        waitFor("alice's appliances", () -> loaded(service, LIVING, "plug-alice-lamp") && loaded(service, BEDROOM, "plug-alice-heater")
                && loaded(service, BEDROOM, "purifier-alice-bedroom"));
    }

    /** Listed, and its state (and a plug's name) read unless the hub reports it offline. */
    private static boolean loaded(RoomHubService service, String hub, String asset) {
        BaseAssetData data = null;
        if (service.getAssetManager().getAssetList(hub) != null) {
            for (BaseAssetData listed : new ArrayList<>(service.getAssetManager().getAssetList(hub))) {
                data = listed.getAssetUuid().equals(asset) ? listed : data;
            }
        }
        return data != null && ((data.getOnlineStatus() == 1 && (data.getAssetType() != 11 || data.getName() != null))
                || asset(hub, asset).online == 0);
    }

    /**
     * Opens the main page and presses the appliance button with that label in the hub's row (a
     * test class needs a screen tall enough for the rows); returns the intent that it sends.
     */
    static Intent fromMainPage(String hub_name, String label) {
        RoomHubMainPage main = Robolectric.buildActivity(RoomHubMainPage.class).setup().get();
        ListView rows = (ListView) main.findViewById(R.id.lstRoomhub);
        View[] button = new View[1];
        waitFor(hub_name + " " + label, () -> (button[0] = find(rows, hub_name, label)) != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        button[0].performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View find(ListView rows, String hub_name, String label) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ViewGroup buttons = (ViewGroup) row.findViewById(R.id.ll_electric_list);
            for (int j = 0; hub_name.equals(text(row, R.id.txt_roomhub_name)) && j < buttons.getChildCount(); j++) {
                if (label.equals(text(buttons.getChildAt(j), R.id.electric_title))) {
                    return buttons.getChildAt(j);
                }
            }
        }
        return null;
    }

    static RoomHubNetwork.AssetState asset(String hub, String uuid) {
        for (RoomHubNetwork.AssetState state : RoomHubNetwork.get().find(hub).assets) {
            if (state.uuid.equals(uuid)) {
                return state;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Waits up to 5 s, idling the main looper. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
