package com.dordeza.roomhub.blepair;

/**
 * A pairing request of an asset manager: which room hub scans (null: every room hub the user
 * owns), for what (category, asset type, name prefix, expire time in seconds), the callback that
 * does the steps, and what the pairing screen shows. It holds the callback, so it is handed over
 * as it is, not in a parcel.
 */
public class BLEPairReqPack {
    private String roomHubUuid;
    private int catetory;
    private int assetType;
    private String prefixName;
    private int expireTime;
    private BLEControllerCallback callback;
    private boolean showRename;
    private String assetName;
    private int assetIcon;
    private String bottomHint;
    private boolean useDefault;
    private boolean showDefaultUser;
    private String renameHint;

    public String getRoomHubUuid() {
        return roomHubUuid;
    }

    public void setRoomHubUuid(String roomHubUuid) {
        this.roomHubUuid = roomHubUuid;
    }

    public int getCatetory() {
        return catetory;
    }

    public void setCatetory(int catetory) {
        this.catetory = catetory;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public void setPrefixName(String prefixName) {
        this.prefixName = prefixName;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public BLEControllerCallback getCallback() {
        return callback;
    }

    public void setCallback(BLEControllerCallback callback) {
        this.callback = callback;
    }

    public boolean IsShowRename() {
        return showRename;
    }

    public void setShowRename(boolean showRename) {
        this.showRename = showRename;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public int getAssetIcon() {
        return assetIcon;
    }

    public void setAssetIcon(int assetIcon) {
        this.assetIcon = assetIcon;
    }

    public String getBottomHint() {
        return bottomHint;
    }

    public void setBottomHint(String bottomHint) {
        this.bottomHint = bottomHint;
    }

    public boolean IsUseDefault() {
        return useDefault;
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }

    public boolean IsShowDefaultUser() {
        return showDefaultUser;
    }

    public void setShowDefaultUser(boolean showDefaultUser) {
        this.showDefaultUser = showDefaultUser;
    }

    public String getRenameHint() {
        return renameHint;
    }

    public void setRenameHint(String renameHint) {
        this.renameHint = renameHint;
    }
}
