package com.dordeza.sls.pack.base;

/**
 * Response about one asset of a room hub: the hub's uuid, the asset's type and uuid, and whether
 * the asset is on line.
 */
public class BaseAssetResPack extends BaseResPack {
    private static final long serialVersionUID = 8642086420864208641L;

    private String uuid;
    private int assetType;
    private String assetUuid;
    private int onLineStatus;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getAssetUuid() {
        return assetUuid;
    }

    public void setAssetUuid(String assetUuid) {
        this.assetUuid = assetUuid;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }
}
