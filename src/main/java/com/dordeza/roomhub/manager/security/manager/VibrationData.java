/*
 * Holds a vibration sensor asset, asset type 12, with its status, sensitivity and capacity.
 * getAssetInfo queries the hub device synchronously. On Success it stores those values through
 * setAssetInfo and sets mIsAssetInfo. On failure it clears the flag, returns
 * VIBRATION_ASSET_INFO_INVAILD and keeps the earlier values. Parcelling writes the whole object as
 * a Serializable.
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

public class VibrationData extends BaseSecurityData {

	private final String TAG = VibrationData.class.getSimpleName();
	private boolean DEBUG = true;
	
	public static final Parcelable.Creator<VibrationData> CREATOR  
      = new Parcelable.Creator<VibrationData>()   
    {    
	    public VibrationData createFromParcel(Parcel in)   
	    {    
	        return (VibrationData)in.readSerializable();  
	    }   
	  
	    public VibrationData[] newArray(int size)  
	    {    
	        return new VibrationData[size];    
	    }   
    };
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel a_parcel, int flags) {
		a_parcel.writeSerializable(this);
	}
	
	private String mName;
	/**
	 * Stays -1 until the first successful asset-info read.
	 */
	private int mCapacity = -1;
	private int mStatus;
	private int mSensitivity;

	public VibrationData(RoomHubData a_roomhubData, String a_assetName, int a_iconId)
	{
		super(a_roomhubData, 12, a_assetName, a_iconId);
		mIsAbility = true;
	}

	public int getStatus() {
		return mStatus;
	}
	
	protected void setStatus(int aStatus) {
		mStatus = aStatus;
	}
	
	public int getSensitivity() {
		return mSensitivity;
	}

	public int getCapacity() {
		return mCapacity;
	}

	@Override
	protected void setAssetInfo(Object aAssetInfo) {
		super.setAssetInfo(aAssetInfo);
		// The argument must be a GetSensorAssetInfoResPack, or the cast throws. The base class
		// handles it first.
		GetSensorAssetInfoResPack vibration_asset_info = (GetSensorAssetInfoResPack)aAssetInfo;
		mStatus = vibration_asset_info.getStatus();
		mSensitivity = vibration_asset_info.getSensitivity();
		mCapacity = vibration_asset_info.getCapacity();
		log("setVibrationAssetInfo mStatus=" + mStatus + " mSensitivity=" + mSensitivity + " mCapacity=" + mCapacity);
	}
	
	@Override
	protected int getAssetInfo() {
		int result = ErrorKey.Success;
		RoomHubDevice device =
				mRoomHubData.getRoomHubDevice();
		CommonReqPack req_pack = new CommonReqPack();
		req_pack.setAssetType(mAssetType);
		req_pack.setUuid(mAssetUuid);
		GetSensorAssetInfoResPack res_pack = device.getSensorAssetInfo(req_pack);
		// A null reply and a non-Success status both count as failure.
		if (res_pack != null && res_pack.getStatus_code() == ErrorKey.Success) {
			setAssetInfo(res_pack);
			mIsAssetInfo = true;
		} else {
			mIsAssetInfo = false;
			result = ErrorKey.VIBRATION_ASSET_INFO_INVAILD;
		}
		
		return result;
	}

	/**
	 * Logs only while DEBUG is true, which it is from construction.
	 */
	private void log(String msg) {
		if (DEBUG) {
			Log.d(TAG, msg);
		}
	}
}
