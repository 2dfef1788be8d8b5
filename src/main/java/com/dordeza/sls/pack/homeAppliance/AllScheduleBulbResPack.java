/*
 * Wraps one GetAllScheduleBulbResPack payload in a BaseResPack. It crosses Android parcels by Java
 * serialization of the whole object rather than field by field, so writeToParcel and CREATOR must
 * stay a matched pair.
 */
package com.dordeza.sls.pack.homeAppliance;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

public class AllScheduleBulbResPack extends  BaseResPack {

    /**
     * Kept fixed so that serialized bytes still read back after compatible edits to the class.
     */
    private static final long serialVersionUID = -3298240177134159729L;

    private GetAllScheduleBulbResPack data;

    public GetAllScheduleBulbResPack getData() {
        return data;
    }

    public void setData(GetAllScheduleBulbResPack data) {
        this.data = data;
    }

    public static final Parcelable.Creator<AllScheduleBulbResPack> CREATOR = new Parcelable.Creator<AllScheduleBulbResPack>(){
        @Override
        public AllScheduleBulbResPack createFromParcel(Parcel in) {
            // Reverses writeToParcel; if the parcel holds another class here, the cast throws
            // ClassCastException.
            return (AllScheduleBulbResPack)in.readSerializable();
        }
        @Override
        public AllScheduleBulbResPack[] newArray(int size) {
            return new AllScheduleBulbResPack[size];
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
