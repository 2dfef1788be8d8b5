/*
 * Holds one scanned access point together with the room hub and the ScanAsset it belongs to,
 * filled field by field through setters. Parcelling writes the whole object with Java
 * serialization, so the Parcelable and Serializable forms are the same bytes. Every field must
 * therefore stay serializable: ScanAsset is Serializable and AuthType is an enum.
 */
package com.dordeza.roomhub.wifipair;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.device.ScanAsset;

import java.io.Serializable;

import org.alljoyn.onboarding.OnboardingService;

/**
 * An asset found by a Wi-Fi pairing scan: the room hub it is for, its access point (SSID and
 * authentication) and the asset it is to become.
 */
public class ScanWiFiAssetResult implements Serializable, Parcelable {
    /**
     * A serialized copy written under a different serialVersionUID fails to read back, so this
     * value ties parceled copies to this class layout.
     */
    private static final long serialVersionUID = 3692581470369258148L;

    private String mRoomHubUuid;
    private ScanAsset mScanAsset;
    private String mAssetSSID;
    private OnboardingService.AuthType mAuthType;

    public String getRoomHubUuid() {
        return mRoomHubUuid;
    }

    public void setRoomHubUuid(String roomHubUuid) {
        mRoomHubUuid = roomHubUuid;
    }

    public ScanAsset getScanAsset() {
        return mScanAsset;
    }

    public void setScanAsset(ScanAsset scanAsset) {
        mScanAsset = scanAsset;
    }

    public String getAssetSSID() {
        return mAssetSSID;
    }

    public void setAssetSSID(String assetSSID) {
        mAssetSSID = assetSSID;
    }

    public OnboardingService.AuthType getAuthType() {
        return mAuthType;
    }

    public void setAuthType(OnboardingService.AuthType authType) {
        mAuthType = authType;
    }

    public static final Parcelable.Creator<ScanWiFiAssetResult> CREATOR = new Parcelable.Creator<ScanWiFiAssetResult>() {
        @Override
        public ScanWiFiAssetResult createFromParcel(Parcel in) {
            // The cast holds because writeToParcel writes this very object.
            return (ScanWiFiAssetResult) in.readSerializable();
        }

        @Override
        public ScanWiFiAssetResult[] newArray(int size) {
            return new ScanWiFiAssetResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is ignored; the object graph is written as one Serializable.
        out.writeSerializable(this);
    }
}
