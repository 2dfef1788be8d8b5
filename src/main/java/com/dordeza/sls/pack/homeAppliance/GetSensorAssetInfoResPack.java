/*
 * Carries a sensor's status, sensitivity and capacity as plain int fields. It crosses a Parcel as
 * one Java-serialized object, together with the fields inherited from BaseAssetResPack.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of a motion or vibration sensor: status, sensitivity and battery capacity.
 */
public class GetSensorAssetInfoResPack extends BaseAssetResPack {

    /**
     * Keep this value when the fields change, so that copies serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -7153092950211698374L;

    private int status;
    private int sensitivity;
    /**
     * Any int is stored as given, with no range check. If it is never set, it stays 0.
     */
    private int capacity;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public static final Parcelable.Creator<GetSensorAssetInfoResPack> CREATOR = new Parcelable.Creator<GetSensorAssetInfoResPack>() {
        @Override
        public GetSensorAssetInfoResPack createFromParcel(Parcel in) {
            // The cast assumes the writer at this position was this class. Any other type throws
            // ClassCastException.
            return (GetSensorAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetSensorAssetInfoResPack[] newArray(int size) {
            return new GetSensorAssetInfoResPack[size];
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
