/*
 * Holds the time of one sensor event. It is parcelled by writing the whole object as a
 * Serializable, and CREATOR reads it back the same way.
 */
package com.dordeza.roomhub.manager.security.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SensorStatus implements Serializable, Parcelable {

	private static final long serialVersionUID = -1512315879701443513L;
	
	  public static final Parcelable.Creator<SensorStatus> CREATOR  
      = new Parcelable.Creator<SensorStatus>()   
	  {    
		  public SensorStatus createFromParcel(Parcel in)   
		  {    
			  return (SensorStatus)in.readSerializable(); 
		  }   
	  
		  public SensorStatus[] newArray(int size)  
		  {    
			  return new SensorStatus[size]; 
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
	
	private final String TAG = SensorStatus.class.getSimpleName();
	private boolean DEBUG = true;
		
  	/**
  	 * MotionManager fills this from SensorHistoryData.getTimeStamp.
  	 */
  	private long occurTime;
  	
	

	public long getOccurTime() {
		return occurTime;
	}

	public void setOccurTime(long a_occurTime) {
		occurTime = a_occurTime;
	}

}
