/*
 * Holds one button policy as three strings, with the policy itself kept as unparsed JSON text.
 * PolicyData's string is described as this class in JSON, which makes this the next layer down. It
 * moves through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A policy of one button: its uuid, the policy index and the JSON text of an IFTTTPackWithIndex.
 */
public class InnerPolicyData implements Serializable, Parcelable {
    private static final long serialVersionUID = 5481407794407684823L;

    public static final Parcelable.Creator<InnerPolicyData> CREATOR = new Parcelable.Creator<InnerPolicyData>() {
        public InnerPolicyData createFromParcel(Parcel in) {
            return (InnerPolicyData) in.readSerializable();
        }

        public InnerPolicyData[] newArray(int size) {
            return new InnerPolicyData[size];
        }
    };

    private String policy;
    private String uuid;
    /**
     * Kept as a String, not a number, so comparing indexes is textual unless the caller parses
     * them; for example "10" sorts before "9".
     */
    private String index;

    public String getPolicy() {
        return policy;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIndex() {
        return index;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIndex(String index) {
        this.index = index;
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
