/*
 * Receives a whole new list on each sequence change, either as micro-location data or as raw
 * beacons from the imported iBeacon library.
 */
package com.dordeza.roomhub.listener;

import com.dordeza.roomhub.manager.MicroLocationData;
import com.radiusnetworks.ibeacon.IBeacon;

import java.util.ArrayList;

public interface MicroLocationSequenceChangeListener {
    public void onSequenceChange(ArrayList<MicroLocationData> listSequence);

    public void onServiceIBeaconSequenceChange(ArrayList<IBeacon> iBeaconList);
}
