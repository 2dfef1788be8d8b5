/*
 * Returns the IR code sets that matched a search inside a Parcel. The list travels in the
 * Java-serialized object, which works because ArrayList and IRCodeData are both Serializable.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;

/**
 * Response with the IR code sets of a room hub's IR database that matched a search.
 */
public class SearchIRCodeResPack extends BaseResPack {
    private static final long serialVersionUID = -5820396174625830917L;

    /**
     * Null until setCodes is called. getCodes returns this same list rather than a copy, so a
     * caller's changes show in the pack.
     */
    private ArrayList<IRCodeData> codes;

    public ArrayList<IRCodeData> getCodes() {
        return codes;
    }

    public void setCodes(ArrayList<IRCodeData> codes) {
        this.codes = codes;
    }

    public static final Parcelable.Creator<SearchIRCodeResPack> CREATOR = new Parcelable.Creator<SearchIRCodeResPack>() {
        @Override
        public SearchIRCodeResPack createFromParcel(Parcel in) {
            return (SearchIRCodeResPack) in.readSerializable();
        }

        @Override
        public SearchIRCodeResPack[] newArray(int size) {
            return new SearchIRCodeResPack[size];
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
