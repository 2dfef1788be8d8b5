/*
 * Robolectric tests for the plug control screen. Each test starts the service, signs in and opens
 * the screen from the intent fromMainPage gives for a hub name and plug label. The tests click the
 * power, timer, next, previous and menu controls. They check both the views on the flipper's first
 * page and the plug's asset record that asset(...) returns for the hub. The cases cover toggling
 * power with its progress dialog, setting and stopping a timer, an offline plug, a failing cloud,
 * removing the plug, paging between two plugs and renaming through the menu.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.Appliances.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.roomhub.utils.AppError;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The plug's screen, opened as the main page's plug button opens it, on the hub stand-in's plugs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlugControllerActivityTest {
    private ServiceController<RoomHubService> mService;
    /**
     * Kept so a test can pause and resume the screen around another activity, as the rename test
     * does.
     */
    private ActivityController<PlugControllerActivity> mScreen;

    @Before
    public void setUp() {
        mService = Appliances.start();
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    /** The plug's screen as the main page's plug button opens it. */
    private PlugControllerActivity open(String hub_name, String label) {
        Intent intent = fromMainPage(hub_name, label);
        // Checks that the main page's button for this label really leads to the plug screen before
        // building it.
        assertEquals(PlugControllerActivity.class.getName(), intent.getComponent().getClassName());
        mScreen = Robolectric.buildActivity(PlugControllerActivity.class, intent).setup();
        return mScreen.get();
    }

    /**
     * All plug views sit in the flipper's first child; paging between plugs refills that same
     * child rather than moving to another.
     */
    private static View page(PlugControllerActivity screen) {
        return ((RoomHubViewFilpper) screen.findViewById(R.id.body_flipper)).getChildAt(0);
    }

    @Test
    public void showsThePlugAndPowerTogglesItOnTheHub() {
        Appliances.signInAlice(mService.get());
        PlugControllerActivity screen = open("Living room", "Lamp");
        View page = page(screen);
        // Usage values come formatted with a unit suffix and a grouping separator ("1,250w"); "-
        // -" marks that no timer is set.
        assertEquals("Lamp", text(page, R.id.plug_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.plug_on_layout).getVisibility());
        assertEquals("40.5w", text(page, R.id.plug_current_usage));
        assertEquals("1,250w", text(page, R.id.plug_total_usage_power));
        assertEquals(string(R.string.plug_use_time, "01", "30"), text(page, R.id.plug_usage_time));
        assertEquals("- -", text(page, R.id.plug_timer));

        screen.findViewById(R.id.btn_power).performClick();
        // The command is answered asynchronously, so the test waits for the off layout rather than
        // checking at once.
        waitFor("the lamp off", () -> page.findViewById(R.id.plug_off_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, asset(LIVING, "plug-alice-lamp").power);
        // the progress shown while the command ran goes with its result
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog shown while the command ran must close once its result is in.
        waitFor("the progress gone", () -> !progress.isShowing());
        assertEquals(string(R.string.bulb_control_off), text(page, R.id.plug_off_string));

        screen.findViewById(R.id.btn_power).performClick();
        waitFor("the lamp on", () -> page.findViewById(R.id.plug_on_layout).getVisibility() == View.VISIBLE);
        assertEquals(1, asset(LIVING, "plug-alice-lamp").power);
        // The second toggle shows a new progress dialog, so the wait needs the latest dialog to
        // differ from the first one and to be closed.
        waitFor("the second progress gone", () -> ShadowDialog.getLatestDialog() != progress && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void timerIsSetAndCancelledOnTheHub() {
        Appliances.signInAlice(mService.get());
        PlugControllerActivity screen = open("Living room", "Lamp");
        View page = page(screen);

        // With no timer running, the timer icon opens the duration picker.
        page.findViewById(R.id.plug_timer_icon).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker_min)).setValue(30);
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(R.string.plug_timer_hint, 1, 30), ShadowToast.getTextOfLatestToast());
        waitFor("the timer on the hub", () -> asset(LIVING, "plug-alice-lamp").timer == 5400);
        // The screen shows the remaining time as hours and minutes, "01:30".
        waitFor("the timer shown", () -> text(page, R.id.plug_timer).equals("01:30"));

        // a running timer offers to stop it
        page.findViewById(R.id.plug_timer_icon).performClick();
        Dialog stop = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.plug_stop_timer_msg), text(stop, R.id.txt_message));
        // In this dialog btn_no is the button that stops the timer, which resets the hub to 0 and
        // the display to "- -" while the plug stays on.
        stop.findViewById(R.id.btn_no).performClick();
        waitFor("the timer stopped", () -> asset(LIVING, "plug-alice-lamp").timer == 0 && text(page, R.id.plug_timer).equals("- -"));
        assertEquals(1, asset(LIVING, "plug-alice-lamp").power);
    }

    @Test
    public void anOfflinePlugIsShownOfflineAndRefusesPower() {
        // Marked offline before sign-in so the screen loads the plug already offline.
        asset(BEDROOM, "plug-alice-heater").online = 0;
        Appliances.signInAlice(mService.get());
        PlugControllerActivity screen = open("Bedroom", "Plug");
        assertEquals(string(R.string.bulb_control_offline), text(page(screen), R.id.plug_off_string));

        // Power on an offline plug is refused locally with a toast, and the hub's power stays 0
        // without any wait.
        screen.findViewById(R.id.btn_power).performClick();
        assertEquals(string(R.string.appliance_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(0, asset(BEDROOM, "plug-alice-heater").power);
    }

    @Test
    public void aCommandThatFailsShowsItsErrorAndRemovingThePlugLeavesTheScreen() {
        Appliances.signInAlice(mService.get());
        PlugControllerActivity screen = open("Bedroom", "Heater");
        // the bedroom hub is reached through the cloud, which goes down
        RoomHubNetwork.get().cloudConnected = false;
        screen.findViewById(R.id.btn_power).performClick();
        // The connection error reaches the user as the string AppError maps
        // ErrorKey.ConnectionError to.
        waitFor("the error", () -> string(AppError.getErrorString(ErrorKey.ConnectionError)).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, asset(BEDROOM, "plug-alice-heater").power);

        // The cloud is restored first so the removal itself succeeds.
        RoomHubNetwork.get().cloudConnected = true;
        // Removing the plug that is open on screen makes the screen finish and start the main
        // page's device list.
        assertEquals(ErrorKey.Success, mService.get().getAssetManager().RemoveAsset(BEDROOM, "plug-alice-heater", 11));
        waitFor("the device list", screen::isFinishing);
        assertEquals(RoomHubMainPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAndPreviousShowTheHubsOtherPlugs() {
        Appliances.signInAlice(mService.get());
        // The manager for asset type 11, the same type used to add the second plug, is cast to
        // PlugManager to read the hub's plug list.
        PlugManager plugs = (PlugManager) mService.get().getAssetManager().getAssetDeviceManager(11);
        assertEquals(ErrorKey.Success, mService.get().getAssetManager().AddAsset(LIVING, "plug-ble-1", 11, 1));
        // The new plug's entry can appear before its name does; the wait needs both, or the label
        // asserted below would be incomplete.
        waitFor("the second plug", () -> plugs.getPlugList(LIVING).size() == 2 && plugs.getPlugList(LIVING).get(1).getName() != null);

        PlugControllerActivity screen = open("Living room", "Lamp");
        // The name carries the position and count, and the previous button is hidden on the first
        // plug.
        assertEquals("Lamp (1/2)", text(page(screen), R.id.plug_name));
        assertEquals(View.GONE, page(screen).findViewById(R.id.plug_prev_one).getVisibility());

        page(screen).findViewById(R.id.plug_next_one).performClick();
        // The next button replaces the page contents with the second plug, which starts off.
        assertEquals("Plug (2/2)", text(page(screen), R.id.plug_name));
        assertEquals(string(R.string.bulb_control_off), text(page(screen), R.id.plug_off_string));

        // the power button now works on the second plug
        screen.findViewById(R.id.btn_power).performClick();
        waitFor("the second plug on", () -> asset(LIVING, "plug-ble-1").power == 1);
        // Only the shown plug is toggled; the lamp's power stays 1.
        assertEquals(1, asset(LIVING, "plug-alice-lamp").power);

        page(screen).findViewById(R.id.plug_prev_one).performClick();
        assertEquals("Lamp (1/2)", text(page(screen), R.id.plug_name));
    }

    @Test
    public void theMenuRenamesThePlugOnTheHubAndInTheList() {
        Appliances.signInAlice(mService.get());
        PlugControllerActivity screen = open("Living room", "Lamp");
        // The settings menu item starts AssetRenameActivity.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.controller_menu_settings));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssetRenameActivity.class.getName(), intent.getComponent().getClassName());

        // The plug screen is paused during the rename and resumed afterwards, so the new name
        // below must come from its resume.
        mScreen.pause();
        AssetRenameActivity rename = Robolectric.buildActivity(AssetRenameActivity.class, intent).setup().get();
        assertEquals("Lamp", text(rename.findViewById(android.R.id.content), R.id.txt_dev_name));
        ((EditText) rename.findViewById(R.id.new_dev_name)).setText("Desk lamp");
        rename.findViewById(R.id.rename_ok).performClick();
        waitFor("the rename", rename::isFinishing);
        assertEquals("Desk lamp", asset(LIVING, "plug-alice-lamp").name);
        PlugManager plugs = (PlugManager) mService.get().getAssetManager().getAssetDeviceManager(11);
        // The hub accepts the rename before the plug list learns of it, so the list is awaited
        // separately.
        waitFor("the new name in the list", () -> "Desk lamp".equals(plugs.getPlugList(LIVING).get(0).getName()));

        mScreen.resume();
        assertEquals("Desk lamp", text(page(screen), R.id.plug_name));
    }
}
