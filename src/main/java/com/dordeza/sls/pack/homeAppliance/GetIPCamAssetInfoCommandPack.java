/*
 * Response pack carrying a GetIPCamAssetInfoResPack in data. Parceling serializes this pack and
 * its payload as one object, so the payload's own CREATOR is not used on this path.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetIPCamAssetInfoCommandPack extends  BaseResPack {

    private static final long serialVersionUID = 6462611958478285809L;

    /**
     * The payload type passes itself to writeSerializable, so it is Serializable and can be
     * serialized as a field of this pack.
     */
    private GetIPCamAssetInfoResPack data;

    public GetIPCamAssetInfoResPack getData() {
        return data;
    }

    public void setData(GetIPCamAssetInfoResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetIPCamAssetInfoCommandPack> CREATOR = new Parcelable.Creator<GetIPCamAssetInfoCommandPack>()
    {
        @Override
        public GetIPCamAssetInfoCommandPack createFromParcel(Parcel in)
        {
            // Restores the pack and its nested camera info in one step; the cast throws if another
            // class is stored.
            return (GetIPCamAssetInfoCommandPack)in.readSerializable();
        }

        @Override
        public GetIPCamAssetInfoCommandPack[] newArray(int size) {
            return new GetIPCamAssetInfoCommandPack[size];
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
