/*
 * Carries one device's setting as unparsed JSON text, together with the inherited status code. The
 * pack moves through a Parcel by Java serialization, which keeps the string and the status code
 * together.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Setting of one device; deviceSetting is its JSON text.
 */
public class GetDeviceSettingResPack extends BaseResPack {
    private static final long serialVersionUID = -2765670983550582840L;

    public static final Parcelable.Creator<GetDeviceSettingResPack> CREATOR = new Parcelable.Creator<GetDeviceSettingResPack>() {
        public GetDeviceSettingResPack createFromParcel(Parcel in) {
            return (GetDeviceSettingResPack) in.readSerializable();
        }

        public GetDeviceSettingResPack[] newArray(int size) {
            return new GetDeviceSettingResPack[size];
        }
    };

    /**
     * Null until set; returned exactly as stored, with no parsing or validation here.
     */
    private String deviceSetting;

    public String getDeviceSetting() {
        return deviceSetting;
    }

    public void setDeviceSetting(String deviceSetting) {
        this.deviceSetting = deviceSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
