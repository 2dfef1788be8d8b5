/*
 * Robolectric tests for the IR code-set search that adds an AC to a hub, driven through the same
 * intents the app passes between screens. setUp starts the service, logs in and waits for the
 * hub's data. It then opens the main page, picks the AC in the appliance-type dialog and builds
 * the search activity from the intent the main page started. Each test types into the keyword or
 * brand field and follows each started-for-result intent through IRSettingActivity and
 * IRPairingActivity. Along the way it checks extras, toasts, result codes and the hub's asset
 * record in RoomHubNetwork. Results arrive asynchronously, so waitFor polls while running the main
 * looper; tearDown destroys the service that setUp created.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ir.ApIRParingInfo;
import com.dordeza.sls.device.RoomHubNetwork;
import com.dordeza.sls.key.ErrorKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Adding an IR appliance (an AC) to alice's living-room hub: the search for its IR code set, by
 * keyword or by brand, from the main page's entry, with the hub's IR database of the settings file.
 */
@RunWith(RobolectricTestRunner.class)
public class IRSearchActivityTest {
    /**
     * UUID used both to look up the hub's data and to compare against every ROOM_HUB_DEVICE_UUID
     * extra.
     */
    private static final String HUB = "rh-alice-living";

    private ServiceController<RoomHubService> mService;
    /**
     * Kept alongside mSearch so a test can drive the search screen's lifecycle, as the first test
     * does when it destroys it.
     */
    private ActivityController<IRSearchActivity> mSearchScreen;
    private IRSearchActivity mSearch;

