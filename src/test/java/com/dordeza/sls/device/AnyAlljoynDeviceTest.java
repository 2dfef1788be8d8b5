/*
 * Tests an AnyAlljoynDevice built from an AllJoyn announcement, that is, its object descriptions
 * and its metadata map. DeviceId, DeviceName and ModelNumber become the uuid, the name and the
 * brand and model. The tests also cover how a model number is split, null metadata, which
 * interface lists count as supported, and that sendAddDeviceNotify broadcasts the device with its
 * source.
 */
package com.dordeza.sls.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.alljoyn.bus.AboutObjectDescription;
import org.alljoyn.bus.Variant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnyAlljoynDeviceTest {

    /**
     * Wraps a single object description carrying the given interfaces; called with no arguments,
     * it gives one object with an empty interface list.
     */
    private static AboutObjectDescription[] objects(String... interfaces) {
        AboutObjectDescription d = new AboutObjectDescription();
        d.interfaces = interfaces;
        return new AboutObjectDescription[] {d};
    }

    /**
     * Builds a device announced with the 100 camera interface and a fixed id and name, so each
     * test varies only the model number.
     */
    private static AnyAlljoynDevice device(String modelNumber) {
        Map<String, Variant> meta = new HashMap<String, Variant>();
        meta.put("DeviceId", new Variant("dev-1"));
        meta.put("DeviceName", new Variant("Hall camera"));
        meta.put("ModelNumber", new Variant(modelNumber));
        return new AnyAlljoynDevice(objects(AnyAlljoynDevice.IPCAM_XLIVE100_INTERFACE_NAME), meta);
    }

    @Test
    public void announcementGivesUuidNameBrandAndModel() {
        AnyAlljoynDevice d = device("Acme-Cam_X");

        assertEquals("dev-1", d.getUuid());
        assertEquals("Hall camera", d.name);
        assertEquals("Acme", d.getBrandName());
        assertEquals("Cam_X", d.getModelName());
        assertEquals(AnyAlljoynDevice.IPCAM_XLIVE100_INTERFACE_NAME, d.getInterfaceName());
    }

    /**
     * A separator is used only where it cuts the model number into exactly two parts. "A-B-C D"
     * has three hyphen parts but two space parts, so it splits at the space. "Acme-Cam-360" has
     * three hyphen parts and no other separator, so brand and model both keep the whole string.
     */
    @Test
    public void modelNumberSplitsOnFirstSeparatorGivingTwoPartsElseStaysWhole() {
        AnyAlljoynDevice dot = device("Acme.Cam");
        assertEquals("Acme", dot.getBrandName());
        assertEquals("Cam", dot.getModelName());

        AnyAlljoynDevice later = device("A-B-C D");
        assertEquals("A-B-C", later.getBrandName());
        assertEquals("D", later.getModelName());

        AnyAlljoynDevice none = device("Acme-Cam-360");
        assertEquals("Acme-Cam-360", none.getBrandName());
        assertEquals("Acme-Cam-360", none.getModelName());
    }

    @Test
    public void nullMetadataLeavesDeviceUnset() {
        // With null metadata the constructor still returns, and uuid, brand and interface name
        // stay null.
        AnyAlljoynDevice d = new AnyAlljoynDevice(objects(), null);

        assertNull(d.getUuid());
        assertNull(d.getBrandName());
        assertNull(d.getInterfaceName());
    }

    @Test
    public void supportIsAnyCameraInterfaceOnAnyObject() {
        AboutObjectDescription other = new AboutObjectDescription();
        other.interfaces = new String[] {"org.alljoyn.About"};
        AboutObjectDescription cam360 = new AboutObjectDescription();
        cam360.interfaces = new String[] {"x.y", AnyAlljoynDevice.IPCAM_XLIVE360_INTERFACE_NAME};

        // One camera interface on any object is enough, even after an unrelated object; an empty
        // object array is not supported.
        assertTrue(AnyAlljoynDevice.hasSupportAlljoynInterface(new AboutObjectDescription[] {other, cam360}));
        assertTrue(AnyAlljoynDevice.hasSupportAlljoynInterface(objects(AnyAlljoynDevice.IPCAM_XLIVE100_INTERFACE_NAME)));
        assertFalse(AnyAlljoynDevice.hasSupportAlljoynInterface(new AboutObjectDescription[] {other}));
        assertFalse(AnyAlljoynDevice.hasSupportAlljoynInterface(new AboutObjectDescription[0]));
    }

    @Test
    public void addDeviceNotifyBroadcastsDeviceAndSource() {
        Application app = RuntimeEnvironment.getApplication();
        final List<Intent> received = new ArrayList<Intent>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Collects each intent with the add-device action so the test can count them once
                // delivery has run.
                received.add(intent);
            }
        }, new IntentFilter(AnyAlljoynDevice.ACTION_OTHER_AJ_ADD_DEVICE_MESSAGE), Context.RECEIVER_NOT_EXPORTED);
        AnyAlljoynDevice d = device("Acme-Cam");

        d.sendAddDeviceNotify(app, AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS);
        // Broadcasts are delivered on the main looper, so it must be idled first; otherwise the
        // list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        Intent intent = received.get(0);
        // assertSame expects the very same device instance back, not a parcelled copy.
        assertSame(d, intent.getParcelableExtra(AnyAlljoynDevice.KEY_OTHER_AJ_DEVICE_DATA));
        assertEquals(AnyAlljoynDevice.DATA_OTHER_AJ_SOURCE_ROOMHUB_BUS,
                intent.getStringExtra(AnyAlljoynDevice.KEY_OTHER_AJ_EVENT_SOURCE));
    }
}
