/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.Status, which no registry serves:
 * called members only.
 */
package org.alljoyn.bus;

/**
 * The result of a bus call.
 */
public enum Status {
    OK
}
