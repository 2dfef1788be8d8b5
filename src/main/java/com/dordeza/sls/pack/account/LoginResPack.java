/*
 * Carries the answer to a sign-in: the status code inherited from BaseResPack plus three strings.
 * It crosses process boundaries by writing itself whole into a Parcel as one Java serialized
 * object and reading itself back the same way.
 */
package com.dordeza.sls.pack.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

/**
 * Response to signing in: the account's user id and name, and the token of the session.
 */
public class LoginResPack extends BaseResPack {
    private static final long serialVersionUID = 3692581470258136914L;

    private String userId;
    /**
     * Kept exactly as given; nothing in this class checks or expires it.
     */
    private String token;
    private String name;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilds the pack by Java deserialization, and the cast throws ClassCastException if the
     * parcel entry holds an object of another type.
     */
    public static final Parcelable.Creator<LoginResPack> CREATOR = new Parcelable.Creator<LoginResPack>() {
        @Override
        public LoginResPack createFromParcel(Parcel in) {
            return (LoginResPack) in.readSerializable();
        }

        @Override
        public LoginResPack[] newArray(int size) {
            return new LoginResPack[size];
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
