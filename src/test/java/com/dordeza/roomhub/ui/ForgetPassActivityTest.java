/*
 * Robolectric test of the password-reset screen, opened through LoginActivity's forget link. Four
 * addresses are tried in turn through send(): blank, malformed, unknown, and a known one with
 * surrounding spaces. The outcome is read from the latest toast and from whether the screen
 * finishes.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dordeza.roomhub.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The forgotten password, reached from the sign-in screen's link.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {
    /**
     * Built and created per test instance; no account is signed in.
     */
    private RoomHubService mService = Robolectric.buildService(RoomHubService.class).create().get();

    @After
    public void tearDown() {
        mService.onDestroy();
    }

    private static void send(ForgetPassActivity page, String email) {
        ((TextView) page.findViewById(R.id.loginAccount)).setText(email);
        page.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void checksTheAddressThenTheCloudAnswersAndAKnownAddressClosesTheScreen() throws Exception {
        Context app = mService.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra(LoginActivity.KEY_BACK_CLASS, RoomHubMainPage.class)).setup().get();
        login.findViewById(R.id.txtForgetPassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPassActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPassActivity page = Robolectric.buildActivity(ForgetPassActivity.class, intent).setup().get();

        // Spaces alone count as no address. This and the malformed address are answered at once,
        // with no wait.
        send(page, "   ");
        assertEquals(app.getString(R.string.email_prompt), ShadowToast.getTextOfLatestToast());
        send(page, "carol@example");
        assertEquals(app.getString(R.string.wrong_account_format_str), ShadowToast.getTextOfLatestToast());
        send(page, "carol@example.com");
        // An unknown address is answered asynchronously, so the toast is polled, and the screen
        // stays open for another try.
        RoomHubMainPageTest.waitFor(() -> app.getString(R.string.AccountNotFound).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        // Surrounding spaces are accepted; a known address closes the screen and shows the success
        // text.
        send(page, " bob@example.com ");
        RoomHubMainPageTest.waitFor(() -> page.isFinishing());
        assertEquals(app.getString(R.string.forget_pass_success_str), ShadowToast.getTextOfLatestToast());
    }
}
