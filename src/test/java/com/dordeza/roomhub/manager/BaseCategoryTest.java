/*
 * Signs in to a RoomHubService and checks how the asset and security categories handle a room
 * hub's assets. They load the assets, split them by type into managers, fill in each asset's
 * state, and drop everything on sign-out. The tests also check that AddAsset and RemoveAsset
 * answer at once but report the hub's result later through AssetListener. After each call the test
 * waits with waitFor, because lists and state fill in while the main looper and other threads run.
 * It compares sorted uuids wherever the load order is not fixed.
 */
package com.dordeza.roomhub.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordeza.roomhub.manager.asset.listener.AssetListener;
import com.dordeza.roomhub.manager.asset.manager.AssetInfoData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.asset.manager.PlugData;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.manager.security.manager.DoorData;
import com.dordeza.roomhub.manager.security.manager.MotionData;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;
import com.dordeza.roomhub.manager.security.manager.VibrationData;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.key.SourceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The categories (AssetManager, SecurityManager) with the asset types' managers, as RoomHubService
 * builds them, on the room hub network stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCategoryTest {
    private static final String LIVING = "rh-alice-living";

    private RoomHubService mService;

    /**
     * Polls the condition every 10 ms for up to ten seconds and idles the main looper each round,
     * so messages posted to it run. On timeout fail throws, which ends the test. The condition is
     * checked first, so one that already holds returns without idling.
     */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The uuids of a room hub's assets in a category, in the category's order; null without an entry. */
    static List<String> uuids(BaseCategory category, String roomhub_uuid) {
        // Null means the category has no entry for this hub at all, which is different from an
        // empty list.
        ArrayList<BaseAssetData> list = category.getAssetList(roomhub_uuid);
        if (list == null) {
            return null;
        }
        List<String> uuids = new ArrayList<>();
        // Reads a copy so the loop does not walk the category's live list while other threads
        // change it.
        for (BaseAssetData data : new ArrayList<>(list)) {
            uuids.add(data.getAssetUuid());
        }
        return uuids;
    }

    @Before
    public void signIn() throws InterruptedException {
        // Builds the service through onCreate without any activity bound to it.
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        assertEquals(ErrorKey.Success, mService.getAccountManager().login("alice@example.com", "alice123"));
        // Waits for the bedroom in both categories and for all three living-room security assets,
        // so each test starts after loading has settled.
        waitFor("the bedroom's assets", () -> mService.getSecurityManager().getAssetList("rh-alice-bedroom") != null
                && mService.getAssetManager().getAssetList("rh-alice-bedroom") != null
                && mService.getSecurityManager().getAssetList(LIVING) != null
                && mService.getSecurityManager().getAssetList(LIVING).size() == 3);
    }

    @Test
    public void signInListsTheHubsWithTheirAssetsAndTheirStateAndSignOutRemovesThem() throws InterruptedException {
        assertEquals("Living room", mService.getRoomHubManager().getRoomHubDataByUuid(LIVING).getName());
        // A hub that belongs to another account must not appear after this sign-in.
        assertNull("not Alice's", mService.getRoomHubManager().getRoomHubDataByUuid("rh-bob-office"));
        assertEquals(List.of("plug-alice-lamp"), uuids(mService.getAssetManager(), LIVING));
        waitFor("the bedroom's appliances", () -> uuids(mService.getAssetManager(), "rh-alice-bedroom").size() == 5);
        // Sorted because the category's list follows the loading order, which is not fixed.
        assertEquals(List.of("ac-alice-bedroom", "bulb-alice-bedside", "plug-alice-heater", "pm-alice-bedroom", "purifier-alice-bedroom"),
                uuids(mService.getAssetManager(), "rh-alice-bedroom").stream().sorted().toList());
        assertEquals(List.of("door-alice-back", "door-alice-front", "motion-alice-hall"), uuids(mService.getSecurityManager(), LIVING).stream().sorted().toList());
        assertEquals(true, uuids(mService.getSecurityManager(), "rh-alice-bedroom").contains("vibration-alice-window"));

        // each asset's data loads its state from its room hub
        PlugManager plugs = (PlugManager) mService.getAssetManager().getAssetDeviceManager(11);
        SecurityManager security = mService.getSecurityManager();
        DoorData door = (DoorData) security.getSecurityDeviceManager(9).getAssetDataByUuid(LIVING, "door-alice-front");
        MotionData motion = (MotionData) security.getSecurityDeviceManager(13).getAssetDataByUuid(LIVING, "motion-alice-hall");
        VibrationData vibration = (VibrationData) security.getSecurityDeviceManager(12).getAssetDataByUuid("rh-alice-bedroom", "vibration-alice-window");
        // State arrives after the lists, so the test waits for one known value per asset before
        // reading the rest.
        waitFor("the assets' state", () -> plugs.getPlugList(LIVING).get(0).getPower() == 1 && door.getCapacity() == 80
                && motion.getSensitivity() == 3 && vibration.getCapacity() == 15);
        PlugData lamp = plugs.getPlugList(LIVING).get(0);
        assertEquals("Lamp", lamp.getName());
        assertEquals(40.5f, lamp.getCurrentPower(), 0.01f);
        assertEquals(1, lamp.getAllSchedule().size());
        assertEquals(1, door.getStatus());

        assertEquals(ErrorKey.Success, mService.getAccountManager().logout());
        // Sign-out must remove the hub, its entries in both categories and every hub in the
        // category's list.
        waitFor("the hubs to go", () -> mService.getRoomHubManager().getRoomHubDataByUuid(LIVING) == null
                && mService.getAssetManager().getAssetList(LIVING) == null
                && mService.getSecurityManager().getAssetList(LIVING) == null
                && mService.getAssetManager().getRoomHubDataList().isEmpty());
    }

    @Test
    public void addAndRemoveReachTheHubAndComeBackToTheListeners() throws InterruptedException {
        List<String> results = new ArrayList<>();
        // Records each result as hub, asset and code; the other callbacks are ignored.
        mService.getAssetManager().registerAssetListener(new AssetListener() {
            public void onAssetResult(String roomhub_uuid, String asset_uuid, int result) {
                // Guards the list against two callbacks adding from different threads at the same
                // time.
                synchronized (results) {
                    results.add(roomhub_uuid + " " + asset_uuid + " " + result);
                }
            }
            public void updateAssetDevice(AssetInfoData asset, RoomHubData roomhub) {
            }
            public void addAssetDevice(AssetInfoData asset, RoomHubData roomhub, int result, SourceType source) {
            }
            public void removeAssetDevice(AssetInfoData asset, RoomHubData roomhub) {
            }
        });

        // Success here only means the request was accepted; the hub's answer comes later through
        // onAssetResult.
        assertEquals(ErrorKey.Success, mService.getAssetManager().AddAsset(LIVING, "plug-ble-1", 11, 1));
        waitFor("the new plug", () -> uuids(mService.getAssetManager(), LIVING).size() == 2);
        assertEquals(List.of("plug-alice-lamp", "plug-ble-1"), uuids(mService.getAssetManager(), LIVING).stream().sorted().toList());

        // the hub refuses a plug it has; the list stays as it is
        assertEquals(ErrorKey.Success, mService.getAssetManager().AddAsset(LIVING, "plug-alice-lamp", 11, 1));
        assertEquals(ErrorKey.Success, mService.getAssetManager().RemoveAsset(LIVING, "plug-ble-1", 11));
        waitFor("the plug to go", () -> uuids(mService.getAssetManager(), LIVING).size() == 1);
        waitFor("three results", () -> results.size() == 3);
        // Results arrive in request order: the first add with 0, the duplicate add with
        // APPLIANCES_ALREADY_EXISTS and the remove with 0.
        assertEquals(List.of(LIVING + " plug-ble-1 0", LIVING + " plug-alice-lamp " + ErrorKey.APPLIANCES_ALREADY_EXISTS,
                LIVING + " plug-ble-1 0"), results);
        assertEquals(List.of("plug-alice-lamp"), uuids(mService.getAssetManager(), LIVING));

        // a type without a manager in the category is refused at once
        assertEquals(ErrorKey.ADD_APPLIANCES_FAILURE, mService.getAssetManager().AddAsset(LIVING, null, 9, 1));
        // Type 11 has no manager in the security category, so its remove fails the same way.
        assertEquals(ErrorKey.DELETE_APPLIANCES_FAILURE, mService.getSecurityManager().RemoveAsset(LIVING, null, 11));

        // without a uuid the type's first asset goes, and its rules with it
        assertEquals(ErrorKey.Success, mService.getAssetManager().RemoveAsset(LIVING, null, 11));
        // The list goes back to null, not to an empty list, once the hub's last asset in the
        // category is removed.
        waitFor("the lamp to go", () -> uuids(mService.getAssetManager(), LIVING) == null);
        // The log line shows that the removal also asked to drop the IFTTT rules tied to the lamp.
        assertTrue(ShadowLog.getLogsForTag("RoomHubManager").stream().anyMatch(l ->
                l.msg.equals("removeIFTTTByUuid roomhub_uuid=" + LIVING + " asset_uuid=plug-alice-lamp")));
    }
}
