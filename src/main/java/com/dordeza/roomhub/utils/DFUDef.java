package com.dordeza.roomhub.utils;

/**
 * Firmware update (DFU) actions on a room hub's update list and the states of the update screen.
 */
public class DFUDef {

    public enum DFU_ACTION {
        ADD,
        MODIFY,
        REMOVE_ALL
    }

    public enum DFU_STATE {
        CHOOSE_UPDATE_ASSET,
        DOWNLOAD_AND_INSTALL,
        UPDATE_FINISH
    }
}
