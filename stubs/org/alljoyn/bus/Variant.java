/*
 * Stand-in for the AllJoyn native framework's org.alljoyn.bus.Variant, which no registry serves:
 * called members only.
 */
package org.alljoyn.bus;

/**
 * A value of any type carried on the AllJoyn bus (e.g. a field of About metadata).
 */
public class Variant {
    private final Object value;

    public Variant(Object value) {
        this.value = value;
    }

    /**
     * The value as the given type; BusException when it is not of that type.
     */
    public <T> T getObject(Class<T> type) throws BusException {
        if (value != null && !type.isInstance(value)) {
            throw new BusException("Variant holds " + value.getClass().getName() + ", not " + type.getName());
        }
        return type.cast(value);
    }
}
