/*
 * A request pack carrying one DoorDeviceSettingData. It is parceled by serializing the pack, and
 * with it the nested settings, as one object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class DoorDeviceSettingPack extends  BaseReqPack {

    private static final long serialVersionUID = -3859027223912442868L;

    /**
     * Null until setSetting runs. When set, it is serialized inside this pack, which works because
     * DoorDeviceSettingData implements Serializable.
     */
    private DoorDeviceSettingData Setting;

    public DoorDeviceSettingData getSetting() {
        return Setting;
    }

    public void setSetting(DoorDeviceSettingData setting) {
        Setting = setting;
    }

    public static final Parcelable.Creator<DoorDeviceSettingPack> CREATOR = new Parcelable.Creator<DoorDeviceSettingPack>(){
        @Override
        public DoorDeviceSettingPack createFromParcel(Parcel in) {
            // Returns the pack exactly as serialized, nested settings included, and casts it back
            // to this type.
            return (DoorDeviceSettingPack)in.readSerializable();
        }
        @Override
        public DoorDeviceSettingPack[] newArray(int size) {
            return new DoorDeviceSettingPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
