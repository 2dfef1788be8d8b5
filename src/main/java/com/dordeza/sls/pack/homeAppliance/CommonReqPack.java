/*
 * Request naming one asset by type and uuid on top of the base request fields; it crosses a Parcel
 * as one Java-serialized object.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Request about one asset: its type and uuid.
 */
public class CommonReqPack extends BaseReqPack {

    private static final long serialVersionUID = -7553507098585928485L;

    /**
     * The type code is kept as a raw int; nothing here validates it against the uuid.
     */
    private int assetType;
    private String uuid;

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

    public static final Parcelable.Creator<CommonReqPack> CREATOR = new Parcelable.Creator<CommonReqPack>() {
        @Override
        public CommonReqPack createFromParcel(Parcel in) {
            return (CommonReqPack) in.readSerializable();
        }

        @Override
        public CommonReqPack[] newArray(int size) {
            return new CommonReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the whole object; it is paired with CREATOR, which reads the object back and
        // casts it to this class.
        out.writeSerializable(this);
    }
}
