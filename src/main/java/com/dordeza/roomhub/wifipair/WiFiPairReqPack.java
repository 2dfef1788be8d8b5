/*
 * Carries the settings of one Wi-Fi pairing request, filled through setters, and read by the
 * pairing screen for its title, icon and hint. Like the other packs, it is parcelled by
 * serializing the whole object. Because mCallback is transient, a copy that comes back from a
 * Parcel or a stream has no callback; the callback must be set again on that copy before any add,
 * rename or remove step can reach the asset type's manager.
 */
package com.dordeza.roomhub.wifipair;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * What a Wi-Fi pairing is for: the room hub, the asset type and its category, how the pairing
 * screen presents it, and the callback of the asset type's manager (not parcelled).
 */
public class WiFiPairReqPack implements Serializable, Parcelable {
    /**
     * Changing the fields without changing this number can break reading copies serialized by an
     * earlier layout of the class.
     */
    private static final long serialVersionUID = 3692581470369258149L;

    private String mRoomHubUuid;
    private String mAssetUuid;
    /**
     * The category is the number DeviceTypeConvertApi returns for an asset type, for example 1 for
     * type 0 and 2 for type 20.
     */
    private int mCatetory;
    private int mAssetType;
    private String mPrefixName;
    private int mExpireTime;
    /**
     * transient keeps the callback out of the serialized bytes, so its implementations need not be
     * Serializable; after deserialization the field is null.
     */
    private transient WiFiControllerCallback mCallback;
    private boolean mShowRename;
    private String mAssetName;
    private int mAssetIcon;
    private String mBottomHint;
    /**
     * The flags mShowRename and mUseDefault are read through IsShowRename and IsUseDefault.
     */
    private boolean mUseDefault;
    private boolean mShowDefaultUser;

    public String getRoomHubUuid() {
        return mRoomHubUuid;
    }

    public void setRoomHubUuid(String roomHubUuid) {
        mRoomHubUuid = roomHubUuid;
    }

    public String getAssetUuid() {
        return mAssetUuid;
    }

    public int getCatetory() {
        return mCatetory;
    }

    public void setCatetory(int catetory) {
        mCatetory = catetory;
    }

    public int getAssetType() {
        return mAssetType;
    }

    public void setAssetType(int assetType) {
        mAssetType = assetType;
    }

    public String getPrefixName() {
        return mPrefixName;
    }

    public void setPrefixName(String prefixName) {
        mPrefixName = prefixName;
    }

    public int getExpireTime() {
        return mExpireTime;
    }

    public void setExpireTime(int expireTime) {
        mExpireTime = expireTime;
    }

    public WiFiControllerCallback getCallback() {
        return mCallback;
    }

    public void setCallback(WiFiControllerCallback callback) {
        mCallback = callback;
    }

    public boolean IsShowRename() {
        return mShowRename;
    }

    public void setShowRename(boolean showRename) {
        mShowRename = showRename;
    }

    public String getAssetName() {
        return mAssetName;
    }

    public void setAssetName(String assetName) {
        mAssetName = assetName;
    }

    public int getAssetIcon() {
        return mAssetIcon;
    }

    public void setAssetIcon(int assetIcon) {
        mAssetIcon = assetIcon;
    }

    public String getBottomHint() {
        return mBottomHint;
    }

    public void setBottomHint(String bottomHint) {
        mBottomHint = bottomHint;
    }

    public boolean IsUseDefault() {
        return mUseDefault;
    }

    public void setUseDefault(boolean useDefault) {
        mUseDefault = useDefault;
    }

    public void setShowDefaultUser(boolean showDefaultUser) {
        mShowDefaultUser = showDefaultUser;
    }

    public static final Parcelable.Creator<WiFiPairReqPack> CREATOR = new Parcelable.Creator<WiFiPairReqPack>() {
        @Override
        public WiFiPairReqPack createFromParcel(Parcel in) {
            // Returns a new object, so it is not the instance that was written, and its callback
            // is null.
            return (WiFiPairReqPack) in.readSerializable();
        }

        @Override
        public WiFiPairReqPack[] newArray(int size) {
            return new WiFiPairReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serialization skips the transient callback and writes every other field, including
        // nested strings.
        out.writeSerializable(this);
    }
}
