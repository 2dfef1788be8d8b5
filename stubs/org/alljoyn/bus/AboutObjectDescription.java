/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.AboutObjectDescription, which no
 * registry serves: called members only.
 */
package org.alljoyn.bus;

/**
 * One object of an About announcement: the interfaces it implements.
 */
public class AboutObjectDescription {
    public String[] interfaces;
}
