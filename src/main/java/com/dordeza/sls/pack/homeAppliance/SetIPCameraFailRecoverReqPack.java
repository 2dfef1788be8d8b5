/*
 * Request pack that sends an IP camera's motion-detection and door-sensor notification values and
 * recording times, identified by asset type and UUID. It extends BaseReqPack with plain getters
 * and setters and crosses Android Parcels by serializing the whole object, so both sides must
 * share this class and its serialVersionUID.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class SetIPCameraFailRecoverReqPack extends BaseReqPack {
    private static final long serialVersionUID = -2866552765083063355L;

    /**
     * Every int field starts at 0 when never set; unlike the device setting data classes there is
     * no -1 marker, so an unset value cannot be told apart from an explicit 0.
     */
    private int assetType;
    private String uuid;
    private int notifyMotionDetection; //移动感测通知
    private int notifyMotionDetectionRecordTime; //移动录影时间
    private int notifyDoorOpen;
    private int notifyDoorSensorRecordTime; // 门窗录影时间

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }

    public static final Parcelable.Creator<SetIPCameraFailRecoverReqPack> CREATOR = new Parcelable.Creator<SetIPCameraFailRecoverReqPack>() {

        @Override
        public SetIPCameraFailRecoverReqPack createFromParcel(Parcel source) {
            // Returns the deserialized object; the cast throws ClassCastException if the Parcel
            // held a different type at this position.
            return (SetIPCameraFailRecoverReqPack) source.readSerializable();
        }

        @Override
        public SetIPCameraFailRecoverReqPack[] newArray(int size) {
            return new SetIPCameraFailRecoverReqPack[size];
        }

    };
}
