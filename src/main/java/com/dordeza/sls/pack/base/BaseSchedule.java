package com.dordeza.sls.pack.base;

import java.io.Serializable;

/**
 * One schedule entry of an asset: its index on the room hub and its start and end times.
 */
public class BaseSchedule implements Serializable {
    private static final long serialVersionUID = 3579135791357913571L;

    private int index;
    private String startTime;
    private String endTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
