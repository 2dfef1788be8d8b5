/*
 * Wraps one list of SensorHistoryData entries as a Serializable value. It has no Parcel code of
 * its own.
 */
package com.dordeza.sls.pack.homeAppliance.sensor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One record of an asset's notification log, with its history entries.
 */
public class SensorHistoryListData implements Serializable {
    private static final long serialVersionUID = 6310527084470238953L;

    /**
     * Null until setSensorHistoryData is called. The getter returns the list object itself, so
     * changes a caller makes to it change this object.
     */
    private ArrayList<SensorHistoryData> sensorHistoryData;

    public ArrayList<SensorHistoryData> getSensorHistoryData() {
        return sensorHistoryData;
    }

    public void setSensorHistoryData(ArrayList<SensorHistoryData> sensorHistoryData) {
        this.sensorHistoryData = sensorHistoryData;
    }
}
