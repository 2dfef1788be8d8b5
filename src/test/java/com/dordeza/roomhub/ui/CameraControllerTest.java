/*
 * Opens CameraController with the extras the main page sends, after reloading RoomHubNetwork. The
 * tests check playback, the toasts for a network issue or a disconnection, the input-control
 * dialog, the full-screen toggle and the buttons marked coming soon. The playback tests reach the
 * screen's private client and mAudioDecoder by reflection. The P2P tests check that IOTCAPIs
 * reports not initialized after a connection fails. tearDown finishes and destroys any screen a
 * test opened; the CameraClient playback test opens none.
 */
package com.dordeza.roomhub.ui;

import static com.dordeza.roomhub.ui.IPCamPairingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.Button;

import com.dordeza.roomhub.R;
import com.dordeza.sls.device.RoomHubNetwork;
import com.tutk.IOTC.IOTCAPIs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The camera screen as the main page's camera button opens it (asset_uuid, uuid, roomhub_name).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {
    /**
     * The camera on rh-alice-bedroom. Tests change its Wi-Fi and password on the loaded network.
     */
    private static final String CAMERA = "ipcam-alice-bedroom";

    private ActivityController<CameraController> mController;
    private CameraController mScreen;

    private CameraController open(String uid) {
        // Reloaded before every screen, so a change an earlier test made to the network, such as a
        // cleared Wi-Fi, does not carry over.
        RoomHubNetwork.load();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraController.class)
                .putExtra("asset_uuid", uid).putExtra("uuid", "rh-alice-bedroom").putExtra("roomhub_name", "Bedroom");
        mController = Robolectric.buildActivity(CameraController.class, intent).setup();
        mScreen = mController.get();
        return mScreen;
    }

    @After
    public void tearDown() {
        // Null for the test that drives CameraClient without a screen.
        if (mScreen == null) {
            return;
        }
        mScreen.finish();
        mController.pause().stop().destroy();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aKnownCameraPlaysUntilItLeavesItsNetwork() throws Exception {
        open(CAMERA);
        assertEquals("Bedroom", mScreen.getTitle().toString());
        assertEquals(View.VISIBLE, mScreen.findViewById(R.id.progressBar).getVisibility());

        // the player's decoder (VideoPlayer builds it once GL runs) reads the screen's client
        Field field = CameraController.class.getDeclaredField("client");
        // client is private, hence the reflection. The decoder below plays into an off-screen
        // SurfaceTexture.
        field.setAccessible(true);
        TUTKClient client = (TUTKClient) field.get(mScreen);
        VideoDecoderThread decoder = new VideoDecoderThread(new Surface(new SurfaceTexture(1)), client, mScreen.mUIHandler);
        decoder.start();
        // Playing hides the progress bar, and no toast may have shown by then.
        waitFor("playing", 10, () -> mScreen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(toast());

        RoomHubNetwork net = RoomHubNetwork.get();
        synchronized (net) {
            // Taking the camera off its Wi-Fi, under the network's lock, must end in the
            // disconnection toast.
            net.camera(CAMERA).wifi = null;
        }
        waitFor("the disconnection", 10, () -> toast() != null);
        assertEquals(mScreen.getString(R.string.ipcam_network_disconnection), toast());
        // Ends the decoder thread started above.
        decoder.interrupt();
    }

    @Test
    public void anUnknownCameraOrOneNotOnANetworkIsANetworkIssue() {
        // An unknown uid ends in ipcam_network_issue, and the spinner stays up.
        open("no-such-camera");
        waitFor("the failure", 10, () -> toast() != null);
        assertEquals(mScreen.getString(R.string.ipcam_network_issue), toast());
        assertEquals(View.VISIBLE, mScreen.findViewById(R.id.progressBar).getVisibility());
        mScreen.finish();
        mController.pause().stop().destroy();
        // Reset so the second wait sees a new toast rather than the first screen's.
        ShadowToast.reset();

        // the camera waiting to be onboarded has no network yet
        open("7f3a9c21-0b4e-4d6a-9e1f-3360c0a8f2d4");
        waitFor("the failure", 10, () -> toast() != null);
        assertEquals(mScreen.getString(R.string.ipcam_network_issue), toast());
    }

    @Test
    public void theInputControlDialogSwitchesBetweenTouchAndMotion() {
        open(CAMERA);
        Button input = mScreen.findViewById(R.id.btn_resolution);
        // The input button starts out showing touch.
        assertEquals(mScreen.getString(R.string.ipcam_controller_input_control_touch), input.getText().toString());

        input.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mScreen.getString(R.string.ipcam_controller_input_control_title),
                shadowOf(dialog).getTitle().toString());
        // Two items: index 1 sets motion and index 0 sets touch, as the button text shows after
        // each click.
        assertEquals(2, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(mScreen.getString(R.string.ipcam_controller_input_control_motion), input.getText().toString());

        input.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(mScreen.getString(R.string.ipcam_controller_input_control_touch), input.getText().toString());
    }

    @Test
    public void fullScreenHidesTheControlsAndTheWindowButtonComesBack() {
        open(CAMERA);
        // The full-screen button only requests landscape; the configuration change itself is
        // delivered through the controller.
        mScreen.findViewById(R.id.button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mScreen.getRequestedOrientation());
        Configuration landscape = new Configuration(mScreen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        mController.configurationChange(landscape);
        // In landscape the controls hide, the window button shows and the action bar hides.
        assertEquals(View.GONE, mScreen.findViewById(R.id.other_views).getVisibility());
        assertEquals(View.VISIBLE, mScreen.findViewById(R.id.window_button).getVisibility());
        assertFalse(mScreen.getActionBar().isShowing());

        mScreen.findViewById(R.id.window_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mScreen.getRequestedOrientation());
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        mController.configurationChange(portrait);
        // The idle runs anything the portrait change posted before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mScreen.findViewById(R.id.other_views).getVisibility());
        assertEquals(View.GONE, mScreen.findViewById(R.id.window_button).getVisibility());
        assertTrue(mScreen.getActionBar().isShowing());
    }

    @Test
    public void theButtonsAndMenuItemToComeSaySo() {
        open(CAMERA);
        // Each of the four buttons, and then the settings menu item, only toasts coming_soon.
        // Toasts are reset before each click so every one is checked on its own.
        for (int id : new int[] {R.id.btn_record, R.id.btn_volume, R.id.btn_snapshot, R.id.btn_mic}) {
            ShadowToast.reset();
            mScreen.findViewById(id).performClick();
            assertEquals(mScreen.getString(R.string.coming_soon), toast());
        }
        ShadowToast.reset();
        assertTrue(shadowOf(mScreen).clickMenuItem(R.id.action_camera_setting));
        assertEquals(mScreen.getString(R.string.coming_soon), toast());
        assertFalse(mScreen.isFinishing());
        // Home, unlike the settings item, finishes the screen.
        shadowOf(mScreen).clickMenuItem(android.R.id.home);
        assertTrue(mScreen.isFinishing());
    }

    @Test
    public void aCameraNotReachedLeavesTheP2PLibrariesReleased() {
        // the screen's client: no camera has that uid
        open("no-such-camera");
        // After the failed connection, IOTC_Get_SessionID returning IOTC_ER_NOT_INITIALIZED shows
        // that the IOTC library was left deinitialized.
        waitFor("the failure", 10, () -> toast() != null);
        assertEquals(IOTCAPIs.IOTC_ER_NOT_INITIALIZED, IOTCAPIs.IOTC_Get_SessionID());

        // CameraClient's viewer password is not the camera's
        CameraClient.start(CAMERA, new CameraVideoDecoder(null));
        // Once CameraClient.start has returned, the library is likewise not initialized.
        assertEquals(IOTCAPIs.IOTC_ER_NOT_INITIALIZED, IOTCAPIs.IOTC_Get_SessionID());
    }

    @Test
    public void theCameraClientPlaysFromTheCamerasKeyFrame() throws Exception {
        RoomHubNetwork.load();
        RoomHubNetwork.get().camera(CAMERA).password = "<password>"; // CameraClient's viewer account
        boolean[] playing = new boolean[1];
        // Any message the decoder posts to this handler counts as playing.
        CameraVideoDecoder decoder = new CameraVideoDecoder(new Handler(Looper.getMainLooper(), m -> playing[0] = true));
        decoder.setSurface(new Surface(new SurfaceTexture(1)));
        // start runs on its own thread because the test only stops it afterwards with stop, then
        // waits up to 5 s for it to end.
        Thread stream = new Thread(() -> CameraClient.start(CAMERA, decoder));
        stream.start();
        waitFor("playing", 10, () -> playing[0]);
        CameraClient.stop();
        stream.join(5000);
        decoder.close();
    }

    @Test
    public void leavingWhileTheCameraConnectsMutesItsAudioUntilTheScreenResumes() throws Exception {
        // the screen's client waits on the camera SDK while the screen stops
        synchronized (IOTCAPIs.class) {
            open(CAMERA);
            // The monitor is released only after pause and stop, so the connection carries on
            // after the screen has stopped.
            mController.pause().stop();
        }
        Field field = CameraController.class.getDeclaredField("mAudioDecoder");
        field.setAccessible(true);
        // Polls up to 500 times at 20 ms, about 10 s, for the audio decoder to exist and to leave
        // play state 0.
        for (int i = 0; i < 500 && (field.get(mScreen) == null
                || ((CameraAudioDecoderThread) field.get(mScreen)).getPlayState() == 0); i++) {
            Thread.sleep(20);
        }
        CameraAudioDecoderThread audio = (CameraAudioDecoderThread) field.get(mScreen);
        // While the screen is stopped the audio must be paused; restart and resume set it playing
        // again.
        waitFor("the mute", 10, () -> audio.getPlayState() == AudioTrack.PLAYSTATE_PAUSED);
        mController.restart().resume();
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, audio.getPlayState());
    }
}
