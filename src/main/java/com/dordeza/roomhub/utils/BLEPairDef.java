package com.dordeza.roomhub.utils;

public class BLEPairDef {

    /**
     * Steps of pairing a BLE asset, in the order BLEPairController runs them.
     */
    public enum ADD_STEP{
        ADD_ASSET,
        SET_NAME,
        REG_TO_CLOUD,
        SET_DEFAULT_USER;
    }
}
