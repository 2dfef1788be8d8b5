/*
 * Declares no fields, so a serialized PolicyAction carries only its class. writeToParcel and
 * CREATOR pass it through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One control command of a button policy action (JSON text of the action).
 */
public class PolicyAction implements Serializable, Parcelable {
    private static final long serialVersionUID = -460589307238722493L;

    public static final Parcelable.Creator<PolicyAction> CREATOR = new Parcelable.Creator<PolicyAction>() {
        public PolicyAction createFromParcel(Parcel in) {
            // Uses readSerializable and a cast, which fails with ClassCastException if the parcel
            // entry is of another type.
            return (PolicyAction) in.readSerializable();
        }

        public PolicyAction[] newArray(int size) {
            return new PolicyAction[size];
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
