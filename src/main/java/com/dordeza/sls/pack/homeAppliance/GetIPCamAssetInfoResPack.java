/*
 * Camera asset info: a status value plus motion-detection and door-open notification settings,
 * each with its own record time, kept as five ints on top of BaseAssetResPack. Getters and setters
 * are plain field access with no checks. Parceling writes the object as one Serializable, and when
 * this object sits inside GetIPCamAssetInfoCommandPack it is serialized as part of that pack
 * instead.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

public class GetIPCamAssetInfoResPack extends BaseAssetResPack {

    private static final long serialVersionUID = -6139792211562878708L;
    /**
     * All five ints start at 0, so a fresh instance cannot show whether a value was received or
     * never set, unlike the -1 markers in DoorDeviceSettingData.
     */
    private int status;//Status
    private int notifyMotionDetection;//NotifyMotionDetection
    /**
     * Stored exactly as set, with no range check, and the same holds for
     * notifyDoorSensorRecordTime.
     */
    private int notifyMotionDetectionRecordTime;//NotifyMotionDetectionRecordTime
    private int notifyDoorOpen;//NotifyDoorOpen
    private int notifyDoorSensorRecordTime;//NotifyDoorSensorRecordTime

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNotifyMotionDetection() {
        return notifyMotionDetection;
    }

    public void setNotifyMotionDetection(int notifyMotionDetection) {
        this.notifyMotionDetection = notifyMotionDetection;
    }

    public int getNotifyMotionDetectionRecordTime() {
        return notifyMotionDetectionRecordTime;
    }

    public void setNotifyMotionDetectionRecordTime(int notifyMotionDetectionRecordTime) {
        this.notifyMotionDetectionRecordTime = notifyMotionDetectionRecordTime;
    }

    public int getNotifyDoorOpen() {
        return notifyDoorOpen;
    }

    public void setNotifyDoorOpen(int notifyDoorOpen) {
        this.notifyDoorOpen = notifyDoorOpen;
    }

    public int getNotifyDoorSensorRecordTime() {
        return notifyDoorSensorRecordTime;
    }

    public void setNotifyDoorSensorRecordTime(int notifyDoorSensorRecordTime) {
        this.notifyDoorSensorRecordTime = notifyDoorSensorRecordTime;
    }

    public static final Parcelable.Creator<GetIPCamAssetInfoResPack> CREATOR = new Parcelable.Creator<GetIPCamAssetInfoResPack>(){
        @Override
        public GetIPCamAssetInfoResPack createFromParcel(Parcel in) {
            // Used only when this object is parceled on its own. Nested in
            // GetIPCamAssetInfoCommandPack, it is rebuilt by that pack's deserialization instead.
            return (GetIPCamAssetInfoResPack)in.readSerializable();
        }
        @Override
        public GetIPCamAssetInfoResPack[] newArray(int size) {
            return new GetIPCamAssetInfoResPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes every field, including those inherited from BaseAssetResPack, as one serialized
        // object.
        out.writeSerializable(this);
    }
}
