/*
 * Signs alice in on a fresh RoomHubService and takes its plug and door managers. It then drives
 * BLEPairingActivity from the intent that a manager's startBLEPairing sends: wait for the hub's
 * scan list, pick its one entry, answer the rename, and check that the manager's list holds the
 * new asset under its new name. Other tests cover a scan that finds nothing until its expire time,
 * and a hub that refuses the add. They also check that leaving the screen clears the BLE
 * controller's pair data.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.manager.BaseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetManager;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.manager.security.manager.DoorManager;
import com.dordeza.sls.device.RoomHubNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * BLE pairing as the main page's add button starts it (the type's manager's startBLEPairing for
 * the hub): the controller opens BLEPairingActivity, which lists what the hub's scan finds and
 * pairs the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEPairingActivityTest {
    /**
     * Hub uuids from alice's account. LIVING already holds plug-alice-lamp, and BEDROOM holds a
     * door sensor list.
     */
    private static final String LIVING = "rh-alice-living";
    private static final String BEDROOM = "rh-alice-bedroom";

    private RoomHubService mService;
    private PlugManager mPlugs;
    private DoorManager mDoors;

    @Before
    public void signIn() throws InterruptedException {
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        mService.getAccountManager().login("alice@example.com", "alice123");
        // The casts rely on getAssetDeviceManager(11) returning the PlugManager and
        // getSecurityDeviceManager(9) returning the DoorManager.
        mPlugs = (PlugManager) mService.getAssetManager().getAssetDeviceManager(11);
        mDoors = (DoorManager) mService.getSecurityManager().getSecurityDeviceManager(9);
        // Both lists being non-null means the managers have loaded both hubs, so each test starts
        // from alice's loaded assets.
        waitFor("Alice's assets", () -> mPlugs.getPlugList(LIVING) != null && mDoors.getDoorList(BEDROOM) != null);
    }

    /** Starts the pairing of the manager's type for the hub; the screen the controller opens. */
    private ActivityController<BLEPairingActivity> open(BaseAssetManager mgr, String roomhub_uuid) {
        // startBLEPairing starts the activity from the service's context, so the intent is taken
        // from the service's shadow. The screen is then built from that intent and its extras.
        mgr.startBLEPairing(roomhub_uuid);
        Intent intent = shadowOf(mService).getNextStartedActivity();
        assertEquals(BLEPairingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BLEPairingActivity.class, intent).setup();
    }

    private static String text(BLEPairingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the hub's scan to list just the one asset, and chooses it. */
    private static void chooseTheOneFound(BLEPairingActivity screen, String device_name) throws InterruptedException {
        // Requires exactly one entry, equal to the device name, so other name prefixes and the
        // hub's own plug must have been filtered out. Wrapping both sides in List.of compares the
        // item by equals.
        ListView list = screen.findViewById(R.id.ble_scan_list);
        waitFor("the scan", () -> list.getCount() > 0);
        assertEquals(List.of(device_name), List.of(list.getItemAtPosition(0)));
        assertEquals(1, list.getCount());
        // An item click with a null view delivers position 0 to the screen's listener.
        list.performItemClick(null, 0, 0);
    }

    /** Renames the chosen asset when the screen asks, and waits for the screen to close. */
    private static void renameAndFinish(BLEPairingActivity screen, String rename_hint, String new_name) throws InterruptedException {
        EditText name = screen.findViewById(R.id.edit_txt_rename);
        waitFor("the rename", () -> name.getVisibility() == View.VISIBLE);
        assertEquals(rename_hint, text(screen, R.id.txt_rename_hint));
        name.setText(new_name);
        screen.findViewById(R.id.btn_rename).performClick();
        waitFor("the end", screen::isFinishing);
        // The step log must show three OK steps in order: add to the hub, rename, register to the
        // cloud.
        assertEquals("Add to the room hub: OK\nRename: OK\nRegister to the cloud: OK\n", text(screen, R.id.txt_step));
    }

    /**
     * Flattens an asset list to its uuids for membership and size checks; a null list would throw
     * here.
     */
    private static List<String> uuids(List<? extends BaseAssetData> list) {
        List<String> uuids = new ArrayList<>();
        for (BaseAssetData asset : list) {
            uuids.add(asset.getAssetUuid());
        }
        return uuids;
    }

    @Test
    public void aPlugFoundByTheHubIsChosenAddedRenamedAndListedByPlugManager() throws InterruptedException {
        BLEPairingActivity screen = open(mPlugs, LIVING).get();
        assertEquals("Plug", screen.getTitle().toString());
        assertEquals(screen.getString(R.string.ble_pairing_plug_main_desc), text(screen, R.id.txt_ble_hint));
        // the plug with another name prefix and the hub's own plug are not listed
        chooseTheOneFound(screen, "DZBLE-Plug-1");
        // While pairing, the message names the chosen device.
        assertEquals("Pairing DZBLE-Plug-1…", text(screen, R.id.txt_ble_msg));
        renameAndFinish(screen, screen.getString(R.string.plug_rename_hint), "Desk lamp");
        assertEquals("Plug added.", ShadowToast.getTextOfLatestToast());
        // The manager picks up the plug on its own thread, so both the listing and the new name
        // are polled rather than read once.
        waitFor("the new plug with its name", () -> uuids(mPlugs.getPlugList(LIVING)).contains("plug-ble-1")
                && "Desk lamp".equals(mPlugs.getAssetDataByUuid(LIVING, "plug-ble-1").getName()));
        // Two plugs: plug-alice-lamp from the account plus plug-ble-1.
        assertEquals(2, uuids(mPlugs.getPlugList(LIVING)).size());
    }

    @Test
    public void aDoorSensorIsPairedTheSameWayThroughDoorManager() throws InterruptedException {
        // Same flow on BEDROOM through DoorManager, with the door rename hint in place of the
        // plug's.
        BLEPairingActivity screen = open(mDoors, BEDROOM).get();
        chooseTheOneFound(screen, "DZBLE-Door-1");
        renameAndFinish(screen, screen.getString(R.string.door_rename_hint), "Back door");
        waitFor("the new door sensor with its name", () -> uuids(mDoors.getDoorList(BEDROOM)).contains("door-ble-1")
                && "Back door".equals(mDoors.getAssetDataByUuid(BEDROOM, "door-ble-1").getName()));
    }

    @Test
    public void aScanThatFindsNothingSaysSoAtTheExpireTime() throws InterruptedException {
        // Door pairing on LIVING, where the test expects the hub's scan to find nothing.
        BLEPairingActivity screen = open(mDoors, LIVING).get();
        // A short real wait and an idle let the scan get going. No failure shows yet, and the
        // spinner is still up.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.fail_msg).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scan_progress).getVisibility());
        // Moves the looper clock 30 s so the screen's expire timer fires. The waitFor then covers
        // any result still arriving from other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the end of the scan", () -> screen.findViewById(R.id.fail_msg).getVisibility() == View.VISIBLE);
        assertEquals("The pairing failed.", text(screen, R.id.txt_ble_msg));
        // Only the first line of fail_msg is compared with BLE_PAIR_SCAN_TIME_OUT.
        assertEquals(screen.getString(R.string.BLE_PAIR_SCAN_TIME_OUT), text(screen, R.id.fail_msg).split("\n")[0]);
        assertEquals(0, ((ListView) screen.findViewById(R.id.ble_scan_list)).getCount());
    }

    @Test
    public void anAddTheHubRefusesIsShownNothingIsAddedAndLeavingEndsThePairing() throws InterruptedException {
        ActivityController<BLEPairingActivity> controller = open(mPlugs, LIVING);
        BLEPairingActivity screen = controller.get();
        ListView list = screen.findViewById(R.id.ble_scan_list);
        // Waits for the single plug entry before taking it away from the hub.
        waitFor("the scan", () -> list.getCount() == 1);
        RoomHubNetwork net = RoomHubNetwork.get();
        // The network is edited under its own monitor, the same lock that the check further down
        // takes.
        synchronized (net) {
            net.find(LIVING).bleAssets.clear(); // the plug went out of the hub's range
        }
        // Choosing the entry after it left the hub's list makes the hub refuse the add.
        list.performItemClick(null, 0, 0);
        waitFor("the failure", () -> screen.findViewById(R.id.fail_msg).getVisibility() == View.VISIBLE);
        String refused = screen.getString(R.string.ADD_APPLIANCES_FAILURE);
        assertEquals(refused, text(screen, R.id.fail_msg).split("\n")[0]);
        // The step log stops after the add step, with the refusal text as its result, and the
        // rename field is never shown.
        assertEquals("Add to the room hub: " + refused + "\n", text(screen, R.id.txt_step));
        assertEquals(View.GONE, screen.findViewById(R.id.edit_txt_rename).getVisibility());
        // Nothing changed: the manager lists plug-alice-lamp alone, and the hub has no plug-ble-1.
        assertEquals(List.of("plug-alice-lamp"), uuids(mPlugs.getPlugList(LIVING)));
        synchronized (net) {
            assertFalse(net.find(LIVING).assets.stream().anyMatch(a -> a.uuid.equals("plug-ble-1")));
        }

        // Next, then the full lifecycle down to destroy. Afterwards the BLE controller must hold
        // no pair data.
        screen.findViewById(R.id.btn_next).performClick();
        controller.pause().stop().destroy();
        assertNull(mService.getBLEController().getBLEPairData());
    }
}
