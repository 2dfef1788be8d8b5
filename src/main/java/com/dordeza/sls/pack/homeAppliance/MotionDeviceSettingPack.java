/*
 * Request pack that carries one MotionDeviceSettingData on top of BaseReqPack and crosses Android
 * Parcels by serializing itself together with the nested setting.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class MotionDeviceSettingPack extends BaseReqPack {
    private static final long serialVersionUID = -993932812410000691L;

    /**
     * Null until setSetting is called; when set, it is serialized as part of this pack, which
     * works because MotionDeviceSettingData is Serializable.
     */
    private MotionDeviceSettingData Setting;

    public MotionDeviceSettingData getSetting() {
        return Setting;
    }

    public void setSetting(MotionDeviceSettingData setting) {
        Setting = setting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }

    public static final Parcelable.Creator<MotionDeviceSettingPack> CREATOR = new Parcelable.Creator<MotionDeviceSettingPack>() {

        @Override
        public MotionDeviceSettingPack createFromParcel(Parcel source) {
            // Reads back what writeToParcel wrote; the cast holds only if this pack type was
            // written at this position.
            return (MotionDeviceSettingPack) source.readSerializable();
        }

        @Override
        public MotionDeviceSettingPack[] newArray(int size) {
            return new MotionDeviceSettingPack[size];
        }

    };
}
