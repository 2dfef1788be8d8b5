/*
 * Has no fields of its own, so the status code from BaseResPack is its only data. It passes
 * through a Parcel as one serialized object.
 */
package com.dordeza.sls.pack.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Signal that the users a device is shared with have changed.
 */
public class UserSharedDataResPack extends BaseResPack {
    private static final long serialVersionUID = -7553507098585928485L;

    public static final Parcelable.Creator<UserSharedDataResPack> CREATOR = new Parcelable.Creator<UserSharedDataResPack>() {
        public UserSharedDataResPack createFromParcel(Parcel in) {
            // The cast succeeds only when the parcel entry was written by writeToParcel of this
            // type.
            return (UserSharedDataResPack) in.readSerializable();
        }

        public UserSharedDataResPack[] newArray(int size) {
            return new UserSharedDataResPack[size];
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
