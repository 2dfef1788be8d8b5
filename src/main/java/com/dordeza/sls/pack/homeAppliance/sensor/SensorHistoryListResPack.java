/*
 * Carries a list of sensor history entries as a response pack. It crosses a Parcel as one
 * Java-serialized object, written by writeToParcel and restored by the creator, so every list
 * element must also be serializable.
 */
package com.dordeza.sls.pack.homeAppliance.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.pack.base.BaseResPack;

import java.util.ArrayList;

public class SensorHistoryListResPack extends BaseResPack {
	private static final long serialVersionUID = -3899824441391427774L;
	private ArrayList<SensorHistoryListData> list;
	public static final Parcelable.Creator<SensorHistoryListResPack> CREATOR = new Parcelable.Creator<SensorHistoryListResPack>() {
		public SensorHistoryListResPack createFromParcel(Parcel in) {
			// Reads back the whole object graph written by writeToParcel and casts it, so a parcel
			// holding another type fails with ClassCastException.
			return (SensorHistoryListResPack) in.readSerializable();
		}
		public SensorHistoryListResPack[] newArray(int size) {
			return new SensorHistoryListResPack[size];
		}
	};

	public ArrayList<SensorHistoryListData> getList() {
		return list;
	}
	public void setList(ArrayList<SensorHistoryListData> list) {
		this.list = list;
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
