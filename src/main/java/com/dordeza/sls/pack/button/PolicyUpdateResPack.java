/*
 * A pushed policy change that PolicyUpdateListener.policyUpdate receives. It pairs the change type
 * with the list of affected PolicyData entries and the inherited status code, and crosses a Parcel
 * as one serialized object.
 */
package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;

/**
 * Pushed change of a button policy; type is "add", "del" or "modify".
 */
public class PolicyUpdateResPack extends BaseResPack {
    private static final long serialVersionUID = 158092847045414605L;

    public static final Parcelable.Creator<PolicyUpdateResPack> CREATOR = new Parcelable.Creator<PolicyUpdateResPack>() {
        public PolicyUpdateResPack createFromParcel(Parcel in) {
            return (PolicyUpdateResPack) in.readSerializable();
        }

        public PolicyUpdateResPack[] newArray(int size) {
            return new PolicyUpdateResPack[size];
        }
    };

    /**
     * Nothing in this class checks the value against the three names in the class comment, so any
     * string set here is kept and serialized as is.
     */
    private String type;
    /**
     * Null until set, so a reader must handle null before iterating.
     */
    private ArrayList<PolicyData> devicePolicy;

    public String getType() {
        return type;
    }

    public ArrayList<PolicyData> getDevicePolicy() {
        return devicePolicy;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDevicePolicy(ArrayList<PolicyData> devicePolicy) {
        this.devicePolicy = devicePolicy;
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
