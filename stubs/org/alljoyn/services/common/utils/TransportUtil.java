/*
 * Stand-in for the AllJoyn services common library's
 * org.alljoyn.services.common.utils.TransportUtil, which no registry serves: called members only.
 */
package org.alljoyn.services.common.utils;

import java.util.HashMap;
import java.util.Map;

import org.alljoyn.bus.BusException;
import org.alljoyn.bus.Variant;

/**
 * Conversions of values received over the AllJoyn bus.
 */
public class TransportUtil {

    /**
     * The same map with each Variant replaced by the value it carries; null for a null map.
     */
    public static Map<String, Object> fromVariantMap(Map<String, Variant> variantMap) throws BusException {
        if (variantMap == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        for (Map.Entry<String, Variant> entry : variantMap.entrySet()) {
            Variant variant = entry.getValue();
            map.put(entry.getKey(), variant == null ? null : variant.getObject(Object.class));
        }
        return map;
    }
}
