/*
 * Holds the state of one IP camera under a room hub: its stream status and four notification
 * settings. getAssetInfo queries the room hub device for asset info, copies it in through
 * setAssetInfo, then fetches the asset profile for the name; setNotify sends new notification
 * settings straight to the device and returns its status code. Like DoorStatus, it parcels itself
 * as a single Serializable.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.CommandResPack;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetAssetProfileResPack;
import com.dordeza.sls.pack.homeAppliance.GetIPCamAssetInfoResPack;
import com.dordeza.sls.pack.homeAppliance.SetIPCameraFailRecoverReqPack;

public class IPCamData extends BaseSecurityData {
	public static final Parcelable.Creator<IPCamData> CREATOR = new Parcelable.Creator<IPCamData>() {  
        @Override  
        public IPCamData createFromParcel(Parcel in) {  
            // Pairs with writeToParcel, which writes the object with writeSerializable.
            return (IPCamData) in.readSerializable();  
        }  
  
        @Override  
        public IPCamData[] newArray(int size) {  
            return new IPCamData[size];  
        }  
    };  
    
	private final String TAG = IPCamData.class.getSimpleName();
    private boolean DEBUG = true;
	
	// IP camera stream status
    private int mPlayStatus;
    
    private int mNotifyMotionDetection;
    private int mNotifyMotionDetectionRecordTime;
    private int mNotifyDoorOpen;
    private int mNotifyDoorSensorRecordTime;

	public IPCamData(RoomHubData roomhub_data, String name, int icon) {
		super(roomhub_data, 8, name, icon);
		// Set once here; nothing in this class changes it afterwards.
		mIsAbility = true; // IP cameras are always able
	}
	
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		 dest.writeSerializable(this); 
	}
    
    public int getPlayStatus() {
    	return mPlayStatus;
    }
    
    protected void setPlayStatus(int play_status) {
    	mPlayStatus = play_status;
    }
    
    public int getNotifyMotionDetection() {
    	return mNotifyMotionDetection;
    }

    public int getNotifyMotionDetectionRecordTime() {
    	return mNotifyMotionDetectionRecordTime;
    }
    
    public int getNotifyDoorOpen() {
    	return mNotifyDoorOpen;
    }

    public int getNotifyDoorSensorRecordTime() {
    	return mNotifyDoorSensorRecordTime;
    }
    
    /**
     * Synchronous call on the room hub device; asset type 8 matches the type passed to the base
     * constructor. Only the device is updated: the cached notify fields change only when
     * setAssetInfo runs again.
     */
    protected int setNotify(int motion_detection, int motion_detection_record_time, int door_open, int door_sensor_record_time) {
        RoomHubDevice device = mRoomHubData.getRoomHubDevice();
		SetIPCameraFailRecoverReqPack setFailRecoverReqPack = new SetIPCameraFailRecoverReqPack();
	
		setFailRecoverReqPack.setAssetType(8);
		setFailRecoverReqPack.setUuid(mAssetUuid);
		setFailRecoverReqPack.setNotifyMotionDetection(motion_detection);
		setFailRecoverReqPack.setNotifyMotionDetectionRecordTime(motion_detection_record_time);
		setFailRecoverReqPack.setNotifyDoorOpen(door_open);
		setFailRecoverReqPack.setNotifyDoorSensorRecordTime(door_sensor_record_time);
		CommandResPack commandResPack = device.setIPCameraFailRecover(setFailRecoverReqPack);
		return commandResPack.getStatus_code();
	}
    @Override
    protected void setAssetInfo(Object asset_info) {
		super.setAssetInfo(asset_info);
		// The cast assumes a GetIPCamAssetInfoResPack, which is what getAssetInfo passes; the base
		// class sees the pack first.
		GetIPCamAssetInfoResPack ipcam_asset_info = (GetIPCamAssetInfoResPack)asset_info;
		// mark as online
		ipcam_asset_info.setOnLineStatus(1);
		mPlayStatus = ipcam_asset_info.getStatus();
		mNotifyMotionDetection = ipcam_asset_info.getNotifyMotionDetection();
		mNotifyMotionDetectionRecordTime = ipcam_asset_info.getNotifyMotionDetectionRecordTime();
		mNotifyDoorOpen = ipcam_asset_info.getNotifyDoorOpen();
		mNotifyDoorSensorRecordTime = ipcam_asset_info.getNotifyDoorSensorRecordTime();
		log("setIPCamAssetInfo mPlayStatus="+mPlayStatus+" mNotifyMotionDetection="+mNotifyMotionDetection+" mNotifyMotionDetectionRecordTime="+mNotifyMotionDetectionRecordTime+" mNotifyDoorOpen="+mNotifyDoorOpen+" mNotifyDoorSensorRecordTime="+mNotifyDoorSensorRecordTime);
	}
    @Override
    protected int getAssetInfo() {
        // Returns Success or IPCAM_ASSET_INFO_INVAILD. mIsAssetInfo follows only the asset-info
        // call: a failed profile lookup keeps the info and leaves the name unchanged.
        RoomHubDevice device = mRoomHubData.getRoomHubDevice();
		int result = ErrorKey.Success;
		CommonReqPack reqPack = new CommonReqPack();
		reqPack.setAssetType(mAssetType);
		reqPack.setUuid(mAssetUuid);
		log("getIPCamAssetInfo roomhub_uuid="+mRoomHubUuid+" mAssetType="+mAssetType +" mAssetUuid="+mAssetUuid);		
		GetIPCamAssetInfoResPack res_pack = device.getIPCamAssetInfo(reqPack);
		if(res_pack != null && res_pack.getStatus_code() == ErrorKey.Success){
			log("getIPCamAssetInfo roomhub_uuid="+mRoomHubUuid+" asset_uuid="+res_pack.getUuid()+" onlinestatus="+res_pack.getOnLineStatus());
			setAssetInfo(res_pack);
			mIsAssetInfo = true;
			GetAssetProfileResPack assetProfileResPack = device.getAssetProfile(reqPack);
			if(assetProfileResPack != null && assetProfileResPack.getStatus_code() == ErrorKey.Success){
				setName(assetProfileResPack.getName());
			} else {
				log("GetAssetProfileResPack is null");
			}
		} else {
			mIsAssetInfo = false;
			result = ErrorKey.IPCAM_ASSET_INFO_INVAILD;
		}
		return result;
	}
    private void log(String msg) {
        // Logs only while DEBUG is true, which it is by default.
        if (DEBUG) Log.d(TAG, msg);
    }    
}
