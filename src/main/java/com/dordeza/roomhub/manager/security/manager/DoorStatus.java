/*
 * Holds one door event built by DoorManager.getDoorStatusList: when it happened, its status code
 * and, for open events, how long the door stayed open in milliseconds. It parcels itself by
 * writing the whole object as a Serializable.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DoorStatus implements Serializable, Parcelable{
	private static final long serialVersionUID = 8067932013516443914L;
	private final String TAG = DoorStatus.class.getSimpleName();
    private boolean DEBUG = true;

	private long occurTime;
    private int status;
    private long continuousOpenTime;
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		 // CREATOR reads this back with readSerializable, so the stream format rests on Java
		 // serialization and serialVersionUID.
		 dest.writeSerializable(this); 
	}

    public static final Parcelable.Creator<DoorStatus> CREATOR = new Parcelable.Creator<DoorStatus>() {  
        @Override  
        public DoorStatus createFromParcel(Parcel in) {  
            return (DoorStatus) in.readSerializable();  
        }  
  
        @Override  
        public DoorStatus[] newArray(int size) {  
            return new DoorStatus[size];  
        }  
    };  	
	
	public long getOccurTime() {
		return occurTime;
	}
	
	public void setOccurTime(long occurTime) {
		this.occurTime = occurTime;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public long getContinuousOpenTime() {
		return continuousOpenTime;
	}
	
	public void setContinuousOpenTime(long continuousOpenTime) {
		this.continuousOpenTime = continuousOpenTime;
	}
}
