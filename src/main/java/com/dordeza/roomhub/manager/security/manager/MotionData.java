/*
 * Holds one motion sensor asset's status, sensitivity and capacity for a room hub. getAssetInfo
 * queries the hub device. A successful reply goes through setAssetInfo, which copies the fields
 * and sets mIsAssetInfo; a failed one clears that flag. The object is parcelled by Java
 * serialization of itself, and CREATOR reads it back the same way.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetSensorAssetInfoResPack;

public class MotionData extends BaseSecurityData {

	private final String TAG = MotionData.class.getSimpleName();
	private boolean DEBUG = true;
	private int mStatus;
	/**
	 * Stays -1 until a successful asset info fetch fills it.
	 */
	private int mCapacity = -1;
	private int mSensitivity;
	private String mName;

	public MotionData(RoomHubData roomhub_data, String asset_name, int asset_icon) {
		super(roomhub_data, 13, asset_name,
				asset_icon);
		mIsAbility = true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole object is written as one Serializable, which is why createFromParcel must use
		// readSerializable.
		dest.writeSerializable(this);
	}

	public int getStatus() {
		return mStatus;
	}

	protected void setStatus(int status) {
		mStatus = status;
	}

	public int getSensitivity() {
		return mSensitivity;
	}

	public int getCapacity() {
		return mCapacity;
	}

	@Override
	protected void setAssetInfo(Object asset_info) {
		super.setAssetInfo(asset_info);
		// The caller must pass a GetSensorAssetInfoResPack, or this cast throws.
		GetSensorAssetInfoResPack motion_asset_info = (GetSensorAssetInfoResPack) asset_info;
		this.mStatus = motion_asset_info.getStatus();
		this.mSensitivity = motion_asset_info.getSensitivity();
		this.mCapacity = motion_asset_info.getCapacity();
		log("setMotionAssetInfo mStatus=" + mStatus + " mSensitivity="
				+ mSensitivity + " mCapacity=" + mCapacity);
	}

	@Override
	protected int getAssetInfo() {
		RoomHubDevice device = mRoomHubData.getRoomHubDevice();
		CommonReqPack req_pack = new CommonReqPack();
		req_pack.setAssetType(mAssetType);
		req_pack.setUuid(mAssetUuid);

		GetSensorAssetInfoResPack res_pack = device
				.getSensorAssetInfo(req_pack);

		int result = ErrorKey.Success;
		// A null reply or a non-success status returns MOTION_ASSET_INFO_INVAILD and keeps the
		// previous field values.
		if ((res_pack != null)
				&& (res_pack.getStatus_code() == ErrorKey.Success)) {
			this.setAssetInfo(res_pack);
			mIsAssetInfo = true;
		} else {
			mIsAssetInfo = false;
			result = ErrorKey.MOTION_ASSET_INFO_INVAILD;
		}
		return result;
	}

	private void log(String msg) {
		if (DEBUG) {
			Log.d(TAG, msg);
		}
	}

	public static final Parcelable.Creator<MotionData> CREATOR = new Parcelable.Creator<MotionData>() {
		public MotionData createFromParcel(Parcel in) {
			return (MotionData) in.readSerializable();
		}

		public MotionData[] newArray(int size) {
			return new MotionData[size];
		}
	};

}
