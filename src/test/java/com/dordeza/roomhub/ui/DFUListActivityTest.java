/*
 * Robolectric tests of DFUListActivity, run against a RoomHubService that is created and signed in
 * for each test, and against the shared RoomHubNetwork that holds the hub's assets and firmware
 * list. Each test starts with open(), which catches the hub's AddDFU report with a temporary
 * DFUChangeListener, launches the screen from a bare host Activity, and keeps the started intent
 * so reopen() can rebuild the screen. Tests then click rows and buttons and change the hub or its
 * assets while holding the network's monitor. They poll with waitFor until the status text, the
 * row icons and the hub's list read by hubList match.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.DFUChangeListener;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.utils.AppError;
import com.dordeza.roomhub.utils.DFUDef;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.dfus.DFUListPack;
import com.dordeza.sls.pack.dfus.RemoveDFUPack;
import com.dordeza.sls.pack.dfus.StartAllDFUReqPack;
import com.dordeza.sls.pack.dfus.UpdateDFUResPack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Firmware update of a hub's assets: the signed-in hub reports its newer firmware (AddDFU), the
 * main page's entry opens DFUListActivity, and the stand-in hub runs the chosen updates.
 */
@RunWith(RobolectricTestRunner.class)
public class DFUListActivityTest {
    /**
     * Uuid the AddDFU report must come from; hubList and asset read only this hub's entry in the
     * network.
     */
    private static final String HUB = "rh-alice-living";

    private ServiceController<RoomHubService> mService;
    private RoomHubManager mMgr;
    private RoomHubNetwork mNet;
    /**
     * Intent captured in open() from the host's startActivity; reopen() builds each
     * DFUListActivity from it, so open() must run first.
     */
    private Intent mIntent;

    /** What the main page does: on a hub's AddDFU it opens the update screen. */
    private static class MainPage implements DFUChangeListener {
        /**
         * The fields are volatile because waitFor reads them on the test thread, while the manager
         * may call back from another thread.
         */
        volatile String uuid;
        volatile DFUListPack pack;
        /**
         * Counts only MODIFY results; the retry test expects exactly one while this listener is
         * registered.
         */
        volatile int modified;
        public void AddDFU(String alljoynUuid, DFUListPack dfuList) { uuid = alljoynUuid; pack = dfuList; }
        public void UpdateDFU(String alljoynUuid, UpdateDFUResPack newDFU) {}
        public void DeleteDFU(String alljoynUuid, RemoveDFUPack newDFU) {}
        public void StartAllDFU(String alljoynUuid, StartAllDFUReqPack dfuResult) {}
        public void DeleteAllDFU(String alljoynUuid, RemoveDFUPack dfuResult) {}
        public void DFUProcessChange(String alljoynUuid, int dfuProcess) {}
        public void getAllDFUResult(String alljoynUuid, DFUListPack dfuResult) {}
        public void onDFUResult(String alljoynUuid, DFUDef.DFU_ACTION action, int status) {
            modified += action == DFUDef.DFU_ACTION.MODIFY ? 1 : 0;
        }
    }

