/*
 * Base for security assets on a room hub: it caches the asset's name, icon and owning RoomHubData,
 * plus two readiness flags. IsReady is true only when subclasses have set both the info flag and
 * the ability flag. Parcelling writes the whole object with Java serialization, and CREATOR reads
 * it back the same way.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.asset.manager.BaseAssetData;
import com.dordeza.sls.key.ErrorKey;

public class BaseSecurityData extends BaseAssetData{

    public static final Parcelable.Creator<BaseSecurityData> CREATOR = new Parcelable.Creator<BaseSecurityData>() {

        @Override
        public BaseSecurityData createFromParcel(Parcel in) {
            // The cast assumes the parcel was written by writeToParcel; any other serialized type
            // throws ClassCastException.
            return (BaseSecurityData) in.readSerializable();
        }

        @Override
        public BaseSecurityData[] newArray(int size) {
            return new BaseSecurityData[size];
        }

    };
    protected String mAssetName;
    protected int mAssetIcon;
    protected boolean mIsAssetInfo=false;
    protected boolean mIsAbility=false;
    protected RoomHubData mRoomHubData;

	public BaseSecurityData(RoomHubData roomHubData, int assetType, String name,
			int icon) {
    	super(roomHubData,assetType, name, icon);
    	mAssetName=name;
    	mAssetIcon=icon;
    	// roomHubData must be non-null, because its uuid is read here straight away.
    	mRoomHubUuid=roomHubData.getUuid();
		mRoomHubData=roomHubData;
	}

	public RoomHubData getRoomHubData() {
		return mRoomHubData;
	}

	public void setRoomHubData(RoomHubData mRoomHubData) {
		this.mRoomHubData = mRoomHubData;
	}
    public boolean IsReady() {
    	return mIsAssetInfo&&mIsAbility;
    }
	protected void setAssetName(String name){
		mAssetName=name;		
	}
	public String getAssetName() {
		return mAssetName;
	}
	protected void setAssetIcon(int icon){
		mAssetIcon=icon;		
	}
	public int getAssetIcon() {
		return mAssetIcon;
	}
	/**
	 * By default this reports success without fetching anything; DoorData overrides it to query
	 * the hub.
	 */
	protected int getAssetInfo(){
		return ErrorKey.Success;
	}
	 protected int getAssetAbility(){
		return ErrorKey.Success;
	}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

}
