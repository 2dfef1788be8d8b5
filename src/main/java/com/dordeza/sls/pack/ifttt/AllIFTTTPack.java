/*
 * Holds the list of indexed IFTTT entries in a response. It passes through a Parcel as the
 * Java-serialized object as a whole, so writeToParcel succeeds only when every element of the list
 * is itself serializable.
 */
package com.dordeza.sls.pack.ifttt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllIFTTTPack extends IFTTTBaseResPack {
    private static final long serialVersionUID = -87457412647352550L;
    public static final Parcelable.Creator<AllIFTTTPack> CREATOR = new Parcelable.Creator<AllIFTTTPack>() {
        public AllIFTTTPack createFromParcel(Parcel in) {
            return (AllIFTTTPack) in.readSerializable();
        }

        public AllIFTTTPack[] newArray(int size) {
            return new AllIFTTTPack[size];
        }
    };

    private ArrayList<IFTTTPackWithIndex> IFTTT;
    /**
     * Returns the stored list itself, not a copy, so callers that change it change this pack.
     */
    public ArrayList<IFTTTPackWithIndex> getIFTTT() {
        return IFTTT;
    }

    public void setIFTTT(ArrayList<IFTTTPackWithIndex> IFTTT) {
        this.IFTTT = IFTTT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }
}
