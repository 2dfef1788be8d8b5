/*
 * Carries an asset signal using only the fields it inherits from BaseAssetResPack. It presents the
 * inherited uuid a second time as a room hub uuid, and it is parcelled by Java serialization.
 */
package com.dordeza.sls.pack.homeAppliance.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Signal that an asset of a room hub (uuid) was added, removed or updated.
 */
public class AssetResPack extends BaseAssetResPack {

    private static final long serialVersionUID = -7553507098585928485L;

    /**
     * There is no separate field behind this getter. It returns getUuid(), so setting uuid changes
     * the result of both getters.
     */
    public String getRoomHubUUID() {
        return getUuid();
    }

    public static final Parcelable.Creator<AssetResPack> CREATOR = new Parcelable.Creator<AssetResPack>() {
        @Override
        public AssetResPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if another type was written at this position.
            return (AssetResPack) in.readSerializable();
        }

        @Override
        public AssetResPack[] newArray(int size) {
            return new AssetResPack[size];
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
