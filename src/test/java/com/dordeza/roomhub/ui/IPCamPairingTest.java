/*
 * Robolectric tests of IP camera pairing. IPCamListActivity for a hub starts WiFiPairingActivity,
 * whose scan lists the camera's access point; picking it onboards the camera onto the hub's Wi-Fi
 * and adds it to the hub, and the list activity then finishes with a result. pairOn and scanOn run
 * this common start and keep the list activity in mCameras. Tests change RoomHubNetwork under its
 * monitor to make a step fail, then check screen texts, the list's result and error_code, the
 * hub's assets and what SecurityManager holds. Other tests cover the pre-onboarding and rename
 * screens.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.listener.OnBoardingScanStateChangedListener;
import com.dordeza.roomhub.manager.OnBoardee;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;
import com.dordeza.roomhub.utils.WiFiPairDef;
import com.dordeza.sls.device.AnyAlljoynDevice;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.Variant;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * IP camera pairing over Wi-Fi, pre-onboarding and rename, from RoomHubService and the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class IPCamPairingTest {
    private static final String LIVING = "rh-alice-living";
    /**
     * Uuid of the camera waiting to be onboarded; a successful pairing appends it as the hub's
     * last asset.
     */
    private static final String NEW_CAMERA = "7f3a9c21-0b4e-4d6a-9e1f-3360c0a8f2d4";

    private ServiceController<RoomHubService> mController;
    private RoomHubService mService;
    private SecurityManager mSecurity;

    /** Polls up to 30 s, idling the main looper and moving its clock on by step ms each round. */
    static void waitFor(String what, long step, BooleanSupplier condition) {
        // The limit is wall-clock time, while each round moves the looper clock by step. With step
        // 1000 and at least 20 ms per round, there are up to about 1500 rounds, so up to about 25
        // minutes of looper time can pass.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError, so an interrupt fails the test instead of being
                // lost.
                throw new AssertionError(e);
            }
        }
        // One more idle runs what the last round posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        mController = Robolectric.buildService(RoomHubService.class).create();
        mService = mController.get();
        mSecurity = mService.getSecurityManager();
        // The login result is asserted, so a failed sign-in stops the test here rather than in the
        // wait below.
        assertEquals(ErrorKey.Success, mService.getAccountManager().login("alice@example.com", "alice123"));
        // Waits until the bedroom hub and its asset of type 8 are known, since tests read that
        // hub's assets through SecurityManager.
        waitFor("alice's hubs", 10, () -> mService.getRoomHubManager().getRoomHubDataByUuid("rh-alice-bedroom") != null
                && mSecurity.getAssetDataByType("rh-alice-bedroom", 8) != null);
    }

    @After
    public void tearDown() {
        // destroy() runs the service's destroy step through its controller.
        mController.destroy();
    }

    private static Intent nextStarted() {
        // Reads started intents through the application, so an intent started by any screen is
        // found; each call takes the next intent off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private IPCamListActivity mCameras;

    /**
     * Pairs the camera waiting to be onboarded from the hub's camera list (what pre-onboarding's
     * next opens), which starts the IP camera manager's pairing; its screen once done.
     */
    private WiFiPairingActivity pairOn(String hub) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IPCamListActivity.class).putExtra("uuid", hub);
        // Setting up the list starts pairing at once: its first started intent must be the pairing
        // screen with status START.
        mCameras = Robolectric.buildActivity(IPCamListActivity.class, start).setup().get();
        Intent intent = nextStarted();
        assertEquals(WiFiPairingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(WiFiPairDef.STATUS.START, intent.getSerializableExtra("wifi_status"));
        WiFiPairingActivity screen = Robolectric.buildActivity(WiFiPairingActivity.class, intent).setup().get();

        // the scan sees the hubs' networks and the camera's own access point; only the camera is listed
        ListView list = screen.findViewById(R.id.wifi_scan_list);
        waitFor("the scan", 10, () -> list.getCount() > 0);
        // Exactly one entry is listed, the camera's access point name.
        assertEquals(1, list.getCount());
        assertEquals("IPCAM_C0A8F2", list.getItemAtPosition(0));

        shadowOf(list).performItemClick(0);
        // Waits in 250 ms looper steps until next shows. Next shows on success and on failure
        // alike, so callers check the message.
        waitFor("the add", 250, () -> screen.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void pairingACameraOnboardsItOntoTheHubsWiFiAndAddsItNamedByItsBrandAndModel() {
        WiFiPairingActivity screen = pairOn(LIVING);
        // On success the list activity returns RESULT_OK, and the rename screen is started for
        // this hub and the new camera.
        assertEquals(screen.getString(R.string.wifi_pairing_success_title), text(screen, R.id.txt_wifi_msg));
        assertEquals(Activity.RESULT_OK, shadowOf(mCameras).getResultCode());
        Intent rename = nextStarted();
        assertEquals(IPCamRenameEditActivity.class.getName(), rename.getComponent().getClassName());
        assertEquals(LIVING, rename.getStringExtra("uuid"));
        assertEquals(NEW_CAMERA, rename.getStringExtra("asset_uuid"));

        // the camera is on the hub's Wi-Fi, the hub holds it as an IP camera with its brand and model
        RoomHubNetwork net = RoomHubNetwork.get();
        // The camera now uses the hub's network, and the appended asset carries type 8 together
        // with its brand and model.
        assertEquals("AliceHome", net.camera(NEW_CAMERA).wifi);
        RoomHubNetwork.AssetState state = net.find(LIVING).assets.get(net.find(LIVING).assets.size() - 1);
        assertEquals(NEW_CAMERA, state.uuid);
        assertEquals(8, state.type);
        assertEquals("Dordeza", state.brand);
        assertEquals("XL360", state.device);
        // The expected name is brand, model and the uuid's first four characters joined together.
        // SecurityManager picks it up asynchronously, hence the wait.
        waitFor("the camera's name", 10, () -> {
            BaseAssetData camera = mSecurity.getAssetDataByType(LIVING, 8);
            return camera != null && "DordezaXL3607f3a".equals(camera.getName());
        });
        assertEquals(NEW_CAMERA, mSecurity.getAssetDataByType(LIVING, 8).getAssetUuid());
    }

    @Test
    public void aHubNotReachedOverAllJoynCannotAddTheOnboardedCamera() {
        WiFiPairingActivity screen = pairOn("rh-alice-bedroom");
        // The camera was still moved to the hub's Wi-Fi, but the bedroom hub keeps a single asset
        // of type 8.
        assertEquals(screen.getString(R.string.wifi_pairing_fail_desc), text(screen, R.id.txt_wifi_msg));
        assertEquals("AliceHome", RoomHubNetwork.get().camera(NEW_CAMERA).wifi);
        assertEquals(1, mSecurity.getAssetCountByType("rh-alice-bedroom", 8));
    }

    @Test
    public void aScanWithNoCameraFailsOnTheScreenAndTheCameraListAnswersWithErrorTwo() {
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            // With a null SSID the camera has no access point for the scan to find; the listener
            // records when the scan stops.
            net.camera(NEW_CAMERA).ssid = null;
        }
        final boolean[] scanned = new boolean[1];
        mService.getOnBoardingManager().registerForScanStateChanged(new OnBoardingScanStateChangedListener() {
            public void onScanStart() {}
            public void onScanStop(int id, OnBoardee[] found) { scanned[0] = true; }
        });

        // the camera list starts the IP camera manager's pairing, whose screen opens over it
        Intent list = new Intent(RuntimeEnvironment.getApplication(), IPCamListActivity.class).putExtra("uuid", LIVING);
        IPCamListActivity cameras = Robolectric.buildActivity(IPCamListActivity.class, list).setup().get();
        Intent intent = nextStarted();
        assertEquals(WiFiPairingActivity.class.getName(), intent.getComponent().getClassName());
        WiFiPairingActivity screen = Robolectric.buildActivity(WiFiPairingActivity.class, intent).setup().get();
        waitFor("the scan", 10, () -> scanned[0]);
        assertEquals(0, ((ListView) screen.findViewById(R.id.wifi_scan_list)).getCount());

        // no camera: the failure comes after a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // Nothing happens for 59 s, and two more seconds show the failure, so it arrives between
        // 59 and 61 s of looper time. The list then finishes with RESULT_CANCELED and error_code
        // 2; a missing extra would read as the default 0.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_next).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(screen.getString(R.string.wifi_pairing_fail_desc), text(screen, R.id.txt_wifi_msg));
        assertTrue(cameras.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cameras).getResultCode());
        assertEquals(2, shadowOf(cameras).getResultIntent().getIntExtra("error_code", 0));
    }

    @Test
    public void preOnboardingOpensTheCameraListAndShowsAFailedPairing() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PreOnBoardingIPCamActivity.class)
                .putExtra("uuid", LIVING);
        PreOnBoardingIPCamActivity pre = Robolectric.buildActivity(PreOnBoardingIPCamActivity.class, start).setup().get();
        // The screen opens with the pairing title, and next opens the camera list for the same
        // hub.
        assertEquals(pre.getString(R.string.onboarding_ipcam_title), text(pre, R.id.txt_ble_msg));

        pre.findViewById(R.id.btn_next).performClick();
        Intent list = nextStarted();
        assertEquals(IPCamListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(LIVING, list.getStringExtra("uuid"));

        // A result with error 1 leaves the title, error 2 replaces it with the failure text, and
        // RESULT_OK finishes the screen.
        shadowOf(pre).receiveResult(list, Activity.RESULT_CANCELED, new Intent().putExtra("error_code", 1));
        assertEquals(pre.getString(R.string.onboarding_ipcam_title), text(pre, R.id.txt_ble_msg));
        shadowOf(pre).receiveResult(list, Activity.RESULT_CANCELED, new Intent().putExtra("error_code", 2));
        assertEquals(pre.getString(R.string.ipcam_pairing_fail), text(pre, R.id.txt_ble_msg));
        shadowOf(pre).receiveResult(list, Activity.RESULT_OK, null);
        assertTrue(pre.isFinishing());

        // opened again after a failure, it says so at once
        start.putExtra("error_code", "2");
        // Here the code is put on the start intent as the String "2", unlike the int codes in the
        // results, and the failure text shows at once.
        pre = Robolectric.buildActivity(PreOnBoardingIPCamActivity.class, start).setup().get();
        assertEquals(pre.getString(R.string.ipcam_pairing_fail), text(pre, R.id.txt_ble_msg));
    }

    @Test
    public void renamingACameraReachesTheHubAndOpensTheSuccessScreen() {
        // Renames the bedroom hub's existing camera; confirming finishes the screen and starts the
        // success screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IPCamRenameEditActivity.class)
                .putExtra("uuid", "rh-alice-bedroom").putExtra("asset_uuid", "ipcam-alice-bedroom");
        IPCamRenameEditActivity rename = Robolectric.buildActivity(IPCamRenameEditActivity.class, start).setup().get();
        ((EditText) rename.findViewById(R.id.new_dev_name)).setText("Nursery");
        rename.findViewById(R.id.btn_confirm).performClick();

        waitFor("the success screen", 10, rename::isFinishing);
        assertEquals(IPCamOnboardSuccess.class.getName(), nextStarted().getComponent().getClassName());
        // The hub's third asset holds the new name, and SecurityManager reports it once its copy
        // has updated.
        assertEquals("Nursery", RoomHubNetwork.get().find("rh-alice-bedroom").assets.get(2).name);
        waitFor("the new name", 10, () -> "Nursery".equals(mSecurity.getAssetDataByType("rh-alice-bedroom", 8).getName()));
    }

    /** The hub's camera list and pairing screen, once the scan lists the camera. */
    private ActivityController<WiFiPairingActivity> scanOn(String hub) {
        // Like pairOn, but it stops once the scan lists the camera and returns the controller, so
        // a test can change the network or destroy the screen before the pick.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IPCamListActivity.class).putExtra("uuid", hub);
        mCameras = Robolectric.buildActivity(IPCamListActivity.class, start).setup().get();
        ActivityController<WiFiPairingActivity> screen = Robolectric.buildActivity(WiFiPairingActivity.class, nextStarted()).setup();
        ListView list = screen.get().findViewById(R.id.wifi_scan_list);
        waitFor("the scan", 10, () -> list.getCount() > 0);
        return screen;
    }

    @Test
    public void aHubWhoseWiFiCannotBeReadFailsThePairing() {
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            // With no readable hub Wi-Fi the pairing fails, and the camera's SSID still reads as
            // its access point name.
            net.find(LIVING).wifi = null;
        }
        WiFiPairingActivity screen = pairOn(LIVING);
        assertEquals(screen.getString(R.string.wifi_pairing_fail_desc), text(screen, R.id.txt_wifi_msg));
        assertEquals("IPCAM_C0A8F2", net.camera(NEW_CAMERA).ssid);
    }

    @Test
    public void aCameraTheHubAlreadyHoldsFailsThePairingInsteadOfWaiting() {
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            // An asset with the new camera's uuid and type 8 is already on the hub. Pairing then
            // fails within pairOn's wait, and the list answers with error 2.
            RoomHubNetwork.AssetState held = new RoomHubNetwork.AssetState();
            held.type = 8;
            held.uuid = NEW_CAMERA;
            net.find(LIVING).assets.add(held);
        }
        WiFiPairingActivity screen = pairOn(LIVING);
        assertEquals(screen.getString(R.string.wifi_pairing_fail_desc), text(screen, R.id.txt_wifi_msg));
        assertEquals(2, shadowOf(mCameras).getResultIntent().getIntExtra("error_code", 0));
    }

    @Test
    public void devicesAnnouncedAfterAnOnboardingThatFailedBeforeFindingTheCameraAreStillHeard() {
        WiFiPairingActivity screen = scanOn(LIVING).get();
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            // The access point vanishes after the scan, so onboarding fails before it finds the
            // camera; the wait uses 1000 ms steps.
            net.camera(NEW_CAMERA).ssid = null; // its access point is gone when it is picked
        }
        shadowOf((ListView) screen.findViewById(R.id.wifi_scan_list)).performItemClick(0);
        waitFor("the failure", 1000, () -> screen.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        // Each device is announced directly to the onboarding manager with the IP camera
        // interface, and each must then appear in the AllJoyn device manager.
        for (String uuid : new String[] {"cam-a", "cam-b"}) {
            AboutObjectDescription object = new AboutObjectDescription();
            object.interfaces = new String[] {AnyAlljoynDevice.IPCAM_XLIVE100_INTERFACE_NAME};
            Map<String, Variant> about = new HashMap<String, Variant>();
            about.put("DeviceId", new Variant(uuid));
            about.put("ModelNumber", new Variant("Acme-Cam"));
            mService.getOnBoardingManager().announced(":" + uuid, 1, (short) 900, new AboutObjectDescription[] {object}, about);
            waitFor(uuid, 10, () -> mService.getAllJoynDeviceManager().GetDeviceByUuid(uuid) != null);
        }
    }

    @Test
    public void leavingThePairingScreenWhileTheCameraIsOnboardedAddsNothingAndTheListFails() {
        ActivityController<WiFiPairingActivity> screen = scanOn(LIVING);
        shadowOf((ListView) screen.get().findViewById(R.id.wifi_scan_list)).performItemClick(0);
        // Waits until the camera, reached on its own access point, is known to the device manager,
        // then destroys the pairing screen in mid-onboarding.
        waitFor("the camera found", 250, () -> mService.getAllJoynDeviceManager().GetDeviceByUuid(NEW_CAMERA) != null);
        AnyAlljoynDevice found = mService.getAllJoynDeviceManager().GetDeviceByUuid(NEW_CAMERA);
        screen.pause().stop().destroy();
        // A different device object under the same uuid shows the camera was announced again after
        // joining the hub's Wi-Fi.
        waitFor("the camera on the hub's Wi-Fi", 10, () -> mService.getAllJoynDeviceManager().GetDeviceByUuid(NEW_CAMERA) != found);
        waitFor("the camera list's answer", 1000, mCameras::isFinishing);
        // The list still finishes with error 2, and no asset of type 8 is added to the hub.
        assertEquals(2, shadowOf(mCameras).getResultIntent().getIntExtra("error_code", 0));
        assertEquals(0, mSecurity.getAssetCountByType(LIVING, 8));
    }
}
