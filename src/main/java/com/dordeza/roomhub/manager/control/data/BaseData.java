/*
 * Holds the identity fields shared by control data: device, UUIDs, type codes, name and owner.
 * Instances cross Android parcels through Java serialization and sort by device name, ignoring
 * case.
 */
package com.dordeza.roomhub.manager.control.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.sls.device.RoomHubDevice;

import java.io.Serializable;

public class BaseData implements Serializable, Parcelable, Comparable<BaseData> {

	/**
	 * Fixed serial version, so serialized forms stay readable as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -5231325506203004461L;
	
	/**
	 * Device these fields were read from; it is serialized with the rest of the object when
	 * parcelled.
	 */
	protected RoomHubDevice mDevice;

	protected String mUuid;
	protected String mRoomHubUuid;
	protected int mType;
	protected int mSubType;
	protected int mSourceType;
	protected String mDeviceName;
	protected String mOwnerId;

	/**
	 * Only the type is set here; the other fields stay null or zero until a subclass or setter
	 * fills them.
	 */
	public BaseData(int type) {
		mType = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes the entire object, subclass fields included, as one serializable value;
		// createFromParcel reads it back and casts it.
		out.writeSerializable(this);
	}

	public static final Parcelable.Creator<BaseData> CREATOR = new Parcelable.Creator<BaseData>() {
		public BaseData createFromParcel(Parcel in) {
			return (BaseData) in.readSerializable();
		}

		public BaseData[] newArray(int size) {
			return new BaseData[size];
		}
	};

	@Override
	public int compareTo(BaseData another) {
		// Orders by device name without regard to case, so "kitchen" sorts before "Living"; both
		// names must be non-null.
		return mDeviceName.compareToIgnoreCase(another.getDeviceName());
	}

	public RoomHubDevice getDevice() {
		return mDevice;
	}

	public String getUuid() {
		return mUuid;
	}

	protected void setUuid(String mUuid) {
		this.mUuid = mUuid;
	}

	public String getRoomHubUuid() {
		return mRoomHubUuid;
	}

	protected void setRoomHubUuid(String mRoomHubUuid) {
		this.mRoomHubUuid = mRoomHubUuid;
	}

	public int getType() {
		return mType;
	}

	protected void setType(int mType) {
		this.mType = mType;
	}

	public int getSubType() {
		return mSubType;
	}

	protected void setSubType(int mSubType) {
		this.mSubType = mSubType;
	}

	public int getSourceType() {
		return mSourceType;
	}

	protected void setSourceType(int mSourceType) {
		this.mSourceType = mSourceType;
	}

	public String getDeviceName() {
		return mDeviceName;
	}

	protected void setDeviceName(String mDeviceName) {
		this.mDeviceName = mDeviceName;
	}

	public String getOwnerId() {
		return mOwnerId;
	}

	protected void setOwnerId(String mOwnerId) {
		this.mOwnerId = mOwnerId;
	}
	
}
