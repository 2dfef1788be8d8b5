package com.dordeza.roomhub.ui;

/**
 * Values of the IR setting screens.
 */
public class IRSettingDataValues {

    /**
     * How an IR learning result was checked.
     */
    public enum IR_LEARNING_CHECK_TYPE {
    }
}
