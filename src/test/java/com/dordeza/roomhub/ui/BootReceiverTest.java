/*
 * Sends ACTION_BOOT_COMPLETED twice through the application. With no notification_on value saved,
 * RoomHubService is started; after false is saved under roomhub_settings, nothing is started.
 */
package com.dordeza.roomhub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The manifest's BootReceiver starts RoomHubService after boot only while notifications are on.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsTheServiceOnlyWhenNotificationsAreOn() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        // Emptied first so that getNextStartedService below can only return what the boot
        // broadcast started.
        shadow.clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RoomHubService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        // commit writes synchronously, so the setting is in place before the second broadcast.
        app.getSharedPreferences("roomhub_settings", Context.MODE_PRIVATE).edit().putBoolean("notification_on", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Null, because the first start was already taken off the queue by getNextStartedService.
        assertNull(shadow.getNextStartedService());
    }
}
