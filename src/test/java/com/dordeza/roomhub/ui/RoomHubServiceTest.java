/*
 * Checks the account and room hub managers that RoomHubService creates, with no screen involved.
 * Listeners registered in setUp record added and removed hubs and login changes into thread-safe
 * lists, because the managers report from their own threads; waitFor polls those lists while
 * idling the main looper. Tests drive sign-in, sign-out, hub removal on the network, a service
 * restart and the cloud connection flag. They then assert on what was recorded and on the hub data
 * the manager holds.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.listener.AccountLoginStateListener;
import com.dordeza.roomhub.manager.AccountManager;
import com.dordeza.roomhub.manager.RoomHubChangeListener;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.sls.api.MiddlewareApi;
import com.dordeza.sls.device.CloudDevice;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The room hubs of the signed-in account, through RoomHubService as the program builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHubServiceTest {

    /**
     * Kept so tearDown can destroy whichever service the test built last; the restart test
     * replaces it.
     */
    private ServiceController<RoomHubService> mController;
    private RoomHubService mService;
    private AccountManager mAccount;
    private RoomHubManager mRoomHubs;
    /**
     * Written from the managers' threads and read by the test thread, hence copy-on-write lists.
     * Entries are hub ids in arrival order and are never cleared within a test, so counts add up
     * across sign-ins.
     */
    private final List<String> mAdded = new CopyOnWriteArrayList<String>();
    private final List<String> mRemoved = new CopyOnWriteArrayList<String>();
    /**
     * One entry per event: "login " plus the user id, or "logout".
     */
    private final List<String> mLoginStates = new CopyOnWriteArrayList<String>();

    /** Waits for the managers' threads, idling the main looper, up to 5 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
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
        // A last idle after success runs whatever the final change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        // create() alone is enough here: the managers exist once onCreate returns.
        mController = Robolectric.buildService(RoomHubService.class).create();
        mService = mController.get();
        mAccount = mService.getAccountManager();
        mRoomHubs = mService.getRoomHubManager();
        // Registered before any sign-in, so the first hubs are caught. Only addDevice and
        // removeDevice record anything; the other callbacks ignore their events.
        mRoomHubs.registerRoomHubChange(new RoomHubChangeListener() {
            public void onResult(String msg_id, int error_code) {}
            public void addDevice(RoomHubData device) { mAdded.add(device.getUuid()); }
            public void removeDevice(RoomHubData device) { mRemoved.add(device.getUuid()); }
            public void UpdateRoomHubData(int eventType, RoomHubData room) {}
            public void UpdateDeviceShareUser(CloudDevice room) {}
            public void IFTTTChange(String method, String json_str) {}
            public void UpgradeStatus(String id, boolean status) {}
        });
        mAccount.registerForLoginState(new AccountLoginStateListener() {
            // Reads the user id at the moment of the event, so each record shows which account
            // signed in.
            public void onLogin() { mLoginStates.add("login " + mAccount.getUserId()); }
            public void onLogout() { mLoginStates.add("logout"); }
            public void onSkipLogin() {}
        });
    }

    @After
    public void tearDown() {
        mController.destroy();
    }

    private void signInAlice() {
        // login returns its code at once, but the hubs arrive later through addDevice, two for
        // this account.
        assertEquals(ErrorKey.Success, mAccount.login("alice@example.com", "alice123"));
        waitFor("alice's hubs", () -> mAdded.size() == 2);
    }

    @Test
    public void signInShowsTheAccountsOwnedAndSharedHubs() {
        signInAlice();

        assertTrue(mAccount.isLogin());
        assertEquals(List.of("login u-alice"), mLoginStates);
        // The other account is known as a friend of this one.
        assertEquals("u-bob", mAccount.getFriendDataByUserId("u-bob").getUserId());
        RoomHubData living = mRoomHubs.getRoomHubDataByUuid("rh-alice-living");
        assertEquals("Living room", living.getName());
        assertTrue(living.IsOwner());
        assertTrue(living.IsAlljoyn());
        assertTrue(mRoomHubs.getRoomHubDataByUuid("rh-alice-bedroom").IsOwner());
        // A hub of another account that is not shared with this one is not listed.
        assertNull(mRoomHubs.getRoomHubDataByUuid("rh-bob-office"));

        // bob sees his own hub and the living room that alice shares with him
        assertEquals(ErrorKey.Success, mAccount.logout());
        assertEquals(ErrorKey.Success, mAccount.login("bob@example.com", "bob123"));
        // The count is four because mAdded still holds the first account's two hubs; this sign-in
        // adds the owned office and the shared living room.
        waitFor("bob's hubs", () -> mAdded.size() == 4);
        assertTrue(mRoomHubs.getRoomHubDataByUuid("rh-bob-office").IsOwner());
        // The office is listed even though it is offline.
        assertFalse(mRoomHubs.getRoomHubDataByUuid("rh-bob-office").IsOnLine());
        // The shared hub is listed but not owned by this account.
        assertFalse(mRoomHubs.getRoomHubDataByUuid("rh-alice-living").IsOwner());
        assertNull(mRoomHubs.getRoomHubDataByUuid("rh-alice-bedroom"));
    }

    @Test
    public void wrongSignInsGiveTheirErrorCodesAndForgotPasswordKnowsTheAddress() {
        // Each failure has its own code, and no login event fires.
        assertEquals(ErrorKey.UserPWError, mAccount.login("alice@example.com", "wrong"));
        assertEquals(ErrorKey.AccountNotFound, mAccount.login("carol@example.com", "alice123"));
        assertFalse(mAccount.isLogin());
        assertNull(mAccount.getUserId());
        assertTrue(mLoginStates.isEmpty());

        // forgetPass succeeds only for a known address.
        assertEquals(ErrorKey.Success, mAccount.forgetPass("alice@example.com"));
        assertEquals(ErrorKey.AccountNotFound, mAccount.forgetPass("carol@example.com"));

        // Idles so that anything a failed sign-in posted would run before the check that no hub
        // was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mAdded.isEmpty());
    }

    @Test
    public void aHubGoingAwayAndSigningOutRemoveTheHubs() {
        signInAlice();

        RoomHubNetwork net = RoomHubNetwork.get();
        // The removal and the announcement happen under the network's lock, the same object other
        // tests lock before changing it.
        synchronized (net) {
            RoomHubNetwork.Device bedroom = net.find("rh-alice-bedroom");
            net.hubs.remove(bedroom);
            // Announcing the hub with false reports it gone, and the manager answers with
            // removeDevice.
            net.announce(bedroom, false);
        }
        waitFor("the bedroom to go", () -> mRemoved.size() == 1);
        assertEquals("rh-alice-bedroom", mRemoved.get(0));
        assertNull(mRoomHubs.getRoomHubDataByUuid("rh-alice-bedroom"));
        assertNotNull(mRoomHubs.getRoomHubDataByUuid("rh-alice-living"));

        assertEquals(ErrorKey.Success, mAccount.logout());
        // Signing out removes the remaining hub, so mRemoved grows to two.
        waitFor("the living room to go", () -> mRemoved.size() == 2);
        assertEquals("rh-alice-living", mRemoved.get(1));
        assertNull(mRoomHubs.getRoomHubDataByUuid("rh-alice-living"));
        assertFalse(mAccount.isLogin());
        assertEquals(List.of("login u-alice", "logout"), mLoginStates);
    }

    @Test
    public void signInIsResumedWhenTheServiceStartsAgain() {
        signInAlice();
        // The new service resumes the sign-in from what this one stored, with no login call.
        mController.destroy();

        mController = Robolectric.buildService(RoomHubService.class).create();
        RoomHubManager roomHubs = mController.get().getRoomHubManager();
        // The new manager has no listener registered, so the wait polls for the hub itself.
        waitFor("the resumed sign-in", () -> roomHubs.getRoomHubDataByUuid("rh-alice-living") != null);
        assertEquals("u-alice", mController.get().getAccountManager().getUserId());
    }

    @Test
    public void mqttOverlayShowsWhileTheCloudIsDisconnected() throws Exception {
        // The middleware field is private, so reflection reads it to flip the cloud connection
        // flag.
        Field api = RoomHubService.class.getDeclaredField("mApi");
        api.setAccessible(true);
        MiddlewareApi middleware = (MiddlewareApi) api.get(mService);
        MQTTStateWindow window = MQTTStateWindow.getInstance(mService);
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay is not showing while the cloud is connected.
        assertFalse(window.isShowing());

        ShadowWindowManagerImpl windows = Shadow.extract(mService.getSystemService(Context.WINDOW_SERVICE));
        // The number of windows already added, so the overlay can be found by its index after it.
        int before = windows.getViews().size();

        // A disconnect adds one view, a TextView holding the reconnect hint, at the end of the
        // window list.
        middleware.setCloudConnected(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.isShowing());
        assertEquals(before + 1, windows.getViews().size());
        assertEquals(mService.getString(R.string.mqtt_reconnect_hint),
                ((TextView) windows.getViews().get(before)).getText().toString());

        // Reconnecting hides the overlay and removes its view, bringing the count back to what it
        // was.
        middleware.setCloudConnected(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShowing());
        assertEquals(before, windows.getViews().size());
    }
}
