/*
 * Response pack whose single data field holds a GetAbilityLimitAcResPack. Both pack and payload
 * cross a parcel as one serialized object written by writeToParcel and restored by CREATOR.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class GetAbilityLimitAcCommandPack extends  BaseResPack {

    /**
     * A fixed value keeps previously serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = -2794722662916340222L;

    private GetAbilityLimitAcResPack data;

    public GetAbilityLimitAcResPack getData() {
        return data;
    }

    public void setData(GetAbilityLimitAcResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<GetAbilityLimitAcCommandPack> CREATOR = new Parcelable.Creator<GetAbilityLimitAcCommandPack>(){
        @Override
        public GetAbilityLimitAcCommandPack createFromParcel(Parcel in) {
            // The cast throws ClassCastException if anything other than this class was written at
            // this position.
            return (GetAbilityLimitAcCommandPack)in.readSerializable();
        }
        @Override
        public GetAbilityLimitAcCommandPack[] newArray(int size) {
            return new GetAbilityLimitAcCommandPack[size];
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
