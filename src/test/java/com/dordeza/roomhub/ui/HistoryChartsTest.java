/*
 * Robolectric tests of the chart screens for plug usage, AC temperature and blood pressure, each
 * shown in a WebView. Tests build a screen from an intent, switch tabs, and compare the last
 * loaded URL with one assembled from mCommon. fail() plays a main-frame load error through the
 * page's WebViewClient and dismisses the failure dialog; tests then check which tab remains.
 * Sign-in and a fixed ANDROID_ID in setUp make the expected query strings known in advance.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.Appliances.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;

import com.dordeza.roomhub.R;
import com.dordeza.roomhub.ui.bpm.BPMHistoryActivity;
import com.dordeza.sls.device.RoomHubNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Locale;

/**
 * The chart pages (web pages) of the plug's usage, the AC's temperature and a person's blood
 * pressure: the address loaded, and a failure played through the page's client. Nothing is fetched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HistoryChartsTest {
    private ServiceController<RoomHubService> mService;
    /**
     * Query prefix shared by each chart URL: user id, client id and current login token. With
     * ANDROID_ID "a1:b2:c3", the expected client id is "Android-a1b2c3", the id without its
     * colons.
     */
    private String mCommon;

    @Before
    public void setUp() {
        mService = Appliances.start();
        Appliances.signInAlice(mService.get());
        // Set before any screen is built, because the expected client id is derived from it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1:b2:c3");
        mCommon = "userId=u-alice&clientId=Android-a1b2c3&token=" + mService.get().getAccountManager().getCurrentLoginToken();
    }

    @After
    public void tearDown() {
        mService.get().onDestroy();
    }

    private static WebView page(Activity screen) {
        // Idles first, so a load posted by a tab change or a resume has happened before the URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (WebView) screen.findViewById(R.id.webView);
    }

    /** The page's load fails: the failure dialog shows; its only button is "yes". */
    private static void fail(WebView page) {
        // Each call on this proxy returns a Boolean that is true only for isForMainFrame, so only
        // boolean methods may be called on it. The error itself is passed as null.
        WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame"));
        shadowOf(page).getWebViewClient().onReceivedError(page, mainFrame, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.web_load_failed), text(dialog, R.id.txt_message));
        // The failure dialog offers only the yes button, and clicking it closes the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_no).getVisibility());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void plugUsageLoadsTheWeekAndMonthChartsOfThePlug() {
        PlugControllerActivity plug = Robolectric.buildActivity(PlugControllerActivity.class, fromMainPage("Living room", "Lamp")).setup().get();
        plug.findViewById(R.id.btn_plug_usage_record).performClick();
        Intent intent = shadowOf(plug).getNextStartedActivity();
        PlugUsageHistoryActivity history = Robolectric.buildActivity(PlugUsageHistoryActivity.class, intent).setup().get();

        // %s takes the duration; Locale.getDefault() is appended in its toString form, for example
        // "en_US".
        String url = "https://charts.example:3000/web/plugStatisticalChart?" + mCommon + "&uuid=plug-alice-lamp&duration=%s&language="
                + Locale.getDefault();
        // The first tab loads the weekly chart and the second loads the monthly one.
        assertEquals(String.format(url, "weekly"), shadowOf(page(history)).getLastLoadedUrl());
        ((FragmentTabHost) history.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        assertEquals(String.format(url, "monthly"), shadowOf(page(history)).getLastLoadedUrl());

        fail(page(history));
    }

    @Test
    public void backToALoadingChartShowsOneProgressAndLeavingItShowsNoFailureAfterwards() {
        PlugControllerActivity plug = Robolectric.buildActivity(PlugControllerActivity.class, fromMainPage("Living room", "Lamp")).setup().get();
        plug.findViewById(R.id.btn_plug_usage_record).performClick();
        ActivityController<PlugUsageHistoryActivity> history = Robolectric.buildActivity(PlugUsageHistoryActivity.class,
                shadowOf(plug).getNextStartedActivity()).setup();
        // Pausing and resuming before the page finishes starts the load again. After
        // onPageFinished no dialog may still be showing, so the repeated start left no second
        // progress dialog open.
        history.pause().resume();
        WebView page = page(history.get());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        // A further resume loads the plug chart again, and the screen is destroyed while that load
        // is pending.
        history.pause().resume();
        assertTrue(shadowOf(page(history.get())).getLastLoadedUrl().contains("plugStatisticalChart"));
        history.pause().stop().destroy();
        // Twenty seconds of looper time let delayed work posted by the page run after destroy; the
        // test passes only if that raises nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }

    @Test
    public void acHistoryTabLoadsTheHubsTemperatureChartAndAFailureGoesBackToTheSchedules() {
        Intent intent = fromMainPage("Bedroom", "Air conditioner");
        // The AC is opened with its own asset uuid, yet the chart URL carries BEDROOM instead.
        assertEquals("ac-alice-bedroom", intent.getStringExtra("asset_uuid"));
        ScheduleActivity ac = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
        FragmentTabHost tabs = (FragmentTabHost) ac.findViewById(android.R.id.tabhost);
        shadowOf(Looper.getMainLooper()).idle();
        // This AC shows no schedules and no add button.
        assertEquals(0, ((ListView) ac.findViewById(R.id.schedule_list)).getCount());
        assertEquals(View.GONE, ac.findViewById(R.id.btn_add_schedule).getVisibility());

        tabs.setCurrentTab(1);
        assertEquals("https://charts.example:3000/web/tempNhum?" + mCommon + "&uuid=" + BEDROOM + "&language=" + Locale.getDefault(),
                shadowOf(page(ac)).getLastLoadedUrl());

        fail(page(ac));
        // After a failed load the screen is back on the schedule tab.
        assertEquals(0, tabs.getCurrentTab());
    }

    /** The main page's blood-pressure menu entry: the listed people, and the intent of the one chosen. */
    private static Intent person(int index, String... people) {
        // The main page's blood-pressure menu entry opens a chooser. Its items must match people
        // in count, order and text before the item at index is clicked.
        RoomHubMainPage main = Robolectric.buildActivity(RoomHubMainPage.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.view_health);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(people.length, dialog.getListView().getCount());
        for (int i = 0; i < people.length; i++) {
            assertEquals(people[i], dialog.getListView().getItemAtPosition(i).toString());
        }
        shadowOf(dialog).clickOnItem(index);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void bpmHistoryFromTheMainPageLoadsTheChosenFriendsChartAndAFailureGoesBackToTheLatestTab() {
        // Waits until the health device manager lists the meter, so the menu has entries.
        waitFor("the meter", () -> mService.get().getHealthDeviceManager().getHealthDeviceList(20).size() == 1);
        // Index 1 is the friend's shared entry; its label fills the bp_share_data string with the
        // name.
        Intent intent = person(1, "Blood pressure meter - Me", "Blood pressure meter - " + string(R.string.bp_share_data, "Bob"));
        BPMHistoryActivity bpm = Robolectric.buildActivity(BPMHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", text(bpm.findViewById(android.R.id.content), R.id.txt_healthcare));
        assertEquals("Blood pressure meter", text(bpm.findViewById(android.R.id.content), R.id.healthcare_dev_name));

        FragmentTabHost tabs = (FragmentTabHost) bpm.findViewById(android.R.id.tabhost);
        // The chart belongs to the chosen friend: userId changes to the friend's id, while the
        // client id and the signed-in token stay the same.
        tabs.setCurrentTab(1);
        assertEquals("https://charts.example:3000/web/heartPressure?" + mCommon.replace("u-alice", "u-bob") + "&language=" + Locale.getDefault(),
                shadowOf(page(bpm)).getLastLoadedUrl());
        fail(page(bpm));
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load returns to the first tab, which still shows the friend.
        assertEquals(0, tabs.getCurrentTab());
        assertEquals("Bob", text(bpm.findViewById(android.R.id.content), R.id.txt_healthcare));
    }

    @Test
    public void withTheMeterGoneTheMenuFindsNoneAndItsLatestTabGoesBackToTheDeviceList() {
        waitFor("the meter", () -> mService.get().getHealthDeviceManager().getHealthDeviceList(20).size() == 1);
        // The intent for the own entry is taken while the meter is listed; the meter then leaves
        // both the cloud list and the network.
        Intent intent = person(0, "Blood pressure meter - Me", "Blood pressure meter - " + string(R.string.bp_share_data, "Bob"));
        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            RoomHubNetwork.Device meter = net.find("bpm-alice");
            net.cloudDevices.remove(meter);
            net.announce(meter, false);
        }
        waitFor("the meter to go", () -> mService.get().getHealthDeviceManager().getHealthDeviceList(20).isEmpty());
        RoomHubMainPage main = Robolectric.buildActivity(RoomHubMainPage.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.view_health);
        // With no meter, the menu shows the no-device toast instead of a chooser.
        assertEquals(string(R.string.no_device_found), ShadowToast.getTextOfLatestToast());

        // Built from the saved intent after the meter is gone, the screen starts the main page.
        BPMHistoryActivity bpm = Robolectric.buildActivity(BPMHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RoomHubMainPage.class.getName(), shadowOf(bpm).getNextStartedActivity().getComponent().getClassName());
    }
}
