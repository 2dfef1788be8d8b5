/*
 * Builds control data from a RoomHubDevice and keeps its display name in step with later device
 * reports. The source type is stored as a bit flag, 1 for AllJoyn and 2 for anything else, and it
 * decides where the current name is read from.
 */
package com.dordeza.roomhub.manager.control.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.SourceType;

public class ControlData extends BaseData {
	
	public ControlData(int type, RoomHubDevice roomHubDevice) {
		super(type);
		mDevice = roomHubDevice;
		
		// getExtraInfo() must be non-null here, because the name, owner and room hub UUID are read
		// from it without a check.
		mUuid = mDevice.getUuid();
		if(roomHubDevice.getSourceType() == SourceType.ALLJOYN)
			mSourceType = 1;
		else
			mSourceType = 2;
		
		mDeviceName = roomHubDevice.getExtraInfo().getDevice_name();
		mOwnerId = roomHubDevice.getExtraInfo().getOwnerName();
		mRoomHubUuid = roomHubDevice.getExtraInfo().getRoomHubUUID();
	}
	
	/**
	 * Returns true and adopts the new name only when the device reports a non-empty name that
	 * differs from the stored one; an empty name leaves mDeviceName unchanged.
	 */
	public boolean isUpdateDeviceName(RoomHubDevice roomHubDevice) {
		boolean isUpdateDeviceName = false;
		String currentName = getCurrentName(roomHubDevice);
		if(!TextUtils.isEmpty(currentName)) {
			if(!TextUtils.isEmpty(currentName) && !currentName.equals(mDeviceName)) {
				mDeviceName = currentName;
				isUpdateDeviceName = true;
			}
		}
		return isUpdateDeviceName;
	}
	
	private String getCurrentName(RoomHubDevice roomHubDevice) {
		String currentName = "";
		// AllJoyn is chosen when both bits are set; with neither bit set the empty string comes
		// back, so no update happens.
		if(IsAlljoyn()) {
			currentName = roomHubDevice.getName();
		} else if(IsCloud()) {
			if(roomHubDevice.getExtraInfo() != null)
				currentName = roomHubDevice.getExtraInfo().getDevice_name();
		}
		return currentName;
	}
	
	public boolean IsAlljoyn() {
        return (mSourceType & 0x1) != 0;
    }
    
    public boolean IsCloud() {
        return (mSourceType & 0x2) != 0;
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeSerializable(this);
	}

	public static final Parcelable.Creator<ControlData> CREATOR = new Parcelable.Creator<ControlData>() {
		public ControlData createFromParcel(Parcel in) {
			return (ControlData) in.readSerializable();
		}

		public ControlData[] newArray(int size) {
			return new ControlData[size];
		}
	};
}
