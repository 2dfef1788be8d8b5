/*
 * Carries the cloud's list of a button's policies along with the inherited status code. Each
 * PolicyData holds unparsed JSON text, so readers parse it themselves, and the whole pack, list
 * included, is written to a Parcel by Java serialization.
 */
package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;

/**
 * The cloud's answer about a smart button's policies.
 */
public class ButtonPolicyResPack extends BaseResPack {
    private static final long serialVersionUID = -6624625754411290495L;

    public static final Parcelable.Creator<ButtonPolicyResPack> CREATOR = new Parcelable.Creator<ButtonPolicyResPack>() {
        public ButtonPolicyResPack createFromParcel(Parcel in) {
            return (ButtonPolicyResPack) in.readSerializable();
        }

        public ButtonPolicyResPack[] newArray(int size) {
            return new ButtonPolicyResPack[size];
        }
    };

    /**
     * Null until set, so code iterating it must handle null. ArrayList is Serializable, so the
     * list and its PolicyData entries serialize together with the pack.
     */
    private ArrayList<PolicyData> devicePolicy;

    public ArrayList<PolicyData> getDevicePolicy() {
        return devicePolicy;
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
