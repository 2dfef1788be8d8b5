/*
 * Opens the purifier's advanced screen with the Intent the main page builds for it, then clicks
 * the auto-purify switch. Each time it checks two things: the drawable the switch shows and the
 * autoPurifiy value that asset reports for the bedroom hub. After the hub's type-3 asset is
 * removed, a click shows a warning dialog and changes neither.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.Appliances.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dordeza.roomhub.R;
import com.dordeza.sls.key.ErrorKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The air purifier's advanced settings, opened as the main page's purifier button opens them:
 * auto purify through the bedroom hub's PM2.5 sensor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AirPurifierAdvanceActivityTest {
    private static final String PURIFIER = "purifier-alice-bedroom";
    private ServiceController<RoomHubService> mService;

    @Before
    public void setUp() {
        mService = Appliances.start();
        Appliances.signInAlice(mService.get());
    }

    @After
    public void tearDown() {
        // Ends the service started in setUp before the next test builds its own.
        mService.get().onDestroy();
    }

    /**
     * Robolectric records which resource a drawable was inflated from; comparing that id tells
     * switch_on from switch_off.
     */
    private static int shown(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void autoPurifyChangesOnTheHubAndNeedsAPm25Sensor() {
        Intent intent = fromMainPage("Bedroom", "Air purifier");
        // The main page sends the purifier's uuid under asset_uuid, and the screen reads it from
        // there.
        assertEquals(PURIFIER, intent.getStringExtra("asset_uuid"));
        AirPurifierAdvanceActivity screen = Robolectric.buildActivity(AirPurifierAdvanceActivity.class, intent).setup().get();
        View toggle = screen.findViewById(R.id.btn_aut_purifiy);
        assertEquals(R.drawable.switch_off, shown(toggle));

        toggle.performClick();
        waitFor("auto purify on", () -> shown(toggle) == R.drawable.switch_on);
        assertEquals(1, asset(BEDROOM, PURIFIER).autoPurifiy);
        // The success toast shows that the hub's answer came back.
        waitFor("the result", () -> string(R.string.app_error_sucess).equals(ShadowToast.getTextOfLatestToast()));

        toggle.performClick();
        waitFor("auto purify off", () -> shown(toggle) == R.drawable.switch_off && asset(BEDROOM, PURIFIER).autoPurifiy == 0);

        // without the sensor the screen warns and sends nothing
        assertEquals(ErrorKey.Success, mService.get().getAssetManager().RemoveAsset(BEDROOM, "pm-alice-bedroom", 3));
        // Waits until the bedroom has no type-3 asset left, which is the state the warning depends
        // on.
        waitFor("the sensor gone", () -> mService.get().getAssetManager().getAssetDataByType(BEDROOM, 3) == null);
        toggle.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(string(R.string.air_auto_purifiy_warning), text(warning, R.id.txt_message));
        warning.findViewById(R.id.btn_yes).performClick();
        // After the dialog's yes button, both the switch and the value are unchanged.
        assertEquals(R.drawable.switch_off, shown(toggle));
        assertEquals(0, asset(BEDROOM, PURIFIER).autoPurifiy);
    }
}
