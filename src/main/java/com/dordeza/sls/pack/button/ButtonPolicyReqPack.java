package com.dordeza.sls.pack.button;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseReqPack;

/**
 * Request that adds or modifies a smart button's policy in the cloud.
 */
public class ButtonPolicyReqPack extends BaseReqPack {
    private static final long serialVersionUID = 7459671235719589202L;

    /** The button's uuid. */
    private String uuid;
    /** The JSON text of the IFTTTPackWithIndex that the button runs. */
    private String policy;

    public static final Parcelable.Creator<ButtonPolicyReqPack> CREATOR = new Parcelable.Creator<ButtonPolicyReqPack>() {
        public ButtonPolicyReqPack createFromParcel(Parcel in) {
            return (ButtonPolicyReqPack) in.readSerializable();
        }

        public ButtonPolicyReqPack[] newArray(int size) {
            return new ButtonPolicyReqPack[size];
        }
    };

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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
