/*
 * The air conditioner entry for one room hub, built from the hub's RoomHubData with a name and
 * icon, and restored from a parcel through its Serializable form.
 */
package com.dordeza.roomhub.manager.asset.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.roomhub.manager.RoomHubData;

/**
 * An air conditioner of a room hub.
 */
public class ACData extends BaseAssetData {
    private static final long serialVersionUID = 3141592653589793238L;

    public ACData(RoomHubData roomhub_data, String asset_name, int asset_icon) {
        super(roomhub_data, 0, asset_name, asset_icon);
    }

    public static final Parcelable.Creator<ACData> CREATOR = new Parcelable.Creator<ACData>() {
        @Override
        public ACData createFromParcel(Parcel in) {
            // Reads back the Serializable form written to the parcel; the cast assumes the object
            // written was an ACData.
            return (ACData) in.readSerializable();
        }

        @Override
        public ACData[] newArray(int size) {
            return new ACData[size];
        }
    };
}
