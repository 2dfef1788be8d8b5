/*
 * Robolectric tests for a plug's schedule list and its add and edit screen. schedules() opens the
 * plug screen from the main page's intent and presses its schedule button to get
 * BaseScheduleActivity. setting() builds PlugScheduleSettingActivity from an intent that list
 * starts, and save() clicks OK expecting a validation toast and a screen that stays open. Each
 * change is checked twice: in the hub's live schedule list for the lamp and in rows the list
 * adapter renders. A second test signs in with another account, which reaches the lamp but is
 * refused the schedules.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.Appliances.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.PlugManager;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.PlugScheduleData;
import com.google.gson.Gson;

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

import java.util.List;

/**
 * The lamp's schedules, from the plug screen's schedule button: the list as the hub reports it,
 * add (with its checks), edit and delete through the hub stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlugScheduleTest {
    private ServiceController<RoomHubService> mService;

    @Before
    public void setUp() {
        mService = Appliances.start();
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    /**
     * The hub's live list for the lamp, so reads after a wait see the hub's current state.
     */
    private static List<PlugScheduleData> hubSchedules() {
        return asset(LIVING, "plug-alice-lamp").schedules;
    }

    /**
     * Passing a null convertView makes the adapter build a fresh row, so the row always reflects
     * the adapter's current data.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static ActivityController<PlugScheduleSettingActivity> setting(Intent intent) {
        assertEquals(PlugScheduleSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlugScheduleSettingActivity.class, intent).setup();
    }

    /**
     * Expects a refused save: the toast names the failed check and the screen must not finish.
     */
    private static void save(PlugScheduleSettingActivity setting, int toast) {
        setting.findViewById(R.id.btn_ok).performClick();
        assertEquals(string(toast), ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
    }

    /** The plug's schedules, opened from its screen as the main page's button opens it. */
    private static BaseScheduleActivity schedules(String hub_name, String label) {
        PlugControllerActivity plug = Robolectric.buildActivity(PlugControllerActivity.class, fromMainPage(hub_name, label)).setup().get();
        plug.findViewById(R.id.btn_schedule).performClick();
        Intent intent = shadowOf(plug).getNextStartedActivity();
        assertEquals(BaseScheduleActivity.class.getName(), intent.getComponent().getClassName());
        // The schedule screen gets asset type 11 in its intent.
        assertEquals(11, intent.getIntExtra("asset_type", 0));
        return Robolectric.buildActivity(BaseScheduleActivity.class, intent).setup().get();
    }

    @Test
    public void schedulesAreListedAddedEditedAndDeletedOnTheHub() {
        // the bedroom's plug is offline with a schedule: the hub takes no schedule command for it
        List<PlugScheduleData> heater = asset(BEDROOM, "plug-alice-heater").schedules;
        // Gives the offline heater one schedule of its own, so the check below can show that the
        // later add left it unchanged.
        heater.add(new Gson().fromJson("{\"index\":1,\"startTime\":\"07:00\",\"week\":[1],\"keyId\":1}", PlugScheduleData.class));
        asset(BEDROOM, "plug-alice-heater").online = 0;
        Appliances.signInAlice(mService.get());
        BaseScheduleActivity offline = schedules("Bedroom", "Plug");
        // An add for the offline plug at 19:00 on Sunday; the screen still finishes, and the hub's
        // unchanged list is checked further down.
        offline.findViewById(R.id.btn_add_schedule).performClick();
        PlugScheduleSettingActivity sunday = setting(shadowOf(offline).getNextStartedActivity()).get();
        sunday.findViewById(R.id.btn_start_time).performClick();
        TimePickerDialog evening = (TimePickerDialog) ShadowDialog.getLatestDialog();
        evening.updateTime(19, 0);
        evening.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sunday.findViewById(R.id.btn_week_sun).performClick();
        sunday.findViewById(R.id.btn_ok).performClick();
        assertTrue(sunday.isFinishing());

        BaseScheduleActivity schedules = schedules("Living room", "Lamp");
        ListView list = (ListView) schedules.findViewById(R.id.schedule_list);
        // The lamp starts with one schedule: 07:00 on weekdays, switching on.
        assertEquals(1, list.getCount());
        assertEquals("07:00", text(row(list, 0), R.id.txt_schedule_start));
        assertEquals("Mon Tue Wed Thu Fri On", text(row(list, 0), R.id.txt_mode));

        // add: a start time and a day are needed, and no other schedule may start then on that day
        schedules.findViewById(R.id.btn_add_schedule).performClick();
        ActivityController<PlugScheduleSettingActivity> adding = setting(shadowOf(schedules).getNextStartedActivity());
        PlugScheduleSettingActivity add = adding.get();
        // With nothing chosen, the first check to fail is the start time.
        save(add, R.string.start_time_warning);
        add.findViewById(R.id.btn_start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The chosen time is shown on the start-time button itself.
        assertEquals("07:00", text(add.findViewById(android.R.id.content), R.id.btn_start_time));
        save(add, R.string.week_warning);
        add.findViewById(R.id.btn_week_mon).performClick();
        // Monday at 07:00 collides with the existing weekday schedule.
        save(add, R.string.set_time_already_exist);
        // A second click on Monday deselects it, leaving Saturday as the only day.
        add.findViewById(R.id.btn_week_mon).performClick();
        add.findViewById(R.id.btn_week_sat).performClick();
        // the chosen day outlives a pause (the screen turned off)
        adding.pause().resume();
        assertTrue(add.findViewById(R.id.btn_week_sat).isSelected());
        add.findViewById(R.id.btn_ok).performClick();
        assertTrue(add.isFinishing());
        waitFor("the new schedule in the list", () -> list.getCount() == 2);
        // The hub gives the new schedule the next index, 2, and Saturday is stored as day 6; a new
        // schedule switches the plug off by default.
        assertEquals(2, hubSchedules().get(1).getIndex());
        assertArrayEquals(new int[] {6}, hubSchedules().get(1).getWeek());
        assertEquals("Sat Off", text(row(list, 1), R.id.txt_mode));
        // the offline plug's add, sent before on the same thread, changed nothing
        assertEquals(1, heater.size());
        assertEquals("07:00", heater.get(0).getStartTime());

        // edit: the schedule switches the plug on instead
        list.performItemClick(row(list, 1), 1, 1);
        Intent edit_intent = shadowOf(schedules).getNextStartedActivity();
        assertEquals(ScheduleListFragment.CMD.EDIT, edit_intent.getSerializableExtra("command_type"));
        PlugScheduleSettingActivity edit = setting(edit_intent).get();
        assertEquals("07:00", text(edit.findViewById(android.R.id.content), R.id.btn_start_time));
        assertTrue(edit.findViewById(R.id.btn_week_sat).isSelected());
        // The switch button toggles the schedule from Off to On, which the hub stores as keyId 1.
        edit.findViewById(R.id.btn_switch_off).performClick();
        edit.findViewById(R.id.btn_ok).performClick();
        assertTrue(edit.isFinishing());
        waitFor("the edit on the hub", () -> hubSchedules().get(1).getKeyId() == 1);
        waitFor("the edit in the list", () -> text(row(list, 1), R.id.txt_mode).equals("Sat On"));

        // delete, after the question
        row(list, 0).findViewById(R.id.schedule_btn_menu).performClick();
        // The row's menu asks first; only the yes button deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor("the delete", () -> list.getCount() == 1);
        assertEquals(1, hubSchedules().size());
        // The remaining schedule keeps index 2, so indexes are not renumbered after a delete.
        assertEquals(2, hubSchedules().get(0).getIndex());
        assertEquals("Sat On", text(row(list, 0), R.id.txt_mode));
    }

    @Test
    public void onlyTheHubsOwnerReachesTheSchedules() {
        // The second account's list holds the lamp, which it may control but does not own.
        assertEquals(ErrorKey.Success, mService.get().getAccountManager().login("bob@example.com", "bob123"));
        PlugManager plugs = (PlugManager) mService.get().getAssetManager().getAssetDeviceManager(11);
        waitFor("the shared lamp", () -> plugs.getPlugList(LIVING) != null && plugs.getPlugList(LIVING).size() == 1);
        PlugControllerActivity plug = Robolectric.buildActivity(PlugControllerActivity.class, fromMainPage("Living room", "Lamp")).setup().get();
        plug.findViewById(R.id.btn_schedule).performClick();
        // For a non-owner the schedule button shows a toast and starts nothing.
        assertEquals(string(R.string.only_owner_use), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plug).getNextStartedActivity());
    }
}
