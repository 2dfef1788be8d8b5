/*
 * Returns a device type's default setting as one unparsed JSON string, along with the inherited
 * status code. The string is serialized unchanged with the pack when it passes through a Parcel,
 * so parsing is left to whoever reads getData.
 */
package com.dordeza.sls.pack.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Default setting of a device type; data is its JSON text.
 */
public class GetDeviceDefaultSettingResPack extends BaseResPack {
    private static final long serialVersionUID = 3013323058308313736L;

    public static final Parcelable.Creator<GetDeviceDefaultSettingResPack> CREATOR = new Parcelable.Creator<GetDeviceDefaultSettingResPack>() {
        public GetDeviceDefaultSettingResPack createFromParcel(Parcel in) {
            return (GetDeviceDefaultSettingResPack) in.readSerializable();
        }

        public GetDeviceDefaultSettingResPack[] newArray(int size) {
            return new GetDeviceDefaultSettingResPack[size];
        }
    };

    /**
     * Null until setData is called, so a reader should check before parsing.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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
