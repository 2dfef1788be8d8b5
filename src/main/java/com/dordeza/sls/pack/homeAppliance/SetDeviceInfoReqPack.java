/*
 * Request pack for setting device information: town and user ids, time zone name and offset,
 * daylight saving, and an asset update time with a flag for using the default. It extends
 * BaseReqPack, exposes each field through a getter and setter, and crosses Android Parcels by
 * serializing the whole object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

public class SetDeviceInfoReqPack extends BaseReqPack {
    private static final long serialVersionUID = -3736240458272520264L;

    private String townId;
    private String userId;
    private String timeZoneId;
    /**
     * The int fields default to 0 when never set, and the code checks no range on them.
     */
    private int timeZone;
    private int daylightSaving;
    private int useDefaultAssetUpdateTime;
    private String assetUpdateTime;

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    /**
     * The setter for timeZoneId is named setTmeZoneId, so callers must use that spelling; the
     * getter is getTimeZoneId.
     */
    public void setTmeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getDaylightSaving() {
        return daylightSaving;
    }

    public void setDaylightSaving(int daylightSaving) {
        this.daylightSaving = daylightSaving;
    }

    public int getUseDefaultAssetUpdateTime() {
        return useDefaultAssetUpdateTime;
    }

    public void setUseDefaultAssetUpdateTime(int useDefaultAssetUpdateTime) {
        this.useDefaultAssetUpdateTime = useDefaultAssetUpdateTime;
    }

    public String getAssetUpdateTime() {
        return assetUpdateTime;
    }

    public void setAssetUpdateTime(String assetUpdateTime) {
        this.assetUpdateTime = assetUpdateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the whole object as one Serializable, so createFromParcel can rebuild it with a
        // single read and a cast.
        out.writeSerializable(this);
    }

    public static final Parcelable.Creator<SetDeviceInfoReqPack> CREATOR = new Parcelable.Creator<SetDeviceInfoReqPack>() {

        @Override
        public SetDeviceInfoReqPack createFromParcel(Parcel source) {
            return (SetDeviceInfoReqPack) source.readSerializable();
        }

        @Override
        public SetDeviceInfoReqPack[] newArray(int size) {
            return new SetDeviceInfoReqPack[size];
        }

    };
}
