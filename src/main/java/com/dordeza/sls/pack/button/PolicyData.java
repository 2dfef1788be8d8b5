/*
 * Element type of the policy lists in ButtonPolicyResPack and PolicyUpdateResPack. The string is
 * kept unparsed, so each reader does its own JSON decoding, and the object moves through a Parcel
 * by Java serialization.
 */
package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One device policy entry; policy is the JSON text of an InnerPolicyData.
 */
public class PolicyData implements Serializable, Parcelable {
    private static final long serialVersionUID = -6253438417090454437L;

    public static final Parcelable.Creator<PolicyData> CREATOR = new Parcelable.Creator<PolicyData>() {
        public PolicyData createFromParcel(Parcel in) {
            return (PolicyData) in.readSerializable();
        }

        public PolicyData[] newArray(int size) {
            return new PolicyData[size];
        }
    };

    /**
     * Null until set; stored and returned unchanged.
     */
    private String policy;

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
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
