package com.dordeza.roomhub.utils;

/**
 * Definitions shared by the asset managers.
 */
public class AssetDef {

    /**
     * Kind of a command queued with BaseAssetManager.sendCommandMessage; it travels in the
     * command bundle under "command_type".
     */
    public enum COMMAND_TYPE {
        KEY_ID,
        TIMER
    }
}
