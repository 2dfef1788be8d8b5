/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.BusException, which no registry
 * serves: called members only.
 */
package org.alljoyn.bus;

/**
 * A failure on the AllJoyn bus.
 */
public class BusException extends Exception {
    private static final long serialVersionUID = 1L;

    public BusException(String msg) {
        super(msg);
    }
}
