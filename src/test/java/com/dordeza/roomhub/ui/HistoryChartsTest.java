package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.Appliances.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.dordeza.roomhub.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * The chart pages (web pages) of the plug's usage and the AC's temperature: the address loaded,
 * and a failure played through the page's client. Nothing is fetched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HistoryChartsTest {
    private ServiceController<RoomHubService> mService;
    private String mCommon;

    @Before
    public void setUp() {
        mService = Appliances.start();
        Appliances.signInAlice(mService.get());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1:b2:c3");
        mCommon = "userId=u-alice&clientId=Android-a1b2c3&token=" + mService.get().getAccountManager().getCurrentLoginToken();
    }

    @After
    public void tearDown() {
        mService.destroy();
    }

    private static WebView page(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return (WebView) screen.findViewById(R.id.webView);
    }

    /** The page's load fails: the failure dialog shows; its only button is "yes". */
    private static void fail(WebView page) {
        shadowOf(page).getWebViewClient().onReceivedError(page, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.web_load_failed), text(dialog, R.id.txt_message));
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

        String url = "http://charts.example:3000/web/plugStatisticalChart?" + mCommon + "&uuid=plug-alice-lamp&duration=%s&language="
                + Locale.getDefault();
        assertEquals(String.format(url, "weekly"), shadowOf(page(history)).getLastLoadedUrl());
        ((FragmentTabHost) history.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        assertEquals(String.format(url, "monthly"), shadowOf(page(history)).getLastLoadedUrl());

        fail(page(history));
    }

    @Test
    public void acHistoryTabLoadsTheHubsTemperatureChartAndAFailureGoesBackToTheSchedules() {
        Intent intent = fromMainPage("Bedroom", "Air conditioner");
        assertEquals("ac-alice-bedroom", intent.getStringExtra("asset_uuid"));
        ScheduleActivity ac = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
        FragmentTabHost tabs = (FragmentTabHost) ac.findViewById(android.R.id.tabhost);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) ac.findViewById(R.id.schedule_list)).getCount());
        assertEquals(View.GONE, ac.findViewById(R.id.btn_add_schedule).getVisibility());

        tabs.setCurrentTab(1);
        assertEquals("http://charts.example:3000/web/tempNhum?" + mCommon + "&uuid=" + BEDROOM + "&language=" + Locale.getDefault(),
                shadowOf(page(ac)).getLastLoadedUrl());

        fail(page(ac));
        assertEquals(0, tabs.getCurrentTab());
    }
}
