/*
 * Pins down how DeviceTypeConvertApi.ConvertType_GetCategoryByAppType maps app device types to
 * category numbers. Types outside every category, -1 included, give 0.
 */
package com.dordeza.sls.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceTypeConvertApiTest {

    /**
     * Checks each type on its own, and the message names the type that failed.
     */
    private static void assertCategory(int category, int... appTypes) {
        for (int t : appTypes) {
            assertEquals("type " + t, category, DeviceTypeConvertApi.ConvertType_GetCategoryByAppType(t));
        }
    }

    @Test
    public void appTypesMapToTheirCategories() {
        assertCategory(1, 0, 3, 4, 5, 11);   // appliances
        assertCategory(2, 20);               // health
        assertCategory(3, 8, 9, 12, 13);     // security
        assertCategory(5, 80);               // control: smart button
        assertCategory(0, 1, 16, 81, -1);    // no category
    }
}
