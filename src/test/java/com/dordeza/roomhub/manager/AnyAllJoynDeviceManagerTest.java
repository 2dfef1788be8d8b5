/*
 * Checks how RoomHubService's AllJoyn device manager handles third-party devices. A device
 * announced with sendAddDeviceNotify is stored by its uuid and passed to each registered listener,
 * and a network-state broadcast empties the store. The tests also check that the add receivers are
 * not exported and that a listener registered while a notification is still running is kept.
 * waitFor polls until each effect appears before the test asserts on it.
 */
package com.dordeza.roomhub.manager;

import static com.dordeza.roomhub.ui.RoomHubServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dordeza.roomhub.listener.AnyAllJyonDeviceListener;
import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.device.AnyAlljoynDevice;

import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.Variant;
import org.alljoyn.onboarding.sdk.OnboardingManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * The third-party AllJoyn devices that RoomHubService's AnyAllJoynDeviceManager keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class AnyAllJoynDeviceManagerTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own service, already
     * through onCreate.
     */
    private final ServiceController<RoomHubService> mController = Robolectric.buildService(RoomHubService.class).create();

    @After
    public void tearDown() {
        mController.destroy();
    }

    /**
     * Builds a device whose one About object lists the camera interface. The manager later finds
     * it by the DeviceId value, as the GetDeviceByUuid calls show.
     */
    private static AnyAlljoynDevice camera(String uuid) {
        AboutObjectDescription object = new AboutObjectDescription();
        object.interfaces = new String[] {AnyAlljoynDevice.IPCAM_XLIVE100_INTERFACE_NAME};
        Map<String, Variant> meta = new HashMap<String, Variant>();
        meta.put("DeviceId", new Variant(uuid));
        meta.put("DeviceName", new Variant("Hall camera"));
        meta.put("ModelNumber", new Variant("Acme-Cam"));
        return new AnyAlljoynDevice(new AboutObjectDescription[] {object}, meta);
    }

    @Test
    public void announcedDeviceIsKeptAndToldUntilTheNetworkChanges() {
        RoomHubService service = mController.get();
        AnyAllJoynDeviceManager manager = service.getAllJoynDeviceManager();
        List<AnyAlljoynDevice> told = new CopyOnWriteArrayList<AnyAlljoynDevice>();
        manager.RegisterDeviceListener(told::add);

        AnyAlljoynDevice cam = camera("cam-1");
        // The listener receives the very instance that was announced, which assertSame checks.
        cam.sendAddDeviceNotify(service, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ONBOARDING_BUS);
        waitFor("the listener", () -> told.size() == 1);
        assertSame(cam, told.get(0));
        assertSame(cam, manager.GetDeviceByUuid("cam-1"));

        // the same uuid again replaces the device; an add without a device keeps nothing
        AnyAlljoynDevice again = camera("cam-1");
        again.sendAddDeviceNotify(service, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS);
        service.sendBroadcast(new Intent(AnyAlljoynDevice.ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE));
        waitFor("the second add", () -> told.size() == 2);
        // One entry after two adds with the same uuid shows that the manager keys its devices by
        // uuid.
        assertEquals(1, manager.GetAllDevices().size());
        assertSame(again, manager.GetDeviceByUuid("cam-1"));

        // The sticky network-state action clears every stored device.
        service.sendBroadcast(new Intent("android.intent.action.sticky_network_state_changed"));
        waitFor("the devices to clear", () -> manager.GetAllDevices().isEmpty());
        assertNull(manager.GetDeviceByUuid("cam-1"));
    }

    @Test
    public void onlyThisAppReachesTheReceivers() {
        RoomHubService service = mController.get();
        // the onboarding manager's too
        for (String action : new String[] {AnyAlljoynDevice.ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE, OnboardingManager.STATE_CHANGE_ACTION}) {
            // At least one registered receiver must handle the action and carry
            // RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach it.
            assertTrue(action, shadowOf(service.getApplication()).getRegisteredReceivers().stream().anyMatch(r ->
                    r.intentFilter.hasAction(action) && (r.flags & Context.RECEIVER_NOT_EXPORTED) != 0));
        }
    }

    @Test
    public void aListenerRegisteredDuringANotificationHearsTheNextDevice() throws InterruptedException {
        RoomHubService service = mController.get();
        AnyAllJoynDeviceManager manager = service.getAllJoynDeviceManager();
        // inside opens once the slow listener is running; release lets it return.
        CountDownLatch inside = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // the first call waits; two such listeners, so the waiting one is never the set's last
        AnyAllJyonDeviceListener slow = d -> {
            if (inside.getCount() > 0) {
                inside.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        };
        manager.RegisterDeviceListener(slow);
        manager.RegisterDeviceListener(d -> slow.onAddDevice(d));
        camera("cam-1").sendAddDeviceNotify(service, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS);
        waitFor("the notification", () -> inside.getCount() == 0);

        List<AnyAlljoynDevice> told = new CopyOnWriteArrayList<AnyAlljoynDevice>();
        // Registers from another thread while the notification is still blocked. join(200) gives
        // the thread time to run or to block on the manager, and the test goes on either way.
        Thread late = new Thread(() -> manager.RegisterDeviceListener(told::add));
        late.start();
        late.join(200);
        // Releasing the notification lets a blocked registration finish, and the join waits for
        // it, so the listener is in place before cam-2 is announced.
        release.countDown();
        late.join();
        AnyAlljoynDevice cam = camera("cam-2");
        cam.sendAddDeviceNotify(service, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS);
        // Passes only if a listener added in the middle of a notification is kept for later
        // devices.
        waitFor("the late listener", () -> told.contains(cam));
    }
}
