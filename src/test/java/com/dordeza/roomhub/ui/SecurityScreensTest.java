/*
 * Signs an account in through the service, builds the main page, and walks from each hub row's
 * security buttons into the door, sensor and camera screens. Helpers read a row as label, icon and
 * offline mark, press a labelled button, pull the matching intent from the started queue and build
 * the screen from it. Scenarios change the shared RoomHubNetwork under its lock (assets, log
 * entries, the cloud flag). They then read back what the screens show and which settings reached
 * the cloud or the sensor. The tests treat a switch's background being set as the sign that a
 * setting has loaded.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.roomhub.manager.security.manager.SecurityManager;
import com.dordeza.roomhub.manager.security.manager.VibrationData;
import com.dordeza.roomhub.manager.security.manager.VibrationManager;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.MotionDeviceSettingData;
import com.dordeza.sls.pack.homeAppliance.MotionDeviceSettingPack;
import com.dordeza.sls.pack.homeAppliance.RemoveHomeApplianceReqPack;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The security buttons of the main page's hub rows and the screens they open, on the room hub
 * network stand-in, signed in through RoomHubService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SecurityScreensTest {
    /**
     * Hub ids used across the tests; their rows show the names "Living room" and "Bedroom".
     */
    private static final String LIVING = "rh-alice-living";
    private static final String BEDROOM = "rh-alice-bedroom";

    /**
     * The controller is kept so tearDown reaches the service whatever the test did.
     */
    private ServiceController<RoomHubService> mService;
    /**
     * Null until signIn builds the page; tests that open screens straight from an intent may leave
     * it null, hence the check in tearDown.
     */
    private ActivityController<RoomHubMainPage> mMain;
    /**
     * The network object the service talks to. Tests lock it before changing its lists and fields.
     */
    private RoomHubNetwork mNet;

    @Before
    public void setUp() {
        // Only the service exists before each test, so a test that needs other starting assets
        // changes the network before calling signIn.
        mService = Robolectric.buildService(RoomHubService.class).create();
        mNet = RoomHubNetwork.get();
    }

    @After
    public void tearDown() {
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
        mService.get().onDestroy();
    }

    /**
     * Fails after 10 s naming what was awaited, idles and sleeps 10 ms per pass, and idles once
     * more after success so posted work reaches the views.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, waits until the hubs' security assets have loaded their state and names, and opens the main page. */
    private void signIn(String email, String password) {
        // login's code comes back at once, while the assets load afterward.
        assertEquals(ErrorKey.Success, mService.get().getAccountManager().login(email, password));
        SecurityManager security = mService.get().getSecurityManager();
        // Waits for both doors (type 9) to have names and the motion sensor (type 13) to be
        // present. Only then is the page set up, so its first rows are complete.
        waitFor("the security assets", () -> named(security.getSecurityDeviceManager(9).getAssetDataByUuid(LIVING, "door-alice-back"))
                && named(security.getSecurityDeviceManager(9).getAssetDataByUuid(LIVING, "door-alice-front"))
                && security.getSecurityDeviceManager(13).getAssetDataByUuid(LIVING, "motion-alice-hall") != null);
        mMain = Robolectric.buildActivity(RoomHubMainPage.class).setup();
    }

    /**
     * An asset counts as loaded once its data exists and carries a name.
     */
    private static boolean named(BaseAssetData data) {
        return data != null && data.getName() != null;
    }

    /** The buttons of a hub's row in the main page's security list. */
    private List<View> buttons(String hub) {
        List<View> buttons = new ArrayList<>();
        ListView list = mMain.get().findViewById(R.id.security_roomhub_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            ViewGroup electric = row.findViewById(R.id.ll_electric_list);
            // The name test is in the loop condition, so rows of other hubs add no buttons.
            for (int j = 0; text(row, R.id.txt_roomhub_name).equals(hub) && j < electric.getChildCount(); j++) {
                buttons.add(electric.getChildAt(j));
            }
        }
        return buttons;
    }

    /** A row's buttons as shown: label, icon, and the offline mark. */
    private List<String> row(String hub) {
        List<String> shown = new ArrayList<>();
        for (View button : buttons(hub)) {
            // Example: "Door sensor btn_add_doorsensor", with " offline" added when the connection
            // status view has a background.
            shown.add(text(button, R.id.electric_title) + " " + mMain.get().getResources().getResourceEntryName(art(button.findViewById(R.id.electric_icon)))
                    + (button.findViewById(R.id.conn_status).getBackground() != null ? " offline" : ""));
        }
        return shown;
    }

    /** Presses the button of a hub's row with the label; the screen it starts. */
    private Intent press(String hub, String label, Class<?> screen) {
        // Waits for a button with the label to appear, then clicks the first match.
        waitFor(hub + " " + label, () -> buttons(hub).stream().anyMatch(b -> text(b, R.id.electric_title).equals(label)));
        buttons(hub).stream().filter(b -> text(b, R.id.electric_title).equals(label)).findFirst().get().performClick();
        return started(mMain.get(), screen);
    }

    /** The next start of the screen, past others (the main page opens a hub's firmware offer by itself); null if none. */
    private static Intent started(Activity a, Class<?> screen) {
        // Intents skipped over are taken off the queue, so a later call does not see them.
        for (Intent intent; (intent = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume; the idle then runs what the screen posted while
        // starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static int art(View v) {
        // The resource id the view's background drawable was loaded from, which tests compare with
        // R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static View header(Activity a) {
        // The screens put the battery icon, the device name and the settings button in the action
        // bar's custom view.
        return a.getActionBar().getCustomView();
    }

    /** The rows of a list, through its adapter, once it has one. */
    private static List<View> rows(GridView grid) {
        // The adapter is only set once the data arrives, hence the wait.
        waitFor("the list", () -> grid.getAdapter() != null);
        Adapter adapter = grid.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are made by getView with no view to reuse, so all of them exist, whatever the
            // layout or scroll position.
            rows.add(adapter.getView(i, null, grid));
        }
        return rows;
    }

    /** A door row: status, open time, text colour. */
    private static String door(View row) {
        TextView status = row.findViewById(R.id.txt_door_status);
        // Example: "Open 00:05:00 ffff6666"; a row with an empty open time gives two spaces in a
        // row.
        return status.getText() + " " + text(row, R.id.txt_open_time) + " " + Integer.toHexString(status.getCurrentTextColor());
    }

    private static GridView doorList(DoorStatusActivity a) {
        RoomHubViewFilpper flipper = a.findViewById(R.id.door_flipper);
        // The flipper holds one page, the current door's list.
        assertEquals(1, flipper.getChildCount());
        return flipper.getChildAt(0).findViewById(R.id.door_status_lst);
    }

    private RoomHubNetwork.AssetState asset(String hub, String uuid) {
        // Linear search of the hub's assets; returns null when the hub has no asset with that id.
        for (RoomHubNetwork.AssetState state : mNet.find(hub).assets) {
            if (state.uuid.equals(uuid)) {
                return state;
            }
        }
        return null;
    }

    private JsonObject cloudSetting(String uuid) {
        // Read under the network's lock; returns the saved "Setting" object, or null when nothing
        // has been saved for the asset.
        synchronized (mNet) {
            return mNet.deviceSettings.containsKey(uuid) ? mNet.deviceSettings.get(uuid).getAsJsonObject().getAsJsonObject("Setting") : null;
        }
    }

    @Test
    public void aHubRowHasAButtonPerSecurityTypeAndPerCameraWithIconAndOnlineState() throws InterruptedException {
        // Changed before sign-in so the service loads them: a second camera (type 8) in the
        // bedroom, and the hall motion sensor marked offline with online = 0.
        synchronized (mNet) {
            RoomHubNetwork.AssetState camera = new RoomHubNetwork.AssetState();
            camera.type = 8;
            camera.uuid = "ipcam-alice-porch";
            camera.name = "Porch camera";
            mNet.find(BEDROOM).assets.add(camera);
            asset(LIVING, "motion-alice-hall").online = 0;
        }
        signIn("alice@example.com", "alice123");
        // two doors, one button; each camera its own, by its name
        List<String> living = List.of("Door sensor btn_add_doorsensor", "Motion sensor btn_add_motionsensor offline");
        List<String> bedroom = List.of("Vibration sensor btn_add_shocksensor", "Bedroom camera btn_add_ipcam", "Porch camera btn_add_ipcam");
        // Polls for up to 10 s and stops quietly at timeout; the asserts below then show the rows
        // actually displayed.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !(row("Living room").equals(living) && row("Bedroom").equals(bedroom)); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(living, row("Living room"));
        assertEquals(bedroom, row("Bedroom"));
    }

    @Test
    public void doorHistoryShowsEachDoorsLastWeekAndBattery() {
        signIn("alice@example.com", "alice123");
        // The screen is built from the intent the button started, as the app would open it.
        DoorStatusActivity a = open(DoorStatusActivity.class, press("Living room", "Door sensor", DoorStatusActivity.class));
        assertEquals("Living room", text(header(a), R.id.txt_dev_name));

        // doors by name: the back door, open for an hour and a half, battery 10
        assertEquals("Back door(1/2)", text(a, R.id.txt_door_Name));
        // The header's battery icon follows the door that is shown.
        assertEquals(R.drawable.bettery_lv_1, art(header(a).findViewById(R.id.icn_battery)));
        List<View> rows = rows(doorList(a));
        assertEquals(1, rows.size());
        // The open time runs to now, so the pattern accepts 01:30 or 01:31 and any seconds that
        // passed meanwhile.
        assertTrue(door(rows.get(0)), door(rows.get(0)).matches("Open 01:3[01]:\\d\\d ffff6666"));
        // On the first door the previous arrow is gone; on the last door the next arrow is gone.
        assertEquals(View.GONE, a.findViewById(R.id.door_prev_one).getVisibility());

        // the next arrow: the front door, newest first, each open with the time until the next record
        a.findViewById(R.id.door_next_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Front door(2/2)", text(a, R.id.txt_door_Name));
        assertEquals(R.drawable.bettery_lv_4, art(header(a).findViewById(R.id.icn_battery)));
        rows = rows(doorList(a));
        List<String> shown = new ArrayList<>();
        for (View row : rows) {
            shown.add(door(row));
        }
        assertEquals(List.of("Closed  ffffffff", "Open 00:05:00 ffff6666", "Closed  ffffffff", "Open 00:10:00 ffff6666",
                "Offline  ffffffff"), shown);
        // The expected date and time come from the log entry forty minutes back, formatted in the
        // local zone.
        Date closed = new Date(mNet.notificationLogs.stream().filter(e -> e.minutesAgo == 40).findFirst().get().time);
        // The first row is that most recent record, since the list runs newest first.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(closed), text(rows.get(0), R.id.txt_date));
        assertEquals(new SimpleDateFormat("HH:mm").format(closed), text(rows.get(0), R.id.txt_time));
        assertEquals(View.GONE, a.findViewById(R.id.door_next_one).getVisibility());

        a.findViewById(R.id.door_prev_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Back door(1/2)", text(a, R.id.txt_door_Name));
        assertEquals(1, rows(doorList(a)).size());

        // open from one day to the next: the whole time, past 24 hours
        synchronized (mNet) {
            // Each pair is {status, minutes ago}. They span 3000 − 1530 = 1470 minutes, which the
            // row shows as 24:30:00, so hours do not wrap at 24.
            for (int[] log : new int[][] {{2, 3000}, {1, 1530}}) {
                RoomHubNetwork.LogEntry entry = new RoomHubNetwork.LogEntry();
                entry.uuid = "door-alice-back";
                entry.status = log[0];
                entry.time = System.currentTimeMillis() - log[1] * 60000L;
                mNet.notificationLogs.add(entry);
            }
        }
        // A new screen is opened to read the added records.
        DoorStatusActivity again = open(DoorStatusActivity.class, press("Living room", "Door sensor", DoorStatusActivity.class));
        rows = rows(doorList(again));
        // The earlier record plus the two added ones make three rows.
        assertEquals(3, rows.size());
        assertEquals("Open 24:30:00 ffff6666", door(rows.get(2)));
    }

    @Test
    public void doorSettingsShowTheDevicesOwnOverTheDefaultsAndOkSavesThem() {
        signIn("alice@example.com", "alice123");
        DoorStatusActivity status = open(DoorStatusActivity.class, press("Living room", "Door sensor", DoorStatusActivity.class));
        // Moves to the front door so the settings intent names that door.
        status.findViewById(R.id.door_next_one).performClick();
        header(status).findViewById(R.id.btn_setting).performClick();
        Intent intent = started(status, DoorSettingActivity.class);
        assertEquals("door-alice-front", intent.getStringExtra("asset_uuid"));

        // notify on open from the defaults, open too long and 10 minutes the door's own
        DoorSettingActivity a = open(DoorSettingActivity.class, intent);
        // The switch's background stays null until the setting has loaded, so it serves as the
        // loaded signal.
        waitFor("the setting", () -> a.findViewById(R.id.btn_door_open).getBackground() != null);
        assertEquals(R.drawable.switch_on, art(a.findViewById(R.id.btn_door_open)));
        assertEquals(R.drawable.switch_on, art(a.findViewById(R.id.btn_door_open_too_long)));
        assertEquals("10 min", text(a, R.id.btn_notify_time));

        a.findViewById(R.id.btn_door_open).performClick();
        assertEquals(R.drawable.switch_off, art(a.findViewById(R.id.btn_door_open)));
        a.findViewById(R.id.btn_notify_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker np = picker.findViewById(R.id.numberPicker1);
        // The picker opens on index 1, shown as 10 minutes; index 4 gives 30.
        assertEquals(1, np.getValue());
        np.setValue(4);
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("30 min", text(a, R.id.btn_notify_time));
        a.findViewById(R.id.btn_ok).performClick();
        waitFor("the answer", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // The saved notifyTime is in seconds, so 30 minutes is 1800. notifyOpen is 0 after the
        // switch was turned off, while open too long stays 1.
        assertEquals("{\"assetType\":9,\"roomhubUUID\":\"rh-alice-living\",\"notifyOpen\":0,\"notifyOpenBytime\":1,\"notifyTime\":1800}",
                cloudSetting("door-alice-front").toString());

        // Reopening with the same intent shows what was saved.
        DoorSettingActivity again = open(DoorSettingActivity.class, intent);
        waitFor("the setting", () -> again.findViewById(R.id.btn_door_open).getBackground() != null);
        assertEquals(R.drawable.switch_off, art(again.findViewById(R.id.btn_door_open)));
        assertEquals("30 min", text(again, R.id.btn_notify_time));

        // open too long off: the delay cannot be chosen
        again.findViewById(R.id.btn_door_open_too_long).performClick();
        assertEquals(false, again.findViewById(R.id.btn_notify_time).isEnabled());
    }

    /** The history and settings of a sensor from the main page's button; returns the settings screen. */
    private SensorSettingActivity sensor(int type, String hub, String uuid, int title, int battery, int events) {
        // Type 12 presses the vibration sensor's button; any other type presses the motion
        // sensor's.
        SensorStatusActivity a = open(SensorStatusActivity.class, press(hub, type == 12 ? "Vibration sensor" : "Motion sensor", SensorStatusActivity.class));
        assertEquals(a.getString(title), text(a, R.id.txt_time_title));
        assertEquals(battery, art(header(a).findViewById(R.id.icn_battery)));
        List<View> rows = rows(a.findViewById(R.id.sensor_status_lst));
        assertEquals(events, rows.size());
        // The time of the newest status 2 record is expected in the first row, so the history runs
        // newest first.
        Date newest = new Date(mNet.notificationLogs.stream().filter(e -> e.uuid.equals(uuid) && e.status == 2)
                .mapToLong(e -> e.time).max().getAsLong());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd    HH:mm").format(newest), text(rows.get(0), R.id.txtName));

        header(a).findViewById(R.id.btn_setting).performClick();
        SensorSettingActivity settings = open(SensorSettingActivity.class, started(a, SensorSettingActivity.class));
        // Waits for the notify switch to get its background, the sign the setting has loaded,
        // before checking it is on.
        waitFor("the setting", () -> settings.findViewById(R.id.btn_notify).getBackground() != null);
        assertEquals(R.drawable.switch_on, art(settings.findViewById(R.id.btn_notify)));
        return settings;
    }

    /** Notify off and the sensitivity at the position, OK, and the screen opened again. */
    private SensorSettingActivity save(SensorSettingActivity a, int position) {
        // Turning notify off before saving lets the reopened screen prove that the save took
        // effect.
        a.findViewById(R.id.btn_notify).performClick();
        SeekBar bar = a.findViewById(R.id.sensitivity_seekbar);
        bar.setProgress(position);
        a.findViewById(R.id.btn_ok).performClick();
        String uuid = a.getIntent().getStringExtra("asset_uuid");
        // The cloud holds no setting for the sensor until the first save, so its appearance marks
        // the save's arrival.
        waitFor("the setting in the cloud", () -> cloudSetting(uuid) != null);
        assertEquals(0, cloudSetting(uuid).get("notifyOpen").getAsInt());
        // The same intent reopens the same sensor's settings.
        SensorSettingActivity again = open(SensorSettingActivity.class, a.getIntent());
        waitFor("the setting", () -> again.findViewById(R.id.btn_notify).getBackground() != null);
        assertEquals(R.drawable.switch_off, art(again.findViewById(R.id.btn_notify)));
        return again;
    }

    private static void assertSensitivity(SensorSettingActivity a, int position) {
        waitFor("the sensitivity", () -> ((SeekBar) a.findViewById(R.id.sensitivity_seekbar)).getProgress() == position);
        // Labels run in position order, 0 to 3, and exactly the label at the position is blue.
        int[] labels = {R.id.txt_sensitivity_low, R.id.txt_sensitivity_med, R.id.txt_sensitivity_high, R.id.txt_sensitivity_higher};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(a.getColor(i == position ? R.color.color_blue : R.color.color_white),
                    ((TextView) a.findViewById(labels[i])).getCurrentTextColor());
        }
    }

    @Test
    public void motionHistoryAndSettingsReachTheCloudAndTheSensor() {
        signIn("alice@example.com", "alice123");
        SensorSettingActivity a = sensor(13, "Living room", "motion-alice-hall", R.string.event_motion_time, R.drawable.bettery_lv_5, 2);
        assertEquals(a.getString(R.string.motion_sensitivity_setting), text(a, R.id.txt_sensitivity_title));
        assertSensitivity(a, 2);  // level 3

        SensorSettingActivity again = save(a, 3);
        // For the motion sensor, position 3 reaches the sensor as 4, one more than the position.
        waitFor("the sensor's sensitivity", () -> asset(LIVING, "motion-alice-hall").sensitivity == 4);
        assertSensitivity(again, 3);
    }

    @Test
    public void motionSettingKeepsItsNotifyTimeThroughAParcel() {
        MotionDeviceSettingPack pack = new MotionDeviceSettingPack();
        pack.setSetting(new MotionDeviceSettingData());
        pack.getSetting().setNotifyTimen(600);
        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is reset to 0 before reading
        // back.
        parcel.setDataPosition(0);
        assertEquals(600, MotionDeviceSettingPack.CREATOR.createFromParcel(parcel).getSetting().getNotifyTime());
        parcel.recycle();
    }

    @Test
    public void vibrationHistoryKeepsTheAlarmsAndSettingsReachTheCloudAndTheSensor() {
        signIn("alice@example.com", "alice123");
        SecurityManager security = mService.get().getSecurityManager();
        // The window sensor is awaited on its own, because signIn waits only for the living room's
        // assets.
        waitFor("the window sensor", () -> security.getSecurityDeviceManager(12).getAssetDataByUuid(BEDROOM, "vibration-alice-window") != null);
        // one alarm (status 2) of the two records; battery 15
        SensorSettingActivity a = sensor(12, "Bedroom", "vibration-alice-window", R.string.event_vibration_time, R.drawable.bettery_lv_1, 1);
        assertEquals(a.getString(R.string.vibration_detect_notify), text(a, R.id.txt_notify_title));
        assertSensitivity(a, 1);  // raw 2800: medium

        SensorSettingActivity again = save(a, 3);
        // For the vibration sensor, position 3 is sent as raw 150.
        waitFor("the sensor's sensitivity", () -> asset(BEDROOM, "vibration-alice-window").sensitivity == 150);
        assertSensitivity(again, 3);
    }

    @Test
    public void settingsSavedWhileTheCloudIsDownTellTheFailure() {
        signIn("alice@example.com", "alice123");
        // Opened straight from an intent, not from the main page, with the hub and asset ids.
        DoorSettingActivity door = open(DoorSettingActivity.class, new Intent().putExtra("uuid", LIVING).putExtra("asset_uuid", "door-alice-front"));
        waitFor("the setting", () -> door.findViewById(R.id.btn_door_open).getBackground() != null);
        synchronized (mNet) {
            // The cloud is reported down under the network's lock, before OK is pressed.
            mNet.cloudConnected = false;
        }
        door.findViewById(R.id.btn_ok).performClick();
        waitFor("the door's answer", () -> "Connection error".equals(ShadowToast.getTextOfLatestToast()));

        SensorSettingActivity motion = open(SensorSettingActivity.class, new Intent().putExtra("asset_type", 13)
                .putExtra("uuid", LIVING).putExtra("asset_uuid", "motion-alice-hall"));
        // Clears the door's toast so the wait sees the motion screen's own answer.
        ShadowToast.reset();
        motion.findViewById(R.id.btn_ok).performClick();
        waitFor("the motion sensor's answer", () -> "Connection error".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was stored for the motion sensor while the cloud was down.
        assertNull(cloudSetting("motion-alice-hall"));
    }

    @Test
    public void settingsSavedForASensorTheHubJustDroppedTellTheFailure() {
        signIn("alice@example.com", "alice123");
        SecurityManager security = mService.get().getSecurityManager();
        waitFor("the window sensor", () -> security.getSecurityDeviceManager(12).getAssetDataByUuid(BEDROOM, "vibration-alice-window") != null);
        // Rows of {type, hub id, asset id}: the front door, the hall motion sensor and the window
        // vibration sensor.
        String[][] sensors = {{"9", LIVING, "door-alice-front"}, {"13", LIVING, "motion-alice-hall"}, {"12", BEDROOM, "vibration-alice-window"}};
        List<Activity> screens = new ArrayList<>();
        for (String[] s : sensors) {
            Intent intent = new Intent().putExtra("asset_type", Integer.parseInt(s[0])).putExtra("uuid", s[1]).putExtra("asset_uuid", s[2]);
            // The door type has its own settings screen; the other two share the sensor one.
            Activity a = s[0].equals("9") ? open(DoorSettingActivity.class, intent) : open(SensorSettingActivity.class, intent);
            waitFor("the setting", () -> a.findViewById(s[0].equals("9") ? R.id.btn_door_open : R.id.btn_notify).getBackground() != null);
            screens.add(a);
            RemoveHomeApplianceReqPack req = new RemoveHomeApplianceReqPack();
            req.setUuid(s[2]);
            // Each sensor is removed through its hub device while its settings screen stays open
            // and loaded.
            mService.get().getRoomHubManager().getRoomHubDataByUuid(s[1]).getRoomHubDevice().removeHomeAppliance(req);
        }
        // Waits until none of the three is known to its manager any longer.
        waitFor("the sensors to go", () -> security.getSecurityDeviceManager(9).getAssetDataByUuid(LIVING, "door-alice-front") == null
                && security.getSecurityDeviceManager(13).getAssetDataByUuid(LIVING, "motion-alice-hall") == null
                && security.getSecurityDeviceManager(12).getAssetDataByUuid(BEDROOM, "vibration-alice-window") == null);
        // OK pressed as each went: the door's setting fails; a sensor's notify fails as its sensitivity does, two answers
        ShadowToast.reset();
        screens.get(0).findViewById(R.id.btn_ok).performClick();
        // The door screen gives exactly one toast.
        waitFor("the door's answer", () -> ShadowToast.shownToastCount() == 1);
        assertEquals(screens.get(0).getString(R.string.DOOR_DATA_NOT_FOUND), ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < 3; i++) {
            screens.get(i).findViewById(R.id.btn_ok).performClick();
            // One toast came from the door and each sensor adds two: i = 1 waits for 3, i = 2 for
            // 5.
            int shown = 1 + 2 * i;
            waitFor("the sensor's two answers", () -> ShadowToast.shownToastCount() == shown);
        }
    }

    @Test
    public void onlyTheOwnerOpensTheSettingsOfASharedHub() {
        // This account has the living room shared, not owned.
        signIn("bob@example.com", "bob123");
        DoorStatusActivity door = open(DoorStatusActivity.class, press("Living room", "Door sensor", DoorStatusActivity.class));
        header(door).findViewById(R.id.btn_setting).performClick();
        // The settings screen does not start, and the screen shows the only_owner_use toast
        // instead.
        assertNull(started(door, DoorSettingActivity.class));
        assertEquals(door.getString(R.string.only_owner_use), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        SensorStatusActivity motion = open(SensorStatusActivity.class,
                press("Living room", "Motion sensor", SensorStatusActivity.class));
        header(motion).findViewById(R.id.btn_setting).performClick();
        assertNull(started(motion, SensorSettingActivity.class));
        assertEquals(motion.getString(R.string.only_owner_use), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDoorScreenClosesWithNoDoorAndShowsTheNewestListAfterAPause() {
        signIn("alice@example.com", "alice123");
        // a hub with no door left: the screen closes (Android runs no more of it after onCreate)
        assertTrue(Robolectric.buildActivity(DoorStatusActivity.class, new Intent().putExtra("uuid", BEDROOM)).create().get().isFinishing());

        // setup() runs create, start and resume, unlike the create-only build above.
        ActivityController<DoorStatusActivity> door = Robolectric.buildActivity(DoorStatusActivity.class, new Intent().putExtra("uuid", LIVING)).setup();
        assertEquals(1, rows(doorList(door.get())).size());
        // A record is added while the screen is paused. The list shown after resume includes it,
        // so the screen reloads its history on resume.
        door.pause();
        synchronized (mNet) {
            RoomHubNetwork.LogEntry entry = new RoomHubNetwork.LogEntry();
            entry.uuid = "door-alice-back";
            entry.status = 1;
            // One minute ago, the newest of the back door's records.
            entry.time = System.currentTimeMillis() - 60000L;
            mNet.notificationLogs.add(entry);
        }
        door.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(doorList(door.get())).size());
    }

    @Test
    public void sensorSettingsKeepTheirSensorsSensitivityWhenAnotherSensorReports() throws InterruptedException {
        synchronized (mNet) {
            // A second vibration sensor on the same hub, with the same raw 2800 as the window
            // sensor, which shows at position 1.
            RoomHubNetwork.AssetState other = new RoomHubNetwork.AssetState();
            other.type = 12;
            other.uuid = "vibration-alice-door";
            other.sensitivity = 2800;
            mNet.find(BEDROOM).assets.add(other);
        }
        signIn("alice@example.com", "alice123");
        VibrationManager vibration = (VibrationManager) mService.get().getSecurityManager().getSecurityDeviceManager(12);
        waitFor("the sensors", () -> vibration.getAssetDataByUuid(BEDROOM, "vibration-alice-window") != null
                && vibration.getAssetDataByUuid(BEDROOM, "vibration-alice-door") != null);
        SensorSettingActivity a = open(SensorSettingActivity.class, new Intent().putExtra("asset_type", 12)
                .putExtra("uuid", BEDROOM).putExtra("asset_uuid", "vibration-alice-window"));
        assertSensitivity(a, 1);

        // Changing the other sensor to 150 must not move the open screen's bar.
        vibration.setSensitivity(BEDROOM, "vibration-alice-door", 150);
        waitFor("the other sensor", () -> ((VibrationData) vibration.getAssetDataByUuid(BEDROOM, "vibration-alice-door")).getSensitivity() == 150);
        // The sleep and idle give any stray update time to reach the screen before the check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The window sensor's screen still shows position 1.
        assertEquals(1, ((SeekBar) a.findViewById(R.id.sensitivity_seekbar)).getProgress());
    }
}
