package com.dordeza.sls.key;

/**
 * Why the middleware added or removed a device; handed along with the device events.
 */
public enum ReasonType {
}
