/*
 * Drives BLEOnboardingActivity with Robolectric's Bluetooth shadows. setUp registers a real
 * BluetoothLeService binder for the screen to bind. Each test sets the adapter on or off, places
 * Hub devices whose GATT interceptor serves the set-up service, and feeds them to the screen's
 * scan callback. It then advances the main looper's clock past the scan window and the verify
 * polls. A Hub's connection count shows how far the screen's protocol got, and tearDown destroys
 * whatever screen and service a test left built.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ble.RoomHubBLEController.CHARACTERISTIC_RESULT;
import static com.dordeza.roomhub.ble.RoomHubBLEController.CHARACTERISTIC_UUID;
import static com.dordeza.roomhub.ble.RoomHubBLEController.CHARACTERISTIC_WIFI;
import static com.dordeza.roomhub.ble.RoomHubBLEController.SERVICE_UUID;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ble.RoomHubBLEController;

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
import java.util.function.BooleanSupplier;

/**
 * Room hub set-up over BLE, started as the main page's menu starts it. The phone's radio is
 * Robolectric's; a room hub on the air answers scans and GATT connections through its shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEOnboardingActivityTest {
    /**
     * Set in setUp. mAdapter is the Robolectric adapter that the Hub devices are made from and
     * that the screen's scan registers with.
     */
    private Application mApp;
    private BluetoothAdapter mAdapter;
    /**
     * Null until start, and set back to null by a test that destroys the screen itself, which is
     * how tearDown knows whether to destroy it.
     */
    private ActivityController<BLEOnboardingActivity> mScreen;
    /**
     * Only tests that need the service's managers or a sign-in build it; it stays null otherwise.
     */
    private ServiceController<RoomHubService> mService;

    /**
     * A room hub in set-up mode. On each GATT connection it serves the set-up service; it reports
     * RESULT_START until its fourth connection (uuid, Wi-Fi, first verify), then its final result.
     * A null uuid makes a hub that never answers the uuid read.
     */
    private class Hub {
        final BluetoothDevice mDevice;
        /**
         * Incremented once per GATT connection by the interceptor. Tests read it to see which step
         * the screen reached: 3 means the first verify read happened, 4 that the final result was
         * read.
         */
        int mConnections;

        Hub(final String address, String name, String uuid, final String finalResult) {
            mDevice = mAdapter.getRemoteDevice(address);
            shadowOf(mDevice).setName(name);
            final BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // With a null uuid the characteristic keeps a null value. The second test expects such
            // a hub in the failed list with no uuid in its row (RoomHub-13).
            BluetoothGattCharacteristic uuidChar = new BluetoothGattCharacteristic(CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_READ, 0);
            uuidChar.setValue(uuid == null ? null : uuid.getBytes());
            // The result characteristic is held outside the interceptor so that each new
            // connection can overwrite its value before the screen reads it.
            final BluetoothGattCharacteristic result = new BluetoothGattCharacteristic(CHARACTERISTIC_RESULT, BluetoothGattCharacteristic.PROPERTY_READ, 0);
            service.addCharacteristic(uuidChar);
            // A write-only Wi-Fi characteristic; written() later reads back what the screen wrote.
            service.addCharacteristic(new BluetoothGattCharacteristic(CHARACTERISTIC_WIFI, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
            service.addCharacteristic(result);
            // Runs on every GATT connection to this device. It sets the result first, then exposes
            // the service, then reports the connection, so discovery and the result read see this
            // connection's value.
            shadowOf(mDevice).setGattConnectionInterceptor(gatt -> {
                // Pre-increment: connections 1, 2 and 3 read RESULT_START, and the 4th and any
                // later one read finalResult.
                result.setValue((++mConnections < 4 ? RoomHubBLEController.RESULT_START : finalResult).getBytes());
                shadowOf(gatt).addDiscoverableService(service);
                shadowOf(gatt).notifyConnection(address);
            });
        }

        /**
         * Goes through each GATT opened on this device and returns the first latest write it
         * finds, or null when nothing was written, as for the hub whose uuid never arrives.
         */
        byte[] written() {
            for (BluetoothGatt gatt : shadowOf(mDevice).getBluetoothGatts()) {
                if (shadowOf(gatt).getLatestWrittenBytes() != null) return shadowOf(gatt).getLatestWrittenBytes();
            }
            return null;
        }
    }

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        mAdapter = ((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The host's part: Android hands the bound BluetoothLeService's binder to the screen.
        BluetoothLeService le = Robolectric.buildService(BluetoothLeService.class).create().get();
        // Maps BluetoothLeService's component name to this service's binder, so a bindService for
        // that component from the screen receives it.
        shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, BluetoothLeService.class), le.onBind(null));
    }

    @After
    public void tearDown() {
        // The null checks cover tests that build no service and screens that a test has already
        // destroyed itself.
        if (mScreen != null) mScreen.destroy();
        if (mService != null) mService.destroy();
    }

    /**
     * Builds the screen with an explicit intent and runs it to resumed. The idle then runs what
     * those lifecycle steps posted, so on return the scan or the enable prompt is already in
     * place.
     */
    private BLEOnboardingActivity start() {
        mScreen = Robolectric.buildActivity(BLEOnboardingActivity.class, new Intent(mApp, BLEOnboardingActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mScreen.get();
    }

    /** Runs the main looper, its clock 100 ms on a step, until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline is 10 s of wall-clock time, while each step moves the looper's own clock by
        // 100 ms. A 10 s delay inside the screen is therefore reached after about 100 steps, and
        // the 2 ms sleep lets background threads post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(2);
        }
    }

    /**
     * Row text is the adapter item's toString, such as "name [address]" or, after verify, "name
     * [address] uuid".
     */
    private static String row(ListView list, int i) {
        return list.getAdapter().getItem(i).toString();
    }

    @Test
    public void scanListsEachHubOnceAndStopsAfterItsWindow() {
        // The adapter is enabled before start so the screen scans at once instead of asking to
        // turn Bluetooth on.
        shadowOf(mAdapter).setEnabled(true);
        BLEOnboardingActivity screen = start();
        BluetoothAdapter.LeScanCallback scan = shadowOf(mAdapter).getSingleLeScanCallback();
        Hub hub1 = new Hub("00:11:22:33:44:01", "RoomHub-01", "a", "success");
        Hub hub2 = new Hub("00:11:22:33:44:02", "RoomHub-02", "b", "success");
        BluetoothDevice speaker = mAdapter.getRemoteDevice("00:11:22:33:44:03");
        shadowOf(speaker).setName("Speaker");
        BluetoothDevice unnamed = mAdapter.getRemoteDevice("00:11:22:33:44:04");
        // Five reports: hub1 twice, a device not named as a room hub, hub2, and a device with no
        // name. Two rows are expected, in first-seen order.
        for (BluetoothDevice d : new BluetoothDevice[]{hub1.mDevice, speaker, hub2.mDevice, hub1.mDevice, unnamed}) {
            scan.onLeScan(d, -60, new byte[0]);
        }
        ListView list = (ListView) screen.findViewById(R.id.ble_scan_list);
        // The set-up button stays disabled while the scan window is open.
        assertFalse(screen.findViewById(R.id.btnChange).isEnabled());

        // Moving the looper clock 10 s passes the scan window. The screen must then have removed
        // its callback and enabled the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shadowOf(mAdapter).getLeScanCallbacks().isEmpty());
        // Two rows: hub1's repeat is dropped, and the Speaker and the unnamed device are left out.
        assertEquals(2, list.getCount());
        assertEquals("RoomHub-01 [00:11:22:33:44:01]", row(list, 0));
        assertEquals("RoomHub-02 [00:11:22:33:44:02]", row(list, 1));
        assertTrue(screen.findViewById(R.id.btnChange).isEnabled());
    }

    @Test
    public void loadsUuidsHandsTheWiFiToEachHubAndVerifiesIntoPassAndFail() throws Exception {
        // Alice is signed in, so her hub rh-alice-living is known and gets an AP transfer.
        mService = Robolectric.buildService(RoomHubService.class).create();
        // Sign-in runs on the managers' threads, so the wait below holds the test until
        // RoomHubManager knows rh-alice-living.
        mService.get().getAccountManager().login("alice@example.com", "alice123");
        waitFor(() -> mService.get().getRoomHubManager().getRoomHubDataByUuid("rh-alice-living") != null);
        shadowOf(mAdapter).setEnabled(true);
        // Three hubs: a known uuid ending in success, an unknown uuid ending in fail, and one
        // whose uuid read never answers.
        Hub mine = new Hub("00:11:22:33:44:11", "RoomHub-11", "rh-alice-living", "success");
        Hub fresh = new Hub("00:11:22:33:44:12", "RoomHub-12", "rh-new", "fail");
        Hub silent = new Hub("00:11:22:33:44:13", "RoomHub-13", null, "success");
        BLEOnboardingActivity screen = start();
        for (Hub hub : new Hub[]{mine, fresh, silent}) {
            shadowOf(mAdapter).getSingleLeScanCallback().onLeScan(hub.mDevice, -60, new byte[0]);
        }
        // Ends the scan window so all three rows are listed before the Wi-Fi is filled in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ((EditText) screen.findViewById(R.id.txtSSID)).setText("HomeNet");
        ((EditText) screen.findViewById(R.id.wifiPwd)).setText("secret12");
        screen.findViewById(R.id.btnChange).performClick();
        // The checks below assume all three hubs are settled once the result layout shows.
        waitFor(() -> screen.findViewById(R.id.ble_onboarding_resultLayout).getVisibility() == View.VISIBLE);

        // [command][PskType WPA2][n][SSID][m][password]
        assertArrayEquals(("\1\2\7HomeNet\10secret12").getBytes(), mine.written());
        // The unknown hub gets the same layout but command byte 2 where the known hub got 1. The
        // octal escapes \7 and \10 are the lengths 7 of HomeNet and 8 of secret12.
        assertArrayEquals(("\2\2\7HomeNet\10secret12").getBytes(), fresh.written());
        // Four connections for the known hub: uuid read, Wi-Fi write, a first verify that reads
        // RESULT_START, and a second that reads success.
        assertEquals(4, mine.mConnections);
        ListView pass = (ListView) screen.findViewById(R.id.lstRoomhub);
        ListView fail = (ListView) screen.findViewById(R.id.lstRoomhubFailed);
        assertEquals(1, pass.getCount());
        assertEquals("RoomHub-11 [00:11:22:33:44:11] rh-alice-living", row(pass, 0));
        // The failures list holds the silent hub, with no uuid in its row, ahead of the hub that
        // verified as fail.
        assertEquals(2, fail.getCount());
        assertEquals("RoomHub-13 [00:11:22:33:44:13]", row(fail, 0));
        assertEquals("RoomHub-12 [00:11:22:33:44:12] rh-new", row(fail, 1));
        // The message shows the end text once every hub is sorted into pass or fail.
        assertEquals(screen.getString(R.string.ble_onboading_end), ((TextView) screen.findViewById(R.id.txt_ble_msg)).getText().toString());
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndClosesWhenRefused() {
        // With the adapter off, start must ask with ACTION_REQUEST_ENABLE and register no scan.
        shadowOf(mAdapter).setEnabled(false);
        BLEOnboardingActivity screen = start();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        assertTrue(shadowOf(mAdapter).getLeScanCallbacks().isEmpty());
        // Refusing the prompt finishes the screen. It is destroyed here because the next start
        // replaces mScreen.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        mScreen.destroy();

        // Turned on at the prompt: the scan starts.
        screen = start();
        ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The adapter is turned on before the OK result is delivered, so the screen finds
        // Bluetooth on when it reacts and can register its scan.
        shadowOf(mAdapter).setEnabled(true);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // Exactly one scan callback must be registered after the OK.
        assertEquals(1, shadowOf(mAdapter).getLeScanCallbacks().size());

        // closed within the scan's window: the scan stops with it
        mScreen.destroy();
        // Cleared so that tearDown does not destroy this screen a second time.
        mScreen = null;
        assertTrue(shadowOf(mAdapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void backWhileTheVerifyWaitsForItsNextPollEndsIt() throws Exception {
        mService = Robolectric.buildService(RoomHubService.class).create();
        shadowOf(mAdapter).setEnabled(true);
        // This hub would verify as success on its 4th connection; the back press has to prevent
        // that connection.
        Hub fresh = new Hub("00:11:22:33:44:21", "RoomHub-21", "rh-new", "success");
        BLEOnboardingActivity screen = start();
        shadowOf(mAdapter).getSingleLeScanCallback().onLeScan(fresh.mDevice, -60, new byte[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((EditText) screen.findViewById(R.id.txtSSID)).setText("HomeNet");
        // Only the SSID is filled in; the password field stays empty.
        screen.findViewById(R.id.btnChange).performClick();
        // the first verify read (its third connection) finds the hub still starting: the next poll waits 10 s
        waitFor(() -> fresh.mConnections == 3
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis() + 5000);

        // Back, pressed while the screen waits for its next poll, has to finish the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Runs the looper 30 s, well past the pending 10 s poll. The real 100 ms sleep and the
        // idle then give any background thread the chance to connect again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 3: the poll never ran, and the result layout stayed hidden.
        assertEquals(3, fresh.mConnections);
        assertEquals(View.GONE, screen.findViewById(R.id.ble_onboarding_resultLayout).getVisibility());
    }
}
