/*
 * Request pack that carries one VibrationDeviceSettingData on top of BaseReqPack and crosses
 * Android Parcels by serializing itself together with the nested setting.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class VibrationDeviceSettingPack extends BaseReqPack {
    private static final long serialVersionUID = 4954171681342925227L;

    /**
     * Null until setSetting is called; the pack keeps the reference passed in, so later changes to
     * that object show up here.
     */
    private VibrationDeviceSettingData Setting;

    public VibrationDeviceSettingData getSetting() {
        return Setting;
    }

    public void setSetting(VibrationDeviceSettingData setting) {
        Setting = setting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Uses the same one-blob serialization as the data class; createFromParcel casts the
        // result back to this type.
        out.writeSerializable(this);
    }

    public static final Parcelable.Creator<VibrationDeviceSettingPack> CREATOR = new Parcelable.Creator<VibrationDeviceSettingPack>() {

        @Override
        public VibrationDeviceSettingPack createFromParcel(Parcel source) {
            return (VibrationDeviceSettingPack) source.readSerializable();
        }

        @Override
        public VibrationDeviceSettingPack[] newArray(int size) {
            return new VibrationDeviceSettingPack[size];
        }

    };
}
