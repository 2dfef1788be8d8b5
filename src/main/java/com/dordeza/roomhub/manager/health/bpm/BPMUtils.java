package com.dordeza.roomhub.manager.health.bpm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the health screens.
 */
public class BPMUtils {

    /**
     * The time (ms since 1970) in the local time zone by the pattern, e.g. "MM-dd HH:mm".
     */
    public static String getDateString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
