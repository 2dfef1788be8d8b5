/*
 * Checks that DoorDeviceSettingData.merge keeps the fields an object has set and fills the unset
 * ones from the defaults it is given.
 */
package com.dordeza.sls.pack.homeAppliance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoorDeviceSettingDataTest {

    @Test
    public void mergeKeepsSetFieldsAndFillsUnsetOnesFromDefaults() {
        DoorDeviceSettingData defaults = new DoorDeviceSettingData();
        defaults.setNotifyOpen(1);
        defaults.setNotifyOpenByTime(1);
        defaults.setNotifyTimen(30);
        DoorDeviceSettingData own = new DoorDeviceSettingData();
        own.setNotifyOpen(0);          // 0 is a set value
        own.setNotifyTimen(5);         // notifyOpenBytime stays unset (-1)

        own.merge(defaults);

        // notifyOpen keeps 0 against a default of 1, notifyOpenByTime takes the default 1, and
        // notifyTime keeps 5 over 30.
        assertEquals(0, own.getNotifyOpen());
        assertEquals(1, own.getNotifyOpenByTime());
        assertEquals(5, own.getNotifyTime());
    }
}
