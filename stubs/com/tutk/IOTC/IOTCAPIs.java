/*
 * Stand-in for TUTK's IOTC SDK class com.tutk.IOTC.IOTCAPIs (a native P2P library that no registry
 * serves): called members only. The cameras it reaches are those of the room hub network's settings
 * file (com.dordeza.sls.device.RoomHubNetwork, "cameras"), by their uid (deviceId); a camera is
 * reached once it is on a Wi-Fi network.
 */
package com.tutk.IOTC;

import com.dordeza.sls.device.RoomHubNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * Sessions to cameras. Calls return an error code (negative) or a session id.
 */
public class IOTCAPIs {
    public static final int IOTC_ER_NoERROR = 0;
    public static final int IOTC_ER_UNLICENSE = -10;
    public static final int IOTC_ER_NOT_INITIALIZED = -12;
    public static final int IOTC_ER_INVALID_SID = -14;
    public static final int IOTC_ER_DEVICE_OFFLINE = -90;

    private static boolean sInitialized;
    private static int sNextSid;
    /** The camera of each session; null while the session id is not connected yet. */
    static final Map<Integer, RoomHubNetwork.Camera> sSessions = new HashMap<>();

    public static synchronized int IOTC_Initialize2(int udpPort) {
        sInitialized = true;
        return IOTC_ER_NoERROR;
    }

    public static synchronized int IOTC_DeInitialize() {
        sInitialized = false;
        sSessions.clear();
        return IOTC_ER_NoERROR;
    }

    public static synchronized int IOTC_Get_SessionID() {
        if (!sInitialized) {
            return IOTC_ER_NOT_INITIALIZED;
        }
        int sid = sNextSid++;
        sSessions.put(sid, null);
        return sid;
    }

    /** The session id, or UNLICENSE for a uid no camera has, DEVICE_OFFLINE for one not on a network. */
    public static synchronized int IOTC_Connect_ByUID_Parallel(String uid, int sid) {
        if (!sInitialized) {
            return IOTC_ER_NOT_INITIALIZED;
        }
        if (!sSessions.containsKey(sid)) {
            return IOTC_ER_INVALID_SID;
        }
        RoomHubNetwork.Camera camera = RoomHubNetwork.get().camera(uid);
        if (camera == null) {
            sSessions.remove(sid);
            return IOTC_ER_UNLICENSE;
        }
        if (camera.wifi == null) {
            sSessions.remove(sid);
            return IOTC_ER_DEVICE_OFFLINE;
        }
        sSessions.put(sid, camera);
        return sid;
    }

    public static synchronized void IOTC_Session_Close(int sid) {
        sSessions.remove(sid);
    }
}
