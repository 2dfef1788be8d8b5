package com.dordeza.roomhub.ir;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One IR code set found for an appliance, to pair a room hub's IR remote with.
 */
public class ApIRParingInfo implements Serializable, Parcelable {
    private static final long serialVersionUID = 6925814703692581470L;

    private int mCodeNum;
    private String mBrand;
    private String mModel;

    public ApIRParingInfo(int codeNum, String brand, String model) {
        mCodeNum = codeNum;
        mBrand = brand;
        mModel = model;
    }

    /** The number the room hub knows the code set by. */
    public int getCodeNum() {
        return mCodeNum;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getModel() {
        return mModel;
    }

    public static final Parcelable.Creator<ApIRParingInfo> CREATOR = new Parcelable.Creator<ApIRParingInfo>() {
        @Override
        public ApIRParingInfo createFromParcel(Parcel in) {
            return (ApIRParingInfo) in.readSerializable();
        }

        @Override
        public ApIRParingInfo[] newArray(int size) {
            return new ApIRParingInfo[size];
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
