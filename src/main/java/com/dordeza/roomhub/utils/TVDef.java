/*
 * Holds integer codes for a TV's power status: 0 off, 1 on.
 */
package com.dordeza.roomhub.utils;

public class TVDef {
    public static final int STATUS_POWER_OFF = 0;
    public static final int STATUS_POWER_ON = 1;
}
