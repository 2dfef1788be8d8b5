/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.AboutListener, which no registry
 * serves: called members only.
 */
package org.alljoyn.bus;

import java.util.Map;

/**
 * Told of each About announcement that reaches its bus attachment.
 */
public interface AboutListener {
    void announced(String busName, int version, short port, AboutObjectDescription[] objectDescriptions,
            Map<String, Variant> aboutData);
}
