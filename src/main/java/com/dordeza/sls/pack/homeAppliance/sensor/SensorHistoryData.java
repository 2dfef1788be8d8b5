package com.dordeza.sls.pack.homeAppliance.sensor;

import java.io.Serializable;

/**
 * One history entry of a sensor: when it happened (epoch ms) and the status (2 = door open or
 * vibration).
 */
public class SensorHistoryData implements Serializable {
    private static final long serialVersionUID = -2716508339201473560L;

    private long timeStamp;
    private int status;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
