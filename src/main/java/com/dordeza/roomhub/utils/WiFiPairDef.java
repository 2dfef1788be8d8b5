/*
 * Gathers the constants used in Wi-Fi pairing: steps for adding an asset, statuses reported along
 * the way, and string keys naming each value passed with them.
 */
package com.dordeza.roomhub.utils;

public class WiFiPairDef {

    /**
     * Declaration order sets each step's ordinal, so reordering these changes what ordinal()
     * returns.
     */
    public enum ADD_STEP{
        ADD_ASSET,
        SET_ASSET_INFO,
        SET_NAME,
        REG_TO_CLOUD,
        SET_DEFAULT_USER;
    }

    public enum STATUS{
        START,
        SUCCESS,
        FAIL,
        SCAN_ASSET,
        ADD_DEVICE,
        SCAN_RESULT,
        RENAME,
        DEFAULT_USER;
    }

    public static final String WIFI_ERROR_CODE = "wifi_error_code";
    public static final String WIFI_SCAN_ASSET_LIST = "wifi_scan_asset_list";
    public static final String WIFI_SELECTED_ASSET = "wifi_selected_asset";
    public static final String WIFI_SUCCESS_ASSET = "wifi_sucess_asset";
    public static final String WIFI_FAIL_ASSET = "wifi_fail_asset";
    public static final String WIFI_NAME = "wifi_name";
    public static final String WIFI_STATUS = "wifi_status";
}
