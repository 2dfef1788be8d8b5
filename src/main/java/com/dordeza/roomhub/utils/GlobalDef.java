package com.dordeza.roomhub.utils;

/**
 * Definitions shared by the screens and controllers.
 */
public class GlobalDef {

    /**
     * The screen that opened a page; handed on as the "parent_page" extra.
     */
    public enum PARENT_PAGE {
        SMART_BUTTON_LIST
    }

    /**
     * PSK kind of a Wi-Fi network. Its ordinal is stored in the preferences, so new values go at
     * the end.
     */
    public enum PskType {
        UNKNOWN,
        WPA,
        WPA2,
        WPA_WPA2
    }
}
