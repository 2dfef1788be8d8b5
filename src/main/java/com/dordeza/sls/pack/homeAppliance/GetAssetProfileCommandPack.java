/*
 * Response pack carrying a GetAssetProfileResPack in its data field. writeToParcel serializes the
 * whole object and CREATOR deserializes and casts it, so the two methods form one round trip.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAssetProfileCommandPack extends  BaseResPack {

    /**
     * Left fixed so that serialized forms survive compatible edits.
     */
    private static final long serialVersionUID = -5181435416487536004L;
    private GetAssetProfileResPack data;

    public GetAssetProfileResPack getData() {
        return data;
    }

    public void setData(GetAssetProfileResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetAssetProfileCommandPack> CREATOR = new Parcelable.Creator<GetAssetProfileCommandPack>(){
        @Override
        public GetAssetProfileCommandPack createFromParcel(Parcel in) {
            // Reads the object written by writeToParcel; a mismatched class makes the cast throw.
            return (GetAssetProfileCommandPack)in.readSerializable();
        }
        @Override
        public GetAssetProfileCommandPack[] newArray(int size) {
            return new GetAssetProfileCommandPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The payload is serialized along with the pack and must itself be Serializable.
        out.writeSerializable(this);
    }
}
