/*
 * Holds a Wi-Fi network's SSID, two int settings and a password string. Each has a plain getter
 * and setter. The object is parcelled by Java-serializing it whole and casting it back in
 * createFromParcel.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * The Wi-Fi network a room hub is connected to.
 */
public class GetCurrentConnectedWiFiResPack extends BaseResPack {
    /**
     * Keep this value stable so that serialized copies keep loading.
     */
    private static final long serialVersionUID = 7281574073434817715L;

    public static final Parcelable.Creator<GetCurrentConnectedWiFiResPack> CREATOR = new Parcelable.Creator<GetCurrentConnectedWiFiResPack>() {
        public GetCurrentConnectedWiFiResPack createFromParcel(Parcel in) {
            return (GetCurrentConnectedWiFiResPack) in.readSerializable();
        }

        public GetCurrentConnectedWiFiResPack[] newArray(int size) {
            return new GetCurrentConnectedWiFiResPack[size];
        }
    };

    /**
     * Java serialization records fields by name, so renaming this field drops its value from
     * copies written under the old name.
     */
    private String SSID;
    /**
     * An unset value stays 0, and any int value is stored.
     */
    private int authorise;
    private int encrypt;
    /**
     * Held as a plain String and serialized into the parcel like every other field.
     */
    private String password;

    public String getSSID() {
        return SSID;
    }

    public int getAuthorise() {
        return authorise;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public String getPassword() {
        return password;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setAuthorise(int authorise) {
        this.authorise = authorise;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes all four fields plus the BaseResPack fields in one serialized blob.
        out.writeSerializable(this);
    }
}
