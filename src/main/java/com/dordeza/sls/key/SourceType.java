package com.dordeza.sls.key;

/**
 * Where an event came from: the room hub on the local AllJoyn bus, or the cloud.
 */
public enum SourceType {
    ALLJOYN,
    CLOUD
}