    @Before
    public void setUp() {
        mService = Robolectric.buildService(RoomHubService.class).create();
        mMgr = mService.get().getRoomHubManager();
        mService.get().getAccountManager().login("alice@example.com", "alice123");
        // Tests change this shared object only inside synchronized (mNet), and hubList reads it
        // the same way.
        mNet = RoomHubNetwork.get();
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    /**
     * Polls for up to 10 s of wall time, advancing the main looper's clock by 100 ms and sleeping
     * 5 ms each round. At 5 ms or more per round there are at most about 2000 rounds, so the
     * looper clock can move by up to about 200 s. A last idle runs whatever the final round
     * posted.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The report that came at sign-in reaches the main page when it registers; it opens the screen. */
    private DFUListActivity open() {
        MainPage main = new MainPage();
        // Registering delivers the report that was kept; the loop waits until AddDFU has stored a
        // pack.
        mMgr.registerDFUChange(main);
        waitFor(() -> main.pack != null);
        // Unregistered before the screen opens, so later DFU events cannot overwrite uuid or pack.
        mMgr.unRegisterDFUChange(main);
        assertEquals(HUB, main.uuid);
        // The plain Activity only serves as the context launch() starts from; Robolectric records
        // the intent instead of opening the screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DFUListActivity.launch(home, main.uuid, main.pack);
        mIntent = shadowOf(home).getNextStartedActivity();
        return reopen();
    }

    private DFUListActivity reopen() {
        // setup() runs create, start and resume, and the idle then runs what they posted, so the
        // rows exist before the caller looks.
        DFUListActivity activity = Robolectric.buildActivity(DFUListActivity.class, mIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertBackToMainPage(DFUListActivity a) {
        // Waits for the finish first, so the main page's intent has been recorded by the time it
        // is read.
        waitFor(a::isFinishing);
        assertEquals(RoomHubMainPage.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int i) {
        // getChildAt indexes laid-out child views, so i is a visible position.
        return ((GridView) a.findViewById(R.id.dfu_lst)).getChildAt(i);
    }

    private static int statusIcon(Activity a, int i) {
        // Reads the drawable resource that the icon's background was created from, for comparison
        // with R.drawable constants.
        return shadowOf(row(a, i).findViewById(R.id.dfu_status_icon).getBackground()).getCreatedFromResId();
    }

    /**
     * Returns the hub's firmware list as "uuid:state" strings in the hub's order, for example an
     * asset uuid followed by ":4". It copies them under the lock, so later changes leave the
     * snapshot as it is.
     */
    private List<String> hubList() {
        List<String> list = new ArrayList<>();
        synchronized (mNet) {
            for (UpdateDFUResPack dfu : mNet.find(HUB).dfus) {
                list.add(dfu.getAssetUuid() + ":" + dfu.getState());
            }
        }
        return list;
    }

    /**
     * Linear search; returns null when no asset has that uuid. Callers that write to the result
     * hold mNet's lock.
     */
    private RoomHubNetwork.AssetState asset(String uuid) {
        for (RoomHubNetwork.AssetState state : mNet.find(HUB).assets) {
            if (state.uuid.equals(uuid)) {
                return state;
            }
        }
        return null;
    }

    private static void waitForState(Activity a, int status) {
        waitFor(() -> text(a, R.id.txt_dfu_status).equals(a.getString(status)));
    }

    @Test
    public void upgradeSelectedSendsOnlyTheTickedAssets() {
        DFUListActivity a = open();
        View btn2 = a.findViewById(R.id.dfu_btn2);
        // Before any choice, the hint asks for a device, three assets are listed and the
        // upgrade-selected button is disabled.
        assertEquals(a.getString(R.string.dfu_step_choice_device_desc), text(a, R.id.txt_dfu_hint));
        assertEquals(3, ((GridView) a.findViewById(R.id.dfu_lst)).getChildCount());
        assertFalse(btn2.isEnabled());

        // ticked and unticked again: nothing is selected, and nothing is sent
        row(a, 0).performClick();
        row(a, 2).performClick();
        assertTrue(btn2.isEnabled());
        // a scroll binds a row's view to another item: it shows that item's choice
        GridView grid = (GridView) a.findViewById(R.id.dfu_lst);
        // Binding item 1 into row 0's view must clear the box row 0 had ticked, and binding item 0
        // back must tick it again. So the choice is kept per item, not per view.
        View recycled = grid.getAdapter().getView(1, row(a, 0), grid);
        assertFalse(((CheckBox) recycled.findViewById(R.id.cb_dfu_item)).isChecked());
        assertTrue(((CheckBox) grid.getAdapter().getView(0, recycled, grid).findViewById(R.id.cb_dfu_item)).isChecked());
        row(a, 0).performClick();
        row(a, 2).performClick();
        assertFalse(btn2.isEnabled());
        // performClick calls the listener even on a disabled view, so this checks that the screen
        // itself sends nothing when no row is ticked: no dialog is ever created.
        btn2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        row(a, 1).performClick();
        btn2.performClick();
        waitForState(a, R.string.dfu_step_download_upgrade);
        // Once downloading starts, the progress dialog is hidden, the button is gone and the grid
        // narrows to the one chosen asset. This matches the single entry in the hub's list.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, btn2.getVisibility());
        assertEquals(1, ((GridView) a.findViewById(R.id.dfu_lst)).getChildCount());
        assertEquals(1, hubList().size());

        waitForState(a, R.string.dfu_step_complete);
        // On completion the entry reaches state 4, its row shows the success icon and the failure
        // section stays hidden.
        assertEquals(List.of("door-alice-front:4"), hubList());
        assertEquals(R.drawable.icon_yes, statusIcon(a, 0));
        assertEquals(View.GONE, a.findViewById(R.id.dev_fail_layout).getVisibility());
        assertNull(asset("door-alice-front").firmware);
    }

    @Test
    public void upgradeAllThenRetryTheFailedAndFinish() {
        DFUListActivity a = open();
        synchronized (mNet) {
            // Before upgrading all, one asset is taken offline and another is removed from the
            // hub.
            asset("motion-alice-hall").online = 0;
            mNet.find(HUB).assets.remove(asset("plug-alice-lamp"));
        }
        a.findViewById(R.id.dfu_btn1).performClick();
        waitForState(a, R.string.dfu_step_download_upgrade);
        waitForState(a, R.string.dfu_step_complete);
        // The hub lists the removed asset first with -4, the updated one with 4 and the offline
        // one with -1. Rows 0 to 2 show the lost, success and failed icons in that order, and the
        // second button becomes retry.
        assertEquals(List.of("plug-alice-lamp:-4", "door-alice-front:4", "motion-alice-hall:-1"), hubList());
        assertEquals(R.drawable.icn_install_list_devicelost_fail, statusIcon(a, 0));
        assertEquals(R.drawable.icon_yes, statusIcon(a, 1));
        assertEquals(R.drawable.icon_onboarding_failed, statusIcon(a, 2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.dev_not_exist_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dev_fail_layout).getVisibility());
        assertEquals(a.getString(R.string.ir_learning_retry), text(a, R.id.dfu_btn2));

        // retry: only the failed asset runs again, the lost one stays lost
        synchronized (mNet) {
            asset("motion-alice-hall").online = 1;
        }
        // Registered just for the retry, so modified counts only that run's results.
        MainPage results = new MainPage();
        mMgr.registerDFUChange(results);
        a.findViewById(R.id.dfu_btn2).performClick();
        waitForState(a, R.string.dfu_step_download_upgrade);
        waitForState(a, R.string.dfu_step_complete);
        // Only the failed asset moves to 4, the removed one keeps -4, and exactly one MODIFY
        // result arrives.
        assertEquals(List.of("plug-alice-lamp:-4", "door-alice-front:4", "motion-alice-hall:4"), hubList());
        assertEquals(R.drawable.icon_yes, statusIcon(a, 2));
        assertEquals(1, results.modified);
        assertEquals(View.GONE, a.findViewById(R.id.dev_fail_layout).getVisibility());
        mMgr.unRegisterDFUChange(results);

        // finish: the hub's list is cleared and the main page opens
        a.findViewById(R.id.dfu_btn1).performClick();
        // Finishing a completed run first asks for confirmation with the warning text. Yes clears
        // the hub's list and returns to the main page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.dfu_warning_msg), ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> hubList().isEmpty());
        assertBackToMainPage(a);
    }

    @Test
    public void anUpgradeTheHubRefusesShowsItsErrorAndNoLastingProgress() {
        DFUListActivity a = open();
        synchronized (mNet) {
            // With neither AllJoyn nor the cloud reaching the hub, the request fails with the
            // connection error's text, and the status falls back to asking for a choice.
            mNet.find(HUB).alljoyn = false;
            mNet.cloudConnected = false;
        }
        a.findViewById(R.id.dfu_btn1).performClick();
        waitFor(() -> a.getString(AppError.getErrorString(ErrorKey.ConnectionError)).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(a.getString(R.string.select_to_upgrade), text(a, R.id.txt_dfu_status));
    }

    @Test
    public void hubOfflineOrAwayReturnsToTheMainPage() {
        DFUListActivity a = open();
        synchronized (mNet) {
            // Marking the hub offline and publishing the change sends the screen back to the main
            // page.
            mNet.find(HUB).online = false;
            mNet.updated(mNet.find(HUB));
        }
        assertBackToMainPage(a);

        // A second screen for the same hub, which is still offline, is sent back when the hub is
        // announced as gone.
        DFUListActivity b = reopen();
        synchronized (mNet) {
            mNet.announce(mNet.find(HUB), false);
        }
        assertBackToMainPage(b);
    }
}
