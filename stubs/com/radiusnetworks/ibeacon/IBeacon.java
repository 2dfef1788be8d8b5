/*
 * Stand-in for the Radius Networks iBeacon library's com.radiusnetworks.ibeacon.IBeacon, which no
 * registry serves: a type only.
 */
package com.radiusnetworks.ibeacon;

/**
 * A Bluetooth LE beacon in range.
 */
public class IBeacon {
}
