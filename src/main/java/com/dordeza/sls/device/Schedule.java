package com.dordeza.sls.device;

import java.io.Serializable;

/**
 * One schedule kept by a room hub itself.
 */
public class Schedule implements Serializable {
    private static final long serialVersionUID = 4703692581470369258L;
}