    /**
     * Polls for up to 5000 ms, failing with the given description on timeout. Each round runs
     * pending main-looper work, then sleeps 10 ms so background threads can progress. A condition
     * that already holds returns at once without idling the looper.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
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
    }

    /**
     * Resolves a string resource against the test application, so expectations follow the app's
     * own texts.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Used where the toast appears only after asynchronous work; it compares the latest toast text
     * with the resolved resource string.
     */
    private static void waitForToast(int id) {
        waitFor("toast " + string(id), () -> string(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The main page's entry for a new AC on the hub, and the search screen it starts. */
    @Before
    public void setUp() {
        mService = Robolectric.buildService(RoomHubService.class).create();
        // Login must succeed before the hub manager can know the account's hubs.
        assertEquals(ErrorKey.Success, mService.get().getAccountManager().login("alice@example.com", "alice123"));
        // Login returns before the hub's data is loaded; without this wait, LaunchAddElectric
        // below would be handed a null hub.
        waitFor("alice's hub", () -> mService.get().getRoomHubManager().getRoomHubDataByUuid(HUB) != null);

        RoomHubMainPage main = Robolectric.buildActivity(RoomHubMainPage.class).setup().get();
        // The empty body is intended: the loop drains every activity the main page started during
        // setup, so the next call returns the search screen.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
        }
        // The add button of the hub's appliance row: the AC among the types starts the search.
        main.LaunchAddElectric(RoomHubMainPage.PAGE_APPLIANCE, mService.get().getRoomHubManager().getRoomHubDataByUuid(HUB));
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Scans the dialog's items for the AC label; it relies on that label being among them.
        int ac = 0;
        while (!string(R.string.electric_ac).equals(types.getListView().getAdapter().getItem(ac))) {
            ac++;
        }
        shadowOf(types).clickOnItem(ac);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AbstractRoomHubActivity.REQUEST_IR_SEARCH, started.requestCode);
        // Built from the started intent so the search screen gets exactly the extras the main page
        // put there.
        mSearchScreen = Robolectric.buildActivity(IRSearchActivity.class, started.intent).setup();
        mSearch = mSearchScreen.get();
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    /**
     * Sets the field's text first because the button reads the field at click time.
     */
    private void search(int edit, int button, String text) {
        ((EditText) mSearch.findViewById(edit)).setText(text);
        mSearch.findViewById(button).performClick();
    }

    /**
     * Collects model names in the order of the pairing-info list extra; a missing extra is null
     * and the loop would throw.
     */
    private static ArrayList<String> models(Intent intent) {
        ArrayList<String> models = new ArrayList<String>();
        for (ApIRParingInfo info : intent.<ApIRParingInfo>getParcelableArrayListExtra("KEY_DATA_IR_PARING_INFO")) {
            models.add(info.getModel());
        }
        return models;
    }

    @Test
    public void keywordSearchOpensPairingWithTheMatchingCodeSets() {
        // An empty keyword is refused synchronously with a toast, so no wait is needed.
        search(R.id.edit_keyword_search, R.id.btn_keyword_search, "");
        assertEquals(string(R.string.ir_search_keyword_too_short), ShadowToast.getTextOfLatestToast());

        search(R.id.edit_keyword_search, R.id.btn_keyword_search, "inverter");
        // Keyword results come back asynchronously; peek waits without consuming the intent that
        // the next line takes.
        waitFor("the pairing screen", () -> shadowOf(mSearch).peekNextStartedActivityForResult() != null);
        IntentForResult pairing = shadowOf(mSearch).getNextStartedActivityForResult();
        assertEquals(IRPairingActivity.class.getName(), pairing.intent.getComponent().getClassName());
        assertEquals(600, pairing.requestCode);
        assertEquals(400, pairing.intent.getIntExtra("IR_SETTING_MODE", 0));
        assertEquals(HUB, pairing.intent.getStringExtra("ROOM_HUB_DEVICE_UUID"));
        // The -1 default makes a missing extra fail the assert instead of reading as 0.
        assertEquals(0, pairing.intent.getIntExtra("ELECTRIC_TYPE", -1));
        // The lowercase keyword matches models written with a capital I, so matching ignores case
        // as far as these two results show.
        assertEquals(Arrays.asList("CW-4500 Inverter", "FL-12 Inverter"), models(pairing.intent));

        search(R.id.edit_keyword_search, R.id.btn_keyword_search, "XQ-77");
        // A keyword with no match gives the failure toast and starts nothing.
        waitForToast(R.string.ir_search_fail);
        assertNull(shadowOf(mSearch).peekNextStartedActivityForResult());

        // closed, the screen hears no more results
        mSearchScreen.pause().stop().destroy();
        // Destroying the screen must unregister its receiver for search results, so no receiver is
        // left for that action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("ACTION_IR_SEARCH_RESULTS")).isEmpty());
    }

    @Test
    public void brandSearchPairsTheChosenCodeSetAndReturnsThroughTheSearch() {
        // The brand field applies the same empty-text check as the keyword field.
        search(R.id.edit_brand_search, R.id.btn_brand_search, "");
        assertEquals(string(R.string.ir_search_keyword_too_short), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mSearch).peekNextStartedActivityForResult());

        search(R.id.edit_brand_search, R.id.btn_brand_search, "frost");
        // Unlike the keyword search, the brand search starts IRSettingActivity immediately,
        // passing the raw text in BRAND_SEARCH.
        IntentForResult brand = shadowOf(mSearch).getNextStartedActivityForResult();
        assertEquals(IRSettingActivity.class.getName(), brand.intent.getComponent().getClassName());
        assertEquals("frost", brand.intent.getStringExtra("BRAND_SEARCH"));
        assertEquals(HUB, brand.intent.getStringExtra("ROOM_HUB_DEVICE_UUID"));

        // the brand list, then the brand's code sets; the first is paired with a new AC on the hub
        IRSettingActivity setting = Robolectric.buildActivity(IRSettingActivity.class, brand.intent).setup().get();
        ListView brands = (ListView) setting.findViewById(R.id.IRBrandlist);
        // The brand list fills asynchronously; "frost" matches exactly one brand, "Frostline".
        waitFor("the brands", () -> brands.getCount() == 1);
        assertEquals("Frostline", brands.getItemAtPosition(0));
        // A null view, position 0 and id 0 are enough for the list's click listener to pick the
        // first brand.
        brands.performItemClick(null, 0, 0);
        IntentForResult models = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Arrays.asList("FL-09", "FL-12 Inverter"), models(models.intent));

        // The first code set, FL-09, is paired by clicking row 0 of the pairing list.
        IRPairingActivity pairing = Robolectric.buildActivity(IRPairingActivity.class, models.intent).setup().get();
        ((ListView) pairing.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // The pairing screen finishes itself once the hub accepts the pairing.
        waitFor("the pairing", pairing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pairing).getResultCode());
        // Takes the hub's first asset of type 0; get() throws if pairing added none.
        RoomHubNetwork.AssetState ac = RoomHubNetwork.get().find(HUB).assets.stream().filter(a -> a.type == 0).findFirst().get();
        assertEquals(1101, ac.irCodeNum);

        // the result goes back through the brand list and the search; going back cancels
        Intent result = shadowOf(pairing).getResultIntent();
        // The pairing result is fed back as the answer to the request that started it; the brand
        // list then finishes.
        shadowOf(setting).receiveResult(models.intent, Activity.RESULT_OK, result);
        assertTrue(setting.isFinishing());
        // Result code 0 is Activity.RESULT_CANCELED with no data; the search must stay open for
        // it.
        shadowOf(mSearch).receiveResult(brand.intent, 0, null);
        assertFalse(mSearch.isFinishing());
        // Forwarding the brand list's own result and data then finishes the search with OK and the
        // hub's UUID.
        shadowOf(mSearch).receiveResult(brand.intent, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        assertTrue(mSearch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mSearch).getResultCode());
        assertEquals(HUB, shadowOf(mSearch).getResultIntent().getStringExtra("ROOM_HUB_DEVICE_UUID"));
    }

    @Test
    public void brandWithoutCodeSetsAndPairingWithAnOfflineHubFail() {
        // A brand with no code sets still opens the brand screen, which then gives up on its own.
        search(R.id.edit_brand_search, R.id.btn_brand_search, "Nobrand");
        IRSettingActivity setting = Robolectric.buildActivity(IRSettingActivity.class,
                shadowOf(mSearch).getNextStartedActivityForResult().intent).setup().get();
        // The brand screen closes itself, showing the failure toast and reporting RESULT_CANCELED.
        waitFor("the brand search", setting::isFinishing);
        assertEquals(string(R.string.ir_search_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());

        search(R.id.edit_keyword_search, R.id.btn_keyword_search, "CW-2300");
        waitFor("the pairing screen", () -> shadowOf(mSearch).peekNextStartedActivityForResult() != null);
        IRPairingActivity pairing = Robolectric.buildActivity(IRPairingActivity.class,
                shadowOf(mSearch).getNextStartedActivityForResult().intent).setup().get();
        // The hub goes offline after the pairing screen is built but before a row is chosen, so
        // only the pairing command itself fails.
        RoomHubNetwork.get().find(HUB).online = false;
        ((ListView) pairing.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        waitForToast(R.string.IR_PAIR_FAILURE);
        // On failure the pairing screen shows the failure toast and stays open.
        assertFalse(pairing.isFinishing());
    }
}
