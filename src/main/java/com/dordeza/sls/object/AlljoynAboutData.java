package com.dordeza.sls.object;

import java.io.Serializable;

/**
 * The About data that an AllJoyn device announces.
 */
public class AlljoynAboutData implements Serializable {
    private static final long serialVersionUID = 5814703692581470369L;
}
