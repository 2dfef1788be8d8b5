/*
 * Robolectric tests that drive the smart-button screens against a running RoomHubService signed in
 * to a seeded account, and check both what the views draw and what the cloud held by
 * RoomHubNetwork stores. Setup builds the service, logs in and polls until the seeded devices are
 * loaded; teardown destroys that same service instance. The helpers open each screen from the
 * intent the previous screen or the service started, read rows straight from the grid adapter, and
 * decode the cloud's policies through two JSON layers. Changes come either from the UI or from
 * direct calls on ButtonManager and RoomHubNetwork, and their effects are polled with waitFor
 * because they arrive asynchronously.
 */
package com.dordeza.roomhub.ui.button;

import static com.dordeza.roomhub.ui.RoomHubServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.control.button.ButtonData;
import com.dordeza.roomhub.manager.control.button.ButtonManager;
import com.dordeza.roomhub.manager.control.button.PolicyActionControlType;
import com.dordeza.roomhub.manager.control.button.PolicyActionIdentityType;
import com.dordeza.roomhub.manager.control.data.ControlData;
import com.dordeza.roomhub.manager.control.manager.ControlDeviceManager;
import com.dordeza.roomhub.ui.BLEPairingActivity;
import com.dordeza.roomhub.ui.BLEPairingDefaultUserActivity;
import com.dordeza.roomhub.ui.BulbGroupController;
import com.dordeza.roomhub.ui.RoomHubMainPage;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.cloudapi.CloudApi;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.device.ScanAsset;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.button.ButtonPolicyReqPack;
import com.dordeza.sls.pack.button.InnerPolicyData;
import com.dordeza.sls.pack.button.PolicyData;
import com.dordeza.sls.pack.ifttt.IFTTTPackWithIndex;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart buttons of the signed-in account: the list screen, its row menu, "Connect to" and the
 * screens that set a button's policy, and the policies the network pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartButtonMgrActivityTest {
    /**
     * In the seeded list LAMP is the row that turns on bulbs (index 1) and NEW is the row with no
     * function (index 2); the row indexes used below rely on this order.
     */
    private static final String LAMP = "button-alice-lamp";
    private static final String NEW = "button-alice-new";

    /**
     * Kept so that tearDown destroys the same service instance that setup created and logged in.
     */
    private ServiceController<RoomHubService> mService;
    private ControlDeviceManager mControl;
    private ButtonManager mButtons;

    @Before
    public void signIn() {
        mService = Robolectric.buildService(RoomHubService.class).create();
        mControl = mService.get().getControlDeviceManager();
        // The manager registered under type 80 is cast to ButtonManager, so if a different manager
        // is registered there, setup fails with a ClassCastException before any test runs.
        mButtons = (ButtonManager) mControl.getDeviceManager(80);
        mService.get().getAccountManager().login("alice@example.com", "alice123");
        // Login completes asynchronously, so this waits until three controls under type 80 and one
        // health device under type 20 are loaded, which gives every test the same starting list.
        waitFor("the buttons", () -> mControl.getControlDeviceList(80).size() == 3
                && mService.get().getHealthDeviceManager().getHealthDeviceList(20).size() == 1);
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    /**
     * Searches the live control list and returns null when no entry has the uuid, which lets tests
     * assert that a refused button never appears.
     */
    private ButtonData button(String uuid) {
        for (ControlData data : mControl.getControlDeviceList(80)) {
            if (data.getUuid().equals(uuid)) {
                return (ButtonData) data;
            }
        }
        return null;
    }

    /** The list as the main page's menu opens it. */
    private static SmartButtonMgrActivity openList() {
        // setup() takes the main page through create, start and resume, so its menu exists before
        // the click; next() then reads the intent that the click started.
        RoomHubMainPage page = Robolectric.buildActivity(RoomHubMainPage.class).setup().get();
        shadowOf(page).clickMenuItem(R.id.menu_smartbutton);
        SmartButtonMgrActivity list = next(page, SmartButtonMgrActivity.class);
        waitFor("the list", () -> true);
        return list;
    }

    /** A row of the list as the adapter draws it. */
    private static View row(SmartButtonMgrActivity list, int i) {
        GridView grid = list.findViewById(R.id.smart_button_lst);
        // Passing a null convertView makes the adapter inflate a fresh row each time, so every
        // read reflects the adapter's current data rather than a recycled view.
        return grid.getAdapter().getView(i, null, grid);
    }

    /** Each row: its title, and the kind of its function when it has one. */
    private static List<String> rows(SmartButtonMgrActivity list) {
        GridView grid = list.findViewById(R.id.smart_button_lst);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = row(list, i);
            String text = ((TextView) row.findViewById(R.id.smartbtn_title)).getText().toString();
            // The kind is appended only when its layout is visible, giving "Bedroom / Turns on the
            // bulbs" for a set button and just "Not set" for one without a function.
            if (row.findViewById(R.id.smartbtn_type_layout).getVisibility() == View.VISIBLE) {
                text += " / " + ((TextView) row.findViewById(R.id.smartbtn_funtion_type)).getText();
            }
            rows.add(text);
        }
        return rows;
    }

    /** Opens the row's menu and chooses the entry. */
    private static void menu(SmartButtonMgrActivity list, int row, int entry) {
        // The menu is the latest AlertDialog, which holds a ListView; in these tests entry 0 asks
        // to delete on an unset row and opens the function's screen on a set row, entry 1 opens
        // Connect to, and entry 2 asks to delete on a set row.
        row(list, row).findViewById(R.id.smartbtn_item_menu).performClick();
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.popup_listview);
        shadowOf(menu).performItemClick(entry);
        waitFor("the menu", () -> true);
    }

    /**
     * Takes a ContextWrapper because some screens are started by the service rather than by an
     * activity; getNextStartedActivity consumes the intent, and rebuilding from that same intent
     * carries its extras into the new activity.
     */
    private static <T extends Activity> T next(ContextWrapper from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The button's policies in the cloud: each the JSON of its actions. */
    private static List<String> cloudPolicies(String button) {
        List<String> policies = new ArrayList<>();
        // Each stored policy is JSON whose own policy field is again a JSON string; both layers
        // are parsed, and only the action part is re-serialised with Gson, so the expected strings
        // follow Gson's field order.
        for (PolicyData data : CloudApi.getInstance().getButtonPolicy(button).getDevicePolicy()) {
            String pack = new Gson().fromJson(data.getPolicy(), InnerPolicyData.class).getPolicy();
            policies.add(new Gson().toJson(new Gson().fromJson(pack, IFTTTPackWithIndex.class).getAction()));
        }
        return policies;
    }

    /**
     * Clicks confirm and waits until the screen is finishing, then asserts that it went back by
     * starting the list again; a save that fails never finishes, so this waitFor would not be met.
     */
    private static void save(Activity screen) {
        screen.findViewById(R.id.btn_confirm).performClick();
        waitFor("the save", screen::isFinishing);
        assertEquals(SmartButtonMgrActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListShowsEachKindAndFollowsTheNetworkAndDeleteAsksFirst() {
        SmartButtonMgrActivity list = openList();
        assertEquals(List.of("Bob's blood pressure / Tells the meter who is measured", "Bedroom / Turns on the bulbs", "Not set"),
                rows(list));
        assertEquals(View.GONE, list.findViewById(R.id.ll_add_dev).getVisibility());

        // a button registered to the cloud (the pairing's last step) appears, one the network drops goes
        ScanAsset paired = new ScanAsset();
        paired.setAssetType(80);
        paired.setUuid("button-alice-paired");
        paired.setDeviceName("Another button");
        // Registering through the control manager is enough to add a row; the new button is
        // expected at the top as "Not set".
        assertEquals(ErrorKey.Success, mControl.regDeviceToCloud("rh-alice-living", paired));
        waitFor("the new row", () -> rows(list).size() == 4);
        assertEquals("Not set", rows(list).get(0));
        RoomHubNetwork net = RoomHubNetwork.get();
        // The network object is locked while its device list is changed and the departure is
        // announced, so the service never sees the device still listed after it has been announced
        // as gone.
        synchronized (net) {
            RoomHubNetwork.Device device = net.find("button-alice-paired");
            net.cloudDevices.remove(device);
            net.announce(device, false);
        }
        waitFor("the row to go", () -> rows(list).size() == 3);

        // delete: "no" keeps the button, "yes" removes it through the cloud
        menu(list, 2, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.smart_button_delete_confirm_msg),
                ((TextView) ask.findViewById(R.id.txt_message)).getText().toString());
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertNotNull(RoomHubNetwork.get().find(NEW));
        menu(list, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // After "yes" the row disappears and the network can no longer find the device, which
        // shows the delete went through the cloud and not just the list.
        waitFor("the deleted row to go", () -> rows(list).size() == 2);
        assertNull(RoomHubNetwork.get().find(NEW));

        // the list empties to the add prompt
        menu(list, 1, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        menu(list, 0, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Once the list is empty the add prompt is shown and the content layout is hidden.
        waitFor("the empty list", () -> list.findViewById(R.id.ll_add_dev).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.contentLayout).getVisibility());
    }

    @Test
    public void theAddButtonPairsANewButtonThatTheListShows() {
        SmartButtonMgrActivity list = openList();
        // The add button sits in the action bar's custom view; the pairing screen is started by
        // the service, so its intent is read from the service.
        list.getActionBar().getCustomView().findViewById(R.id.btn_add_electric).performClick();
        BLEPairingActivity pairing = next(mService.get(), BLEPairingActivity.class);
        ListView found = pairing.findViewById(R.id.ble_scan_list);
        // The scan must offer exactly the one button asset; clicking it pairs the button, finishes
        // the screen, and adds a row with an undefined function.
        waitFor("the scan", () -> found.getCount() == 1);
        assertEquals("DZBLE-Button-1", found.getItemAtPosition(0));
        found.performItemClick(null, 0, 0);
        waitFor("the pairing", pairing::isFinishing);
        waitFor("the new row", () -> rows(list).size() == 4);
        assertEquals("DZBLE-Button-1", button("button-ble-1").getDeviceName());
        assertEquals(ButtonData.FUNCTION_TYPE_UNDEFINED, button("button-ble-1").getFunctionType());

        // a button that Bob owns in the cloud: the registration is refused, shown, and Bob keeps it
        RoomHubNetwork net = RoomHubNetwork.get();
        RoomHubNetwork.Device bobs = new RoomHubNetwork.Device();
        RoomHubNetwork.BleAsset air = new RoomHubNetwork.BleAsset();
        // Under the network lock, a button owned by u-bob is added to the cloud and made visible
        // to the scan through the living-room hub, so pairing reaches the cloud registration step
        // and fails there.
        synchronized (net) {
            bobs.uuid = air.uuid = "button-bob";
            bobs.ownerId = "u-bob";
            bobs.type = air.type = 80;
            air.name = "DZBLE-Button-2";
            net.cloudDevices.add(bobs);
            net.find("rh-alice-living").bleAssets.add(air);
        }
        list.getActionBar().getCustomView().findViewById(R.id.btn_add_electric).performClick();
        BLEPairingActivity refused = next(mService.get(), BLEPairingActivity.class);
        ListView offered = refused.findViewById(R.id.ble_scan_list);
        waitFor("the scan", () -> offered.getCount() == 1);
        offered.performItemClick(null, 0, 0);
        // The refusal appears in the step text as the registration step's name followed by the
        // owner error; no button is added, the list keeps four rows, and the cloud owner stays
        // u-bob.
        waitFor("the failure", () -> refused.findViewById(R.id.fail_msg).getVisibility() == View.VISIBLE);
        String steps = ((TextView) refused.findViewById(R.id.txt_step)).getText().toString();
        assertTrue(steps, steps.contains(refused.getString(R.string.ble_pairing_step_reg_to_cloud) + ": "
                + refused.getString(R.string.DeviceHasOwnerAlready)));
        assertNull(button("button-bob"));
        assertEquals(4, rows(list).size());
        assertEquals("u-bob", net.find("button-bob").ownerId);
    }

    @Test
    public void connectToABulbThenToTheMeterSetsTheButtonsPolicy() {
        SmartButtonMgrActivity list = openList();
        // The settings icon on the unset row opens the Connect to list, whose items are named and
        // marked " (bulbs)" when their bulb icon is shown.
        row(list, 2).findViewById(R.id.smartbtn_setting).performClick();
        SmartButtonConnectListActivity connect = next(list, SmartButtonConnectListActivity.class);
        GridView targets = connect.findViewById(R.id.smart_button_connect_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < targets.getAdapter().getCount(); i++) {
            View item = targets.getAdapter().getView(i, null, targets);
            names.add(((TextView) item.findViewById(R.id.txt_name)).getText() + (item.findViewById(R.id.icon_bulb).getVisibility() == View.VISIBLE ? " (bulbs)" : ""));
        }
        // the living room has no bulb
        assertEquals(List.of("Bedroom (bulbs)", "Blood pressure meter"), names);

        // The first target opens the bulb chooser with one lamp; confirming with nothing checked
        // only shows the reselect toast and leaves the screen open.
        connect.SelectItem(0);
        BulbGroupController bulbs = next(connect, BulbGroupController.class);
        ListView lamps = bulbs.findViewById(R.id.list_lamp);
        assertEquals(1, lamps.getCount());
        bulbs.findViewById(R.id.btn_confirm).performClick();
        assertEquals(bulbs.getString(R.string.reselect_bulb), ShadowToast.getTextOfLatestToast());
        lamps.setItemChecked(0, true);
        save(bulbs);
        // Saving stores one action in the cloud that carries the bedroom hub, action type 0, asset
        // type 5 and the chosen bulb's uuid.
        assertEquals(List.of("[{\"actionRoomhubUUID\":\"rh-alice-bedroom\",\"actionType\":0,\"actionAssetType\":5,"
                + "\"action\":\"{\\\"uuid\\\":\\\"bulb-alice-bedside\\\"}\"}]"), cloudPolicies(NEW));
        // The row changes only when the network pushes the saved policy back, so its text is
        // polled rather than read once.
        waitFor("the pushed policy", () -> rows(list).get(2).equals("Living room / Turns on the bulbs"));

        // again from the row's menu: the meter, for Bob; the policy is modified, not added
        menu(list, 2, 1);
        connect = next(list, SmartButtonConnectListActivity.class);
        connect.SelectItem(1);
        // The meter target opens the user chooser with two entries and the first one checked;
        // picking the second replaces the cloud policy, which stays a single entry.
        BLEPairingDefaultUserActivity users = next(connect, BLEPairingDefaultUserActivity.class);
        ListView who = users.findViewById(R.id.listView);
        assertEquals(2, who.getCount());
        assertEquals(0, who.getCheckedItemPosition());
        who.setItemChecked(1, true);
        save(users);
        assertEquals(List.of("[{\"actionRoomhubUUID\":\"rh-alice-living\",\"actionType\":1,\"actionAssetType\":20,"
                + "\"action\":\"{\\\"ownerID\\\":\\\"u-bob\\\",\\\"uuid\\\":\\\"bpm-alice\\\"}\"}]"), cloudPolicies(NEW));
        waitFor("the pushed identity", () -> rows(list).get(2).equals("Bob's blood pressure / Tells the meter who is measured"));
    }

    @Test
    public void theMetersButtonsDefaultUserKeepsTheMeterAsItsTarget() {
        SmartButtonMgrActivity list = openList();
        // Row 0 is the meter button, so entry 0 opens its user chooser directly; confirming before
        // a user is picked only shows the select-user toast.
        menu(list, 0, 0);
        BLEPairingDefaultUserActivity users = next(list, BLEPairingDefaultUserActivity.class);
        ListView who = users.findViewById(R.id.listView);
        users.findViewById(R.id.btn_confirm).performClick();
        assertEquals(users.getString(R.string.select_default_user), ShadowToast.getTextOfLatestToast());
        who.setItemChecked(0, true);
        save(users);
        // The saved identity keeps the meter as its target and carries the chosen user's owner id.
        assertEquals(List.of("[{\"actionRoomhubUUID\":\"rh-alice-living\",\"actionType\":1,\"actionAssetType\":20,"
                + "\"action\":\"{\\\"ownerID\\\":\\\"u-alice\\\",\\\"uuid\\\":\\\"bpm-alice\\\"}\"}]"), cloudPolicies("button-alice"));
        // alice is no friend of hers: the title stays empty
        waitFor("the pushed identity", () -> rows(list).get(0).equals(" / Tells the meter who is measured"));
    }

    @Test
    public void policiesPushedByTheNetworkReplaceTheButtonsPolicy() {
        // This test calls the manager directly, as the network's pushes do, and watches both the
        // button data and the list rows.
        SmartButtonMgrActivity list = openList();
        ButtonData lamp = button(LAMP);
        assertEquals(ButtonData.FUNCTION_TYPE_CONTROLLER, lamp.getFunctionType());
        assertEquals(1, ((PolicyActionControlType) lamp.getPolicyActionData()).getPolicyActions().size());

        // modify: two commands in place of the one
        ButtonPolicyReqPack req = new ButtonPolicyReqPack();
        req.setUuid(LAMP);
        req.setPolicy("{\"action\":[{\"actionType\":0,\"actionAssetType\":5,\"action\":\"{\\\"uuid\\\":\\\"b1\\\"}\"},"
                + "{\"actionType\":0,\"actionAssetType\":5,\"action\":\"{\\\"uuid\\\":\\\"b2\\\"}\"}]}");
        // Index "2" is the lamp's current policy index, so the modify succeeds; index "99" matches
        // no policy and returns the modify failure.
        assertEquals(ErrorKey.Success, mButtons.ModifyButtonPolicy(req, "2"));
        // the button's policy is cleared, then built anew, on the manager's thread
        waitFor("the modified policy", () -> lamp.getPolicyActionData() instanceof PolicyActionControlType policy
                && policy.getPolicyActions().size() == 2);
        assertEquals(ErrorKey.BUTTON_MODIFY_IFTTT_FAILURE, mButtons.ModifyButtonPolicy(req, "99"));

        // delete by index, then add again: a new index
        assertEquals(ErrorKey.Success, mButtons.DelButtonPolicyByPolicyIndex("2"));
        waitFor("the deleted policy", () -> rows(list).get(1).equals("Not set"));
        assertNull(lamp.getPolicyActionData());
        assertEquals(ErrorKey.BUTTON_REMOVE_IFTTT_FAILURE, mButtons.DelButtonPolicyByPolicyIndex("2"));
        // Adding the policy back restores the bulb row, and the assertion checks that it was given
        // index "2".
        assertEquals(ErrorKey.Success, mButtons.AddButtonPolicy(req));
        waitFor("the added policy", () -> rows(list).get(1).equals("Bedroom / Turns on the bulbs"));
        assertEquals("2", lamp.getPoloicyIndex());

        // delete by button; a modify that sends an identity makes it an identity button
        assertEquals(ErrorKey.Success, mButtons.DelButtonPolicyByButtonUuid("button-alice"));
        waitFor("the undefined button", () -> rows(list).get(0).equals("Not set"));
        req.setPolicy("{\"action\":[{\"actionType\":1,\"actionAssetType\":20,\"action\":\"{\\\"ownerID\\\":\\\"u-bob\\\",\\\"uuid\\\":\\\"bpm-alice\\\"}\"}]}");
        assertEquals(ErrorKey.Success, mButtons.ModifyButtonPolicy(req, "2"));
        waitFor("the identity", () -> lamp.getFunctionType() == ButtonData.FUNCTION_TYPE_IDENTIFY);
        assertEquals("bpm-alice", ((PolicyActionIdentityType) lamp.getPolicyActionData()).getUuid());

        // without the cloud link nothing changes and the cloud's error comes back
        RoomHubNetwork.get().cloudConnected = false;
        assertEquals(ErrorKey.ConnectionError, mButtons.AddButtonPolicy(req));
        assertEquals(ErrorKey.ConnectionError, mButtons.DelButtonPolicyByButtonUuid(LAMP));
        assertEquals("2", lamp.getPoloicyIndex());
    }

    @Test
    public void aPolicyAddedToAButtonReplacesTheCommandsItHeld() {
        // No screen is opened here; the policy is added to two buttons in turn, and because pushes
        // are handled in order, waiting for NEW's index "4" is enough to check LAMP's index "3".
        ButtonPolicyReqPack req = new ButtonPolicyReqPack();
        req.setPolicy("{\"action\":[{\"actionType\":0,\"actionAssetType\":5,\"action\":\"{\\\"uuid\\\":\\\"b1\\\"}\"}]}");
        for (String button : List.of(LAMP, NEW)) {
            req.setUuid(button);
            assertEquals(ErrorKey.Success, mButtons.AddButtonPolicy(req));
        }
        // the pushes are handled in turn: once the new button has its policy, the lamp's is whole
        waitFor("the pushed policies", () -> "4".equals(button(NEW).getPoloicyIndex()));
        assertEquals("3", button(LAMP).getPoloicyIndex());
        // The lamp ends with the single action from this policy.
        assertEquals(1, ((PolicyActionControlType) button(LAMP).getPolicyActionData()).getPolicyActions().size());
    }

    @Test
    public void aFailedSaveStaysOnTheScreenWithTheError() {
        SmartButtonMgrActivity list = openList();
        // Row 1 is the bulb button, so entry 0 opens its bulb chooser; with the cloud link cut,
        // confirming shows exactly one ConnectionError toast and the screen does not finish.
        menu(list, 1, 0);
        BulbGroupController bulbs = next(list, BulbGroupController.class);
        ((ListView) bulbs.findViewById(R.id.list_lamp)).setItemChecked(0, true);
        RoomHubNetwork.get().cloudConnected = false;
        bulbs.findViewById(R.id.btn_confirm).performClick();
        waitFor("the error", () -> ShadowToast.shownToastCount() == 1);
        assertEquals(bulbs.getString(R.string.ConnectionError), ShadowToast.getTextOfLatestToast());
        assertFalse(bulbs.isFinishing());
        // The link is restored before the cloud is read, and the cloud must still hold the
        // original bedside-bulb policy.
        RoomHubNetwork.get().cloudConnected = true;
        assertEquals(List.of("[{\"actionRoomhubUUID\":\"rh-alice-bedroom\",\"actionType\":0,\"actionAssetType\":5,"
                + "\"action\":\"{\\\"uuid\\\":\\\"bulb-alice-bedside\\\"}\"}]"), cloudPolicies(LAMP));
    }
}
