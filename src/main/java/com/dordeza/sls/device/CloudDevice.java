package com.dordeza.sls.device;

import java.io.Serializable;

/**
 * A room hub as the cloud knows it, with the users it is shared with.
 */
public class CloudDevice implements Serializable {
    private static final long serialVersionUID = 3692581470369258147L;
}
