/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.BusAttachment, which no registry
 * serves: called members only, and announce, through which the devices of the stand-in network
 * (the onboarding stand-in, org.alljoyn.onboarding.sdk.OnboardingManager) reach the bus.
 */
package org.alljoyn.bus;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * An application's attachment to the AllJoyn bus of the network it is on.
 */
public class BusAttachment {
    private final String mName;
    private boolean mConnected;
    private final LinkedHashSet<AboutListener> mAboutListeners = new LinkedHashSet<AboutListener>();

    public BusAttachment(String applicationName) {
        mName = applicationName;
    }

    public synchronized Status connect() {
        mConnected = true;
        return Status.OK;
    }

    public synchronized void registerAboutListener(AboutListener listener) {
        mAboutListeners.add(listener);
    }

    /** A device's About announcement, heard by the about listeners while the attachment is connected. */
    public void announce(String busName, short port, AboutObjectDescription[] objects, Map<String, Variant> aboutData) {
        AboutListener[] listeners;
        synchronized (this) {
            if (!mConnected) {
                return;
            }
            listeners = mAboutListeners.toArray(new AboutListener[0]);
        }
        for (AboutListener listener : listeners) {
            listener.announced(busName, 1, port, objects, aboutData);
        }
    }

    @Override
    public String toString() {
        return mName;
    }
}
