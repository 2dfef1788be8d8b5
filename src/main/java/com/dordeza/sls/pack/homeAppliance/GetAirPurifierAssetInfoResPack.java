/*
 * Air purifier asset info that adds one flag to the base asset response; the object crosses a
 * Parcel as one serialized unit that CREATOR reads back.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseAssetResPack;

/**
 * Asset info of an air purifier: auto purify, 1 on, 0 off.
 */
public class GetAirPurifierAssetInfoResPack extends BaseAssetResPack {

    private static final long serialVersionUID = -879256201626450366L;

    /**
     * Any int is stored, since nothing here holds it to 0 or 1, and it stays 0 until set.
     */
    private int autoPurifiy;

    public int getAutoPurifiy() {
        return autoPurifiy;
    }

    public void setAutoPurifiy(int autoPurifiy) {
        this.autoPurifiy = autoPurifiy;
    }

    public static final Parcelable.Creator<GetAirPurifierAssetInfoResPack> CREATOR = new Parcelable.Creator<GetAirPurifierAssetInfoResPack>() {
        @Override
        public GetAirPurifierAssetInfoResPack createFromParcel(Parcel in) {
            // A parcel holding another type at this position fails the cast.
            return (GetAirPurifierAssetInfoResPack) in.readSerializable();
        }

        @Override
        public GetAirPurifierAssetInfoResPack[] newArray(int size) {
            return new GetAirPurifierAssetInfoResPack[size];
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
