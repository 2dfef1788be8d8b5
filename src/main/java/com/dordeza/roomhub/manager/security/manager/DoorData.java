/*
 * Door asset on a room hub. getAssetInfo asks the hub device for door info, stores its status and
 * capacity, marks the info as ready, and then tries to load the profile name. Ability is set in
 * the constructor, so IsReady becomes true after the first successful info request. A status list
 * can be attached separately, and parcelling serializes the whole object, as the base class does.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.sls.device.RoomHubDevice;
import com.dordeza.sls.key.ErrorKey;
import com.dordeza.sls.pack.homeAppliance.CommonReqPack;
import com.dordeza.sls.pack.homeAppliance.GetAssetProfileResPack;
import com.dordeza.sls.pack.homeAppliance.GetDoorAssetInfoResPack;

import java.util.ArrayList;

public class DoorData extends BaseSecurityData {

	private final String TAG=DoorData.class.getSimpleName();
	private boolean DEBUG=true; // debug logging switch
	
	private int mStatus;
	/**
	 * Stays -1 until setAssetInfo receives a door info pack.
	 */
	private int mCapacity=-1;
	private String mName;
	 /**
	  * Stays null until setStatusList is called; the list passed in is stored by reference.
	  */
	 private ArrayList<DoorStatus> mDoorStatusList;
    public static final Parcelable.Creator<DoorData> CREATOR = new Parcelable.Creator<DoorData>() {

        @Override
        public DoorData createFromParcel(Parcel in) {
            return (DoorData) in.readSerializable();
        }

        @Override
        public DoorData[] newArray(int size) {
            return new DoorData[size];
        }

    };
    
	public DoorData(RoomHubData roomHubData,  String name,int icon) {
		// 9: door asset type
		super(roomHubData,9, name, icon);
		// Ability is marked true at construction, so readiness then depends only on mIsAssetInfo.
		mIsAbility=true;
    	
	}
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
	}
    public int  getStatus(){
        return mStatus;
	}
    protected void setStatus(int status) {
		 mStatus=status;
	}
    public int  getCapacity(){
        return mCapacity;
	}

	protected void setAssetInfo(Object assetInfo){
		 super.setAssetInfo(assetInfo);
		    // Callers must pass a GetDoorAssetInfoResPack; any other type throws
		    // ClassCastException after super.setAssetInfo has already received it.
		    GetDoorAssetInfoResPack info=(GetDoorAssetInfoResPack)assetInfo;
			// Sets online status to 1 on the received pack itself, so the caller's object is
			// changed too.
			info.setOnLineStatus(1);
    	mStatus=info.getStatus();
    	mCapacity=info.getCapacity();
    	log("setDoorAssetInfo mStatus="+mStatus+" mCapacity="+mCapacity);
	}
	protected int getAssetInfo(){
		
		RoomHubDevice roomHubDevice=mRoomHubData.getRoomHubDevice();
		// Starts as the door-info error code and becomes Success only when the info reply
		// succeeds; a failed profile lookup later does not change it.
		int ret=ErrorKey.DOOR_ASSET_INFO_INVAILD;
		// The request carries this asset's type and uuid, and the same pack is reused for the
		// profile query below.
		CommonReqPack request_pack=new CommonReqPack();
		request_pack.setAssetType(mAssetType);
		request_pack.setUuid(mAssetUuid);
		GetDoorAssetInfoResPack doorAssetInfoResPack=roomHubDevice.getDoorAssetInfo(request_pack);
		//need to check the status
		    if((null==doorAssetInfoResPack)||(doorAssetInfoResPack.getStatus_code()!=ErrorKey.Success)){
		    	// On a null or failed reply, any status and capacity stored earlier are kept, but
		    	// the asset is marked not ready.
		    	mIsAssetInfo=false;
		    }else{
		    	ret=ErrorKey.Success;
		    	setAssetInfo(doorAssetInfoResPack);
		    	mIsAssetInfo=true;
				
				GetAssetProfileResPack assetProfileResPack=roomHubDevice.getAssetProfile(request_pack);
				
				if((null==assetProfileResPack)||(assetProfileResPack.getStatus_code()!=ErrorKey.Success)){
					log("GetAssetProfileResPack is null");
				}else{
			    	String name=assetProfileResPack.getName();
			    	setName(name);
				}
		    }
		    return ret;
	}
	public ArrayList<DoorStatus> getStatusList(){
		return mDoorStatusList;
	};
	public void setStatusList(ArrayList<DoorStatus> doorstatuslist){
		mDoorStatusList=doorstatuslist;
	};
	private void log(String text){
		if(DEBUG){
			Log.d(TAG,text);
		}
	}
}
