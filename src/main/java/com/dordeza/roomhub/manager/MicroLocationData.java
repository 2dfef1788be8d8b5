package com.dordeza.roomhub.manager;

/**
 * One entry of the micro-location (iBeacon) sequence.
 */
public class MicroLocationData {
}
