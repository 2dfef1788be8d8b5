package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.blepair.BLEPairReqPack;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.sls.device.RoomHubNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main page from the start of the service: signing in through the menu's sign-in screen, the
 * hub rows, signing out, and the session kept across a restart of the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RoomHubMainPageTest {
    private RoomHubService mService;
    private ActivityController<RoomHubMainPage> mMain;

    @Before
    public void setUp() {
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        mMain = Robolectric.buildActivity(RoomHubMainPage.class).setup();
    }

    @After
    public void tearDown() {
        mMain.pause().stop().destroy();
        mService.onDestroy();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the sign-in screen from the main page's menu and presses its button.
     */
    static LoginActivity signIn(RoomHubMainPage page, String email, String password) {
        shadowOf(page).clickMenuItem(R.id.btn_login);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.loginAccount)).setText(email);
        ((TextView) login.findViewById(R.id.loginPwd)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /**
     * The rows of a list: the hub's name, its asset buttons' labels (":ON" for a plug that is on),
     * and "+" when its add button shows, "." when it keeps its place hidden.
     */
    private List<String> rows(int list_id) {
        ListView list = mMain.get().findViewById(list_id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<String> buttons = new ArrayList<>();
            ViewGroup electric_list = row.findViewById(R.id.ll_electric_list);
            for (int j = 0; row.findViewById(R.id.ll_electric).getVisibility() == View.VISIBLE && j < electric_list.getChildCount(); j++) {
                View button = electric_list.getChildAt(j);
                buttons.add(((TextView) button.findViewById(R.id.electric_title)).getText()
                        + (button.findViewById(R.id.power_on_cnt_txt).getVisibility() == View.VISIBLE ? ":ON" : ""));
            }
            int add = row.findViewById(R.id.ll_add_electric).getVisibility();
            rows.add(((TextView) row.findViewById(R.id.txt_roomhub_name)).getText() + " " + String.join(",", buttons)
                    + (add == View.VISIBLE ? "+" : add == View.INVISIBLE ? "." : ""));
        }
        return rows;
    }

    private void waitForRows(List<String> appliances, List<String> security) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !(rows(R.id.lstRoomhub).equals(appliances) && rows(R.id.security_roomhub_list).equals(security)); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(appliances, rows(R.id.lstRoomhub));
        assertEquals(security, rows(R.id.security_roomhub_list));
    }

    /**
     * Whether the options menu, as the page would open it now, shows the item.
     */
    private boolean menuShows(int item_id) {
        RoomHubMainPage page = mMain.get();
        Menu menu = new PopupMenu(page, page.getWindow().getDecorView()).getMenu();
        page.onCreateOptionsMenu(menu);
        page.onPrepareOptionsMenu(menu);
        return menu.findItem(item_id).isVisible();
    }

    @Test
    public void signInListsTheAccountsHubsWithTheirAssetsAndTheAddButtonForTheOwnerOnly() throws Exception {
        assertEquals(List.of(), rows(R.id.security_roomhub_list));
        assertTrue(menuShows(R.id.btn_login));

        // Bob owns the office and has Alice's living room shared; here neither has a security asset.
        for (String hub : List.of("rh-alice-living", "rh-bob-office")) {
            RoomHubNetwork.get().find(hub).assets.removeIf(asset -> asset.type != 11);
        }
        LoginActivity login = signIn(mMain.get(), "bob@example.com", "bob123");
        waitFor(() -> login.isFinishing());
        // The living room's firmware update offer opens its update screen too.
        Intent back = shadowOf(login).getNextStartedActivity();
        if (back.getComponent().getClassName().equals(DFUListActivity.class.getName())) {
            back = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(RoomHubMainPage.class.getName(), back.getComponent().getClassName());
        mMain.newIntent(back);
        waitForRows(List.of("Living room Lamp:ON", "Office Plug"), List.of("Living room .", "Office +"));
        assertTrue(menuShows(R.id.btnLogout));
        assertFalse(menuShows(R.id.btn_login));
    }

    @Test
    public void signInRefusesAnEmptyFieldAMalformedAddressAndAWrongPassword() throws Exception {
        Context app = mService.getApplicationContext();
        LoginActivity login = signIn(mMain.get(), "alice@example.com", "");
        assertEquals(app.getString(R.string.account_empty_error_msg), ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.loginPwd)).setText("alice123");
        ((TextView) login.findViewById(R.id.loginAccount)).setText("alice.example.com");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(app.getString(R.string.wrong_account_format_str), ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.loginAccount)).setText("alice@example.com");
        ((TextView) login.findViewById(R.id.loginPwd)).setText("bob123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> app.getString(R.string.UserPWError).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(mService.getAccountManager().isLogin());
    }

    @Test
    public void rowsFollowTheAssetsTheAddButtonStartsAPairingAndSignOutEmptiesThem() throws Exception {
        signIn(mMain.get(), "alice@example.com", "alice123");
        waitForRows(List.of("Bedroom Heater", "Living room Lamp:ON"),
                List.of("Bedroom Vibration sensor,Bedroom camera", "Living room Door sensor,Motion sensor"));

        // The lamp is switched off (key 2), and the bedroom's security assets leave: its owner may
        // add one.
        ((PlugManager) mService.getAssetManager().getAssetDeviceManager(11)).setPower("rh-alice-living", "plug-alice-lamp", 2);
        mService.getSecurityManager().RemoveAsset("rh-alice-bedroom", "vibration-alice-window", 12);
        mService.getSecurityManager().RemoveAsset("rh-alice-bedroom", "ipcam-alice-bedroom", 8);
        waitForRows(List.of("Bedroom Heater", "Living room Lamp"),
                List.of("Bedroom +", "Living room Door sensor,Motion sensor"));

        // The add button offers the security types, and the chosen one's manager starts its pairing.
        ListView security = mMain.get().findViewById(R.id.security_roomhub_list);
        security.getChildAt(0).findViewById(R.id.btn_add_electric).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter types = dialog.getListView().getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < types.getCount(); i++) {
            names.add(types.getItem(i));
        }
        assertEquals(List.of("IP camera", "Door sensor", "Vibration sensor", "Motion sensor"), names);
        shadowOf(dialog).clickOnItem(2);
        BLEPairReqPack pairing = mService.getBLEController().getBLEPairData();
        assertEquals("rh-alice-bedroom", pairing.getRoomHubUuid());
        assertEquals(12, pairing.getAssetType());
        mService.getBLEController().cancel();

        shadowOf(mMain.get()).clickMenuItem(R.id.btnLogout);
        waitForRows(List.of(), List.of());
        assertFalse(mService.getAccountManager().isLogin());
        assertTrue(menuShows(R.id.btn_login));
    }

    @Test
    public void restartResumesTheSessionByTokenAndForgetsAnUnknownToken() throws Exception {
        signIn(mMain.get(), "alice@example.com", "alice123");
        waitFor(() -> mService.getAccountManager().isLogin());
        SharedPreferences pref = mService.getSharedPreferences("roomhub_account", Context.MODE_PRIVATE);
        assertEquals("alice@example.com", pref.getString("email", null));
        assertFalse(pref.getAll().containsValue("alice123"));

        // The app restarts: a new service, whose network is loaded afresh.
        mMain.pause().stop().destroy();
        mService.onDestroy();
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        mMain = Robolectric.buildActivity(RoomHubMainPage.class).setup();
        waitForRows(List.of("Bedroom Heater", "Living room Lamp:ON"),
                List.of("Bedroom Vibration sensor,Bedroom camera", "Living room Door sensor,Motion sensor"));
        assertEquals("u-alice", mService.getAccountManager().getUserId());

        // A token that the cloud does not know is dropped, and nobody is signed in.
        pref.edit().putString("token", "no-such-token").commit();
        mMain.pause().stop().destroy();
        mService.onDestroy();
        mService = Robolectric.buildService(RoomHubService.class).create().get();
        mMain = Robolectric.buildActivity(RoomHubMainPage.class).setup();
        waitFor(() -> pref.getString("token", null) == null);
        assertFalse(mService.getAccountManager().isLogin());
        assertEquals(List.of(), rows(R.id.lstRoomhub));
    }

    @Test
    public void aFirmwareOfferTheCameraButtonAndTheSetUpMenuOpenTheirScreens() throws Exception {
        signIn(mMain.get(), "alice@example.com", "alice123");
        waitForRows(List.of("Bedroom Heater", "Living room Lamp:ON"),
                List.of("Bedroom Vibration sensor,Bedroom camera", "Living room Door sensor,Motion sensor"));
        // The living room offers newer firmware for its assets: its update screen opens.
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(mMain.get()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName() + " " + next.getStringExtra("uuid"));
        }
        assertTrue(started.toString(), started.contains(DFUListActivity.class.getName() + " rh-alice-living"));

        ListView security = mMain.get().findViewById(R.id.security_roomhub_list);
        ((ViewGroup) security.getChildAt(0).findViewById(R.id.ll_electric_list)).getChildAt(1).performClick();
        Intent camera = shadowOf(mMain.get()).getNextStartedActivity();
        assertEquals(CameraController.class.getName(), camera.getComponent().getClassName());
        assertEquals("ipcam-alice-bedroom", camera.getStringExtra("asset_uuid"));
        assertEquals("rh-alice-bedroom", camera.getStringExtra("uuid"));

        shadowOf(mMain.get()).clickMenuItem(R.id.ap_transfer);
        assertEquals(BLEOnboardingActivity.class.getName(), shadowOf(mMain.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
