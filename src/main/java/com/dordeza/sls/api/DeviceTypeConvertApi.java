package com.dordeza.sls.api;

/**
 * Maps an app asset type to its category: 1 appliances, 2 health devices, 3 security devices,
 * 5 control devices; 0 for a type that has no category.
 */
public class DeviceTypeConvertApi {

    public static int ConvertType_GetCategoryByAppType(int appType) {
        switch (appType) {
            case 0:     // air conditioner
            case 3:     // PM2.5 sensor
            case 4:     // air purifier
            case 5:     // bulb
            case 11:    // plug
                return 1;
            case 20:    // blood-pressure meter
                return 2;
            case 8:     // IP camera
            case 9:     // door sensor
            case 12:    // vibration sensor
            case 13:    // motion sensor
                return 3;
            case 80:    // smart button
                return 5;
            default:
                return 0;
        }
    }
}
