/*
 * Carries the outcome of an IR learning through an Android Parcel by Java-serializing the whole
 * object. Whatever BaseResPack holds travels with it, so writeToParcel and CREATOR must stay
 * paired.
 */
package com.dordeza.sls.pack.roomhub;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal: result of an IR learning on a room hub.
 */
public class LearningResultResPack extends BaseResPack {
    /**
     * Must match between the class that writes a parcel and the class that reads it, or
     * readSerializable fails.
     */
    private static final long serialVersionUID = 1922585342192892046L;

    public static final Parcelable.Creator<LearningResultResPack> CREATOR = new Parcelable.Creator<LearningResultResPack>() {
        public LearningResultResPack createFromParcel(Parcel in) {
            return (LearningResultResPack) in.readSerializable();
        }

        public LearningResultResPack[] newArray(int size) {
            return new LearningResultResPack[size];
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
