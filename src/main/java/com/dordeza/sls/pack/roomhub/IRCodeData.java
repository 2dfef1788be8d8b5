package com.dordeza.sls.pack.roomhub;

import java.io.Serializable;

/**
 * An IR code set of a room hub's IR database: the code number a hub sends an appliance's IR
 * commands with, for the appliances of one type, brand and model; read from JSON by Gson.
 */
public class IRCodeData implements Serializable {
    private static final long serialVersionUID = 4071925836147092583L;

    private int codeNum;
    private int assetType;
    private String brand;
    private String model;

    public int getCodeNum() {
        return codeNum;
    }

    public int getAssetType() {
        return assetType;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }
}
