package com.dordeza.roomhub.blepair;

import static com.dordeza.roomhub.manager.BaseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordeza.roomhub.manager.asset.manager.PlugData;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.roomhub.utils.BLEPairDef;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairing through an asset manager's startBLEPairing, as a pairing screen drives the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEPairControllerTest {
    private static final String LIVING = "rh-alice-living";

    private RoomHubService mService;
    private PlugManager mPlugs;
    private final List<String> mEvents = new ArrayList<>();
    private volatile ArrayList<ScanAssetResult> mFound;

    private final BLEPairChangeListener mListener = new BLEPairChangeListener() {
        public void onScanAssetResult(ArrayList<ScanAssetResult> list, int ret) {
            mFound = list;
            event("scan " + list.size() + " " + ret);
        }

        public void onAddStep(BLEPairDef.ADD_STEP step, ScanAssetResult asset, int ret) {
            event(step + " " + asset.getScanAsset().getUuid() + " " + ret);
        }

        public void onAddResult(ScanAssetResult asset, int ret) {
            event("result " + asset.getScanAsset().getUuid() + " " + ret);
        }
    };

    private void event(String event) {
        synchronized (mEvents) {
            mEvents.add(event);
        }
    }

    private List<String> plugUuids() {
        List<String> uuids = new ArrayList<>();
        for (PlugData plug : mPlugs.getPlugList(LIVING)) {
            uuids.add(plug.getAssetUuid());
        }
        return uuids;
    }

    @Before
    public void signIn() throws InterruptedException {
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        mService.getAccountManager().login("alice@example.com", "alice123");
        mPlugs = (PlugManager) mService.getAssetManager().getAssetDeviceManager(11);
        waitFor("Alice's plugs", () -> mPlugs.getPlugList(LIVING) != null);
        mService.getBLEController().registerBLEPairChange(mListener);
    }

    @Test
    public void aPlugFoundByTheHubsScanIsAddedRenamedAndListed() throws InterruptedException {
        mPlugs.startBLEPairing(LIVING);
        waitFor("the scan", () -> mFound != null);
        // the plug with another name prefix and the hub's own plug are not listed
        assertEquals(1, mFound.size());
        assertEquals("DZBLE-Plug-1", mFound.get(0).getScanAsset().getDeviceName());
        assertEquals(LIVING, mFound.get(0).getRoomHubUuid());

        mService.getBLEController().choose(mFound.get(0));
        waitFor("the add", () -> mEvents.size() == 2);
        mService.getBLEController().rename("Desk lamp");
        waitFor("the end", () -> mEvents.size() == 5);
        assertEquals(List.of("scan 1 0", "ADD_ASSET plug-ble-1 0", "SET_NAME plug-ble-1 0", "REG_TO_CLOUD plug-ble-1 0",
                "result plug-ble-1 0"), mEvents);
        waitFor("the new plug with its name", () -> plugUuids().contains("plug-ble-1")
                && "Desk lamp".equals(mPlugs.getAssetDataByUuid(LIVING, "plug-ble-1").getName()));
        assertEquals(2, mPlugs.getPlugList(LIVING).size());
    }

    @Test
    public void aScanThatFindsNothingSaysSoAtTheExpireTime() throws InterruptedException {
        mService.getSecurityManager().getSecurityDeviceManager(9).startBLEPairing(LIVING);
        Thread.sleep(200);
        assertEquals(List.of(), mEvents);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("the end of the scan", () -> mEvents.size() == 1);
        assertEquals(List.of("scan 0 " + ErrorKey.BLE_PAIR_SCAN_TIME_OUT), mEvents);
    }

    @Test
    public void anAddTheHubRefusesIsReportedAndNothingIsAdded() throws InterruptedException {
        mPlugs.startBLEPairing(LIVING);
        waitFor("the scan", () -> mFound != null);
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            net.find(LIVING).bleAssets.clear(); // the plug went out of the hub's range
        }
        mService.getBLEController().choose(mFound.get(0));
        waitFor("the end", () -> mEvents.size() == 3);
        assertEquals(List.of("scan 1 0", "ADD_ASSET plug-ble-1 " + ErrorKey.ADD_APPLIANCES_FAILURE,
                "result plug-ble-1 " + ErrorKey.ADD_APPLIANCES_FAILURE), mEvents);
        assertEquals(List.of("plug-alice-lamp"), plugUuids());
        synchronized (net) {
            assertFalse(net.find(LIVING).assets.stream().anyMatch(a -> a.uuid.equals("plug-ble-1")));
        }
    }
}
