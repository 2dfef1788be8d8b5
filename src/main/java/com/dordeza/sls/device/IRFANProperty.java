/*
 * Holds an integer swing setting and passes it through Android parcels by Java serialization of
 * the whole object.
 */
package com.dordeza.sls.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IRFANProperty implements Serializable, Parcelable
{
	private int swing;
	
	private static final long serialVersionUID = -1063766259605527785L;

	@Override
		public int describeContents()
		{
			return 0;
		}
	
		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			// createFromParcel reads this back with readSerializable, so any field added later
			// must itself be serializable to survive the round trip.
			dest.writeSerializable(this);
	
	}
		public static final Parcelable.Creator<IRFANProperty> CREATOR = new Creator<IRFANProperty>()
	{
		
		@Override
		public IRFANProperty[] newArray(int size)
		{
			return new IRFANProperty[size];
		}
		
		@Override
		public IRFANProperty createFromParcel(Parcel source)
		{
			return (IRFANProperty) source.readSerializable();
		}
	};
	
	public void setSwing(int swing) {
		this.swing = swing;
	}
	public int getSwing() {
		return swing;
	}
	

}
