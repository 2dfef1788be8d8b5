/*
 * Builds a request that carries two asset uuids, an asset type and an int flag. The whole object,
 * including its BaseReqPack fields, crosses a Parcel through Java serialization, and
 * createFromParcel restores it with a cast.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Turns auto purify of an air purifier (uuid) on (1) or off (0), run by a PM2.5 sensor (pmUuid)
 * of the same room hub.
 */
public class SetAutoPurifiyReqPack extends BaseReqPack {

    private static final long serialVersionUID = -4412390156264811337L;

    /**
     * Names the asset that the flag applies to, as distinct from pmUuid.
     */
    private String uuid;
    private int assetType;
    /**
     * A second uuid, kept separate from uuid. Nothing here checks that both are set or that they
     * differ.
     */
    private String pmUuid;
    /**
     * A plain int rather than a boolean, so any value is stored. If never set, it is 0.
     */
    private int autoPurifiy;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public String getPmUuid() {
        return pmUuid;
    }

    public void setPmUuid(String pmUuid) {
        this.pmUuid = pmUuid;
    }

    public int getAutoPurifiy() {
        return autoPurifiy;
    }

    public void setAutoPurifiy(int autoPurifiy) {
        this.autoPurifiy = autoPurifiy;
    }

    public static final Parcelable.Creator<SetAutoPurifiyReqPack> CREATOR = new Parcelable.Creator<SetAutoPurifiyReqPack>() {
        @Override
        public SetAutoPurifiyReqPack createFromParcel(Parcel in) {
            return (SetAutoPurifiyReqPack) in.readSerializable();
        }

        @Override
        public SetAutoPurifiyReqPack[] newArray(int size) {
            return new SetAutoPurifiyReqPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every field is serialized, whether or not its setter was called.
        out.writeSerializable(this);
    }
}
